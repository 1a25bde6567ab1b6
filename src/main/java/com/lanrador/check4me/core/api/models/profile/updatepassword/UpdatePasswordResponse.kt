/*
 * Has the same message, method and status fields as FetchProfileResponse, but types data as Any,
 * so its payload has no fixed shape.
 */
package com.lanrador.check4me.core.api.models.profile.updatepassword

data class UpdatePasswordResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int,
)
