package com.lanrador.check4me.core.api.models.auth.token

/**
 * Carries the device's push token, under the same key that login and activation send it.
 */
data class UpdateDeviceTokenRequest(
    val deviceToken: String,
)
