/*
 * Pairs a Data record with message, method and numeric status fields.
 */
package com.lanrador.check4me.core.api.models.compensation.request

data class CompensationRequestResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
