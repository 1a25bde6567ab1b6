/*
 * Groups a token string with one User record in a single immutable value.
 */
package com.lanrador.check4me.core.api.models.profile

data class Data(
    val token: String,
    val user: User,
)
