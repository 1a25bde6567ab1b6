/*
 * Wraps a list of Data bank entries with message, method and status fields.
 */
package com.lanrador.check4me.core.api.models.compensation.banks

data class GetBanksResponse(
    val data: List<Data>,
    val message: String,
    val method: String,
    val status: Int
)
