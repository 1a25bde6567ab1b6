/*
 * Describes one page of compensation results, with paging counters, neighbour page links and a
 * points total.
 */
package com.lanrador.check4me.core.api.models.compensation

data class Compensations(
    val count: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val next: String,
    val page: Int,
    val pages: Int,
    val points: Int,
    val previous: String,
    val results: List<Result>
)
