package com.lanrador.check4me.core.customviews

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

class NavigationBarSpacer @JvmOverloads

constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    // Fallback of 60 px, used until the first insets arrive.
    private var navigationBarHeight = 60

    init {
        // Live insets need an Activity window and API 20 or later. Otherwise the height comes from
        // the system dimen.
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val activity: Activity = context
            // The listener sits on this view: the decor view holds one, which the next spacer would take.
            setOnApplyWindowInsetsListener(OnApplyWindowInsetsListener { v, insets ->
                navigationBarHeight = insets.systemWindowInsetBottom
                // Re-measure so onMeasure applies the new bottom inset.
                requestLayout()
                insets
            })
            // Ask for insets now rather than waiting for the next dispatch.
            activity.window.decorView.requestApplyInsets()
        } else {
            // Relies on the platform defining android:dimen/navigation_bar_height. getIdentifier
            // returns 0 when it is absent.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarHeight = resources.getDimensionPixelSize(resourceId)

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero width; height is the navigation bar height
        setMeasuredDimension(
            0,
            navigationBarHeight
        )

    }

}
