/*
 * Robolectric tests that drive MainActivity through the tasks flow against the in-process
 * ApiServer: refreshing the list, opening details and questions, answering with media, getting a
 * location, submitting, and logging out on a 401. Each test signs in and launches the activity,
 * acts through view helpers, then asserts on the rendered texts and on the records the api kept.
 * Permission results, settings results and location fixes are fed in by hand, in the order the
 * activity asks for them. Nothing is submitted before a fix arrives.
 */
package com.lanrador.check4me.screens.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import apistub.ApiServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.R
import com.lanrador.check4me.changeStoredUser
import com.lanrador.check4me.clickRow
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.alertMessage
import com.lanrador.check4me.glideModel
import com.lanrador.check4me.pullToRefresh
import com.lanrador.check4me.screens.auth.AuthActivity
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TasksTest : AppTest() {

    @Test
    fun tasksListRefreshesAndARowOpensTheDetailsWhoseBeginOpensTheQuestions() {
        signIn()
        val main = launch() as MainActivity
        // Launch loads data without help from the test; waiting for the two adapter items keeps
        // the steps below from racing that load.
        waitUntil { main.tasksAdapter.itemCount == 2 }
        main.drawer(R.id.tasks)
        val tasks = main.taskShelter.layout()
        // Row 1 is the second task of tasks.json, shown below as Market price check; row 0, Shop
        // front survey, is the entry dropped later.
        clickRow(tasks.tasklist, 1)
        val details = main.tasksDetailsShelter.layout()
        // Texts 2 to 7 of the details are the name, description, category, points, start and end;
        // subList(2, 8) skips the two texts before them.
        assertEquals(listOf("Market price check", "Check the prices of staple foods at Oyingbo Market.", "Prices",
            "80 points", "Tue, 01 Dec, 2026 - 8:00 AM", "Wed, 31 Mar, 2027 - 6:00 PM"), texts(details.root).subList(2, 8))
        assertEquals("https://example.com/banners/market-prices.png", glideModel(details.taskPhoto))
        details.beginButton.performClick()
        val blocks = main.tasksQuestionsShelter.layout().questionsParent
        // Each question block is tagged with its question type, in the task's question order.
        assertEquals(listOf("multichoice", "freetext", "videoupload"), blocks.children.map { it.tag }.toList())
        assertTrue(texts(blocks).containsAll(listOf("Rice", "Garri", "Price Of A 50 Kg Bag Of Rice", "Click to upload a video")))

        // Two back presses leave the questions, then the details, returning to the tasks list.
        main.onBackPressed()
        main.onBackPressed()
        // The same tasks.json that ApiServer loads is read afresh, its first entry is dropped, and
        // the rest becomes the server's task list.
        val now = Gson().fromJson(ApiServer::class.java.getResourceAsStream("tasks.json")!!.reader(), JsonArray::class.java)
        now.remove(0)
        api.setTasks(now)
        // The list still shows the old tasks, because setTasks alone does not reach the screen
        // until a refresh.
        assertTrue("Shop front survey" in texts(tasks.tasklist))
        pullToRefresh(tasks.swiperefresh)
        waitUntil { !tasks.swiperefresh.isRefreshing }
        assertEquals(listOf("Market price check", "Bus stop audit"), main.taskShelter.tasksAdapter.tasksList.map { it.taskname })
        assertTrue("Shop front survey" !in texts(tasks.tasklist))

        // A refresh that meets a server error must still clear the refreshing state, and that is
        // all this last wait checks.
        failWith(500, "Try again later")
        pullToRefresh(tasks.swiperefresh)
        waitUntil { !tasks.swiperefresh.isRefreshing }
    }

    @Test
    fun answeringATaskAsksForTheLocationAndSubmitsTheAnswersOnce() {
        signIn()
        val main = launch() as MainActivity
        val blocks = main.beginTask(1)
        // Options 0 and 2 of the multichoice question are Rice and Garri, the array expected
        // below.
        blocks.getChildAt(0).findViewWithTag<ViewGroup>("answer").run { getChildAt(0).performClick(); getChildAt(2).performClick() }
        blocks.getChildAt(1).findViewWithTag<EditText>("answer").setText("45000")
        // This is a 2000-byte video, far below the video limit tested in
        // photosAndVideosAreHeldToTheirOwnSizeLimits.
        main.pick(blocks.getChildAt(2), 2000)
        assertTrue("Video has been added" in texts(blocks))
        main.submit()
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        main.allowLocation()
        main.onRequestPermissionsResult(4, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // Only this fix lets the submission go out; its arguments reappear as the posted
        // coordinates, latitude first.
        main.fix(6.4838, 3.3841)
        waitUntil { alertMessage() == "Your answers have been submitted" }
        assertNull(main.findViewById(R.id.loader_text))
        val submission = api.submissions().single()
        assertEquals("[6.4838,3.3841]", submission["location"].asJsonObject["coordinates"].toString())
        val answers = submission["submission"].asJsonArray.map { it.asJsonObject["value"] }
        assertEquals("[\"Rice\",\"Garri\"]", answers[0].toString())
        assertEquals("45000", answers[1].asString)
        // The video answer is the URL that ApiServer answered for the upload, on the api's own
        // port.
        assertTrue(answers[2].asString.startsWith("http://127.0.0.1:${api.port()}/uploads/"))

        // A later fix must not submit again; fifty 10 ms pauses, each followed by waitUntil, give
        // a stray second submission time to reach the api before the count.
        main.fix(6.49, 3.39)
        repeat(50) { Thread.sleep(10); waitUntil { true } }
        assertEquals(1, api.submissions().size)
    }

    @Test
    fun aSingleChoiceLeftUnansweredIsSentEmpty() {
        signIn()
        val main = launch() as MainActivity
        // Clearing the radio group of block 1 undoes the choice answerShopTask made, leaving that
        // single-choice question unanswered.
        main.answerShopTask().getChildAt(1).findViewWithTag<RadioGroup>("answer").clearCheck()
        main.allowLocation()
        main.submit()
        main.fix(6.6018, 3.3515)
        waitUntil { api.submissions().isNotEmpty() }
        // ApiServer stores an empty string when a value is null or missing, so this passes whether
        // the app sends an empty string, null or nothing.
        assertEquals("", api.submissions().single()["submission"].asJsonArray[1].asJsonObject["value"].asString)
    }

    @Test
    fun photosAndVideosAreHeldToTheirOwnSizeLimits() {
        signIn()
        val main = launch() as MainActivity
        // 10 * 1024 * 1024 + 1 = 10485761 bytes on block 2 of task 0 is one byte over the picture
        // limit.
        main.pick(main.beginTask(0).getChildAt(2), 10L * 1024 * 1024 + 1)
        assertEquals("The picture you selected is too large. It should be less than 10mb", alertMessage())
        main.onBackPressed()
        main.onBackPressed()
        val video = main.beginTask(1).getChildAt(2)
        // 11 MiB is over the picture limit yet accepted for a video, so each kind has its own
        // limit.
        main.pick(video, 11L * 1024 * 1024)
        assertTrue("Video has been added" in texts(video))
        // One byte past 50 MiB is refused on the same block.
        main.pick(video, 50L * 1024 * 1024 + 1)
        assertEquals("The video you selected is too large. It should be less than 50mb", alertMessage())
    }

    @Test
    fun submitWaitsForTheLocationPermissionAndForLocationToBeTurnedOn() {
        signIn()
        val main = launch() as MainActivity
        main.answerShopTask()
        main.submit()
        main.onRequestPermissionsResult(4, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        waitUntil { main.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals("Check4Me couldn't get your location. Did you reject permissions? Location is required to continue",
            main.findViewById<TextView>(R.id.snackbar_text).text.toString())

        // With location allowed but switched off, the settings check fails and the activity starts
        // its resolution under REQUEST_CHECK_SETTINGS.
        main.allowLocation(gpsOn = false)
        main.submit()
        assertEquals(main.REQUEST_CHECK_SETTINGS, shadowOf(main).lastIntentSenderRequest.requestCode)
        // GPS is turned on before RESULT_OK is fed back, matching what the user would have done in
        // settings.
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(main).callOnActivityResult(main.REQUEST_CHECK_SETTINGS, Activity.RESULT_OK, null)
        main.fix(6.6018, 3.3515)
        waitUntil { api.submissions().size == 1 }
    }

    @Test
    fun aFailedPhotoUploadShowsTheMessageDropsTheLoaderAndTheNextSubmitSendsEveryAnswer() {
        signIn()
        val main = launch() as MainActivity
        // photoBytes = 0 attaches an empty photo, which ApiServer refuses with The uploaded file
        // is empty.
        val blocks = main.answerShopTask(photoBytes = 0)
        main.allowLocation()
        main.submit()
        main.fix(6.6018, 3.3515)
        waitUntil { alertMessage() == "The uploaded file is empty" }
        assertNull(main.findViewById(R.id.loader_text))

        // A 1000-byte photo replaces the empty one before the retry.
        main.pick(blocks.getChildAt(2), 1000)
        assertTrue("Image has been added" in texts(blocks))
        main.submit()
        main.fix(6.6018, 3.3515)
        waitUntil { api.submissions().isNotEmpty() }
        // single() shows that the failed attempt stored nothing and that all three answers went in
        // with the retry.
        assertEquals(3, api.submissions().single()["submission"].asJsonArray.size())
    }

    @Test
    fun a401FromTheTasksSubmissionsOrUploadCallsLogsOut() {
        // No session has the token expired, so every authorised call from then on gets a 401.
        fun expire() = changeStoredUser { token = "expired" }
        // Each expected 401 must start AuthActivity, finish the activity and delete the stored
        // user; calls counts the AuthActivity starts to consume.
        fun assertLoggedOut(activity: Activity, calls: Int = 1) = repeat(calls) {
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
            assertFalse(RoomManager.instance!!.userExists())
        }
        signIn(email = "a@example.com")
        expire()
        assertLoggedOut(launch(), calls = 2) // task/user and user/me

        signIn(email = "b@example.com")
        var main = launch() as MainActivity
        waitUntil { main.tasksAdapter.itemCount == 2 }
        expire()
        // The submissions screen's load is the call that meets the expired token.
        main.drawer(R.id.submissions)
        assertLoggedOut(main)

        signIn(email = "c@example.com")
        main = launch() as MainActivity
        main.answerShopTask()
        main.allowLocation()
        // Expiring the token after answering but before submit makes a call made by the submit
        // itself get the 401.
        expire()
        main.submit()
        main.fix(6.6018, 3.3515)
        assertLoggedOut(main)
    }
}
