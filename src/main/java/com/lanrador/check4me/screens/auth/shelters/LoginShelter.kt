/*
 * Runs the login screen: it checks the email and password fields, asks Firebase for the instance
 * ID token, then sends both with the credentials through activity.authViewModel.loginUser. The
 * flow is click, then loader shown, then token fetch, then login request, then the reply handled
 * by status code, and it is all asynchronous. Each step calls back into the AuthActivity held in
 * activity for alerts, the loader, the keyboard and navigation. The only state kept here is that
 * activity reference and the binding held by the Shelter base class.
 */
package com.lanrador.check4me.screens.auth.shelters

import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.login.LoginRequest
import com.lanrador.check4me.core.api.models.login.LoginResponse
import com.lanrador.check4me.core.models.Check4MeUser
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityLoginBinding
import com.lanrador.check4me.screens.auth.AuthActivity
import retrofit2.Response
import rx.Subscriber

class LoginShelter(activity: AuthActivity, activityLoginBinding: ActivityLoginBinding) :
        Shelter(activityLoginBinding) {

    /**
     * The cast holds because the constructor hands Shelter an ActivityLoginBinding.
     */
    override fun layout(): ActivityLoginBinding = this.layout_data_binding as ActivityLoginBinding

    var activity: AuthActivity = activity

    /**
     * Sends the login request and maps the HTTP status of the reply onto screen actions. It is
     * called only from getFirebaseToken, once the device token is known.
     */
    fun loginUser(email: String, password: String, deviceToken: String) {

        // The LoginRequest arguments are positional with password first, so swapping email and
        // password here would send them in the wrong fields.
        val loginRequest = LoginRequest(password, email, deviceToken)
        activity.authViewModel
                .loginUser(loginRequest)
                .subscribe(object : Subscriber<Response<LoginResponse>>() {
                    override fun onNext(loginResponse: Response<LoginResponse>) {
                        // The 400, 401, 404 and 500 statuses show the server's error text, 403
                        // opens confirmation, and any other status, such as 409, shows nothing.
                        when (loginResponse.code()) {
                            200 -> {
                                //after successful login
                                val responseObject = loginResponse.body()
                                // If the body is null, no user is saved, but the app still goes on
                                // to the main screen.
                                responseObject?.let {
                                    val user = Check4MeUser(it.data.user, it.data.token)
                                    activity.authViewModel.saveUser(user)
                                }
                                activity.goToMainScreen()
                            }
                            401 -> {
                                loginResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            400 -> {
                                loginResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            403 -> {
                                //registered but not confirmed
                                activity.showConfirmation(email)
                            }
                            404 -> {
                                loginResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                            }
                            500 -> {
                                loginResponse.errorBody()?.let {
                                    val errorMessage = activity.getErrorMessageFromStream(it)
                                    errorMessage?.let {
                                        activity.showAlertMessage(message = errorMessage)
                                    }
                                }
                                //internal Server Error here

                            }
                        }
                        // Runs after every status handled in onNext, including unlisted ones, and
                        // runs after goToMainScreen in the 200 case.
                        activity.hideLoader()
                    }

                    override fun onCompleted() {
                        //do nothing
                    }

                    override fun onError(e: Throwable?) {
                        // Transport or parse failures arrive here instead of onNext, so hideLoader
                        // above is not called on this path.
                        activity.handleShowingErrors(e as Exception)
                    }

                })
    }

    init {
        layout().loginButton.setOnClickListener {
            // Only an exactly empty field is rejected, so an input of "  " passes this check.
            if (layout().emailField.text.toString() == "") {
                // Only the email message gets the coordinator layout; the password message below
                // is shown without one.
                val coordinatorLayout = activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout)
                activity.showErrorMessage("You haven't entered your email", coordinatorLayout)
            } else if (layout().passwordField.text.toString() == "") {
                activity.showErrorMessage("You haven't entered your password")
            } else {
                activity.hideKeyboard(activity)
                activity.showLoader("Logging you in...")
                // The request starts only after the token callback fires, so the loader stays up
                // until the reply arrives.
                getFirebaseToken()
            }
        }
        layout().registerButton.setOnClickListener {
            activity.hideKeyboard(activity)
            // The shelter is hidden before the register view is shown, and the clicked view is
            // passed on.
            hideShelter()
            activity.showRegister(it)
        }
        layout().forgotButton.setOnClickListener {
            activity.showForgotPassword()
        }
    }

    fun getFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        // On failure the error is only logged, and loginUser is not called.
                        if (!task.isSuccessful) {
                            Log.e("Firebase Check4Me", "getInstanceId failed", task.exception)
                            return
                        }

                        // Get new Instance ID token

                        val token = task.result?.token ?: ""
                        // The fields are read when the token arrives, not at click time, so edits
                        // made in between are what gets sent.
                        loginUser(layout().emailField.text.toString(), layout().passwordField.text.toString(), token)
                    }
                })
    }
}
