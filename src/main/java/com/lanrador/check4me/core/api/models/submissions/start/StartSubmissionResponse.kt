/*
 * Holds a status code, method, message and an untyped data payload of any shape.
 */
package com.lanrador.check4me.core.api.models.submissions.start

data class StartSubmissionResponse(
    val data: Any,
    val message: String,
    val method: String,
    val status: Int
)
