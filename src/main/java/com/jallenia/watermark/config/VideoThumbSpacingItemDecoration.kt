package com.jallenia.watermark.config

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the thumbnail strip by padding before the first and after the last of count thumbnails, so
 * the strip can scroll its ends under the range bar's handles.
 */
class VideoThumbSpacingItemDecoration(private val padding: Int, private val count: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) matches neither end, so a view being removed gets no padding.
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) padding else 0
        // With count 1 the single item is both first and last, so it gets padding on both sides.
        outRect.right = if (position == count - 1) padding else 0
    }
}
