/*
 * Three integer fields carried as the data block nested inside VerifyResponse.
 */
package com.belsaren.app.core.api.models.verify

data class Data(
    val result: Int,
    val contributions: Int,
    val verifications: Int
)
