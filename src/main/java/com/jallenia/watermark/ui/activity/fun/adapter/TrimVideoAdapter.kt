/*
 * Shows extracted video frames as a strip of fixed-width thumbnails. addVideo appends one frame
 * and notifies only the new position, so frames can arrive one at a time while the list is on
 * screen. Each holder is a bare ImageView sized itemWidth by the parent's height. Binding loads
 * the frame's path into it with Glide.
 */
package com.jallenia.watermark.ui.activity.`fun`.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.watermark.bean.VideoEditInfo

/**
 * The trim strip: one itemWidth wide thumbnail per extracted frame, appended as each arrives.
 */
class TrimVideoAdapter(private val context: Context, private val itemWidth: Int) :
    RecyclerView.Adapter<TrimVideoAdapter.ThumbHolder>() {

    private val items = mutableListOf<VideoEditInfo>()

    class ThumbHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun addVideo(info: VideoEditInfo) {
        items.add(info)
        notifyItemInserted(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbHolder {
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ThumbHolder(image)
    }

    override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
        Glide.with(context).load(items[position].path).into(holder.image)
    }

    override fun getItemCount(): Int = items.size
}
