/*
 * Tests the profile and change-password screens opened from the drawer header's edit button. It
 * checks field edits as shown, as saved on the server and as stored in Room, a photo upload and
 * its error statuses, and a password change confirmed by logging in with the new password. It also
 * checks the form's local checks, and that a 401 from any of four calls ends the session. Most
 * tests start with openProfile, which signs in, earns 50 points and waits for home to show ₦5.00
 * before opening the profile.
 */
package com.lanrador.check4me.screens.main

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.R
import com.lanrador.check4me.alertMessage
import com.lanrador.check4me.await
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.find
import com.lanrador.check4me.screens.auth.AuthActivity
import com.lanrador.check4me.snackbar
import com.lanrador.check4me.texts
import com.lanrador.check4me.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun openProfile(): MainActivity {
        earnPoints(signIn(), "64a1f0c2e4b0a1a000000001")
        val main = launch() as MainActivity
        waitUntil { "₦5.00" in texts(main.activityMainBinding.homeLayout.root) } // home's user/me has answered
        // Opening only after user/me has answered means the profile starts from the refreshed
        // stored user.
        main.navHeaderBinding.editButton.performClick()
        return main
    }

    /** Clicks the profile row titled [title] and answers its dialog with [value] (typed, or picked from the spinner). */
    private fun edit(main: MainActivity, title: String, value: String) {
        (find(main.activityMainBinding.profileLayout.root, title)!!.parent as View).performClick()
        // The row's click opens an AlertDialog, which is the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog holds either a text field or a spinner, and find returns the first view that
        // is either. For a spinner, the position whose item equals value is selected; a value not
        // in the list makes first() throw.
        val field = find(dialog.window!!.decorView) { it is EditText || it is Spinner }
        (field as? EditText)?.setText(value)
        (field as? Spinner)?.run { setSelection((0 until count).first { getItemAtPosition(it) == value }) }
        dialog.getButton(BUTTON_POSITIVE).performClick()
        waitUntil { true } // a dialog button's listener runs from the looper
    }

    /** Picks a photo through the image-picker stand-in from the profile photo. */
    private fun pickPhoto(main: MainActivity) {
        // Three bytes are enough here, and the uploaded URL ends with this file's name, me.png.
        val file = File(main.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        main.activityMainBinding.profileLayout.profilePhoto.performClick()
        // The photo click starts the picker for a result, so the intent is taken from
        // nextStartedActivityForResult and answered with the file's URI.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * The loader is a view with id loader_text that exists only while it is shown, so its presence
     * is tested rather than its visibility.
     */
    private fun loaderShown(main: MainActivity) = main.findViewById<View>(R.id.loader_text) != null

    @Test
    fun theHeaderEditButtonOpensTheStoredUserWhoseEditsAreSavedAndSent() {
        val main = openProfile()
        val profile = main.activityMainBinding.profileLayout
        // After the first two texts, titles and values alternate. Before any edit, Date of birth
        // is empty and the next value is "-".
        assertEquals(listOf("Name", "Ada Obi", "Date of birth", "", "-"), texts(profile.root).subList(2, 7))

        edit(main, "Name", "Ada Bello")
        (find(profile.root, "Date of birth")!!.parent as View).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1990, 0, 5); getButton(BUTTON_POSITIVE).performClick() }
        // Month 0 is January in updateDate, so the date shows as Friday, 05 Jan, 1990. The wait
        // lets the positive button's listener run.
        waitUntil { true }
        edit(main, "Gender", "FEMALE")
        edit(main, "Phone", "08031234567")
        edit(main, "Educational level", "BSc")
        edit(main, "Profession", "Employed")
        edit(main, "State", "Lagos")
        edit(main, "LGA", "Ikeja")
        edit(main, "Country", "Nigeria")
        val shown = listOf("Ada Bello", "Friday, 05 Jan, 1990", "FEMALE", "08031234567", "BSc", "Employed", "Lagos", "Ikeja", "Nigeria")
        // Texts 2 to 19 are nine title/value pairs, and the odd indices pick out the nine values.
        assertEquals(shown, texts(profile.root).subList(2, 20).filterIndexed { i, _ -> i % 2 == 1 })

        profile.saveButton.performClick()
        waitUntil { alertMessage() == "Your profile has been saved" }
        val fields = listOf("name", "dateOfBirth", "gender", "phoneNumber", "educationalLevel", "profession", "locatedState", "locatedLGA", "country")
        val held = api.user("ada@example.com")
        // The server's copy of the user holds the same strings as the screen, the date included.
        assertEquals(shown, fields.map { held[it].asString })
        val stored = RoomManager.instance!!.getUser()!!
        assertEquals(shown, with(stored) { listOf(name, dateOfBirth, gender, phone, educationalLevel, profession, locatedState, locatedLGA, country) })
    }

    @Test
    fun aPickedPhotoIsUploadedAndSavedAsTheUsersPhotoUrl() {
        val main = openProfile()
        pickPhoto(main)
        waitUntil { alertMessage() == "Your profile has been saved" }
        val url = api.user("ada@example.com")["photoUrl"].asString
        // The URL points at the local server's port and an uploads path that ends in -me.png,
        // after the picked file's name.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/uploads/\\w+-me\\.png")))
        assertEquals(url, RoomManager.instance!!.getUser()!!.photoUrl)
        // Success also removes the loader.
        assertFalse(loaderShown(main))
    }

    @Test
    fun aPhotoUploadErrorShowsTheMessageAndRemovesTheLoader() {
        val main = openProfile()
        // Each status is set with failWith right before its pick, so every pass sees a different
        // failure.
        for (status in listOf(400, 404, 500, 413)) {
            failWith(status, "Upload refused ($status)")
            pickPhoto(main)
            // The loader appears at once, before the failed upload answers.
            assertTrue(loaderShown(main))
            waitUntil { !loaderShown(main) }
            // A code with no branch of its own shows no message.
            assertEquals(if (status == 413) null else "Upload refused ($status)", alertMessage())
            // Closes this status's alert so the next pass starts with none open.
            ShadowDialog.getLatestDialog()?.dismiss()
        }
    }

    @Test
    fun theRightCurrentPasswordChangesIt() {
        val main = openProfile()
        find(main.activityMainBinding.profileLayout.root, "Change password")!!.performClick()
        val form = main.activityMainBinding.changePasswordLayout
        form.currentPasswordField.setText("secret1")
        form.passwordField.setText("newpass1")
        form.confirmPasswordField.setText("newpass1")
        form.saveButton.performClick()
        waitUntil { alertMessage() == "Your password has been changed" }
        // A successful change empties all three fields.
        assertEquals(listOf("", "", ""), texts(form.root).subList(2, 5))
        // A separate AuthActivity's view model logs in, which shows the server now accepts
        // newpass1.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authViewModel
        assertEquals(200, auth.loginUser(LoginRequest("newpass1", "ada@example.com", "device-1")).await().code())
    }

    @Test
    fun emptyOrMismatchedPasswordsAreRefusedByTheChecksAndAWrongCurrentOneByTheStandIn() {
        val main = openProfile()
        main.showChangePasswordShelter(main.activityMainBinding.root)
        val form = main.activityMainBinding.changePasswordLayout
        // The fills accumulate, so each press fails on the next unmet check, the last one being
        // the mismatch between newpass1 and newpass2.
        for ((fill, message) in listOf<Pair<() -> Unit, String>>(
            {} to "You haven't entered your current password",
            { form.currentPasswordField.setText("wrong1") } to "You haven't entered your new password",
            { form.passwordField.setText("newpass1") } to "You haven't confirmed your new password",
            { form.confirmPasswordField.setText("newpass2") } to "Your new passwords don't match")) {
            fill()
            form.saveButton.performClick()
            assertEquals(message, snackbar(main))
        }
        // Once the new passwords match, the request goes out with the wrong current password, and
        // the server rejects it.
        form.confirmPasswordField.setText("newpass1")
        form.saveButton.performClick()
        waitUntil { alertMessage() != null }
        assertEquals("Your current password is incorrect", alertMessage())
        // A failed change leaves the form as typed.
        assertEquals("wrong1", form.currentPasswordField.text.toString())
    }

    @Test
    fun a401FromTheCallsThatHandleItLogsOut() {
        // Each entry names a call that handles 401 and the action that sends it. The password
        // entry types secret1 into all three fields so the local checks pass and the request goes
        // out.
        val calls = mapOf<String, (MainActivity) -> Unit>(
            "compensation/me" to { it.activityMainBinding.navDrawer.menu.performIdentifierAction(R.id.compensation, 0) },
            "PUT user" to { it.profileShelter.layout().saveButton.performClick() },
            "upload/photo" to { pickPhoto(it) },
            "PUT user/password" to {
                with(it.changePasswordShelter.layout()) {
                    listOf(currentPasswordField, passwordField, confirmPasswordField).forEach { field -> field.setText("secret1") }
                    saveButton.performClick()
                }
            })
        // Each pass signs in with its own email, so every call starts from a fresh session.
        calls.entries.forEachIndexed { i, (call, act) ->
            signIn(email = "agent$i@example.com")
            val main = launch() as MainActivity
            // A token the stand-in never gave, in the store and in the screen's user (which save stores).
            main.user.token = "expired"
            // Clearing first leaves the expired user as the only one stored.
            RoomManager.instance!!.deleteUsers()
            RoomManager.instance!!.saveUser(main.user)
            act(main)
            // A 401 finishes MainActivity and starts AuthActivity. The call name passed to each
            // assertion shows which entry failed.
            waitUntil { main.isFinishing }
            assertEquals(call, AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            // Logging out also deletes the stored user.
            assertNull(call, RoomManager.instance!!.getUser())
        }
    }
}
