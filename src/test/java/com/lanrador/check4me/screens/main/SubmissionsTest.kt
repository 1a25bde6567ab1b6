/*
 * Tests the submissions screen. The list starts empty, then three submissions are sent through the
 * app's own data store and the server changes two of their statuses. A pull to refresh must then
 * show all three rows, each with its task's dates, banner and a status colour. A failed load or
 * refresh must still stop the loader and the refresh spinner.
 */
package com.lanrador.check4me.screens.main

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.R
import com.lanrador.check4me.await
import com.lanrador.check4me.clickRow
import com.lanrador.check4me.core.api.models.submissions.Location
import com.lanrador.check4me.core.api.models.submissions.Submission
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.alertMessage
import com.lanrador.check4me.glideModel
import com.lanrador.check4me.pullToRefresh
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubmissionsTest : AppTest() {

    @Test
    fun submissionsListRefreshesAndEachRowShowsItsDatesBannerAndStatus() {
        val token = signIn()
        val main = launch() as MainActivity
        main.drawer(R.id.submissions)
        val list = main.submissionsShelter.layout()
        waitUntil { list.loader.visibility == View.GONE }
        // A new account has no submissions yet.
        assertEquals(View.VISIBLE, list.emptyCheck.visibility)

        for (n in 1..3) {
            // Sent through the task view model's data store with the signed-in token, one per task
            // id, each awaited before the next.
            main.taskViewModel.dataStore.submitSubmissions(token, SubmissionsRequest(Location(listOf(6.6, 3.35), "Point"),
                listOf(Submission(1, "Question", "Answer")), "64a1f0c2e4b0a1a00000000$n")).await()
        }
        // The ids follow the server's order. Row 0 keeps its first status, while rows 1 and 2 are
        // set.
        val ids = api.submissions().map { it["_id"].asString }
        api.setSubmissionStatus(ids[1], "APPROVED")
        api.setSubmissionStatus(ids[2], "REJECTED")
        // The list shows the new submissions and statuses only after a refresh.
        pullToRefresh(list.swiperefresh)
        waitUntil { list.submissionslist.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, list.emptyCheck.visibility)

        val details = main.submissionsDetailsShelter.layout()
        clickRow(list.submissionslist, 0)
        // Row 0's details show its task's name and the task's two dates in this format.
        assertTrue(texts(details.root).containsAll(listOf("Shop front survey", "Tue, 01 Dec, 2026 - 8:00 AM", "Wed, 30 Jun, 2027 - 6:00 PM")))
        assertEquals("https://example.com/banners/shop-fronts.png", glideModel(details.taskPhoto))
        // These literals exceed Int's range, so Kotlin types them as Long, and toInt gives the
        // ARGB int the drawable holds. Row 0 keeps the status left untouched, row 1 is APPROVED
        // and row 2 is REJECTED.
        for ((row, colour) in listOf(0xFFFFC107, 0xFF4CAF50, 0xFFF44336).withIndex()) {
            clickRow(list.submissionslist, row)
            assertEquals(colour.toInt(), (details.statusicon.drawable as GradientDrawable).color!!.defaultColor)
            // Back leaves the details, so the next row can be clicked.
            main.onBackPressed()
            assertEquals(View.GONE, details.root.visibility)
        }
    }

    @Test
    fun aFailedLoadOrRefreshStopsTheLoaderAndTheSpinner() {
        signIn()
        val main = launch() as MainActivity
        // Home is allowed to load before the server stops, so only the submissions requests fail.
        waitUntil { main.tasksAdapter.itemCount == 2 }
        api.stop()
        main.drawer(R.id.submissions)
        val list = main.submissionsShelter.layout()
        waitUntil { list.loader.visibility == View.GONE }
        // The spinner must stop after a failed refresh as well.
        pullToRefresh(list.swiperefresh)
        waitUntil { !list.swiperefresh.isRefreshing }

        // An error answer that carries a message shows it in an alert and still stops the spinner.
        failWith(500, "Try again later")
        pullToRefresh(list.swiperefresh)
        waitUntil { alertMessage() == "Try again later" }
        assertFalse(list.swiperefresh.isRefreshing)
    }
}
