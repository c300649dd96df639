package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import unnamed.Logger
import unnamed.toast

/**
 * Shared by the trim, crop, erase, music and audio jobs: every terminal callback dismisses the
 * loading dialog, and success runs onDone (opening the result's review screen).
 */
class EditResultSubscriber(private val onDone: () -> Unit) : RxFFmpegSubscriber() {

    override fun onFinish() {
        LoadingDialog.dismiss()
        Logger.log(">>>onFinish")
        // onDone runs after the dialog is gone, so the review screen opens with no dialog left
        // over.
        onDone()
    }

    override fun onProgress(progress: Int, progressTime: Long) {
        // Only 1..98 reach the dialog. 0, 99, 100 and out-of-range values are ignored.
        if (progress in 1..98) {
            LoadingDialog.updateProgress(progress)
        }
    }

    override fun onCancel() {
        Logger.log(">>>onCancel: ")
        LoadingDialog.dismiss()
    }

    /**
     * Failure shows a toast and does not run onDone, so no review screen opens.
     */
    override fun onError(message: String) {
        Logger.log(">>>onError: $message")
        "文件解码失败,请重新选择".toast()
        LoadingDialog.dismiss()
    }
}
