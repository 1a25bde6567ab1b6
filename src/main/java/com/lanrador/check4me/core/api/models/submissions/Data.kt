/*
 * Wraps a list of Result with has-next/has-previous flags and next/previous strings.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Data(
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val next: String,
    val previous: String,
    val results: List<Result>
)
