/*
 * Drives the sign-in screens by filling their fields and clicking their buttons, against an
 * in-process API server. Each screen is a shelter whose layout is shown or hidden inside one
 * AuthActivity, and AppState keeps track of which one is current, which the back key follows. A
 * finished login or activation shows as AuthActivity starting MainActivity. Validation failures
 * show as snackbars and server errors as alerts. The helpers wait on the main looper for each of
 * these, and waitForAlert also dismisses the alert so that the next step starts with none showing.
 */
package com.lanrador.check4me.screens.auth

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import com.google.firebase.iid.FirebaseInstanceId
import com.lanrador.check4me.AppTest
import com.lanrador.check4me.alertMessage
import com.lanrador.check4me.await
import com.lanrador.check4me.click
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.database.RoomManager
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.screens.main.MainActivity
import com.lanrador.check4me.snackbar
import com.lanrador.check4me.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : AppTest() {

    private val email = "ada@example.com"

    /**
     * A screen counts as shown when its binding's root view is visible.
     */
    private fun shown(binding: ViewDataBinding) = binding.root.visibility == View.VISIBLE

    private fun waitForHome(auth: AuthActivity) =
        waitUntil { shadowOf(auth).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

    private fun waitForAlert(): String {
        waitUntil { alertMessage() != null }
        return alertMessage()!!.also {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun registerThenActivateWithTheEmailedTokenStoresTheUserAndOpensHome() {
        val auth = launch() as AuthActivity
        click(auth.activityAuthBinding.root, "Register")
        auth.registerShelter.layout().apply {
            nameField.setText("ada obi")
            emailField.setText(email)
            passwordField.setText("secret1")
            confirmPasswordField.setText("secret1")
            registerButton.performClick()
        }
        waitUntil { shown(auth.otpShelter.layout()) }
        // The token comes from the server, which keeps the one it issued for this email.
        auth.otpShelter.layout().tokenField.setText(api.activationTokenFor(email))
        auth.otpShelter.layout().confirmButton.performClick()

        waitForHome(auth)
        // The name typed in lower case is stored capitalised.
        assertEquals("Ada Obi", RoomManager.instance!!.getUser()!!.name)
        // The device token sent on activation is the Firebase instance-id token available in the
        // test run.
        assertEquals(FirebaseInstanceId.getInstance().instanceId.result!!.token, api.user(email)["deviceToken"].asString)
    }

    @Test
    fun loginStoresTheUserWithTheDeviceTokenAndOpensHome() {
        activeAccount(email = email)
        val auth = launch() as AuthActivity
        click(auth.activityAuthBinding.root, "Log in")
        auth.loginShelter.layout().apply {
            emailField.setText(email)
            passwordField.setText("secret1")
            loginButton.performClick()
        }

        waitForHome(auth)
        val user = RoomManager.instance!!.getUser()!!
        assertEquals(email, user.email)
        assertTrue(user.token!!.isNotEmpty())
        assertEquals(FirebaseInstanceId.getInstance().instanceId.result!!.token, api.user(email)["deviceToken"].asString)
    }

    @Test
    fun forgotPasswordResetsItWithTheEmailedTokenAndTheNewPasswordLogsIn() {
        activeAccount(email = email)
        val auth = launch() as AuthActivity
        click(auth.activityAuthBinding.root, "Log in")
        auth.loginShelter.layout().forgotButton.performClick()
        auth.forgotShelter.layout().emailField.setText(email)
        auth.forgotShelter.layout().loginButton.performClick()
        assertEquals("A password reset token has been sent to your email", waitForAlert())

        auth.forgotOtpShelter.layout().apply {
            // Resending asks the server for another token, so the token read next is the one the
            // server now holds for this email.
            resendButton.performClick()
            assertEquals("A password reset token has been sent to your email", waitForAlert())
            tokenField.setText(api.resetTokenFor(email))
            passwordField.setText("secret2")
            confirmPasswordField.setText("secret2")
            confirmButton.performClick()
        }
        assertEquals("Your password has been reset", waitForAlert())
        // After the reset, both forgot screens are hidden and login is shown, ready for the new
        // password.
        assertTrue(shown(auth.loginShelter.layout()))
        assertFalse(shown(auth.forgotShelter.layout()) || shown(auth.forgotOtpShelter.layout()))

        auth.loginShelter.layout().apply {
            emailField.setText(email)
            passwordField.setText("secret2")
            loginButton.performClick()
        }
        waitForHome(auth)
    }

    @Test
    fun logOutDeletesTheStoredUserAndTheNextStartLandsOnSignIn() {
        signIn(email = email)
        val main = launch() as MainActivity
        // The drawer as it stands once its opening slide has played (Robolectric draws no frames).
        main.activityMainBinding.drawerGuy.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(main.activityMainBinding.navDrawer, "Log out")

        // Log out starts AuthActivity directly rather than relying on a new launch.
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(RoomManager.instance!!.userExists())
        assertTrue(launch() is AuthActivity)
    }

    @Test
    fun formsRefuseBadInputAndShowTheStandInsMessages() {
        // The account exists first, so the register form ends on the duplicate-email alert.
        activeAccount(email = email)
        val auth = launch() as AuthActivity
        click(auth.activityAuthBinding.root, "Register")
        auth.registerShelter.layout().apply {
            registerButton.performClick()
            // Before any request is sent, each empty or mismatched field is reported by a
            // snackbar, one at a time.
            waitUntil { snackbar(auth) == "You haven't entered your fullname" }
            nameField.setText("bola")
            emailField.setText(email)
            passwordField.setText("secret1")
            confirmPasswordField.setText("secret9")
            registerButton.performClick()
            waitUntil { snackbar(auth) == "Your passwords don't match" }
            confirmPasswordField.setText("secret1")
            registerButton.performClick()
        }
        assertEquals("An account with this email already exists", waitForAlert())

        // Back returns to the start screen, where the Log in button shows again.
        auth.onBackPressed()
        click(auth.activityAuthBinding.root, "Log in")
        auth.loginShelter.layout().apply {
            loginButton.performClick()
            waitUntil { snackbar(auth) == "You haven't entered your email" }
            emailField.setText(email)
            loginButton.performClick()
            waitUntil { snackbar(auth) == "You haven't entered your password" }
            passwordField.setText("wrong")
            loginButton.performClick()
            assertEquals("The password is incorrect", waitForAlert())

            // This account is registered but never activated, so logging in with it leads to the
            // activation screen instead of home.
            auth.authViewModel.registerUser(RegisterRequest("Bola", "bola@example.com", "secret1")).await()
            emailField.setText("bola@example.com")
            passwordField.setText("secret1")
            loginButton.performClick()
        }
        waitUntil { shown(auth.otpShelter.layout()) }
        auth.otpShelter.layout().apply {
            // A token the server never issued gives the invalid-token alert.
            tokenField.setText("000000")
            confirmButton.performClick()
            assertEquals("The activation token is invalid or has expired", waitForAlert())
            resendButton.performClick()
            assertEquals("A new activation token has been sent to your email", waitForAlert())
        }
    }

    @Test
    fun backKeyFollowsTheAuthScreens() {
        val auth = launch() as AuthActivity
        click(auth.activityAuthBinding.root, "Register")
        auth.onBackPressed()
        assertFalse(shown(auth.registerShelter.layout()))
        // Back from register returns to START. Back from the forgot or reset screens returns to
        // LOGIN. Back from login and then from start finishes the activity.
        assertEquals(AppState.START, AppState.instance!!.currentScreen)

        click(auth.activityAuthBinding.root, "Log in")
        auth.loginShelter.layout().forgotButton.performClick()
        auth.onBackPressed()
        assertFalse(shown(auth.forgotShelter.layout()))
        assertEquals(AppState.LOGIN, AppState.instance!!.currentScreen)

        // Opens the reset screen straight from login, to check where back goes from there.
        auth.showResetPassword(email)
        auth.onBackPressed()
        assertFalse(shown(auth.forgotOtpShelter.layout()))
        assertEquals(AppState.LOGIN, AppState.instance!!.currentScreen)

        auth.onBackPressed()
        assertFalse(shown(auth.loginShelter.layout()))
        auth.onBackPressed()
        assertTrue(auth.isFinishing)
    }
}
