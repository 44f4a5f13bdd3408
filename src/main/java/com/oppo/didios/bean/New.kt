/*
 * Holds Lock's two integer fields plus day_limit, compared by value.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class New(
    val day_limit: Int,
    val interval: Int,
    val new_protect: Int
)
