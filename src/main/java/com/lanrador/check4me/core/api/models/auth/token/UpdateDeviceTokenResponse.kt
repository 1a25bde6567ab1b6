/*
 * Holds the reply to a device-token update, with an untyped data payload.
 */
package com.lanrador.check4me.core.api.models.auth.token

data class UpdateDeviceTokenResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int
)
