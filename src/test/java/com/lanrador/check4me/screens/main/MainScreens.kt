/*
 * Extension helpers that act on MainActivity the way a user would, for Robolectric tests. They
 * chain: beginTask opens a home task and presses begin, pick answers an upload block with a
 * generated file, and answerShopTask fills the first task's three blocks. allowLocation and fix
 * set up and feed GPS, and submit sends the answers. Most end with waitUntil { true }, so work the
 * step posted gets its turn before the test reads the screen.
 */
package com.lanrador.check4me.screens.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.lanrador.check4me.clickRow
import com.lanrador.check4me.waitUntil
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import org.robolectric.Shadows.shadowOf

// Steps on MainActivity's screens, as a user takes them.

/** Picks the drawer item. */
fun MainActivity.drawer(itemId: Int) {
    activityMainBinding.navDrawer.menu.performIdentifierAction(itemId, 0)
    waitUntil { true }
}

/** Opens the task in this row of the home list, presses "begin" and answers the question blocks. */
fun MainActivity.beginTask(row: Int): LinearLayout {
    // Expects exactly two tasks on home; with any other count this wait never succeeds.
    waitUntil { tasksAdapter.itemCount == 2 }
    clickRow(activityMainBinding.homeLayout.taskOverview, row)
    tasksDetailsShelter.layout().beginButton.performClick()
    // Each child of questionsParent is one question block, in the task's order.
    return tasksQuestionsShelter.layout().questionsParent
}

/** Presses the block's upload button and hands back a picked file of this size. */
fun MainActivity.pick(block: View, bytes: Long) {
    (block as ViewGroup).children.first { it is MaterialButton }.performClick()
    // setLength gives the file exactly this many bytes without writing them, so size limits can be
    // tested with any size.
    val file = File.createTempFile("picked", ".jpg", cacheDir).apply { RandomAccessFile(this, "rw").use { it.setLength(bytes) } }
    // The button started the picker. Its intent is answered with the file's URI, as if the user
    // had chosen it.
    shadowOf(this).receiveResult(shadowOf(this).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    waitUntil { true }
}

/** Answers the shop front survey (first task): the shop's name, "Open" and a photo of this size. */
fun MainActivity.answerShopTask(photoBytes: Long = 1000): LinearLayout {
    val blocks = beginTask(0)
    // Each block marks its input with the tag "answer", and in block 1 the first radio button is
    // the first option.
    blocks.getChildAt(0).findViewWithTag<EditText>("answer").setText("Mama Put")
    blocks.getChildAt(1).findViewWithTag<RadioGroup>("answer").getChildAt(0).performClick()
    pick(blocks.getChildAt(2), photoBytes)
    return blocks
}

val MainActivity.locationManager get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

/** Grants the location permission and turns GPS on (or off). */
fun MainActivity.allowLocation(gpsOn: Boolean = true) {
    shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    // Network is always turned off, so GPS is the only possible provider, and with gpsOn false
    // none is enabled.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn)
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
}

/** Presses "submit" on the questions. */
fun MainActivity.submit() {
    tasksQuestionsShelter.layout().submitButton.performClick()
    waitUntil { true }
}

/** The device's GPS finds itself here, one update interval (10 s) on. */
fun MainActivity.fix(latitude: Double, longitude: Double) {
    // Advancing the main looper by 10 s first lets one update interval pass before the location
    // arrives.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // The fix carries the current wall-clock and elapsed-realtime stamps, so it reads as just
        // taken.
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    waitUntil { true }
}
