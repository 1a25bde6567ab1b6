/*
 * Wraps a Data payload together with message, method and integer status fields.
 */
package com.lanrador.check4me.core.api.models.login

data class LoginResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
