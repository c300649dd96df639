/*
 * Confirm-or-cancel dialog built on QQClearDialog: once the content view exists, the confirm view
 * runs the optional onConfirm callback and then dismisses, and the cancel view only dismisses.
 */
package com.jallenia.watermark.dialog

import android.view.View
import com.jallenia.watermark.R

class AffirmDialog: QQClearDialog() {
    private var onConfirm: (()->Unit)? = null

    private fun onConfirmClick(view:View) {
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClick(view:View) {
        dismiss()
    }

    override fun onContentViewCreated(viewLayout: View) {
        super.onContentViewCreated(viewLayout)
        viewLayout.findViewById<View>(R.id.txtConfirm).setOnClickListener(::onConfirmClick)
        viewLayout.findViewById<View>(R.id.txtCancel).setOnClickListener(::onCancelClick)
    }
}
