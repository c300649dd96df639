/*
 * Rotates a video with ffmpeg transpose filters chosen by a code that combines direction and
 * angle. VideoRotationSubscriber handles the progress and the result.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.Logger

class VideoRotationViewModel : BaseViewModel<LazyInstance<*>>() {

    fun rotateVideo(context: Context, videoPath: String, outPath: String, rotationType: String) {
        LoadingDialog.showLoading(context)
        // In ffmpeg, transpose=1 turns the picture 90 degrees clockwise and transpose=2 turns it
        // 90 degrees counter-clockwise. Chaining two turns gives 180 degrees, so 180l and 180r
        // produce the same picture, and 270l matches 90r.
        val videoFilter = when(rotationType) {
            "90l" -> "transpose=2"      // 逆时针90度
            "180l" -> "transpose=2,transpose=2"
            "270l" -> "transpose=1"      // 逆时针270度（等价顺时针90度）
            "90r" -> "transpose=1"       // 顺时针90度
            "180r" -> "transpose=1,transpose=1"
            "270r" -> "transpose=2"      // 顺时针270度（等价逆时针90度）
            else -> ""
        }
        Logger.log(">>>type==$videoFilter")
        // The filter string goes after -vf as one argument. For 180l that is -vf
        // transpose=2,transpose=2.
        val command = arrayOf(
            "ffmpeg",
            "-i", videoPath,
            "-vf", videoFilter,
            outPath
        )
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(VideoRotationSubscriber(outPath, context))
    }
}
