/*
 * Takes the outcome of a VideoReverser run. Success dismisses the loading dialog and opens
 * VideoReviewActivity on outPath. Failure dismisses the dialog and shows a toast.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import unnamed.Logger
import unnamed.ProcessCallback
import unnamed.toast

class VideoPlayBackListener(
    private val outPath: String,
    private val context: Context
) : ProcessCallback {
    override fun onSuccess() {
        LoadingDialog.dismiss()
        Logger.log(">>>outPath=${outPath}")
        VideoReviewActivity.startActivity(context, false, outPath, null)
    }

    override fun onFailure() {
        LoadingDialog.dismiss()
        "视频解码失败,请重试".toast()
    }

    override fun onProgress(progress: Float) {
        // Progress is only logged, since the simple dialog shows no percentage.
        Logger.log(">>>onProgress: "+progress)
    }
}
