/*
 * Binds each FilterModel to an item_filter row: its name, colored #FD3960 when checked and white
 * otherwise, and its preview image, loaded by Glide from img.
 */
package com.jallenia.watermark.ui.activity.`fun`.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.watermark.R

class FilterAdapter :
    BaseQuickAdapter<FilterModel, BaseViewHolder>(R.layout.item_filter) {
    /**
     * Runs on every bind, so a recycled row gets its color and image reset from the new item.
     */
    override fun convert(holder: BaseViewHolder, item: FilterModel) {
        holder.setText(R.id.filter_name, item.name)
        holder.setTextColor(
            R.id.filter_name,
            Color.parseColor(if (item.isChecked) "#FD3960" else "#FFFFFF")
        )

        Glide.with(context)
            .load(item.img)
            .into(holder.getView<ImageView>(R.id.filter_img))
    }
}
