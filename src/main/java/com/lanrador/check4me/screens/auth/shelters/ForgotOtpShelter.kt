/*
 * Drives the second step of password recovery: it checks a token and a new password entered on the
 * bound layout, then sends a reset request through the activity's authViewModel and turns the
 * reply into dialogs. The confirm button runs the checks and calls resetPassword only when all of
 * them pass. The resend button calls resendToken, which reuses the forgot-password request with
 * the email stored by showShelter(email), so that overload must run before a resend can send
 * anything. Each request shows a loader before subscribing, and onNext hides it after mapping the
 * HTTP status to an alert.
 */
package com.lanrador.check4me.screens.auth.shelters

import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordRequest
import com.lanrador.check4me.core.api.models.auth.forgotpassword.ForgotPasswordResponse
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordRequest
import com.lanrador.check4me.core.api.models.auth.resetpassword.ResetPasswordResponse
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityForgotOtpBinding
import com.lanrador.check4me.screens.auth.AuthActivity
import retrofit2.Response
import rx.Subscriber

class ForgotOtpShelter(var activity: AuthActivity, activityForgotOtpBinding: ActivityForgotOtpBinding) :
    Shelter(activityForgotOtpBinding) {
    /**
     * Set only by showShelter(email); while it is null, resendToken sends no request.
     */
    var email: String?=null

    /**
     * The cast holds because the constructor accepts only an ActivityForgotOtpBinding and passes
     * it to the base class.
     */
    override fun layout(): ActivityForgotOtpBinding {
        return super.getLayout_data_binding() as ActivityForgotOtpBinding
    }

    init {
        layout().apply {
                // Checks run top to bottom and stop at the first failure, so each tap shows one
                // error; e.g. a filled token with both password fields blank reports the missing
                // new password, not the missing confirmation.
                confirmButton.setOnClickListener {

                    // Only an exactly empty string fails; a field holding just spaces passes this
                    // check.
                    if (tokenField.text.toString()=="")
                    {
                       activity.showErrorMessage("You haven't entered the token from your activation email",
                           activity.findViewById(R.id.myCoordinatorLayout))

                    }else if (passwordField.text.toString()=="")
                    {
                        activity.showErrorMessage("You haven't entered your new password",
                            activity.findViewById(R.id.myCoordinatorLayout))
                    }else if (confirmPasswordField.text.toString()=="")
                    {
                        activity.showErrorMessage("You haven't confirmed your new password",
                            activity.findViewById(R.id.myCoordinatorLayout))
                    }else if (confirmPasswordField.text.toString()!=passwordField.text.toString())
                    {
                        activity.showErrorMessage("Your passwords don't match",
                            activity.findViewById(R.id.myCoordinatorLayout))
                    }
                    else {
                        // The field values are read only after every check has passed; the loader
                        // shown here stays up until resetPassword's onNext hides it.
                        activity.hideKeyboard(activity)
                        val token = tokenField.text.toString()
                        val password=passwordField.text.toString()
                        activity.showLoader("Changing your password...")
                        resetPassword(token,password)
                    }

                }

            // No field is checked here, because the resend uses the stored email rather than
            // anything on this layout.
            resendButton.setOnClickListener {
                activity.showLoader("Resending your token...")
                resendToken()
            }
        }

    }



    /**
     * Splits on single spaces, capitalizes each piece, joins them with one space and trims the
     * trailing space; e.g. "jane doe" gives "Jane Doe". Runs of spaces produce empty pieces, so
     * the inner extra spaces survive: "a  b" gives "A  B".
     */
    private fun capFirstWords(str: String): String {
        var res = ""
        val listOfWords = str.split(" ").toMutableList()
        listOfWords.forEach {
            res += it.capitalize().plus(" ")
        }
        return res.trim()
    }
    /**
     * Stores the email for later resends, then shows the screen through the base showShelter().
     */
    fun showShelter(email:String) {
        this.email=email
        showShelter()
    }

    private fun resendToken() {
        if (email!=null)
        {
            // email is a mutable property, so Kotlin cannot smart-cast it after the null check;
            // the !! depends on that check.
            val request=ForgotPasswordRequest(email!!)
            activity.authViewModel.sendResetPasswordOtp(request)
                .subscribe(object : Subscriber<Response<ForgotPasswordResponse>>() {
                    override fun onError(e: Throwable?) {
                        activity.handleShowingErrors(e as Exception)
                    }
                    override fun onCompleted() {
                    }
                    override fun onNext(forgotPasswordResponse: Response<ForgotPasswordResponse>) {
                        // Statuses 400, 401, 403, 500 and 404 all parse the error body into a
                        // message and show it; any other status shows nothing, but the loader is
                        // still hidden below.
                        when(forgotPasswordResponse.code())
                        {
                            200->{
                                // A successful resend only shows the server's message and leaves
                                // the user on this screen to enter the new token.
                                forgotPasswordResponse.body()?.let {
                                    activity.showAlertMessage(message = it.message)
                                }
                            }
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
                        // Runs after every onNext, whatever the status; onError instead passes the
                        // exception to handleShowingErrors and does not reach this line.
                        activity.hideLoader()

                    }


                })
        }

    }






    private fun resetPassword (token:String,password:String) {
        val request=ResetPasswordRequest(token,password)
        activity.authViewModel.resetPassword(request)
            .subscribe(object : Subscriber<Response<ResetPasswordResponse>>(){
                override fun onError(e: Throwable?) {
                    activity.handleShowingErrors(e as Exception)
                }
                override fun onCompleted() {
                }
                override fun onNext(resetPasswordResponse: Response<ResetPasswordResponse>) {
                    when(resetPasswordResponse.code())
                    {
                        200->{
                            // Navigation to login happens only in the dialog's action, so it waits
                            // until the user dismisses the message; a 200 with no body shows
                            // nothing and does not navigate.
                            resetPasswordResponse.body()?.let {
                                activity.showAlertMessageAction(message = it.message)
                                {
                                        dialog, which ->
                                    activity.showLoginFromForgotOtp()
                                }
                            }
                        }
                        // Same status mapping as resendToken: the parsed error body is shown as an
                        // alert, and a null body or a null parsed message shows nothing.
                        400,401,403,500->{
                            resetPasswordResponse.errorBody()?.let {
                            val errorString = activity.getErrorMessageFromStream(it)
                                errorString?.let {
                                    activity.showAlertMessage(message = it)
                                }
                            }
                        }
                        404->{
                            resetPasswordResponse.errorBody()?.let {
                                val errorString = activity.getErrorMessageFromStream(it)
                                errorString?.let {
                                    activity.showAlertMessage(message = it)
                                }
                            }
                        }

                    }
                    // Hides the loader shown by the confirm button for every status, including
                    // statuses that match no branch.
                    activity.hideLoader()
                }


            })
    }
}
