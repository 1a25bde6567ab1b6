/*
 * Keeps the signed-in user on the device by passing each call unchanged to RoomManager. The one
 * exception is getUser, which turns a missing user into a default User.
 */
package com.lanrador.check4me.core.database

import com.lanrador.check4me.core.database.models.User

import javax.inject.Inject

class OfflineStore @Inject constructor(private val roomManager: RoomManager) {

    fun getUser(): User {
        // When RoomManager returns null, a newly constructed User is returned instead. Callers
        // therefore never see null, but they cannot tell "no user" from a blank one without
        // userExists().
        return roomManager.getUser() ?: User()
    }

    fun saveUser(
        name: String,
        email: String,
        phone: String,
        token: String,
        blocked: Boolean,
        country: String,
        dateOfBirth: String,
        gender: String,
        isProfileComplete: Boolean,
        photoUrl: String,
        educationalLevel: String,
        locatedLGA: String,
        locatedState: String,
        profession: String,
        role: String,
        points: Int
    ) {
        // Arguments are forwarded by position and are mostly Strings, so their order must match
        // RoomManager.saveUser exactly. A swap compiles but stores values in the wrong fields.
        roomManager.saveUser(
            name, email, phone, token, blocked, country, dateOfBirth, gender,
            isProfileComplete, photoUrl, educationalLevel, locatedLGA, locatedState, profession, role, points
        )
    }

    fun getToken(): String? {
        // RoomManager's nullable result is passed through unchanged; unlike getUser, no default is
        // substituted.
        return roomManager.getToken()
    }

    fun saveUser(user: User) {
        roomManager.saveUser(user)
    }

    fun saveFresher() {
        roomManager.saveFresher()
    }

    fun userExists(): Boolean {
        return roomManager.userExists()
    }

    fun isFresher(): Boolean {
        return roomManager.isFresher()
    }

    fun deleteUsers() {
        roomManager.deleteUsers()
    }

    fun updateUser(
        email: String,
        phone: String,
        age: String,
        verifications: String,
        contributions: String,
        state: String,
        photoUrl: String
    ) {
        roomManager.updateUser(email, phone, age, verifications, contributions, state, photoUrl)
    }

    fun updateUserPoints(points: Int, email: String) {
        roomManager.updateUserPoints(points, email)
    }

    fun updateUserVerificationsAndContributions(
        email: String,
        verifications: String,
        contributions: String
    ) {
        // Only the email and the two counters are forwarded, and nothing else about the stored
        // user is passed.
        roomManager.updateUserVerificationsAndContributions(email, verifications, contributions)

    }
}
