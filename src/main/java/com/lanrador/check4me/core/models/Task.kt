/*
 * Holds one task's data: ids, text fields, raw date strings, a point reward, an optional
 * organisation and its question list, with no behaviour of its own.
 */
package com.lanrador.check4me.core.models

import com.lanrador.check4me.core.api.models.task.Organistion
import com.lanrador.check4me.core.api.models.task.Question

class Task(
    val __v: Int,
    val _id: String,
    val bannerUrl: String,
    val category: String,
    val address: String,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val endDate: String,
    val taskname: String,
    val organistion: Organistion?,
    val points: Int,
    val questions: List<Question>,
    val startDate: String,
    val status: String,
    val updatedAt: String
)
