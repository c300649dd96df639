/*
 * Restyles the agree button when the two-step checkbox changes: checked gives the yellow
 * background with white text, and unchecked gives the plain background with grey text.
 */
package com.jallenia.watermark.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.jallenia.watermark.R
import com.jallenia.watermark.view.weight.SmoothCheckBox

internal class CheckedStyleListener(private val view: View, private val dialog: AgreementDialog) : SmoothCheckBox.OnCheckedChangeListener {
    override fun onCheckChanged(box: SmoothCheckBox?, isChecked: Boolean) {
        // The view must be a TextView or this cast throws; requireContext below throws if the
        // dialog is detached.
        val rb = view as TextView
        if (isChecked) {
            rb.background =
                AppCompatResources.getDrawable(dialog.requireContext(), R.drawable.shape_checked_yellow_bg)
            rb.setTextColor(Color.parseColor("#ffffff"))
        } else {
            rb.background = AppCompatResources.getDrawable(
                dialog.requireContext(),
                R.drawable.shape_checked_bg
            )
            rb.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Nothing happens here; consent is taken by the agree button.
     */
    override fun onChecked() {
    }
}
