/*
 * Repeats the cash request's fields and adds _id, __v, user, paymentStatus and the createdAt and
 * updatedAt timestamps, all kept as plain strings.
 */
package com.lanrador.check4me.core.api.models.compensation.request

data class Data(
    val __v: Int,
    val _id: String,
    val accountNumber: String,
    val amount: Int,
    val bankName: String,
    val createdAt: String,
    val paymentStatus: String,
    val updatedAt: String,
    val user: String,
    val withdrawalType: String
)
