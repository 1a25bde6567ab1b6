/*
 * Pairs a type label with a flat list of coordinate numbers.
 */
package com.lanrador.check4me.core.api.models.task

data class Location(
    val coordinates: List<Double>,
    val type: String
)
