/*
 * Groups the answer list with its task, user, status, and created and updated strings;
 * organisation is left as Any.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Result(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val organisation: Any,
    val status: String,
    val submission: List<QuestionSubmission>,
    val task: Task,
    val updatedAt: String,
    val user: User
)
