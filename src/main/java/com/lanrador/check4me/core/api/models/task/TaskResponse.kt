/*
 * Pairs a Data payload with a message, a method and an integer status.
 */
package com.lanrador.check4me.core.api.models.task

data class TaskResponse(
    val data: Data,
    val message: String,
    val method: String,
    val status: Int
)
