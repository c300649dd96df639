package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import com.jallenia.watermark.view.VideoMosaicView
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.Logger

class EarseMarkViewModel : BaseViewModel<LazyInstance<*>>() {

    /**
     * The marked rectangle is in view pixels; videoWidth / viewWidth turns it into video pixels.
     * That part of each frame is blurred and laid back over the frame; the audio is kept.
     */
    fun removeMark(
        context: Context, videoWidth: Int, viewWidth: Int, mosaicView: VideoMosaicView,
        videoPath: String, outPath: String
    ) {
        LoadingDialog.showLoading(context)
        // A 1920 px video shown 960 px wide gives ratio 2, so a 101 px wide mark becomes 202 px.
        val ratio = videoWidth.toFloat() / viewWidth
        val x = (mosaicView.rectLeft * ratio).toInt()
        val y = (mosaicView.rectTop * ratio).toInt()
        val w = (mosaicView.rectWidth * ratio).toInt() / 2 * 2
        val h = (mosaicView.rectHeight * ratio).toInt() / 2 * 2
        // boxblur allows a radius of at most a quarter of the smaller side (chroma is half size).
        val radius = minOf(20, minOf(w, h) / 4).coerceAtLeast(1)
        // split makes two copies of each frame. One is cropped and blurred, then laid over the
        // other at the same x:y.
        val filter = "split[a][b];[b]crop=$w:$h:$x:$y,boxblur=$radius:2[c];[a][c]overlay=$x:$y"
        Logger.log(">>>removeMark $filter")
        // -c:a copy keeps the sound without re-encoding it.
        val command = arrayOf("ffmpeg", "-i", videoPath, "-vf", filter, "-c:a", "copy", outPath)
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
            .subscribe(EditResultSubscriber { VideoReviewActivity.startActivity(context, false, outPath, null) })
    }
}
