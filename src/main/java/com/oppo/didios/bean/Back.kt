/*
 * Pairs a New and an Old value in one immutable record.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class Back(
    val new: New,
    val old: Old
)
