/*
 * Spreads a fixed spacing over the grid's columns so that the offsets line up across columns. It
 * can skip a header item at position 0, which then keeps the offsets it was given.
 */
package com.jallenia.watermark.config

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = true,
    private val hasHeader: Boolean = false,
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        var position = parent.getChildAdapterPosition(view)

        if (hasHeader) {
            if (position == 0) {
                // 第一项（列表头部），不处理
                return
            } else {
                // 后续项的 position 要减 1，这样 position 就代表列表中除了头部索引以外的位置
                position -= 1
            }
        }

        val column = position % spanCount

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20 and 10
            // and right 10, 20 and 30. The outer edges are then 30, and each inner gap is 10 + 20
            // = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                // 第一行
                outRect.top = spacing
            }
            outRect.bottom = spacing
        }

        else {
            // The same numbers without edges give left 0, 10 and 20 and right 20, 10 and 0, so the
            // outer edges are 0 and the inner gaps are 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                // 除了第一行，每一项都有顶部边距
                outRect.top = spacing
            }
        }
    }
}
