/*
 * Wraps a Data payload with message, method and integer status fields.
 */
package com.lanrador.check4me.core.api.models.otp

data class OtpResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
