package com.belsaren.app.core.api.models.uploadprofilepicture

/**
 * Payload under UploadProfilePictureResponse.data: the user with the new photo.
 */
data class Data(
    val user: User
)
