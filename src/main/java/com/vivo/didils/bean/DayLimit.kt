/*
 * Immutable record of three integer limits, kept from shrinking by @Keep.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DayLimit(
    val electricity: Int,
    val junk: Int,
    val memory: Int
) {
    /**
     * Replaces the generated toString, placing decoded text before each field in declared order.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + electricity + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + junk + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + memory + ")")
    }
}
