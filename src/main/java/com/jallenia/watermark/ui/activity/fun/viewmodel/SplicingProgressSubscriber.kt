/*
 * Subscribes to an FFmpeg command run for splicing. Progress moves the loading dialog's bar,
 * finish opens the review screen on the output and closes the calling activity, and an error shows
 * a toast and closes the dialog.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import unnamed.Logger
import unnamed.toast

class SplicingProgressSubscriber(
    private val outPath: String,
    private val activity: Activity
) :
    RxFFmpegSubscriber() {
    override fun onError(message: String) {
        Logger.log(">>>splicingFrame onError: ")
        "文件解码失败,请重新选择".toast()
        LoadingDialog.dismiss()
    }

    override fun onFinish() {
        LoadingDialog.dismiss()
        Logger.log(">>>onFinish:splicingFrame $outPath")
        VideoReviewActivity.startActivity(activity,false,outPath,null)
        activity.finish()
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Only values 1 through 98 reach the dialog, so 0, 99 and 100 are logged but never shown.
        if (progress in 1 until  99){
            LoadingDialog.updateProgress(progress)
        }
        Logger.log(">>>splicingFrame onProgress== $progress")
    }

    override fun onCancel() {
        Logger.log(">>>splicingFrame onCancel: ")
    }
}
