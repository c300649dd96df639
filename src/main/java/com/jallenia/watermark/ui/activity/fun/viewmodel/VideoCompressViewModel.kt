/*
 * Compresses a video by running ffmpeg with a size, bitrate and frame rate supplied by the caller.
 * VideoCompressSubscriber takes the progress and the result.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.Logger

class VideoCompressViewModel : BaseViewModel<LazyInstance<*>>() {
    fun compressVideo(activity: Activity,bitRate: String, frameRate: String, resolution: String, videoPath: String, outPath: String) {
        LoadingDialog.showLoading(activity)
        // The three values go in unchanged and must already be in ffmpeg syntax, for example
        // 1280x720, 1000k and 25. Because they come after -i, they apply to the output, not the
        // input.
        val command = arrayOf(
            "ffmpeg",
            "-i", videoPath,
            "-s", resolution,
            "-b:v", bitRate,
            "-r", frameRate,
            outPath
        )
        Logger.log(">>>value==$bitRate value1==$frameRate value3==$resolution")
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(command).subscribe(VideoCompressSubscriber(outPath, activity))
    }
}
