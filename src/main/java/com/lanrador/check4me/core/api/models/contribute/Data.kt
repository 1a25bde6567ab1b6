/*
 * Contribution and verification counts, both nullable so either may be absent.
 */
package com.lanrador.check4me.core.api.models.contribute

data class Data(
    val contributions: Int?,
    val verifications: Int?
)
