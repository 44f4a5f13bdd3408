/*
 * Immutable pair of integer times, protect_time and mercury_time.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class NewProtectConfig(
    val protect_time: Int,
    val mercury_time: Int
)
