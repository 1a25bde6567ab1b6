/*
 * Holds one page of results, with the total count, page position and next and previous values as
 * non-null strings.
 */
package com.lanrador.check4me.core.api.models.task

data class Data(
    val count: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val next: String,
    val page: Int,
    val pages: Int,
    val previous: String,
    val results: List<Result>
)
