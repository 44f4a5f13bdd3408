/*
 * Wraps one text value, and toString puts a decoded label before it and a closing parenthesis
 * after it.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Model15(
    val txt: String,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + txt + ")"
    }
}
