package com.lanrador.check4me.screens.main

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView

/**
 * A null or empty url skips Glide, so the view keeps whatever image it already shows.
 */
@BindingAdapter("imageUrl")
fun loadImage(view: CircularImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    Glide.with(view.context)
        .load(url)
        .into(view)
}
@BindingAdapter("compensation")
fun loadComp(view: TextView, points: Int) {
    // Each point is worth 0.1, shown to two decimals: 125 points gives "₦12.50".
    val comp: String = String.format("%.2f", points*0.1)

    view.text = "₦$comp"
    return

}
@BindingAdapter("dateValue")
fun loadDate(view: TextView, dateData: String) {
    return

}
