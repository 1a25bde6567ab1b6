/*
 * Describes one user as flat fields: identity and contact strings, two flags for blocked and
 * profile-complete state, and an integer count of points collected.
 */
package com.lanrador.check4me.core.api.models.profile

data class User(
    val _id: String,
    val blocked: Boolean,
    val country: String,
    val email: String,
    val isProfileComplete: Boolean,
    val name: String,
    val organisation: String,
    val phoneNumber: String,
    val pointsCollected: Int,
    val role: String,
)
