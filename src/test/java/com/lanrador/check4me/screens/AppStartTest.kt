package com.lanrador.check4me.screens

import com.lanrador.check4me.AppTest
import com.lanrador.check4me.await
import com.lanrador.check4me.core.api.models.submissions.Location
import com.lanrador.check4me.core.api.models.submissions.Submission
import com.lanrador.check4me.core.api.models.submissions.SubmissionsRequest
import com.lanrador.check4me.screens.auth.AuthActivity
import com.lanrador.check4me.screens.main.MainActivity
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun withNoStoredUserTheLauncherOpensSignIn() {
        assertTrue(launch() is AuthActivity)
    }

    @Test
    fun withAStoredUserTheLauncherOpensHomeWithTheStandInsPointsAndTasks() {
        val token = signIn(name = "ada obi")
        // This first start only lends the app's DataStore: 50 points for an approved answer to
        // the first task, shown as ₦5.00.
        val store = (launch() as MainActivity).taskViewModel.dataStore
        store.submitSubmissions(token, SubmissionsRequest(Location(listOf(6.6, 3.35), "Point"),
            listOf(Submission(1, "Shop name", "Mama Put")), "64a1f0c2e4b0a1a000000001")).await()
        api.setSubmissionStatus(api.submissions().single()["_id"].asString, "APPROVED")

        val main = launch() as MainActivity
        waitUntil { main.tasksAdapter.itemCount == 2 && "₦5.00" in texts(main.activityMainBinding.homeLayout.root) }
        assertEquals("Shop front survey", main.tasksAdapter.tasksList[0].taskname)
        assertTrue("Ada Obi" in texts(main.navHeaderBinding.root))
    }
}
