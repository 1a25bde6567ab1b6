/*
 * Carries a current and a new password string together as one immutable value.
 */
package com.lanrador.check4me.core.api.models.profile.updatepassword

data class UpdatePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
)
