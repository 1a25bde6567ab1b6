/*
 * Immutable user record nested in Data, mixing string, boolean and integer fields.
 */
package com.lanrador.check4me.core.api.models.login

data class User(
    val _id: String,
    val blocked: Boolean,
    val country: String,
    val dateOfBirth: String,
    val educationalLevel: String,
    val email: String,
    val gender: String,
    val isProfileComplete: Boolean,
    val locatedLGA: String,
    val locatedState: String,
    val name: String,
    val phoneNumber: String,
    val profession: String,
    val role: String,
    val points: Int
)
