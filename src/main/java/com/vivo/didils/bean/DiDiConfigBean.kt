/*
 * Immutable record grouping five nested configuration objects into one value, kept from shrinking
 * by @Keep.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DiDiConfigBean(
    val back: Back,
    val lock: Lock,
    val outside: Outside,
    val earth_config: EarthConfig,
    val lock2: Lock2
) {
    /**
     * Each nested value adds its own toString text here, interleaved with decoded labels in field
     * order.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + back + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lock + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + outside + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + earth_config + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lock2 + ")")
    }
}
