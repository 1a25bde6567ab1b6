package com.lanrador.check4me.core.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.viewmodels.AuthViewModel
import javax.inject.Inject

/**
 * Receives push events. The view model is injected through AppComponent when the service starts.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var authViewModel: AuthViewModel

    override fun onCreate() {
        super.onCreate()
        Check4MeApplication.component.inject(this)
    }
}
