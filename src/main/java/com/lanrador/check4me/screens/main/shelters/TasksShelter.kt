/*
 * Lists the tasks held by the activity in a RecyclerView. The adapter is given activity.tasks, so
 * the activity owns the data and this shelter only redraws it. A pull to refresh empties that list
 * and asks the activity to reload it. refreshView stops the spinner and redraws, and showShelter
 * redraws and hides the loader.
 */
package com.lanrador.check4me.screens.main.shelters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrador.check4me.core.adapters.TasksAdapter
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityTasksBinding
import com.lanrador.check4me.screens.main.MainActivity

class TasksShelter(activity: MainActivity, activityTasksBinding: ActivityTasksBinding) : Shelter(activityTasksBinding) {


    var activity = activity
    var tasksAdapter: TasksAdapter

    init {
        tasksAdapter = TasksAdapter(activity)
        // fetchTasks depends on the adapter and the activity sharing this list.
        tasksAdapter.tasksList = this.activity.tasks

        // tell the recyclerview who is its adapter
        layout().tasklist.adapter = tasksAdapter
        layout().tasklist.layoutManager = LinearLayoutManager(activity)
        layout().tasklist.hasFixedSize()

        tasksAdapter.notifyDataSetChanged()
        layout().swiperefresh.setOnRefreshListener() {
            fetchTasks()
        }

    }

    override fun layout(): ActivityTasksBinding {
        return layout_data_binding as ActivityTasksBinding
    }

    /**
     * Capitalizes each space-separated word and trims the ends, so "lost dog" becomes "Lost Dog".
     */
    fun capFirstWords(str: String): String {
        var temp = ""
        for (word in str.split(" ").toMutableList()) {
            temp += "${word.capitalize()} "
        }

        return temp.trim()
    }

    fun hideLoader(){
        layout().loader.visibility = View.GONE
    }

    /**
     * Stops the refresh spinner and redraws the list from activity.tasks.
     */
    fun refreshView(){
        layout().swiperefresh.isRefreshing = false
        tasksAdapter.notifyDataSetChanged()
    }

    override fun showShelter() {
        super.showShelter()
        // Redraws on every show so the list reflects whatever activity.tasks holds at that moment.
        tasksAdapter.notifyDataSetChanged()
        hideLoader()
    }

    private fun fetchTasks() {

        // activity.tasks is emptied in place, since the adapter holds that same list, before the
        // activity is asked to reload it.
        activity.tasks.clear()

        activity.fetchTasks("tasks")
    }
}
