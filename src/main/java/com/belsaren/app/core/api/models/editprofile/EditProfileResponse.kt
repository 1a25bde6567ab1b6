/*
 * Carries a profile-edit response: a payload, a message, a method name and an integer status.
 */
package com.belsaren.app.core.api.models.editprofile

data class EditProfileResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
