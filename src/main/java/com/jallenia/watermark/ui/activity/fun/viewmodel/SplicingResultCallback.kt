/*
 * Handles the result of joining two videos. On success it closes the loading dialog, opens the
 * review screen for the joined file and finishes the activity; on failure it closes the dialog and
 * shows a retry toast.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import unnamed.Logger
import unnamed.ProcessListener
import unnamed.ToastUtils2

class SplicingResultCallback(
    private val outPath: String,
    private val activity: Activity
) : ProcessListener {
    override fun onSuccess() {
        LoadingDialog.dismiss()
        Logger.log(">>>splicingTime outPath==$outPath")
        VideoReviewActivity.startActivity(activity,false,outPath,null)
        activity.finish()
    }

    override fun onFailure() {
        LoadingDialog.dismiss()
        ToastUtils2.show("视频解码失败,请重试")
    }

    override fun onProgress(progress: Float) {
        Logger.log(">>>splicingTime  onProgress==: $progress")
    }
}
