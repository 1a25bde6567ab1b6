/*
 * Pairs a token string with a User record as one value.
 */
package com.lanrador.check4me.core.api.models.otp

data class Data(
    val token: String,
    val user: User
)
