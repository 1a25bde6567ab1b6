/*
 * Keeps the server's copy of this device's push token current: when Firebase hands over a new
 * token, it is sent through AuthViewModel.updateDeviceToken and only the outcome is logged.
 */
package com.lanrador.check4me.core.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.lanrador.check4me.core.Check4MeApplication
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenRequest
import com.lanrador.check4me.core.api.models.auth.token.UpdateDeviceTokenResponse
import com.lanrador.check4me.core.viewmodels.AuthViewModel
import javax.inject.Inject
import retrofit2.Response
import rx.Subscriber

/**
 * Receives push events. The view model is injected through AppComponent when the service starts.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var authViewModel: AuthViewModel

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(); authViewModel is lateinit, so onNewToken relies on this
        // having run first.
        Check4MeApplication.component.inject(this)
    }

    /**
     * A new push token is sent for the stored user, so pushes keep reaching this device.
     */
    override fun onNewToken(token: String) {
        authViewModel.updateDeviceToken(UpdateDeviceTokenRequest(token))
            .subscribe(object : Subscriber<Response<UpdateDeviceTokenResponse>>() {
                // Any HTTP status lands here, error codes included, since the body is wrapped in
                // Response; only the code is logged.
                override fun onNext(updateDeviceTokenResponse: Response<UpdateDeviceTokenResponse>) {
                    Log.i("Check4Me", "device token update: " + updateDeviceTokenResponse.code())
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    // Network or conversion errors end up here; the token is not sent again.
                    Log.e("Check4Me", "device token update failed", e)
                }
            })
    }
}
