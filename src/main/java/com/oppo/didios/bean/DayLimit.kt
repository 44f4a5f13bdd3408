/*
 * Groups three integer limits, named electricity, junk and memory, in one record.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class DayLimit(
    val electricity: Int,
    val junk: Int,
    val memory: Int
)
