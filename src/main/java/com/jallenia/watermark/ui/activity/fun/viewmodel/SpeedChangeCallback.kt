/*
 * Receives the outcome of a speed-change job. Success closes the loading dialog and opens the
 * review screen on the output file, failure closes the dialog and shows a retry toast, and
 * progress is only logged.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import unnamed.Logger
import unnamed.ProcessListener
import unnamed.ToastUtils2

class SpeedChangeCallback(
    private val outPath: String,
    private val context: Context
) : ProcessListener {
    override fun onSuccess() {
        LoadingDialog.dismiss()
        Logger.log(">>>outPath=$outPath")
        VideoReviewActivity.startActivity(context,false,outPath,null)
    }

    override fun onFailure() {
        LoadingDialog.dismiss()
        ToastUtils2.show("视频解码失败,请重试")
    }

    override fun onProgress(progress: Float) {
        Logger.log("onProgress: $progress")
    }
}
