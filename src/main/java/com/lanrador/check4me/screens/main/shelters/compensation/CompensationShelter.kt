/*
 * Shows the user's compensation requests in a vertical RecyclerView. The adapter is given the
 * shared `compensationRequests` list once, in `init`. `showShelter` and `refreshList` fetch the
 * requests through the activity's `compensationViewModel`. A 200 reply updates the activity's
 * points, refills the list in place and switches between the list and the empty-state view. Error
 * codes become alerts, or a logout for 401, and every reply or error hides the loader.
 */
package com.lanrador.check4me.screens.main.shelters.compensation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrador.check4me.core.adapters.CompensationRequestAdapter
import com.lanrador.check4me.core.api.models.compensation.CompensationResponse
import com.lanrador.check4me.core.api.models.compensation.Result
import com.lanrador.check4me.core.models.Compensation
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityCompensationsBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber

class CompensationShelter(
    var activity: MainActivity,
    activityCompensationsBinding: ActivityCompensationsBinding
) : Shelter(activityCompensationsBinding) {

    var compensationRequestAdapter: CompensationRequestAdapter =
        CompensationRequestAdapter(activity)

    /**
     * The adapter holds this same list instance, so it must only be changed in place (clear/add).
     * Assigning a new list here would leave the adapter showing the old one.
     */
    var compensationRequests: MutableList<Compensation> = ArrayList()

    override fun layout(): ActivityCompensationsBinding = layout_data_binding as ActivityCompensationsBinding

    /**
     * The adapter gets its list before it is attached to the RecyclerView, so the first layout
     * pass already reads `compensationRequests`.
     */
    init {
        layout().user = activity.user

        compensationRequestAdapter.compensationRequestsList = compensationRequests

        layout().compensationList.adapter = compensationRequestAdapter
        layout().compensationList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The list is still empty here, and `checkAdapterEmpty` is not called, so the empty-state
        // view is not set up until the first fetch succeeds.
        compensationRequestAdapter.notifyDataSetChanged()
    }


    /**
     * Capitalises the first letter of each space-separated word, e.g. "first city bank" becomes
     * "First City Bank". The trim only removes spaces at the very ends.
     */
    fun capFirstWords(str: String): String = str.split(" ").map { it.capitalize() }.joinToString(" ").trim()

    fun showLoader() {
        layout().loader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        layout().loader.visibility = View.GONE
    }

    /**
     * Runs only after a successful parse. Non-200 replies leave the list and empty-state
     * visibility as they were.
     */
    private fun checkAdapterEmpty() {
        if (compensationRequests.size == 0) {
            layout().emptyCheck.visibility = View.VISIBLE
            layout().compensationList.visibility = View.GONE
        } else {
            layout().emptyCheck.visibility = View.GONE
            layout().compensationList.visibility = View.VISIBLE
        }
    }

    override fun showShelter() {
        super.showShelter()

        // Fetches on every show without calling `showLoader`; only `refreshList` shows this
        // shelter's loader first.
        fetchCompensationRequests()
    }

    /**
     * `PaymentCashShelter` calls this after a cash request succeeds, so the list picks up the new
     * request.
     */
    fun refreshList() {
        showLoader()
        fetchCompensationRequests()
    }

    fun parseCompRequests(requests: @JvmSuppressWildcards List<Result>) {
        // Clearing first makes each fetch replace the list rather than append to it. An empty
        // `requests` leaves an empty list, and the empty-state view is shown.
        compensationRequests.clear()
        requests.forEach {
            compensationRequests.add(
                Compensation(
                    it.__v,
                    it._id,
                    it.accountNumber,
                    it.amount,
                    it.bankName,
                    it.createdAt,
                    it.paymentStatus,
                    it.updatedAt,
                    it.user,
                    it.withdrawalType
                )
            )
        }
        // The adapter is notified before the visibility toggle, so the list already holds the new
        // data when it becomes visible.
        compensationRequestAdapter.notifyDataSetChanged()
        checkAdapterEmpty()
    }

    private fun fetchCompensationRequests() {
        activity.compensationViewModel.compensationRequests()
            .subscribe(object : Subscriber<Response<CompensationResponse>>() {
                override fun onNext(compensationResponse: Response<CompensationResponse>) {
                    // On 200, points fall back to 0 if any part of the body chain is null. If
                    // `results` is null, the current list is left untouched.
                    if (compensationResponse.code() == 200) {
                        //Success
                        var availablePoints = compensationResponse.body()?.data?.compensations?.points ?: 0
                        activity.updatePoints(availablePoints)
                        compensationResponse.body()?.data?.compensations?.results?.let {
                            parseCompRequests(it)
                        }
                    } else if (compensationResponse.code() == 404) {
                        compensationResponse.errorBody()?.let {
                            val errorMessage = activity.getErrorMessageFromStream(it)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    else if (compensationResponse.code() == 500) {
                        compensationResponse.errorBody()?.let {
                            val errorMessage = activity.getErrorMessageFromStream(it)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    else if (compensationResponse.code() == 400) {
                        compensationResponse.errorBody()?.let {
                            val errorMessage = activity.getErrorMessageFromStream(it)
                            if (errorMessage != null) {
                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    else if (compensationResponse.code() == 401) {
                        // A 401 logs the user out instead of showing a message.
                        activity.logoutUser()
                    }

                    // Runs for every status code, including ones not handled above; onError hides it
                    // too.
                    hideLoader()
                }

                override fun onError(e: Throwable) {
                    // The Throwable is cast to Exception before being passed on. The loader is
                    // hidden here as well, because `onNext` does not run on error.
                    activity.handleShowingErrors(e as java.lang.Exception)
                    hideLoader()
                }

                override fun onCompleted() {

                }
            })
    }
}
