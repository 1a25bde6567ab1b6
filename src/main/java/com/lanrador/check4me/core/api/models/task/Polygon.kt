/*
 * Holds a type label and coordinates nested three lists deep, ending in doubles.
 */
package com.lanrador.check4me.core.api.models.task

data class Polygon(
    val coordinates: List<List<List<Double>>>,
    val type: String
)
