/*
 * Combines two videos into one output file in one of two ways: by drawing them next to or above
 * each other with an FFmpeg filter run through RxFFmpeg, or by joining them one after the other
 * through VideoEditor. Both paths size the result from the first video and pass completion to a
 * callback that closes the loading dialog and opens the review screen.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.app.Activity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import com.jallenia.watermark.util.MediaUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.VideoEditor
import unnamed.VideoInput

class VideoSplicingViewModel:BaseViewModel<LazyInstance<*>>() {

    fun stackVideos(activity: Activity, mode:Int, videoPath1:String, videoPath2: String, outPath: String){
        LoadingDialog.showLoading(activity)
        // Both inputs are scaled to the first video's size, so a second video of another size is
        // stretched to fit.
        val videoWidth= MediaUtils.getVideoDimensions(videoPath1)[0]
        val videoHeight= MediaUtils.getVideoDimensions(videoPath1)[1]
// 超长命令：
        var cmd:Array<String>
        // Mode 1 doubles the width and places the second video at x=videoWidth, so 1280x720 gives
        // a 2560x720 frame; any other mode doubles the height instead, giving 1280x1440 with the
        // second video at y=720.
        if (mode==1) {
            cmd = arrayOf("ffmpeg",
                "-i",
                videoPath1,
                "-i",
                videoPath2,
                "-filter_complex",
                "pad=${videoWidth + videoWidth}:$videoHeight:color=green[x0];[0:v]scale=w=${videoWidth}:h=${videoHeight}[inn0];[x0][inn0]overlay=0:0[x1];[1:v]scale=w=${videoWidth}:h=${videoHeight}[inn1];[x1][inn1]overlay=$videoWidth:0",
                outPath)
        } else {
            cmd = arrayOf("ffmpeg",
                "-i",
                videoPath1,
                "-i",
                videoPath2,
                "-filter_complex",
                "pad=$videoWidth:${videoHeight + videoHeight}:color=green[x0];[0:v]scale=w=${videoWidth}:h=${videoHeight}[inn0];[x0][inn0]overlay=0:0[x1];[1:v]scale=w=${videoWidth}:h=${videoHeight}[inn1];[x1][inn1]overlay=0:$videoHeight",
                outPath)
        }

        val observable = RxFFmpegInvoke.getInstance()
            .runCommandRxJava(
                cmd
            )

        observable.subscribe(SplicingProgressSubscriber(outPath,activity))

    }

    fun joinVideos(activity: Activity, videoPath1: String, videoPath2: String, outPath: String){
        LoadingDialog.showSimpleLoading(activity)
        val videoInputs: MutableList<VideoInput> = mutableListOf()
        videoInputs.add(VideoInput(videoPath1))
        videoInputs.add(VideoInput(videoPath2))
        // The joined output uses the first video's size.
        val videoWidth= MediaUtils.getVideoDimensions(videoPath1)[0]
        val videoHeight= MediaUtils.getVideoDimensions(videoPath1)[1]
        val joinOptions = VideoEditor.JoinOptions(outPath)
        joinOptions.setWidth(videoWidth)
        joinOptions.setHeight(videoHeight)
        VideoEditor.join(activity,videoInputs, joinOptions, SplicingResultCallback(outPath,activity))
    }

}
