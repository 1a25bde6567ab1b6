/*
 * Same four fields as the start response, and its data also stays untyped as Any.
 */
package com.lanrador.check4me.core.api.models.submissions.submit

data class SubmitSubmissionsResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int
)
