/*
 * Immutable withdrawal record with amount, payment status and timestamps; only accountNumber and
 * bankName may be null.
 */
package com.lanrador.check4me.core.models

data class Compensation(
    val __v: Int,
    val _id: String,
    val accountNumber: String?,
    val amount: Int,
    val bankName: String?,
    val createdAt: String,
    val paymentStatus: String,
    val updatedAt: String,
    val user: String,
    val withdrawalType: String
)
