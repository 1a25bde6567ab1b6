/*
 * Provides an empty view with a height that follows the status bar, so a layout can reserve that
 * space at its top. When the context is an Activity on API 20 or later, the height comes from the
 * top system-window inset delivered to this view's own listener, and each delivery triggers a new
 * layout. Otherwise the height is read once from the platform status_bar_height dimension.
 */
package com.lanrador.check4me.core.customviews

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

class StatusBarSpacer @JvmOverloads

constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    // On the inset path, this default of 60 px stays in effect until the first insets arrive, so
    // the first measure may use it.
    private var statusHeight = 60

    init {
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val activity: Activity = context
            // The listener sits on this view: the decor view holds one, which the next spacer would take.
            setOnApplyWindowInsetsListener(OnApplyWindowInsetsListener { v, insets ->
                statusHeight = insets.systemWindowInsetTop
                requestLayout()
                // The insets are returned unconsumed, so views dispatched after this one still
                // receive them.
                insets
            })
            activity.window.decorView.requestApplyInsets()
        } else {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusHeight = resources.getDimensionPixelSize(resourceId)
        }
    }

    private fun returnDeviceWidth(): Int {
        val parentView: View = parent as View
        return parentView.width
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Full available width; height is the status bar height
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            statusHeight
        )

    }



}
