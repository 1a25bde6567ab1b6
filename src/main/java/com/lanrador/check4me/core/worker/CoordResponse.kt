package com.lanrador.check4me.core.worker

/**
 * A data class representing a coordinate response.
 *
 * @property data The data object of the response.
 * @property message The message of the response.
 * @property method The method of the response.
 * @property status The status code of the response.
 */
data class CoordResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int
)
