/*
 * Decides where the app opens. It binds the layout, injects dependencies from the application
 * component, and then asks the auth view model whether a user exists. If one does, it goes to the
 * main screen; otherwise it goes to the auth screen. Each route first records the target screen in
 * the shared AppState instance when that instance is present, then starts the next activity and
 * finishes this one.
 */
package com.lanrador.check4me.screens.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lanrador.check4me.R
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.dagger.AppComponent
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.viewmodels.AuthViewModel
import com.lanrador.check4me.databinding.ActivitySplashBinding
import com.lanrador.check4me.screens.CoreActivity
import com.lanrador.check4me.screens.auth.AuthActivity
import com.lanrador.check4me.screens.main.MainActivity
import javax.inject.Inject

class SplashActivity : CoreActivity() {

    lateinit var activitySplashBinding : ActivitySplashBinding
    override lateinit var component: AppComponent

    @Inject
    lateinit var loginViewModel : AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         activitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

         // Injection must come before determineRedirect, because reading the lateinit
         // loginViewModel before it is set throws.
         component = Check4MeApplication.component
         component.inject(this)


        determineRedirect()
    }



    private fun determineRedirect() {

        if(loginViewModel.userExist()){
           goToMainScreen()
        }else{
            goToLoginScreen()
        }
    }




    private fun goToMainScreen() {
        val appState = AppState.instance
        appState?.let {
            it.currentScreen = AppState.HOME
        }
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing back from the main screen
        // does not return here.
        finish()
    }




    private fun goToLoginScreen() {
        val appState = AppState.instance
        appState?.let {
            it.currentScreen = AppState.START
        }
        val intent = Intent(this,AuthActivity::class.java)
        startActivity(intent)
        finish()
    }


}
