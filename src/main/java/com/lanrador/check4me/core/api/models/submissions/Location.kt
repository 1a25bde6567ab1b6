/*
 * Pairs a type string with a flat list of coordinate numbers.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Location(
    val coordinates: List<Double>,
    val type: String
)
