/*
 * Gives each item of a grid RecyclerView fixed pixel offsets, chosen from its adapter position and
 * the span count.
 */
package com.jallenia.watermark.config

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分隔线：第一行无上边距，其余行上边距为 3，列之间留 1 的间隔
 */
class CustomDecoration(top: Int = 0,
                       bottom: Int = 0,
                       left: Int = 0,
                       right: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast throws if the list uses any layout manager other than GridLayoutManager.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager

        // 获取总列数
        val countCol = gridLayoutManager.spanCount

        //当前项的索引
        val currentPos = parent.getChildAdapterPosition(view)



        // Example with spanCount 3: position 4 is past the first row, and 4 % 3 is 1, a middle
        // column, so it gets left 1, top 3 and right 1. Position 0 gets only right 1. With a
        // single column, every position takes the first-column branch.
        if (currentPos < countCol) { // 第一行
            if (currentPos % countCol == 0) {
                outRect.set(0, 0, 1, 0)
            } else if (currentPos % countCol == countCol - 1) { // 最后一列
                outRect.set(1, 0, 0, 0)
            } else {
                outRect.set(1, 0, 1, 0)
            }
        } else {
            if (currentPos % countCol == 0) {
                outRect.set(0,3, 1, 0)
            } else if (currentPos % countCol == countCol - 1) { // 最后一列
                outRect.set(1, 3, 0, 0)
            } else {
                outRect.set(1, 3, 1, 0)
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
