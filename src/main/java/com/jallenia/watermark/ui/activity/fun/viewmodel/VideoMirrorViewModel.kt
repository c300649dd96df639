/*
 * Flips a video with an ffmpeg video filter chosen by type. The run is passed to
 * VideoMirrorSubscriber for progress and the result.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke

class VideoMirrorViewModel : BaseViewModel<LazyInstance<*>>() {

    fun mirrorVideo(context: Context, videoPath: String, outPath: String, type: Int) {
        LoadingDialog.showLoading(context)
        // The two commands differ only in the filter. Type 1 gives ffmpeg -i <input> -vf hflip
        // <output>, and type 2 is the same with vflip. hflip swaps left and right, while vflip
        // swaps top and bottom.
        val command = when(type) {
            // 1: 左右镜像
            1 -> arrayOf(
                "ffmpeg",
                "-i",
                videoPath,
                "-vf",
                "hflip",
                outPath
            )
            // 2: 上下镜像
            2 -> arrayOf(
                "ffmpeg",
                "-i",
                videoPath,
                "-vf",
                "vflip",  // 垂直翻转
                outPath
            )
            else -> null // 处理无效类型
        }

        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(command).subscribe(VideoMirrorSubscriber(outPath, context))
    }
}
