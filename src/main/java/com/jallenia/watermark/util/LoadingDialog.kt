package com.jallenia.watermark.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One modal progress dialog at a time, shown over the calling screen while a job runs. */
object LoadingDialog {
    private var dialog: Dialog? = null
    private var label: TextView? = null

    // With a percentage that updateProgress advances.
    fun showLoading(ctx: Context) = show(ctx, "处理中 0%")

    fun showSimpleLoading(ctx: Context) = show(ctx, "处理中，请稍候…")

    private fun show(ctx: Context, message: String) {
        dismiss()
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        val pad = (16 * ctx.resources.displayMetrics.density).toInt()
        val text = TextView(ctx).apply {
            this.text = message
            setTextColor(Color.WHITE)
            setPadding(0, pad / 2, 0, 0)
        }
        val box = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad * 2, pad, pad * 2, pad)
            background = GradientDrawable().apply { setColor(Color.parseColor("#CC000000")); cornerRadius = pad / 2f }
            addView(ProgressBar(ctx))
            addView(text)
        }
        label = text
        dialog = Dialog(ctx).apply {
            setContentView(box)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun updateProgress(percent: Int) {
        label?.text = "处理中 ${percent.coerceIn(0, 100)}%"
    }

    fun dismiss() {
        try {
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            // The owning screen is already gone.
        }
        dialog = null
        label = null
    }
}
