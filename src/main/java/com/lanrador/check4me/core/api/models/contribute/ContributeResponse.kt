/*
 * Holds a contribution reply with status code, method, message and a Data payload that may be
 * null.
 */
package com.lanrador.check4me.core.api.models.contribute

data class ContributeResponse(
    val data: Data?,
    val message: String,
    val method: String,
    val status: Int
)
