package com.lanrador.check4me.core.api.models.resendactivation

/**
 * The address the activation token is sent to again.
 */
data class ResendActivationRequest(
    val email: String,
)
