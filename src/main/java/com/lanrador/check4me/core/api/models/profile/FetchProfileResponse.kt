/*
 * Wraps a Data payload, which in turn nests a User, with a message string, a method string and an
 * integer status.
 */
package com.lanrador.check4me.core.api.models.profile

data class FetchProfileResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int,
)
