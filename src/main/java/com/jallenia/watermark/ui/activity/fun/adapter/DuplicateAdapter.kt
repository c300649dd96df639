/*
 * Binds each DuplicateOption to an item_duplicater_option row, showing its name in #FD3960 when
 * isSelecter is true and in white otherwise.
 */
package com.jallenia.watermark.ui.activity.`fun`.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.watermark.R

class DuplicateAdapter: BaseQuickAdapter<DuplicateOption, BaseViewHolder>(R.layout.item_duplicater_option) {

    override fun convert(holder: BaseViewHolder, item: DuplicateOption) {
        holder.setText(R.id.duplicate_name, item.optionName)
        holder.setTextColor(R.id.duplicate_name, Color.parseColor(if (item.isSelecter) "#FD3960" else "#FFFFFF"))
    }
}
