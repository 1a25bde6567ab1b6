/*
 * Runs the sign-in flow as one screen whose panels (login, register, OTP confirmation, forgot
 * password, reset password) are shown and hidden by shelter objects, each bound to one included
 * layout. The navigation methods open or close a panel, most also switch the status bar between
 * light and dark, and they record the visible panel in the shared AppState singleton. The back
 * button reads that recorded value to choose which panel to close, so any new navigation path must
 * keep AppState in step with what is on screen. Leaving for the main screen records HOME and
 * finishes this activity.
 */
package com.lanrador.check4me.screens.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanrador.check4me.R
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.viewmodels.AuthViewModel
import com.lanrador.check4me.databinding.ActivityAuthBinding
import com.lanrador.check4me.screens.CoreActivity
import com.lanrador.check4me.screens.auth.shelters.ForgotOtpShelter
import com.lanrador.check4me.screens.auth.shelters.ForgotShelter
import com.lanrador.check4me.screens.auth.shelters.LoginShelter
import com.lanrador.check4me.screens.auth.shelters.OtpShelter
import com.lanrador.check4me.screens.auth.shelters.RegisterShelter
import com.lanrador.check4me.screens.main.MainActivity
import javax.inject.Inject

class AuthActivity : CoreActivity() {

    lateinit var activityAuthBinding: ActivityAuthBinding

    lateinit var registerShelter: RegisterShelter

    lateinit var loginShelter: LoginShelter

    lateinit var otpShelter: OtpShelter

    lateinit var forgotShelter: ForgotShelter

    lateinit var forgotOtpShelter: ForgotOtpShelter

    @Inject
    lateinit var authViewModel: AuthViewModel

    /**
     * Each shelter gets this activity and its own sub-layout from the binding, so this must run
     * after setContentView has created the binding.
     */
    private fun initShelters() {
        loginShelter = LoginShelter(this, activityAuthBinding.loginLayout)
        registerShelter = RegisterShelter(this, activityAuthBinding.registerLayout)
        otpShelter = OtpShelter(this, activityAuthBinding.otpLayout)
        forgotShelter = ForgotShelter(this, activityAuthBinding.forgotLayout)
        forgotOtpShelter = ForgotOtpShelter(this, activityAuthBinding.forgotOtpLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAuthBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_auth)
        // The component is set and injection done before the shelters are built, so authViewModel
        // is already filled when any shelter first runs.
        component = Check4MeApplication.component
        component.inject(this)
        initShelters()
    }

    /**
     * The View parameter matches the signature of a layout onClick handler; it is not read.
     */
    fun showLogin(@Suppress("UNUSED_PARAMETER") view: View) {
        setLightStatusBar(true)
        loginShelter.showShelter()
        AppState.instance?.currentScreen = AppState.LOGIN
    }

    /**
     * Both forgot-password panels are closed as well, so the whole reset path is dismissed once
     * login is shown.
     */
    fun showLoginFromForgotOtp() {
        setLightStatusBar(true)
        loginShelter.showShelter()
        forgotOtpShelter.hideShelter()
        forgotShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.LOGIN
    }

    fun showResetPassword(email: String) {
        forgotOtpShelter.showShelter(email)
        AppState.instance?.currentScreen = AppState.RESET_PASSWORD
    }

    fun showRegister(@Suppress("UNUSED_PARAMETER") view: View) {
        setLightStatusBar(true)
        registerShelter.showShelter()
        AppState.instance?.currentScreen = AppState.REGISTER
    }

    fun showConfirmation(email: String) {
        setLightStatusBar(true)
        otpShelter.showShelter(email)
        AppState.instance?.currentScreen = AppState.TOKEN
    }

    fun showForgotPassword(){
        setLightStatusBar(true)
        forgotShelter.showShelter()
        // The previous screen is saved before currentScreen is overwritten on the next line;
        // reversing these two steps would save FORGOT_PASSWORD itself.
        forgotShelter.previousShelter = AppState.instance?.currentScreen
        AppState.instance?.currentScreen = AppState.FORGOT_PASSWORD
    }

    fun hideForgotPassword(@Suppress("UNUSED_PARAMETER") view: View){
        setLightStatusBar(true)
        forgotShelter.hideShelter()
        // If no previous screen was saved, or AppState had no instance when it was read, the flow
        // falls back to START.
        AppState.instance?.currentScreen = forgotShelter.previousShelter ?: AppState.START
    }

    fun hideRegisterShelter(@Suppress("UNUSED_PARAMETER") view: View) {
        // The status bar goes back to the dark variant used by the start screen.
        setLightStatusBar(false)
        registerShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.START
    }

    fun hideLoginShelter(@Suppress("UNUSED_PARAMETER") view: View) {
        setLightStatusBar(false)
        loginShelter.hideShelter()
        AppState.instance?.currentScreen = AppState.START
    }


    /**
     * Only REGISTER, LOGIN, FORGOT_PASSWORD and RESET_PASSWORD are handled here; any other value,
     * or a missing AppState instance, falls through to the default back behaviour.
     */
    override fun onBackPressed() {
        if (AppState.instance?.currentScreen == AppState.REGISTER)
            // A new View is passed only to satisfy the handler signature, since the handlers
            // ignore it.
            hideRegisterShelter(View(this))
        else if (AppState.instance?.currentScreen == AppState.LOGIN)
            hideLoginShelter(View(this))
        else if (AppState.instance?.currentScreen == AppState.FORGOT_PASSWORD){
            hideForgotPassword(View(this))
        }
        else if(AppState.instance?.currentScreen == AppState.RESET_PASSWORD){
            forgotOtpShelter.hideShelter()
            forgotShelter.hideShelter()
            AppState.instance?.currentScreen = AppState.LOGIN
        }
        else
            super.onBackPressed()
    }

    /**
     * Overload that lets a layout button trigger the same back logic.
     */
    fun onBackPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    fun goToMainScreen() {
        AppState.instance?.currentScreen = AppState.HOME
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity from the back stack, so back from the main screen does
        // not return to sign-in.
        finish()
    }
}
