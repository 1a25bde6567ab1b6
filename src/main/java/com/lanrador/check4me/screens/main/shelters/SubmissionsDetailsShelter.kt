/*
 * Shows the details of one submission: its banner image, formatted start and end dates, and a
 * coloured status icon. showShelter both makes the shelter visible and fills every view from the
 * submission passed in, so it is the call that readies the screen. The screen that was current
 * when this shelter was built is kept in previousShelter.
 */
package com.lanrador.check4me.screens.main.shelters

import android.net.Uri
import android.util.Log


import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanrador.check4me.R
import com.lanrador.check4me.core.models.Submission
import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivitySubmissionsDetailsBinding
import com.lanrador.check4me.screens.main.MainActivity

class SubmissionsDetailsShelter(var activity: MainActivity, activitySubmissionsDetailsBinding: ActivitySubmissionsDetailsBinding): Shelter(activitySubmissionsDetailsBinding) {
    /**
     * Not assigned in this class; showShelter's parameter of the same name shadows it, so reading
     * it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var submission: Submission
    var previousShelter: Int? = null
    init {
        // Read once at construction; it stays null when AppState has no instance.
        previousShelter = AppState.instance?.currentScreen

    }
    override fun layout():ActivitySubmissionsDetailsBinding{
        return layout_data_binding as ActivitySubmissionsDetailsBinding
    }

    /**
     * Same word capitalizing as in ProfileShelter, e.g. "pending task" becomes "Pending Task".
     */
    fun capFirstWords(str: String):String{
        val words = str.split(" ")
        var output = ""
        words.forEach {
            val word = it.capitalize()
            output = "${output}${word} "
        }
        return output.trim()

    }
    fun showShelter(submission: Submission) {
        super.showShelter()
        val uri = Uri.parse(submission.bannerUrl)
        layout().submission = submission
        layout().submissionStart.text = activity.formatDateFromString(submission.startDate)
        layout().submissionEnd.text = activity.formatDateFromString(submission.endDate)
        // Loads the banner URI, crops it to fill the view, then rounds its corners with a 14-pixel
        // radius.
        Glide.with(activity)

            .load(uri)
            .transform(   CenterCrop(), RoundedCorners(14) )
            .into(layout().taskPhoto)

        Log.e("Breas", submission.status)
        // The status match is exact and case-sensitive; any other value, such as "pending", leaves
        // the icon unchanged.
        if(submission.status == "PENDING"){
            layout().statusicon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_yellow_status))
        }else if(submission.status == "APPROVED"){
            layout().statusicon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_green_status))

        }else if(submission.status == "REJECTED"){
            layout().statusicon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_red_status))

        }

    }

}
