/*
 * Describes one task: its text, dates, points, place, Polygon area, status and list of Question
 * items.
 */
package com.lanrador.check4me.core.api.models.submissions

data class Task (
    val __v: Int,
    val _id: String,
    val address: String,
    val bannerUrl: String,
    val category: String,
    val createdAt: String,
    val createdBy: String,
    val deleted: Boolean,
    val description: String,
    val endDate: String,
    val lastUpdatedBy: String,
    val location: Location,
    val name: String,
    val points: Int,
    val polygon: Polygon,
    val questions: List<Question>,
    val startDate: String,
    val status: String,
    val updatedAt: String,
    val userGroup: String
)
