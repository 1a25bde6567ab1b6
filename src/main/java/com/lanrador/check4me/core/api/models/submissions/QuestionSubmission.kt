/*
 * One answer carrying a string _id, an integer id, a name, a type and an untyped value.
 */
package com.lanrador.check4me.core.api.models.submissions

data class QuestionSubmission(
    val _id: String,
    val id: Int,
    val name: String,
    val questionType: String,
    val value: Any
)
