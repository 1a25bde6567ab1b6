/*
 * Shows the user's submissions as a list and loads them through the activity's submissions view
 * model. showShelter shows the loader and starts a fetch, and swipe-to-refresh starts another
 * fetch without the loader. A 200 response with a body goes to parseSubmissions. That method
 * refills the one list given to the adapter, redraws it and toggles the empty view. A 401 logs the
 * user out, and 400, 404 and 500 show the error body's message. After every response or error,
 * hideLoader clears the loader and the refresh spinner.
 */
package com.lanrador.check4me.screens.main.shelters

import android.view.View
import com.lanrador.check4me.core.adapters.SubmissionsAdapter
import com.lanrador.check4me.core.api.models.submissions.Result
import com.lanrador.check4me.core.api.models.submissions.SubmissionsResponse
import com.lanrador.check4me.core.models.Submission
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivitySubmissionsBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber
import androidx.recyclerview.widget.LinearLayoutManager

class SubmissionsShelter(activity: MainActivity, activitySubmissionsBinding: ActivitySubmissionsBinding) : Shelter(activitySubmissionsBinding) {

    /**
     * parseSubmissions clears and refills this same list object, which init hands to the adapter,
     * so it is never reassigned here.
     */
    var submissions: MutableList<Submission> = mutableListOf()
    lateinit var submissionsAdapter: SubmissionsAdapter
    var activity = activity

    init {
        layout().user = activity.user
        submissionsAdapter = SubmissionsAdapter(activity)
        submissionsAdapter.submissionList = submissions
        layout().submissionslist.adapter = submissionsAdapter
        layout().submissionslist.layoutManager = LinearLayoutManager(activity)
        submissionsAdapter.notifyDataSetChanged()
        // A pull re-runs the fetch without showing the loader, and the spinner is stopped once the
        // response or error arrives.
        layout().swiperefresh.setOnRefreshListener() {
            fetchSubmissions()
        }
    }

    override fun layout(): ActivitySubmissionsBinding {
        return layout_data_binding as ActivitySubmissionsBinding
    }

    /**
     * Splits on single spaces, capitalizes each word's first letter and trims the ends. For
     * example, "open  park gate" becomes "Open  Park Gate": the empty word between the two spaces
     * keeps the double space.
     */
    fun capFirstWords(str: String): String {
        var temp = ""
        for (word in str.split(" ").toMutableList()) {
            temp += "${word.capitalize()} "
        }

        return temp.trim()
    }

    override fun showShelter() {
        super.showShelter()
        // The loader is made visible before the request so it covers the whole wait.
        showLoader()
        fetchSubmissions()
    }

    private fun fetchSubmissions() {

        activity.submissionsViewModel.getSubmissions().subscribe(object: Subscriber<Response<SubmissionsResponse>>(){
            override fun onNext(submissionsResponse: Response<SubmissionsResponse>) {

                // A status code not listed here, such as 403, shows nothing and leaves the current
                // list as it is, and the loader is still hidden below.
                when(submissionsResponse.code()){
                    200->{
                        // A 200 with a null body leaves the previous list on screen.
                        if(submissionsResponse.body() != null){
                            parseSubmissions(submissionsResponse.body()!!.data.results)
                        }
                    }
                    401->{
                        activity.logoutUser()
                    }
                    // The 404, 500 and 400 branches all behave the same way: an alert appears only
                    // when there is an error body and a message can be read from it. Otherwise the
                    // status is silent.
                    404->{
                        if(submissionsResponse.errorBody() != null){
                            val errorMessage= activity.getErrorMessageFromStream(submissionsResponse.errorBody()!!)

                            if(errorMessage != null) {

                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    500->{
                        if(submissionsResponse.errorBody() != null){
                            val errorMessage= activity.getErrorMessageFromStream(submissionsResponse.errorBody()!!)

                            if(errorMessage != null) {

                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                    400->{
                        if(submissionsResponse.errorBody() != null){
                            val errorMessage= activity.getErrorMessageFromStream(submissionsResponse.errorBody()!!)

                            if(errorMessage != null) {

                                activity.showAlertMessage(message = errorMessage)
                            }
                        }
                    }
                }

                hideLoader()
            }

            // Failures that produce no response, such as transport errors, go to the activity's
            // shared error handler.
            override fun onError(e: Throwable?) {
                activity.handleShowingErrors(e as Exception)
                hideLoader()
            }

            override fun onCompleted() {

            }

        })
    }

    fun hideLoader(){
        layout().loader.visibility = View.GONE
        // Also stops the swipe-to-refresh spinner, whatever the fetch ended with.
        layout().swiperefresh.isRefreshing = false
    }

    private fun showLoader() {
        layout().loader.visibility = View.VISIBLE
    }

    /**
     * Flattens each Result and its nested task into one Submission. The arguments are positional,
     * so their order must match the Submission constructor exactly.
     */
    fun parseSubmissions(submissionsToParse: List<Result>) {
        // Clearing first makes a refresh replace the list instead of appending to it. An empty
        // input leaves the list empty, and the empty view is shown.
        submissions.clear()
        for(sub in submissionsToParse) {

            val submission = Submission(
                sub.__v,
                sub._id,
                sub.task.bannerUrl,
                sub.task.category,
                sub.task.address,
                sub.createdAt,
                sub.task.createdBy,
                sub.task.description,
                sub.task.endDate,
                sub.task.name,
                sub.organisation,
                sub.task.points,
                sub.submission,
                sub.task.startDate,
                sub.status,
                sub.updatedAt
            )
            submissions.add(submission)
        }
        // Stops the swipe-to-refresh spinner. This is only reached on a 200 response with a body;
        // hideLoader stops it after every other response and error.
        layout().swiperefresh.isRefreshing = false
        submissionsAdapter.notifyDataSetChanged()
        // Runs after the list is refilled because it reads the list's size.
        checkAdapterEmpty()
    }

    private fun checkAdapterEmpty() {
        // A size of zero shows the empty view, and any other size hides it.
        if(submissions.size == 0){
            layout().emptyCheck.visibility = View.VISIBLE
        } else {
            layout().emptyCheck.visibility = View.GONE
        }
    }
}
