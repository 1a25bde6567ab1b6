/*
 * Holds the reply to a forgot-password call, with an untyped data payload.
 */
package com.lanrador.check4me.core.api.models.auth.forgotpassword

data class ForgotPasswordResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int
)
