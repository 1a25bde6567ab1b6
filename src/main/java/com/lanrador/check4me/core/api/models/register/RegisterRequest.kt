package com.lanrador.check4me.core.api.models.register

/**
 * All three are sent as typed, in this order: name, email, password.
 */
data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String,
)
