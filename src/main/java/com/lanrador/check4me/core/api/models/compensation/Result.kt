/*
 * Describes one compensation withdrawal record; accountNumber is its only nullable field.
 */
package com.lanrador.check4me.core.api.models.compensation

data class Result(
    val __v: Int,
    val _id: String,
    val accountNumber: String?,
    val amount: Int,
    val bankName: String,
    val createdAt: String,
    val paymentStatus: String,
    val updatedAt: String,
    val user: String,
    val withdrawalType: String
)
