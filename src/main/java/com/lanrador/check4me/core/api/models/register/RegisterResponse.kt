/*
 * Holds a register reply: untyped data, message, method and integer status.
 */
package com.lanrador.check4me.core.api.models.register

data class RegisterResponse(
    val `data`: Any,
    val message: String,
    val method: String,
    val status: Int
)
