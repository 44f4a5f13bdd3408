/*
 * Wraps a single non-null string, txt, as an immutable value.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class Model15(
    val txt: String
)
