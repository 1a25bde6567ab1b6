/*
 * Builds one app-side user model from either of two API user types, the OTP user or the login
 * user, plus a token passed in separately. Both constructors copy the same fields one for one. Any
 * field added to the model must therefore be set in both, so that the non-null properties are
 * initialised. photoUrl always starts empty whatever the source. toString prints every field
 * except points.
 */
package com.lanrador.check4me.core.models

import com.lanrador.check4me.core.api.models.otp.User

class Check4MeUser {

    /**
     * _id, country, email, name, role and token have no default, so each constructor must assign
     * them or the class won't compile.
     */
    var _id: String
    var blocked: Boolean = false
    var country: String
    var dateOfBirth: String? = null
    var educationalLevel:String? = null
    var email: String
    var gender: String? = null
    var isProfileComplete: Boolean = false
    var locatedLGA: String? = null
    var locatedState: String? = null
    var name: String
    var phoneNumber: String? = null
    var profession: String? = null
    var role: String
    var points: Int? = null
    var photoUrl: String? = null
    var token: String

    constructor(otpuser: User, token: String) {

        this._id = otpuser._id
        this.blocked = otpuser.blocked
        this.country = otpuser.country
        this.dateOfBirth = otpuser.dateOfBirth
        this.educationalLevel = otpuser.educationalLevel
        this.email = otpuser.email
        this.gender = otpuser.gender
        this.isProfileComplete = otpuser.isProfileComplete
        this.locatedLGA = otpuser.locatedLGA
        this.locatedState = otpuser.locatedState
        this.name = otpuser.name
        this.phoneNumber = otpuser.phoneNumber
        this.profession = otpuser.profession
        this.role = otpuser.role
        // Set to an empty string instead of copied from the source user, so it is never null right
        // after construction.
        this.photoUrl = ""
        this.points = otpuser.points
        this.token = token
    }

    constructor( loginuser: com.lanrador.check4me.core.api.models.login.User, token: String) {
        this._id = loginuser._id
        this.blocked = loginuser.blocked
        this.country = loginuser.country
        this.dateOfBirth = loginuser.dateOfBirth
        this.educationalLevel = loginuser.educationalLevel
        this.email = loginuser.email
        this.gender = loginuser.gender
        this.isProfileComplete = loginuser.isProfileComplete
        this.locatedLGA = loginuser.locatedLGA
        this.locatedState = loginuser.locatedState
        this.name = loginuser.name
        this.phoneNumber = loginuser.phoneNumber
        this.profession = loginuser.profession
        this.role = loginuser.role
        this.points = loginuser.points
        this.photoUrl = ""
        this.token = token
    }

    override fun toString(): String {
        return "Check4MeUser(_id='$_id', blocked=$blocked, country='$country', dateOfBirth='$dateOfBirth', educationalLevel='$educationalLevel', email='$email', gender='$gender', isProfileComplete=$isProfileComplete, locatedLGA='$locatedLGA', locatedState='$locatedState', name='$name', phoneNumber='$phoneNumber', profession='$profession', role='$role', photoUrl='$photoUrl', token='$token')"
    }


}
