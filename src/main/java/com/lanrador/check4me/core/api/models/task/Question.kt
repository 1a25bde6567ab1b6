/*
 * Describes one question with a string and an integer identifier, untyped options and a required
 * flag.
 */
package com.lanrador.check4me.core.api.models.task

data class Question(
    val _id: String,
    val id: Int,
    val options: List<Any>,
    val questionType: String,
    val required: Boolean,
    val title: String
)
