/*
 * Checks MainActivity's home screen and navigation against the test server. It covers the header
 * and task list of a signed-in user and the balance refreshed from user/me whenever home shows
 * again. It also covers each drawer screen closed by back, one status-bar inset and one HTTP cache
 * shared by all screens, the empty task view, and notifications returning to whichever screen
 * opened them. Points show at ten to a naira, so 7 stored points read ₦0.70 and 50 read ₦5.00.
 */
package com.lanrador.check4me.screens.main

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.gson.JsonArray
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.R
import com.lanrador.check4me.changeStoredUser
import com.lanrador.check4me.click
import com.lanrador.check4me.clickRow
import com.lanrador.check4me.core.customviews.StatusBarSpacer
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.glideModel
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import com.mikhaellopez.circularimageview.CircularImageView
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun homeShowsTheUserAndTheDrawerOpensEachScreenThatBackLeaves() {
        val token = signIn(name = "ada obi")
        // The stored user is changed before launch, so the first screen starts from this photo and
        // balance.
        changeStoredUser { photoUrl = "http://127.0.0.1/ada.png"; points = 7 }
        val main = launch() as MainActivity
        val home = main.activityMainBinding.homeLayout
        // user/me's points (0) replace the stored ones (₦0.70).
        waitUntil { main.tasksAdapter.itemCount == 2 && "₦0.00" in texts(home.root) }
        assertEquals(listOf("Shop front survey", "Market price check"), main.tasksAdapter.tasksList.map { it.taskname })
        val header = main.navHeaderBinding.root as ViewGroup
        // signIn was given a lower-case name, and the header shows it capitalised.
        assertTrue("Ada Obi" in texts(header))
        // The first CircularImageView in the header is the photo, and glideModel gives the URL it
        // was loaded from.
        assertEquals("http://127.0.0.1/ada.png", glideModel(header.children.first { it is CircularImageView }))

        // 50 points earned meanwhile come from user/me when home shows again: into Room and onto the screen.
        earnPoints(token, "64a1f0c2e4b0a1a000000001")
        // Each pair maps a drawer item to the root of its shelter's layout. Back must hide that
        // screen and bring home back.
        for ((item, screen) in listOf(R.id.tasks to main.taskShelter, R.id.submissions to main.submissionsShelter,
                R.id.compensation to main.compensationShelter).map { (item, shelter) -> item to shelter.layout_data_binding.root }) {
            main.drawer(item)
            assertEquals(View.VISIBLE, screen.visibility)
            main.onBackPressed()
            assertEquals(View.GONE, screen.visibility)
            assertEquals(View.VISIBLE, home.root.visibility)
        }
        // Returning home through the drawer rather than back also hides the tasks screen. Home
        // showing again is what brings in the 50 new points.
        main.drawer(R.id.tasks)
        main.drawer(R.id.home)
        assertEquals(View.GONE, main.taskShelter.layout().root.visibility)
        waitUntil { "₦5.00" in texts(home.root) }
        assertEquals(50, RoomManager.instance!!.getUser()!!.points)

        // Every screen's status bar spacer takes the window's inset, not only the last one built.
        fun spacers(view: View): List<View> = (view as? ViewGroup)?.children?.flatMap { spacers(it) }?.toList() ?: listOfNotNull(view as? StatusBarSpacer)
        // measure(0, 0) passes an unspecified spec, so each spacer reports its own height. A
        // single distinct value means every spacer took the same inset.
        assertEquals(1, spacers(main.window.decorView).map { it.measure(0, 0); it.measuredHeight }.distinct().size)
        // One disk cache serves the clients of every view model.
        fun cache(retrofit: Retrofit) = (retrofit.callFactory() as OkHttpClient).cache
        // assertSame compares identity, so both Retrofit clients must hold the very same Cache
        // object.
        assertSame(cache(main.taskViewModel.retrofit), cache(main.submissionsViewModel.retrofit))
    }

    @Test
    fun withNoTasksHomeShowsTheEmptyView() {
        // Set before signIn and launch, so the first tasks request already returns no tasks.
        api.setTasks(JsonArray())
        signIn()
        val home = (launch() as MainActivity).activityMainBinding.homeLayout
        // Once loading ends with no tasks, the empty view must be the one showing.
        waitUntil { home.loader.visibility == View.GONE }
        assertEquals(View.VISIBLE, home.emptyCheck.visibility)
    }

    @Test
    fun theBellOpensNotificationsAndBackReturnsToTheScreenItCameFrom() {
        signIn()
        val main = launch() as MainActivity
        waitUntil { main.tasksAdapter.itemCount == 2 }
        val notifications = main.notificationsShelter.layout().root
        // There are three origins: home as launched, the tasks screen from the drawer, and the
        // first task's details from the tasks list. Each step builds on the screen that back
        // returned to in the previous pass.
        for ((open, screen) in listOf({} to main.activityMainBinding.homeLayout.root,
                { main.drawer(R.id.tasks) } to main.taskShelter.layout().root,
                { clickRow(main.taskShelter.layout().tasklist, 0) } to main.tasksDetailsShelter.layout().root)) {
            open()
            // Recorded so the test can prove that back restores the app's current screen, not only
            // the visible view.
            val before = AppState.instance!!.currentScreen
            // click looks for "Notifications" inside this screen, so each origin needs its own
            // bell.
            click(screen, "Notifications")
            assertEquals(View.VISIBLE, notifications.visibility)
            main.onBackPressed()
            assertEquals(View.GONE, notifications.visibility)
            assertEquals(View.VISIBLE, screen.visibility)
            assertEquals(before, AppState.instance!!.currentScreen)
        }
    }
}
