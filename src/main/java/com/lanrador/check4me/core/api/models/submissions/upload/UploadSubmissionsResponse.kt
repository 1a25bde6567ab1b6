/*
 * Same fields as the other responses, except that the data payload is a plain String.
 */
package com.lanrador.check4me.core.api.models.submissions.upload

data class UploadSubmissionsResponse(
    val data: String,
    val message: String,
    val method: String,
    val status: Int
)
