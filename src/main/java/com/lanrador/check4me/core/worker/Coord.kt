package com.lanrador.check4me.core.worker

/**
 * A data class holding a list of coordinates.
 *
 * @property coordinates The list of coordinate values.
 */
data class Coord(
    val coordinates: List<Double>
)
