/*
 * Runs the airtime recharge form: it fills the provider picker, checks the inputs when the pay
 * button is pressed, and submits an airtime compensation request through the activity's
 * compensation view model. The checks live in the click listener set up in init. Only when every
 * check passes does it show a loader and call sendRechargeRequest, which reads the same three
 * fields again and sends them. The response handler branches on the HTTP status. On 200 it resets
 * the form, shows the server message and asks the activity to refresh points and the compensation
 * list; on 400, 401, 404 or 500 it shows the server's error text.
 */
package com.lanrador.check4me.screens.main.shelters.compensation

import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.compensation.rechargerequest.CompensationRequestRequestRecharge
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestResponse
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityPaymentRechargeBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber

class PaymentRechargeShelter(var activity : MainActivity, activityPaymentRechargeBinding: ActivityPaymentRechargeBinding) : Shelter(activityPaymentRechargeBinding) {


    /**
     * Entries for the provider picker, with a placeholder label at index 0. The click handler and
     * clearFields use that same literal, so changing the label means changing all three places.
     */
    private val networkNames = mutableListOf<String>()


    init {
        networkNames.add("Select your network")
        networkNames.add("Mtn")
        networkNames.add("9mobile")
        networkNames.add("Airtel")
        networkNames.add("Glo")
        networkNames.add("AT&T")

        layout().serviceField.setItems(networkNames)


        layout().payButton.setOnClickListener {
            activity.hideKeyboard(activity)
            // Checks run in a fixed order: provider, then phone, then empty amount, then a whole
            // number that fits in an Int, then amount above zero. Only the first failing check shows a message, and the request is sent
            // only when all pass.
            if (layout().serviceField.text.toString() != "Select your network" && layout().serviceField.text.toString() != ""){
                if (layout().phoneField.text.toString() == ""){
                    activity.showErrorMessage("You haven't entered your phone number",activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout) )
                }else if(layout().amountField.text.toString() == "") {
                    activity.showErrorMessage("Please enter the amount you want to cash out in Naira",activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout) )
                }else if(layout().amountField.text.toString().toIntOrNull() == null) {
                    activity.showErrorMessage("The amount entered is not valid",activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout) )
                }else if(isAmountSmall(layout().amountField.text.toString())) {
                    activity.showErrorMessage("The amount entered is too small",activity.activityMainBinding.myCoordinatorLayout )
                }
                else {
                    activity.showLoader("Sending your request...")
                    sendRechargeRequest()
                }
            }else {
                activity.showErrorMessage("Please select your service provider",activity.findViewById<CoordinatorLayout>(R.id.myCoordinatorLayout) )
            }
        }
    }


    override fun layout(): ActivityPaymentRechargeBinding {
       return layout_data_binding as ActivityPaymentRechargeBinding
    }

    /**
     * Splits on single spaces, capitalizes the first letter of each piece, puts a space after each
     * and trims the trailing one. For example "mtn nigeria" becomes "Mtn Nigeria", and a double
     * space survives as a double space.
     */
    fun capFirstWords(str: String): String {
        return str.split(" ").toMutableList().map { it.capitalize() }.joinToString("") { "$it " }.trim()
    }

    /**
     * Returns the backing mutable list itself, typed as a read-only List.
     */
    fun getNetworkNames(): List<String> {
        return networkNames
    }
    /**
     * Putting the placeholder text back makes the provider check fail until the user picks a
     * network again.
     */
    fun clearFields() {
        layout().serviceField.setText("Select your network")
        layout().phoneField.setText("")
        layout().amountField.setText("")
    }

    /**
     * Expects a string that parses as an Int, otherwise toInt throws. It returns true for zero or
     * below, so "0" and "-5" count as too small and "1" does not.
     */
    private fun isAmountSmall(amount: String) : Boolean{
        val amountInt = amount.toInt()

        Log.e("Bre",amountInt.toString())


        return if(amountInt  <= 0)  true  else false
    }
     /**
      * A null points value is treated as 0, so any positive amount counts as more than the user
      * has. For example, amount 50 with 30 points returns true.
      */
     private fun amountAvailable(amount: String) : Boolean{
        val amountInt = amount.toInt()

        val usersPoints = activity.user.points ?: 0

        Log.e("Bre",usersPoints.toString())
        Log.e("Bre",amountInt.toString())


        return if(amountInt  > usersPoints)  true  else false
    }

    private fun sendRechargeRequest() {
        // Parses the same field text that the click handler has already validated.
        val amount = layout().amountField.text.toString().toInt()
        val type = "AIRTIME"
        val network = layout().serviceField.text.toString()
        val  phone = layout().phoneField.text.toString()

        // The network value is the picker's display text as chosen, for example "Mtn".
        var request = CompensationRequestRequestRecharge(amount,type,network,phone)


        activity.compensationViewModel.sendRechargeRequest(request).subscribe(object : Subscriber<Response<CompensationRequestResponse>>() {
            override fun onCompleted() {

            }
            override fun onError(e: Throwable?) {
                activity.handleShowingErrors(e as Exception)
            }

            override fun onNext(compensationRequestResponse: Response<CompensationRequestResponse>) {


                // Codes not listed here show no message, but the loader below is still hidden.
                when (compensationRequestResponse.code()) {
                    200 -> {

                        // If the 200 response has no body, none of the success steps run: the form
                        // is not cleared and nothing is refreshed.
                        compensationRequestResponse.body()?.apply {
                            clearFields()
                            activity.showAlertMessage(
                                message = this.message

                            )
                            activity.fetchUserPoints()
                            activity.compensationShelter.refreshList()
                        }
                    }

                    400 -> {
                        compensationRequestResponse.errorBody()?.let {
                            // If no message can be read from the error body, nothing is shown to
                            // the user.
                            val message = activity.getErrorMessageFromStream(it)
                            message?.let {
                                activity.showAlertMessage(
                                    message = message
                                )
                            }
                        }
                    }

                    500 -> {
                        compensationRequestResponse.errorBody()?.let {
                            val message = activity.getErrorMessageFromStream(it)
                            message?.let {
                                activity.showAlertMessage(
                                    message = message
                                )
                            }
                        }
                    }

                    401 -> {
                        compensationRequestResponse.errorBody()?.let {
                            val message = activity.getErrorMessageFromStream(it)
                            message?.let {
                                activity.showAlertMessage(
                                    message = message
                                )
                            }
                        }
                    }

                    404 -> {
                        compensationRequestResponse.errorBody()?.let {
                            val message = activity.getErrorMessageFromStream(it)
                            message?.let {
                                activity.showAlertMessage(
                                    message = message
                                )
                            }
                        }
                    }
                }
                // Runs after every status branch, so the loader shown before sending is hidden for
                // any response delivered to onNext.
                activity.hideLoader()
            }

        })

    }

    override fun showShelter() {
        super.showShelter()

    }

}
