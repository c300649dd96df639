/*
 * Takes the ffmpeg rotation run from VideoRotationViewModel. Progress moves the shared
 * LoadingDialog. Finishing dismisses the dialog and opens VideoReviewActivity on outPath, leaving
 * the caller open.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import unnamed.Logger
import unnamed.toast

class VideoRotationSubscriber(
    private val outPath: String,
    private val context: Context
) : RxFFmpegSubscriber() {

    override fun onFinish() {
        LoadingDialog.dismiss()
        Logger.log(">>>onFinish:outPath==" + outPath)
        VideoReviewActivity.startActivity(context, false, outPath, null)
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Only 1 to 98 reach the dialog. A report of 100 is only logged, and onFinish then closes
        // the dialog.
        if (progress in 1..98) {
            LoadingDialog.updateProgress(progress)
        }
        Logger.log(">>>onProgress==$progress")
    }

    override fun onCancel() {
        Logger.log(">>>onCancel: ")
        LoadingDialog.dismiss()
    }

    /**
     * The ffmpeg message is ignored: the user gets a fixed toast and the dialog is dismissed.
     */
    override fun onError(message: String) {
        Logger.log(">>>onError: ")
        "文件解码失败,请重新选择".toast()
        LoadingDialog.dismiss()
    }

}
