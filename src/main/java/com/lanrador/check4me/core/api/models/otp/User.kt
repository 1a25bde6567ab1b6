/*
 * Holds one user's profile as immutable values, including blocked and profile-completion flags and
 * a points count; equality and copying come from the data class, while text output is customised
 * below.
 */
package com.lanrador.check4me.core.api.models.otp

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
) {
    /**
     * Replaces the generated text; points is not included, so two users differing only in points
     * print alike.
     */
    override fun toString(): String {
        return "User(_id='$_id', blocked=$blocked, country='$country', dateOfBirth='$dateOfBirth', " +
            "educationalLevel='$educationalLevel', email='$email', gender='$gender', " +
            "isProfileComplete=$isProfileComplete, locatedLGA='$locatedLGA', locatedState='$locatedState', " +
            "name='$name', phoneNumber='$phoneNumber', profession='$profession', role='$role')"
    }
}
