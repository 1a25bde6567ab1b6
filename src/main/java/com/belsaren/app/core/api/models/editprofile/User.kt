/*
 * Holds a user's profile fields for the edit response, with age and every other value kept as a
 * string.
 */
package com.belsaren.app.core.api.models.editprofile

data class User(
    val age: String,
    val email: String,
    val gender: String,
    val phoneNumber: String,
    val photoUrl: String,
    val state: String,
    val username: String
)
