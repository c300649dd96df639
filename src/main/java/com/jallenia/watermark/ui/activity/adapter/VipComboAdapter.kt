/*
 * Binds a list of VIP plan rows and highlights one of them. Each row shows the name, the price
 * without the yuan sign and a struck-through reference price. The highlight is kept only in
 * selectedPosition: setSelectedPosition stores it and rebinds every row, convert compares each
 * row's layout position to it, and getSelectedItem reads the matching entry from data.
 */
package com.jallenia.watermark.ui.activity.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ItemVipComboBinding

@SuppressLint("NotifyDataSetChanged")
class VipComboAdapter : BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipComboBinding>>(R.layout.item_vip_combo) {

    // 当前选中的位置
    private var selectedPosition: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipComboBinding>,
        item: VipComboModel
    ) {
        holder.dataBinding?.apply {
            nameText.text = item.name
            // Only the currency sign is removed, so "¥29.9" shows as "29.9".
            valueText.text = item.price.replace("¥", "")
            badgeText.text = item.fakePrice
            // This assigns rather than combines flags, so strike-through becomes the only paint
            // flag on this view.
            badgeText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            val isSelected = selectedPosition == holder.layoutPosition
            // The label background follows the row index, not the item, so the first four rows get
            // fixed styles; rows from index 4 on set no background here.
            when (holder.layoutPosition) {
                0 -> {
                    extraText.setBackgroundResource(R.drawable.bg_vip_recommend)
                }

                1 -> {
                    extraText.setBackgroundResource(R.drawable.bg_vip_sell)
                }

                2 -> {
                    extraText.setBackgroundResource(R.drawable.bg_vip_vip_practicality)
                }

                3 -> {
                    extraText.setBackgroundResource(R.drawable.bg_vip_vip_forever)
                }
            }
            // Both branches set every colour and the container background, so a recycled view
            // carries nothing over from its previous row.
            if (isSelected) {
                nameText.setTextColor(Color.parseColor("#FF333333"))
                valueText.setTextColor(Color.parseColor("#CC924D"))
                unitText.setTextColor(Color.parseColor("#CC924D"))
                container.setBackgroundResource(R.drawable.rectangle_bg_vip_combo_item_select)
            } else {
                nameText.setTextColor(Color.parseColor("#9AA1B1"))
                valueText.setTextColor(Color.parseColor("#000000"))
                unitText.setTextColor(Color.parseColor("#000000"))
                container.setBackgroundResource(R.drawable.rectangle_bg_vip_combo_item_normal)
            }
        }
    }

    fun getSelectedItem(): VipComboModel? {
        // null when selectedPosition is outside data, for example with an empty list
        return data.getOrNull(selectedPosition)
    }

    /**
     * No bounds check is done here; getSelectedItem gives null for a position outside the list.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinding all rows lets the previously highlighted row switch back to the normal
        // styling.
        notifyDataSetChanged()
    }
}
