/*
 * Carries a cash compensation request's amount, withdrawal type and bank account details.
 */
package com.lanrador.check4me.core.api.models.compensation.request

data class CompensationRequestRequestCash(
    var amount: Int,
    var withdrawalType: String,
    var bankName: String,
    var accountNumber: String,
)
