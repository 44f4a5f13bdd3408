/*
 * Wraps one Model15 value. Its toString puts that value's text between a decoded prefix and a
 * closing parenthesis.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

import com.ixverex.wifi_fast.StringDecoder

/**
 * 总开关
 */
@Keep
data class Switchs(
    val model15: Model15
) {
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model15 + ")")
    }
}
