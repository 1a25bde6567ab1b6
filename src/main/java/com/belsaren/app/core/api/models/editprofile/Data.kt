package com.belsaren.app.core.api.models.editprofile

/**
 * Payload under EditProfileResponse.data: the user as saved.
 */
data class Data(
    val user: User
)
