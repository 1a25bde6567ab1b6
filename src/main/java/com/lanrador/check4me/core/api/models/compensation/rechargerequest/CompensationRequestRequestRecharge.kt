/*
 * Holds a recharge request's Int amount, withdrawal type, service provider and phone number, all
 * as mutable vars.
 */
package com.lanrador.check4me.core.api.models.compensation.rechargerequest

data class CompensationRequestRequestRecharge(
    var amount: Int,
    var withdrawalType: String,
    var serviceProvider: String,
    var phoneNumber: String
) {
}
