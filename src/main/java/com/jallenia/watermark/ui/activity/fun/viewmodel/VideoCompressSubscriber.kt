/*
 * Handles the ffmpeg run started by VideoCompressViewModel. Progress feeds the shared
 * LoadingDialog. Finishing opens VideoReviewActivity on the compressed file and closes the calling
 * activity.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import unnamed.Logger
import unnamed.toast

class VideoCompressSubscriber(
    private val outPath: String,
    private val activity: Activity
) : RxFFmpegSubscriber() {

    override fun onFinish() {
        LoadingDialog.dismiss()
        Logger.log(">>>onFinish:outPath==" + outPath)
        VideoReviewActivity.startActivity(activity, false, outPath, null)
        activity.finish()
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Values from 1 to 98 move the dialog. A report of 0 or 100 is only logged, and onFinish
        // then dismisses the dialog.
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
     * message is not used: the user sees a fixed toast, then the dialog is dismissed.
     */
    override fun onError(message: String) {
        Logger.log(">>>onError: ")
        "文件解码失败,请重新选择".toast()
        LoadingDialog.dismiss()
    }
}
