/*
 * Shows Submission items in a RecyclerView using the layout_task row. Each bind writes the
 * category, points and task name, loads the banner through Glide with a centre crop and rounded
 * corners, and sets a click that asks MainActivity to show that submission's details. removeAt
 * drops an entry and notifies the view; any other list change needs the owner to notify.
 */
package com.lanrador.check4me.core.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanrador.check4me.R
import com.lanrador.check4me.core.models.Submission
import com.lanrador.check4me.databinding.LayoutTaskBinding
import com.lanrador.check4me.screens.main.MainActivity
import java.util.ArrayList

class SubmissionsAdapter(internal var activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Public and unobserved, so assigning or editing it does not refresh the view by itself.
     */
    var submissionList: MutableList<Submission> = ArrayList()

    private val mContext: Context = activity

    override fun getItemCount(): Int {
        return submissionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutTaskBinding: LayoutTaskBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_task,
            parent,
            false
        )
        return ViewHolder(layoutTaskBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {


            val submission = submissionList[position]
            holder.layoutTaskBinding.taskCategory.text = submission.category
            // The points value is turned into text with toString, so a value of 5 shows as "5
            // points".
            holder.layoutTaskBinding.taskComp.text = submission.points.toString() + " points"
            holder.layoutTaskBinding.taskName.text = submission.taskname

            // Glide.with(activity) ties the request to the activity's lifecycle, and into() on a
            // recycled ImageView cancels the request left from its earlier row. CenterCrop runs
            // before RoundedCorners(14), so the corners are cut on the cropped image.
            Glide
                .with(activity)
                .load(Uri.parse(submission.bannerUrl))
                .transform(CenterCrop(), RoundedCorners(14))
                .into(holder.layoutTaskBinding.taskPhoto)

            // Set again on every bind so a recycled row opens the submission now at this position,
            // not the one it showed before.
            holder.layoutTaskBinding.root.setOnClickListener {
                activity.showSubmissionDetailsShelter(submission)
            }
        }
    }

    private fun countOccurences(someString: String, searchedChar: Char, index: Int): Int {
        if (index >= someString.length) {
            return 0
        }
        val count = if (someString[index] == searchedChar) 1 else 0
        return count + countOccurences(someString, searchedChar, index + 1)
    }

    inner class ViewHolder(var layoutTaskBinding: LayoutTaskBinding) :
        RecyclerView.ViewHolder(layoutTaskBinding.root)

    fun removeAt(position: Int) {
        submissionList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, submissionList.size)
    }

}
