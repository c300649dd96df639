package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke
import unnamed.Logger

class CropVideoViewModel : BaseViewModel<LazyInstance<*>>() {

    /**
     * cutArr is the frame's left, top, right, bottom in view pixels and scale is view pixels per
     * video pixel, so dividing gives the crop in video pixels (even sizes, as the encoder needs).
     */
    fun cropVideo(context: Context, videoPath: String, outPath: String, cutArr: FloatArray, scale: Float) {
        LoadingDialog.showLoading(context)
        val x = (cutArr[0] / scale).toInt()
        val y = (cutArr[1] / scale).toInt()
        // Dividing by scale gives video pixels, and /2*2 rounds down to even. With scale 0.5, a
        // 601.5 px wide frame gives 1203, then 1202.
        val w = ((cutArr[2] - cutArr[0]) / scale).toInt() / 2 * 2
        val h = ((cutArr[3] - cutArr[1]) / scale).toInt() / 2 * 2
        Logger.log(">>>crop=$w:$h:$x:$y")
        // The crop arguments are width:height:left:top in video pixels.
        val command = arrayOf("ffmpeg", "-i", videoPath, "-vf", "crop=$w:$h:$x:$y", outPath)
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
            .subscribe(EditResultSubscriber { VideoReviewActivity.startActivity(context, false, outPath, null) })
    }
}
