/*
 * Carries the token and new password sent to reset a password.
 */
package com.lanrador.check4me.core.api.models.auth.resetpassword

data class ResetPasswordRequest(
    val token: String,
    val password: String,
)
