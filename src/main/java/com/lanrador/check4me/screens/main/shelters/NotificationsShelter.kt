/*
 * Shows the notifications layout as a shelter. MainActivity writes previousShelter just before
 * showing it and reads it on back to choose the screen AppState returns to, using HOME when it is
 * null.
 */
package com.lanrador.check4me.screens.main.shelters

import com.lanrador.check4me.core.util.AppState
import com.lanrador.check4me.core.util.Shelter
import com.lanrador.check4me.databinding.ActivityNotificationsBinding
import com.lanrador.check4me.screens.main.MainActivity

class NotificationsShelter(
    var activity: MainActivity,
    activityNotificationsBinding: ActivityNotificationsBinding
) : Shelter(activityNotificationsBinding) {


    override fun layout() : ActivityNotificationsBinding{
        return layout_data_binding as ActivityNotificationsBinding
    }
    /**
     * Read once when the shelter is built. It is null if AppState.instance is null.
     */
    var previousShelter: Int? = AppState.instance?.currentScreen

    init {
        layout().swiperefresh.setOnRefreshListener { }

    }

    override fun showShelter() {
        super.showShelter()
    }
}
