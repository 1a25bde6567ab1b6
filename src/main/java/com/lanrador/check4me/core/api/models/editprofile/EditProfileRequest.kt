/*
 * Gathers editable profile fields in mutable properties, so callers can change them after
 * construction; only photoUrl may be null.
 */
package com.lanrador.check4me.core.api.models.editprofile

data class EditProfileRequest(
    var country: String,
    var dateOfBirth: String,
    var educationalLevel: String,
    var gender: String,
    var locatedLGA: String,
    var locatedState: String,
    var name: String,
    var phoneNumber: String,
    var profession: String,
    var photoUrl: String?,
)
