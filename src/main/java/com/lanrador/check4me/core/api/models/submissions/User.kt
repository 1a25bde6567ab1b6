/*
 * Pairs a user's id string with an email address.
 */
package com.lanrador.check4me.core.api.models.submissions

data class User (
    val _id: String,
    val email: String
)
