/*
 * Carries a contribution's accuracy, category and value, all as non-null strings.
 */
package com.lanrador.check4me.core.api.models.contribute

data class ContributeRequest(
    val accuracy: String,
    val category: String,
    val value: String
)
