/*
 * Wraps the compensation reply: data holds the paged compensation list beside the status fields.
 */
package com.lanrador.check4me.core.api.models.compensation

data class CompensationResponse(
    val `data`: Data,
    val message: String,
    val method: String,
    val status: Int
)
