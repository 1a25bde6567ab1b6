/*
 * Holds an activation token and a device token together as one immutable value.
 */
package com.lanrador.check4me.core.api.models.otp.request

data class OtpRequest(
    val activationToken: String,
    val deviceToken: String,
)
