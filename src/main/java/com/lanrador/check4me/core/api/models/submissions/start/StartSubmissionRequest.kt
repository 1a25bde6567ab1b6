/*
 * An immutable value that carries one task identifier string, with generated equality and copy.
 */
package com.lanrador.check4me.core.api.models.submissions.start

data class StartSubmissionRequest(
    val taskId: String
)
