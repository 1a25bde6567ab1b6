/*
 * Wraps a Data payload with the reply's message, method text and integer status.
 */
package com.belsaren.app.core.api.models.verify

data class VerifyResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
