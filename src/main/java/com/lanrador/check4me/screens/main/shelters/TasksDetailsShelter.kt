/*
 * Shows one task's details and lets the user begin a submission for it. The task property must be
 * assigned before showShelter runs. showShelter binds the task to the layout, formats its start
 * and end dates through the activity and loads its banner with Glide. The begin button switches to
 * the questions shelter and then sends a start request for the task. Only errors from that request
 * are acted on.
 */
package com.lanrador.check4me.screens.main.shelters

import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionRequest
import com.lanrador.check4me.core.api.models.submissions.start.StartSubmissionResponse
import com.lanrador.check4me.core.models.Task
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityTasksDetailsBinding
import com.lanrador.check4me.screens.main.MainActivity
import retrofit2.Response
import rx.Subscriber

class TasksDetailsShelter(activity: MainActivity, activityTasksDetailsBinding: ActivityTasksDetailsBinding) : Shelter(activityTasksDetailsBinding) {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, either in
     * showShelter or on a begin click.
     */
    lateinit var task: Task
    var activity = activity
    var previousShelter : Int? = null


    init {
        // This is read once at construction, so it holds the screen that was current then. It is
        // null if AppState has no instance.
        previousShelter = AppState.instance?.currentScreen

        layout().beginButton.setOnClickListener {

            // Navigation happens before the request is sent, so the questions screen never waits
            // for the response.
            this.activity.showTaskQuestionsShelter(task)

            val startSubmissionRequest = StartSubmissionRequest(
                task._id
            )

            this.activity.submissionsViewModel.startSubmitSubmissions(startSubmissionRequest).subscribe(object: Subscriber<Response<StartSubmissionResponse>>(){
                override fun onError(e: Throwable?) {
                    this@TasksDetailsShelter.activity.handleShowingErrors(e as Exception)
                }

                override fun onCompleted() {

                }

                // The success response is not read, so a non-2xx status passes silently.
                override fun onNext(startSubmissionResponse: Response<StartSubmissionResponse>) {

                }

            })
        }
    }

    override fun layout(): ActivityTasksDetailsBinding {
        return layout_data_binding as ActivityTasksDetailsBinding
    }

    /**
     * Capitalizes each space-separated word and trims the ends, so "city park" becomes "City
     * Park".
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
        val url: Uri = Uri.parse(task.bannerUrl)
        layout().task = task
        layout().taskStart.text = activity.formatDateFromString(task.startDate)
        layout().taskEnd.text = activity.formatDateFromString(task.endDate)

        Glide.with(activity)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(14))
            .into(layout().taskPhoto)
    }
}
