/*
 * Changes the signed-in user's password from the change-password layout inside MainActivity. The
 * save handler checks the current, new and confirm fields in order and stops at the first one that
 * is empty or mismatched. When all checks pass it hides the keyboard, shows the activity loader
 * and calls changePassword. changePassword posts through the activity's profileViewModel, shows
 * the server's message or error, clears the fields after a 200 with a body, and logs out on 401.
 * The loader is hidden and the save button enabled after every response.
 */
package com.lanrador.check4me.screens.main.shelters

import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordRequest
import com.lanrador.check4me.core.api.models.profile.updatepassword.UpdatePasswordResponse
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityChangePasswordBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber

class ChangePasswordShelter(
    var activity: MainActivity,
    activityChangePasswordBinding: ActivityChangePasswordBinding,
) : Shelter(activityChangePasswordBinding) {

    override fun layout() : ActivityChangePasswordBinding{
        return layout_data_binding as ActivityChangePasswordBinding
    }

    init {
        layout().saveButton.setOnClickListener {
            // Checks are exact comparisons with "", so whitespace-only input counts as filled; the
            // current password is never compared with the new one here.
            if (layout().currentPasswordField.text.toString() == ""){
                activity.showErrorMessage("You haven't entered your current password", activity.findViewById(R.id.myCoordinatorLayout))
            }else if (layout().passwordField.text.toString() == ""){
                activity.showErrorMessage("You haven't entered your new password", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().confirmPasswordField.text.toString() == ""){
                activity.showErrorMessage("You haven't confirmed your new password", activity.findViewById(R.id.myCoordinatorLayout))
            } else if (layout().confirmPasswordField.text.toString() != layout().passwordField.text.toString()){
                activity.showErrorMessage("Your new passwords don't match", activity.findViewById(R.id.myCoordinatorLayout))
            } else {
                activity.hideKeyboard(activity)
                // Only the new password is sent; the confirmation field is used just for the match
                // check above.
                val currentPassword = layout().currentPasswordField.text.toString()
                val newPassword = layout().passwordField.text.toString()

                activity.showLoader("Updating your password...")
                changePassword(currentPassword, newPassword)
            }
        }
    }

    fun capFirstWords(str: String): String {
        return str.split(" ").toMutableList()
            .map {
                it.capitalize()
            }.joinToString(" ").trim()
    }

    /**
     * Empties all three fields, so another save fails the first check until the user types the
     * passwords again.
     */
    fun clearFields(){
        layout().currentPasswordField.setText("")
        layout().passwordField.setText("")
        layout().confirmPasswordField.setText("")
    }


    private fun changePassword(currentPassword: String, newPassword: String) {
        val postRequest = UpdatePasswordRequest(currentPassword, newPassword)

        val postCall = activity.profileViewModel.updatePassword(postRequest)

        postCall.subscribe(object : Subscriber<Response<UpdatePasswordResponse>>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                // The button is re-enabled on error too, as at the end of onNext.
                layout().saveButton.isEnabled = true
                activity.handleShowingErrors(e as Exception)
            }

            override fun onNext(updatePasswordResponse: Response<UpdatePasswordResponse>) {
                when (updatePasswordResponse.code()) {
                    200 -> {
                        val body = updatePasswordResponse.body()
                        // A 200 without a body shows nothing and leaves the typed passwords in
                        // place.
                        if (body != null) {
                            activity.showAlertMessage(message = body.message)
                            clearFields()

                        }
                    }
                    // Each error code shows an alert only when an error body exists and a message
                    // can be read from it.
                    404 -> {
                        val errorBody = updatePasswordResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    400 -> {
                        val errorBody = updatePasswordResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    500 -> {
                        val errorBody = updatePasswordResponse.errorBody()
                        if (errorBody != null) {
                            val errorMessage = activity.getErrorMessageFromStream(errorBody)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    // A 401 (Unauthorized) ends the session through the activity instead of
                    // showing an alert; the lines after the when still run afterwards.
                    401 -> {
                        activity.logoutUser()
                    }
                }
                // Every code reaches this line, including codes not listed, so the loader from the
                // save handler is dismissed on any response.
                activity.hideLoader()
                layout().saveButton.isEnabled = true
            }

        })

    }
}
