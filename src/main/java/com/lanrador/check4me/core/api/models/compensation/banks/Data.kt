/*
 * Holds one bank entry: its identifiers, country, currency and gateway, plus flags such as active
 * and pay_with_bank.
 */
package com.lanrador.check4me.core.api.models.compensation.banks

/**
 * is_deleted is typed Any, so any value type fits it.
 */
data class Data(
    val active: Boolean,
    val code: String,
    val country: String,
    val createdAt: String,
    val currency: String,
    val gateway: String,
    val id: Int,
    val is_deleted: Any,
    val longcode: String,
    val name: String,
    val pay_with_bank: Boolean,
    val slug: String,
    val type: String,
    val updatedAt: String
)
