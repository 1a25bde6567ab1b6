/*
 * Immutable holder for the password, email and device token values.
 */
package com.lanrador.check4me.core.api.models.login

data class LoginRequest(
    val password: String,
    val email: String,
    val deviceToken: String,
)
