/*
 * Starts an ffmpeg conversion whose output format follows the extension of outPath. It shows the
 * loading dialog first and hands progress and results to FormatConversionSubscriber.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.toast

class FormatConversionViewModel : BaseViewModel<LazyInstance<*>>() {

    fun convertVideo(activity: Activity, videoPath: String, outPath:String) {
        LoadingDialog.showLoading(activity)
        // For out.3gp the array becomes ffmpeg -i <input> -c:v mpeg4 -c:a aac out.3gp. Any other
        // extension gets no codec flags, so ffmpeg chooses codecs for that format itself.
        val command = arrayOf(
            "ffmpeg",
            "-i",
            videoPath,
            // 3gp: MPEG-4 video and AAC audio, which the container takes and ffmpeg encodes built in
            *(if (outPath.endsWith(".3gp")) arrayOf("-c:v", "mpeg4", "-c:a", "aac") else emptyArray()),
            outPath,  // 输出文件路径（自动根据扩展名识别格式）

        )
        val instance = RxFFmpegInvoke.getInstance()
        // The catch only covers exceptions thrown while running or subscribing here. Failures
        // reported through the stream reach the subscriber's onError instead.
        try {
            instance.runCommandRxJava(command).subscribe(FormatConversionSubscriber(outPath, activity))
        }catch (e: Exception){
            e.printStackTrace()
            "该文件暂不支持转换此格式".toast()
        }

    }
}
