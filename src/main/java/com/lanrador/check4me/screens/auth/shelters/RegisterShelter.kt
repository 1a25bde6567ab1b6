/*
 * Registers a new account from the register layout inside AuthActivity. The button handler checks
 * the fields in a fixed order and stops at the first failure, so only one error shows per tap.
 * When all checks pass it hides the keyboard, shows a loader and calls registerUser. registerUser
 * sends the request through the activity's authViewModel, then either opens a confirmation screen
 * or shows an alert, depending on the response code, and hides the loader after any response. The
 * relogin button hides this shelter and hands control back to the activity's login screen.
 */
package com.lanrador.check4me.screens.auth.shelters

import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.register.RegisterRequest
import com.lanrador.check4me.core.api.models.register.RegisterResponse
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityRegisterBinding
import com.lanrador.check4me.screens.auth.AuthActivity
import retrofit2.Response
import rx.Subscriber

class RegisterShelter(
    var activity: AuthActivity,
    activityRegisterBinding: ActivityRegisterBinding,
) : Shelter(activityRegisterBinding) {

    /**
     * Casts the binding stored by the base class to the register type; the cast succeeds because
     * the constructor passes an ActivityRegisterBinding up to Shelter.
     */
    override fun layout() : ActivityRegisterBinding{
        return layout_data_binding as ActivityRegisterBinding
    }

    init {

        layout().registerButton.setOnClickListener {
            // Emptiness is an exact match against "", so a field holding only spaces passes this
            // check and reaches the request.
            if (layout().nameField.text.toString() == ""){
                activity.showErrorMessage("You haven't entered your fullname", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().emailField.text.toString() == ""){
                activity.showErrorMessage("You haven't entered your email", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().passwordField.text.toString() == ""){
                activity.showErrorMessage("You haven't entered your password", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().confirmPasswordField.text.toString() == ""){
                activity.showErrorMessage("You haven't confirmed your password", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().confirmPasswordField.text.toString() != layout().passwordField.text.toString()){
                activity.showErrorMessage("Your passwords don't match", activity.findViewById(R.id.myCoordinatorLayout))
            } else {
                activity.hideKeyboard(activity)

                // Only the name is reformatted; email and password are sent exactly as typed.
                val name = capFirstWords(layout().nameField.text.toString())
                val email = layout().emailField.text.toString()
                val password = layout().passwordField.text.toString()
                activity.showLoader("Creating your account...")
                registerUser(name, email, password)
            }
        }

        layout().reLoginButton.setOnClickListener {
            activity.hideKeyboard(activity)
            // Hides itself before asking the activity to show login, so the two layouts are not
            // left visible together.
            hideShelter()
            activity.showLogin(it)
        }

    }

    /**
     * Splits on single spaces, capitalizes each piece and rejoins with single spaces. For example,
     * "ada  lovelace" splits into "ada", "" and "lovelace" and comes back as "Ada  Lovelace"; the
     * double space survives because the empty piece is kept. trim only removes whitespace at the
     * two ends.
     */
    fun capFirstWords(str: String): String {
        return str.split(" ").toMutableList()
            .map {
                it.capitalize()
            }.joinToString(" ").trim()
    }

    private fun registerUser(name: String, email: String, password: String) {
        val postRequest = RegisterRequest(name, email, password)
        val postCall = activity.authViewModel.registerUser(postRequest)

        postCall.subscribe(object : Subscriber<Response<RegisterResponse>>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                activity.handleShowingErrors(e as Exception)
            }

            override fun onNext(registerResponse: Response<RegisterResponse>) {
                // Codes other than 200, 400, 401, 404 and 500 show nothing, but they still reach
                // hideLoader below.
                when (registerResponse.code()) {
                    200 -> {
                        val body = registerResponse.body()
                        body?.message
                        // The confirmation is keyed on the email the user typed, not on any field
                        // of the response.
                        activity.showConfirmation(email)

                    }
                    404 -> {
                        // An alert appears only if an error body exists and
                        // getErrorMessageFromStream returns a message; otherwise the loader just
                        // closes with nothing shown. The 500, 400 and 401 branches below work the
                        // same way.
                        val errorBody = registerResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    500 -> {
                        val errorBody = registerResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    400 -> {
                        val errorBody = registerResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }

                    401 -> {
                        val errorBody = registerResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                }
                // Every response code reaches this line, so the loader from the click handler is
                // dismissed whenever onNext fires.
                activity.hideLoader()
            }

        })

    }

}
