/*
 * Holds a user's fields for the upload response, with contributions and verifications as integer
 * counts and the rest as strings.
 */
package com.belsaren.app.core.api.models.uploadprofilepicture

data class User(
    val contributions: Int,
    val email: String,
    val gender: String,
    val phoneNumber: String,
    val photoUrl: String,
    val state: String,
    val username: String,
    val verifications: Int
)
