package com.jallenia.watermark.ui.activity.`fun`.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.R

/**
 * The ids come from com.jallenia.ad.R, so the inflated layout must contain these ids.
 */
class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView
    private val imageView: ImageView

    init {
        // titleView is looked up here, but no accessor exposes it.
        titleView = itemView.findViewById<TextView>(R.id.title)
        imageView = itemView.findViewById<ImageView>(R.id.image)
    }

    fun getImageView(): ImageView {
        return imageView
    }
}
