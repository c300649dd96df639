/*
 * Reports on an Mp4Composer filter run. A failure dismisses the loading dialog and shows a toast.
 * Completion dismisses it and opens VideoReviewActivity on outPath.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import unnamed.Logger
import com.marvhong.videoeffect.composer.Mp4Composer
import unnamed.toast

class VideoFilterListener(private val outPath: String, private val context: Context) : Mp4Composer.Listener {
    override fun onProgress(progress: Double) {
        // progress is a fraction that is scaled and truncated to a percent, so 0.456 logs as 45.
        // The dialog itself is not updated.
        Logger.debug(">>>","filterVideo---onProgress: " + (progress * 100).toInt())
    }

    override fun onFailed(exception: Exception) {
        Logger.error(">>>","filterVideo---onFailed()")
        LoadingDialog.dismiss()
        "视频解码失败,请重试".toast()
    }

    override fun onCompleted() {
        Logger.debug(">>>","filterVideo---onCompleted path:$outPath")
        LoadingDialog.dismiss()
        // The calling screen is not finished here, so it stays on the back stack under the review
        // screen.
        VideoReviewActivity.startActivity(context, false, outPath, null)
    }
}
