/*
 * Cash-out form: the user picks a bank, enters an account number and an amount, and the pay button
 * sends a "CASH" withdrawal through the activity's `compensationViewModel`. The bank list is
 * fetched on the first `showShelter` and again on later shows until a 200 reply with a body
 * arrives, tracked by `loadedBanks`. Input is validated in a fixed order before any network call.
 * On success the fields are reset, the user's points are fetched again and `compensationShelter`
 * refreshes its list. The activity-level loader is shown before each request and hidden in
 * `onNext`.
 */
package com.lanrador.check4me.screens.main.shelters.compensation

import android.util.Log
import com.lanrador.check4me.R
import com.lanrador.check4me.core.api.models.compensation.banks.GetBanksResponse
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestRequestCash
import com.lanrador.check4me.core.api.models.compensation.request.CompensationRequestResponse
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityPaymentCashBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber

class PaymentCashShelter(
    var activity: MainActivity,
    activityPaymentCashBinding: ActivityPaymentCashBinding
) : Shelter(activityPaymentCashBinding) {

    /**
     * Holds the "Select your bank" placeholder at index 0, followed by bank names in response
     * order, and is passed to `bankField.setItems`.
     */
    val bankNames: MutableList<String> = ArrayList()
    /**
     * Set only after a 200 reply with a non-null body, so any other outcome lets the next
     * `showShelter` try again.
     */
    internal var loadedBanks = false

    override fun layout(): ActivityPaymentCashBinding =
        layout_data_binding as ActivityPaymentCashBinding

    fun capFirstWords(str: String): String = str.split(" ").map { it.capitalize() }.joinToString(" ").trim()

    /**
     * True for zero or negative amounts, e.g. "0" or "-5". The pay handler calls it only after
     * `toIntOrNull` has accepted the text, so `parseInt` does not throw there.
     */
    private fun isAmountSmall(amount: String) : Boolean {
        val enteredAmount: Int = Integer.parseInt(amount)
        Log.e("Bre", enteredAmount.toString())
        return enteredAmount <= 0
    }

    /**
     * Compares the amount with the user's points, treating null points as 0, e.g. 500 against 300
     * points gives false.
     */
    private fun amountAvailable(amount: String) : Boolean {
        val enteredAmount: Int = Integer.parseInt(amount)
        val currentPoints : Int = activity.user.points ?:0
        return enteredAmount <= currentPoints
    }

    init {

        // Checks run top to bottom, and only the first failure is reported: bank, account, amount
        // present, amount is an Int, amount above zero. The request is sent only if every check
        // passes.
        layout().payButton.setOnClickListener{
            activity.hideKeyboard(activity)

            // The placeholder text counts as no selection; it is what `clearFields` writes back
            // after a successful request.
            if (layout().bankField.text.toString() == "Select your bank" ||
                layout().bankField.text.toString().isEmpty()) {
                activity.showErrorMessage("Please select your bank", activity.findViewById(R.id.myCoordinatorLayout))
            }
            else if (layout().accountField.text.toString() == "") {
                activity.showErrorMessage("You haven't entered your account number", activity.findViewById(R.id.myCoordinatorLayout))
            }
            else if (layout().amountField.text.toString() == "") {
                activity.showErrorMessage("Please enter the amount you want to cash out in Naira", activity.findViewById(R.id.myCoordinatorLayout))
            }
            else if (layout().amountField.text.toString().toIntOrNull() == null) {
                activity.showErrorMessage("The amount entered is not valid", activity.findViewById(R.id.myCoordinatorLayout))
            }
            else if (isAmountSmall(layout().amountField.text.toString())) {
                activity.showErrorMessage("The amount entered is too small", activity.findViewById(R.id.myCoordinatorLayout))
            }
            else {
                // The loader is shown before sending and is hidden in `onNext` of the request.
                activity.showLoader("Sending your request...")
                sendCashRequest()
            }
        }


    }

    fun clearFields() {
        // The placeholder text is restored so that the bank check rejects the form until a new
        // bank is picked.
        layout().bankField.text = "Select your bank"
        layout().accountField.setText("")
        layout().amountField.setText("")
    }


    private fun sendCashRequest() {
        // Validation has already confirmed this text parses as a positive Int.
        val amount = Integer.parseInt(layout().amountField.text.toString())
        val withdrawalType = "CASH"
        val bankName = layout().bankField.text.toString()
        val accountNumber = layout().accountField.text.toString()
        val request = CompensationRequestRequestCash(amount, withdrawalType, bankName, accountNumber)
        activity.compensationViewModel.sendCashRequest(
            request
        ).subscribe(object: Subscriber<Response<CompensationRequestResponse>>(){
            override fun onNext(compensationRequestResponse: Response<CompensationRequestResponse>) {
                // A 200 reply with a null body runs none of the success steps; only the loader is
                // hidden.
                if (compensationRequestResponse.code() == 200) {
                    compensationRequestResponse.body()?.let {
                        clearFields()
                        activity.showAlertMessage(message = it.message)
                        activity.fetchUserPoints()
                        // That shelter's `refreshList` shows its own loader and fetches the list
                        // again, so the new request appears there.
                        activity.compensationShelter.refreshList()
                    }
                }

                else if (compensationRequestResponse.code() == 404) {
                    compensationRequestResponse.errorBody()?.let {
                        val errorMessage = activity.getErrorMessageFromStream(it)
                        if (errorMessage != null) {
                            activity.showAlertMessage(message = errorMessage)
                        }
                    }
                }
                else if (compensationRequestResponse.code() == 500) {
                    compensationRequestResponse.errorBody()?.let {
                        val errorMessage = activity.getErrorMessageFromStream(it)
                        if (errorMessage != null) {
                            activity.showAlertMessage(message = errorMessage)
                        }
                    }
                }
                else if (compensationRequestResponse.code() == 400) {
                    compensationRequestResponse.errorBody()?.let {
                        val errorMessage = activity.getErrorMessageFromStream(it)
                        if (errorMessage != null) {
                            activity.showAlertMessage(message = errorMessage)
                        }
                    }
                }
                else if (compensationRequestResponse.code() == 401) {
                    compensationRequestResponse.errorBody()?.let {
                        val errorMessage = activity.getErrorMessageFromStream(it)
                        if (errorMessage != null) {
                            activity.showAlertMessage(message = errorMessage)
                        }
                    }
                }

                // Runs for every status code, including ones not handled above.
                activity.hideLoader()
            }

            override fun onError(e: Throwable) {
                activity.handleShowingErrors(e as java.lang.Exception)
            }

            override fun onCompleted() {

            }

        })
    }

    override fun showShelter() {
        // The bank fetch starts before the shelter is shown, and the spinner is filled when the
        // reply arrives.
        loadBanks()
        super.showShelter()
    }

    private fun loadBanks() {
        // Skips the request once banks have loaded, so `bankNames` is not refilled on later shows.
        if (!loadedBanks) {
            activity.showLoader("Fetching available banks")
            activity.compensationViewModel.allowedBanks()
                .subscribe(object : Subscriber<Response<GetBanksResponse>>() {
                    override fun onNext(getBanksResponse: Response<GetBanksResponse>) {

                        // On 200 the placeholder goes first and each bank is appended after it,
                        // e.g. two banks give three entries.
                        if (getBanksResponse.code() == 200) {
                            // Placeholder entry shown before the banks
                            bankNames.add("Select your bank")

                            getBanksResponse.body()?.let { response ->
                                for (bankDetails in response.data) {
                                    bankNames.add(bankDetails.name)
                                }

                                // The spinner items are set only when the body is present, in the
                                // same step as setting `loadedBanks`.
                                layout().bankField.setItems(bankNames)

                                loadedBanks = true
                            }
                        }
                        else if (getBanksResponse.code() == 404) {
                            getBanksResponse.errorBody()?.let {
                                val errorMessage = activity.getErrorMessageFromStream(it)
                                if (errorMessage != null) {
                                    activity.showAlertMessage(message = errorMessage)
                                }
                            }
                        }
                        else if (getBanksResponse.code() == 500) {
                            getBanksResponse.errorBody()?.let {
                                val errorMessage = activity.getErrorMessageFromStream(it)
                                if (errorMessage != null) {
                                    activity.showAlertMessage(message = errorMessage)
                                }
                            }
                        }
                        else if (getBanksResponse.code() == 400) {
                            getBanksResponse.errorBody()?.let {
                                val errorMessage = activity.getErrorMessageFromStream(it)
                                if (errorMessage != null) {
                                    activity.showAlertMessage(message = errorMessage)
                                }
                            }
                        }
                        else if (getBanksResponse.code() == 401) {
                            getBanksResponse.errorBody()?.let {
                                val errorMessage = activity.getErrorMessageFromStream(it)
                                if (errorMessage != null) {
                                    activity.showAlertMessage(message = errorMessage)
                                }
                            }
                        }


                            // The loader is hidden for every status code that reaches `onNext`.
                            activity.hideLoader()


                    }

                    override fun onError(e: Throwable) {
                        // The Throwable is cast to Exception before being passed to the activity's
                        // error handling.
                        activity.handleShowingErrors(e as Exception)
                    }

                    override fun onCompleted() {
                    }
                })
        }
    }

}
