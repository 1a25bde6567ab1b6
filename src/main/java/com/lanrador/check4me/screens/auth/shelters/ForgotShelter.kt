/*
 * Drives the first step of password recovery: the user enters an email, which is sent as a
 * forgot-password request through the activity's authViewModel, and the reply is turned into
 * dialogs. On success, the dialog's action opens the reset screen with that same email, and the
 * token-entry step later resends to it. The register button hides this screen and switches to
 * registration.
 */
package com.lanrador.check4me.screens.auth.shelters

import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordRequest
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordResponse
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityForgotPasswordBinding
import com.lanrador.check4me.screens.auth.AuthActivity
import retrofit2.Response
import rx.Subscriber

class ForgotShelter(var activity: AuthActivity, activityForgotPasswordBinding: ActivityForgotPasswordBinding) :
    Shelter(activityForgotPasswordBinding) {
    /**
     * Captured once in init from AppState.instance, so it holds the screen that was current when
     * this object was built, not when it is later shown; it is null if AppState.instance is null.
     */
    var previousShelter: Int? = null
    override fun layout(): ActivityForgotPasswordBinding {
        return super.getLayout_data_binding() as ActivityForgotPasswordBinding
    }

    init {
        previousShelter = AppState.instance?.currentScreen
        layout().apply {
                // Only an exactly empty email is rejected; no format check is made, so the
                // server's reply decides whether the address is accepted.
                layout().loginButton.setOnClickListener {
                    if (layout().emailField.text.toString() == "") {
                        activity.showErrorMessage(
                            "You haven't entered your email",
                            activity.findViewById(R.id.myCoordinatorLayout)
                        )
                    } else {
                        activity.hideKeyboard(activity)
                        activity.showLoader("Finding records...")
                        // The email is read from the field again here and captured as the argument
                        // that the success dialog later passes on.
                        sendForgotPassword(emailField.text.toString())
                    }
                }
                registerButton.setOnClickListener {
                    activity.hideKeyboard(activity)
                    // Hides this screen before asking the activity to show the register screen.
                    hideShelter()
                    activity.showRegister(it)
                }
            }


    }

    /**
     * Resets only the email field; previousShelter and any open dialogs are left unchanged.
     */
    fun clearFields() {
        layout().emailField.setText("")
    }

    private fun sendForgotPassword(email:String) {
        val request=ForgotPasswordRequest(email)
        activity.authViewModel.sendResetPasswordOtp(request)
            .subscribe(object : Subscriber<Response<ForgotPasswordResponse>>() {
                override fun onError(e: Throwable?) {
                    activity.handleShowingErrors(e as Exception)
                }
                override fun onCompleted() {
                }
                override fun onNext(forgotPasswordResponse: Response<ForgotPasswordResponse>) {
                    when(forgotPasswordResponse.code())
                    {
                        200->{
                            forgotPasswordResponse.body()?.let {
                                // Uses the email captured when the request was sent, so editing
                                // the field afterwards does not change the address handed to the
                                // reset screen.
                                activity.showAlertMessageAction(message = it.message)
                                {dialog, which ->
                                    activity.showResetPassword(email)
                                }
                            }
                        }
                        // Error statuses show the parsed error body as an alert; 404 is handled
                        // the same way, and unlisted statuses show nothing.
                        400,401,403,500->{
                            forgotPasswordResponse.errorBody()?.let {
                                activity.getErrorMessageFromStream(it)?.let {
                                    activity.showAlertMessage(message = it)
                                }
                            }
                        }
                        404->{
                            forgotPasswordResponse.errorBody()?.let {
                                activity.getErrorMessageFromStream(it)?.let {
                                    activity.showAlertMessage(message = it)
                                }
                            }
                        }

                    }
                    // Hides the loader shown by the login button after every reply; onError does
                    // not reach this line.
                    activity.hideLoader()
                }


            })
    }


}
