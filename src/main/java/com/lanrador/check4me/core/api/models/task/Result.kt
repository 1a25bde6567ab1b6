/*
 * Holds one task's fields as an immutable data class, with nested location, organistion, polygon
 * and question objects, and with its dates kept as plain strings that are not parsed here.
 */
package com.lanrador.check4me.core.api.models.task

data class Result(
    val __v: Int,
    val _id: String,
    val address: String,
    val bannerUrl: String,
    val category: String,
    val createdAt: String,
    val createdBy: String,
    val description: String,
    val endDate: String,
    val location: Location,
    val name: String,
    val organistion: Organistion,
    val points: Int,
    val polygon: Polygon,
    val questions: List<Question>,
    val startDate: String,
    val status: String,
    val updatedAt: String,
    val userGroup: String
)
