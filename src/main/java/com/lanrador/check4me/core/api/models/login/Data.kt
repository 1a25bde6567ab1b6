/*
 * Pairs a token string with the User record that LoginResponse carries as its data.
 */
package com.lanrador.check4me.core.api.models.login

data class Data(
    val token: String,
    val user: User
)
