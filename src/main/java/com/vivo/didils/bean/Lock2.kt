/*
 * Bundles three integer settings, with equality, hashing and copy generated for the data class.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Lock2(
    val new_protect: Int,
    val day_limit: Int,
    val style: Int,
) {
    override fun toString(): String {
        // Builds the text from decoded labels and the three fields in declaration order, ending
        // with a parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + new_protect + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day_limit + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + style + ")"
    }
}
