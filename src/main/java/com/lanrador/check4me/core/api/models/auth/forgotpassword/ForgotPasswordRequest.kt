package com.lanrador.check4me.core.api.models.auth.forgotpassword

/**
 * Asks for a password reset token to be sent to this address.
 */
data class ForgotPasswordRequest(
    val email: String,
)
