/*
 * Bundles a Location, the list of Submission entries and the id of the task they answer.
 */
package com.lanrador.check4me.core.api.models.submissions

data class SubmissionsRequest (
    val location: Location,
    val submission: List<Submission>,
    val taskId: String
)
