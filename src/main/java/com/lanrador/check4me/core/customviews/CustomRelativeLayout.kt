/*
 * A RelativeLayout with no added behaviour.
 */
package com.lanrador.check4me.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of activity_auth: the RelativeLayout that CoreActivity adds its loader overlay to.
 */
class CustomRelativeLayout @JvmOverloads

/**
 * XML inflation calls the (context, attrs) form; code may pass the context alone.
 */
constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
