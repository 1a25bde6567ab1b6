/*
 * Describes one question with both a string _id and an integer id; options are untyped.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Question(
    val _id: String,
    val id: Int,
    val options: List<Any>,
    val questionType: String,
    val required: Boolean,
    val title: String
)
