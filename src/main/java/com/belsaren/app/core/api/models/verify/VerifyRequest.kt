package com.belsaren.app.core.api.models.verify

/**
 * The value to verify and its category, as a contribution names them.
 */
data class VerifyRequest(
    val category: String,
    val value: String
)
