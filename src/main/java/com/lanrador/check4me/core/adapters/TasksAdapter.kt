/*
 * Feeds Task items to a RecyclerView through data-bound layout_task rows. onCreateViewHolder
 * inflates a row. onBindViewHolder fills in the category, points and name, loads the banner with
 * Glide and wires a tap to MainActivity.showTaskDetailsShelter. removeAt deletes one entry with
 * matching notices. tasksList is a public field, and changes made to it directly are not announced
 * to the view.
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
import com.lanrador.check4me.core.models.Task
import com.lanrador.check4me.databinding.LayoutTaskBinding
import com.lanrador.check4me.screens.main.MainActivity
import java.util.ArrayList

class TasksAdapter(internal var activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * List indexes map one for one onto adapter positions; there is no header row or filtering.
     */
    var tasksList: MutableList<Task> = ArrayList()

    private val mContext: Context = activity

    override fun getItemCount(): Int {
        return tasksList.size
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
        // Every holder comes from onCreateViewHolder above, so the check always passes; it
        // smart-casts holder to reach the binding.
        if (holder is ViewHolder) {
            val task = tasksList[position]
            holder.layoutTaskBinding.taskCategory.text = task.category
            holder.layoutTaskBinding.taskComp.text = task.points.toString() + " points"
            holder.layoutTaskBinding.taskName.text = task.taskname

            Glide
                .with(activity)
                .load(Uri.parse(task.bannerUrl))
                .transform(CenterCrop(), RoundedCorners(14))
                .into(holder.layoutTaskBinding.taskPhoto)

            // Replaced on each bind, so a recycled row opens the task now bound to it.
            holder.layoutTaskBinding.root.setOnClickListener {
                activity.showTaskDetailsShelter(task)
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

    /**
     * notifyItemRemoved animates the gap, and notifyItemRangeChanged then rebinds rows from
     * position onward. An out-of-range position makes removeAt throw before any notice is sent.
     */
    fun removeAt(position: Int) {
        tasksList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, tasksList.size)
    }

}
