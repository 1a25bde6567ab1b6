/*
 * Checks which screen the launcher opens: sign-in with no stored user, and home when a user is
 * stored. The second test signs in and earns points through the server first. It then waits until
 * home's task list, balance and drawer header show what the server and the stored user hold.
 */
package com.lanrador.check4me.screens

import com.lanrador.check4me.AppTest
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
        // 50 points for an approved answer to the first task, shown as ₦5.00.
        earnPoints(signIn(name = "ada obi"), "64a1f0c2e4b0a1a000000001")

        val main = launch() as MainActivity
        // The task list and the balance fill in from separate replies, so the wait covers both
        // before the assertions.
        waitUntil { main.tasksAdapter.itemCount == 2 && "₦5.00" in texts(main.activityMainBinding.homeLayout.root) }
        assertEquals("Shop front survey", main.tasksAdapter.tasksList[0].taskname)
        assertTrue("Ada Obi" in texts(main.navHeaderBinding.root))
    }
}
