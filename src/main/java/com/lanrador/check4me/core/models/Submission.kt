/*
 * Holds one task and its questions as immutable values. organistion is typed Any?, so it accepts
 * any value or null. Being a plain class rather than a data class, it compares by identity. The
 * hand-written toString includes the questions list through each QuestionSubmission's own
 * toString.
 */
package com.lanrador.check4me.core.models

import com.lanrador.check4me.core.api.models.submissions.QuestionSubmission

class Submission(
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
    val organistion: Any?,
    val points: Int,
    val questions: List<QuestionSubmission>,
    val startDate: String,
    val status: String,
    val updatedAt: String
) {
    override fun toString(): String {
        return "Submission(__v=$__v, _id='$_id', bannerUrl='$bannerUrl', category='$category', address='$address', createdAt='$createdAt', createdBy='$createdBy', description='$description', endDate='$endDate', taskname='$taskname', organistion=$organistion, points=$points, questions=$questions, startDate='$startDate', status='$status', updatedAt='$updatedAt')"
    }
}
