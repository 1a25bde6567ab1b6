/*
 * Like Location, but coordinates nest three list levels deep instead of one.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Polygon(
    val coordinates: List<List<List<Double>>>,
    val type: String
)
