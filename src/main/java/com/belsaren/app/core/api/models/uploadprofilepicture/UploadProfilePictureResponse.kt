/*
 * Carries a profile-picture upload response: a payload, a message, a method name and an integer
 * status.
 */
package com.belsaren.app.core.api.models.uploadprofilepicture

data class UploadProfilePictureResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
