/*
 * Holds the reset-password reply, whose data field is untyped and may hold anything.
 */
package com.lanrador.check4me.core.api.models.auth.resetpassword

data class ResetPasswordResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int,
)
