/*
 * Immutable record pairing a New value with an Old value.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Back(
    val new: New,
    val old: Old
) {
    /**
     * Interleaves decoded text with new and old, then appends a closing parenthesis.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + new + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + old + ")")
    }
}
