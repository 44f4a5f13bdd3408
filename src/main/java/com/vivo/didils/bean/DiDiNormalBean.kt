/*
 * Immutable record holding a Switchs value between two lists whose elements are untyped.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DiDiNormalBean(
    val activity: List<Any>,
    val switchs: Switchs,
    val withdraw: List<Any>
) {
    /**
     * Both lists print through List.toString, so their elements appear bracketed and
     * comma-separated.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + switchs + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + withdraw + ")")
    }
}
