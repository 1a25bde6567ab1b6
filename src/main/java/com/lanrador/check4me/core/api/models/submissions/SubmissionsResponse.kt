/*
 * Carries a reply's Data payload along with its message, its method and a numeric status.
 */
package com.lanrador.check4me.core.api.models.submissions

data class SubmissionsResponse (
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
