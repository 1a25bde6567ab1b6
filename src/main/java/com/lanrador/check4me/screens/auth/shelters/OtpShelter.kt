/*
 * Runs the account confirmation screen, where the user enters the token from the activation email
 * or asks for it to be sent again. On confirm, it fetches the Firebase instance ID token and then
 * calls activity.authViewModel.activateUser with both tokens. On resend, it calls
 * resendActivationEmail with the stored email. The email must be set through showShelter(email)
 * before resend can do anything. Replies are handled by HTTP status in the same way for both
 * requests: known error statuses show the server's message through the activity's alert, and the
 * loader is hidden at the end of onNext.
 */
package com.lanrador.check4me.screens.auth.shelters

import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.otp.OtpResponse
import com.lanrador.check4me.core.api.models.otp.request.OtpRequest
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationRequest
import com.lanrador.check4me.core.api.models.resendactivation.ResendActivationResponse
import com.lanrador.check4me.core.models.Check4MeUser
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityOtpBinding
import com.lanrador.check4me.screens.auth.AuthActivity
import retrofit2.Response
import rx.Subscriber

class OtpShelter(activity: AuthActivity, activityOtpBinding: ActivityOtpBinding) :
        Shelter(activityOtpBinding) {

    override fun layout(): ActivityOtpBinding = this.layout_data_binding as ActivityOtpBinding

    /**
     * Used by every click handler and subscriber below for alerts, the loader, the keyboard and
     * navigation.
     */
    var activity: AuthActivity = activity

    /**
     * Set only by showShelter(email); while it is null, resendToken sends nothing.
     */
    var email: String?=null

    init {
        // The token is checked only for an exactly empty string; whitespace counts as entered.
        layout().confirmButton.setOnClickListener {
            if (layout().tokenField.text.toString() == "") {
                val coordinatorLayout = activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout)
                activity.showErrorMessage("You haven't entered the token from your activation email", coordinatorLayout)
            } else {
                activity.hideKeyboard(activity)
                val otpString = layout().tokenField.text.toString()
                activity.showLoader("Confirming your account...")
                // The OTP is captured here at click time and passed along, unlike the device
                // token, which comes from the callback.
                getFirebaseToken(otpString)
            }
        }

        // Unlike confirm, resend hides no keyboard and checks no field; it relies on email.
        layout().resendButton.setOnClickListener {
            activity.showLoader("Resending your token...")
            resendToken()
        }
    }

    /**
     * Stores the email before calling the base showShelter, so a resend pressed right after
     * showing the screen already has the address.
     */
    fun showShelter(email:String) {
         this.email= email
        super.showShelter()
    }

    private fun capFirstWords(str : String) : String{
        var strr = ""
        for (s in str.split(" ").toMutableList()) {
            strr += s.capitalize() + " "
        }
        return strr.trim()
    }

    /**
     * Sends a new activation email to the stored address and shows the server's reply text,
     * whether it reports success or an error.
     */
    private fun resendToken() {
        // When email is null, the whole block is skipped and no request is made.
        email?.let {
            val resendActivationRequest = ResendActivationRequest(it)
            activity.authViewModel
                    .resendActivationEmail(resendActivationRequest)
                    .subscribe(object : Subscriber<Response<ResendActivationResponse>>() {
                        override fun onNext(resendActivationResponse: Response<ResendActivationResponse>) {
                            when (resendActivationResponse.code()) {
                                // A 200 with a null body shows no message, though the loader is
                                // still hidden below.
                                200 -> {
                                    val responseObject = resendActivationResponse.body()
                                    responseObject?.let {
                                        // Success text is shown through the same alert as the
                                        // errors.
                                        activity.showAlertMessage(message = it.message)
                                    }
                                }
                                // The 404, 401, 400 and 500 statuses each read the message from
                                // the error body; if that body or the parsed message is null,
                                // nothing is shown.
                                404 -> {
                                    resendActivationResponse.errorBody()?.let {
                                        val errorMessage = activity.getErrorMessageFromStream(it)
                                        errorMessage?.let {
                                            activity.showAlertMessage(message = errorMessage)
                                        }
                                    }
                                }
                                401 -> {
                                    resendActivationResponse.errorBody()?.let {
                                        val errorMessage = activity.getErrorMessageFromStream(it)
                                        errorMessage?.let {
                                            activity.showAlertMessage(message = errorMessage)
                                        }
                                    }
                                }
                                400 -> {
                                    resendActivationResponse.errorBody()?.let {
                                        val errorMessage = activity.getErrorMessageFromStream(it)
                                        errorMessage?.let {
                                            activity.showAlertMessage(message = errorMessage)
                                        }
                                    }
                                }
                                500 -> {
                                    resendActivationResponse.errorBody()?.let {
                                        val errorMessage = activity.getErrorMessageFromStream(it)
                                        errorMessage?.let {
                                            activity.showAlertMessage(message = errorMessage)
                                        }
                                    }
                                    //internal Server Error here

                                }
                            }
                            // Reached for every status code, including ones no branch handles.
                            activity.hideLoader()
                        }

                        override fun onCompleted() {
                            //do nothing
                        }

                        // Failures without an HTTP reply come here and go to handleShowingErrors,
                        // and hideLoader is not called on this path.
                        override fun onError(e: Throwable?) {
                            e?.printStackTrace()
                            activity.handleShowingErrors(e as Exception)
                        }

                    })
        }
    }

    /**
     * Gets the device token asynchronously, then confirms the account with the given OTP.
     */
    fun getFirebaseToken(otpToken: String) {
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        // On failure this only logs and returns, so confirmUser is not called.
                        if (!task.isSuccessful) {
                            Log.e("Firebase Check4Me", "getInstanceId failed", task.exception)
                            return
                        }

                        // Get new Instance ID token

                        val token = task.result?.token ?: ""
                        confirmUser(otpToken, token)
                    }
                })
    }

    /**
     * token is the OTP from the field, and deviceToken is the Firebase instance ID token;
     * OtpRequest takes them in that order.
     */
    private fun confirmUser(token: String, deviceToken: String) {
        activity.authViewModel
                .activateUser(OtpRequest(token, deviceToken))
                .subscribe(object : Subscriber<Response<OtpResponse>>() {
                    override fun onNext(otpResponse: Response<OtpResponse>) {
                        when (otpResponse.code()) {
                            // On success the returned user and auth token are saved as a
                            // Check4MeUser, and then the main screen opens. The navigation still
                            // happens even if the body is null and nothing was saved.
                            200 -> {
                                val responseObject = otpResponse.body()
                                responseObject?.let {
                                    it.message
                                    val user = Check4MeUser(it.data.user, it.data.token)
                                    activity.authViewModel.saveUser(user)
                                }
                                activity.goToMainScreen()
                            }
                            // The 401, 400, 404 and 500 statuses all show the message parsed from
                            // the error body, which is skipped if that body or message is null.
                            401 -> {
                                otpResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            400 -> {
                                otpResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            404 -> {
                                otpResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            500 -> {
                                otpResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                                //internal Server Error here

                            }
                        }
                        // Hides the loader after any status, so it comes after goToMainScreen in
                        // the success case.
                        activity.hideLoader()
                    }

                    override fun onCompleted() {

                    }

                    // The error is printed, logged under the tag "Check4Me" with an empty text if
                    // it has no message, and then passed to the activity.
                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        Log.e("Check4Me", e?.message ?: "")
                        activity.handleShowingErrors(e as Exception)
                    }

                })
    }
}
