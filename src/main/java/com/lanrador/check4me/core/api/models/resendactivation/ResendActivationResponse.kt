/*
 * Same four fields as RegisterResponse; data stays Any, so callers cast it.
 */
package com.lanrador.check4me.core.api.models.resendactivation

data class ResendActivationResponse(
    val `data`: Any,
    val message: String,
    val method: String,
    val status: Int
)
