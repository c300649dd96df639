/*
 * Runs an FFmpeg job that drops the video stream and encodes the audio as MP3 at outPath, after
 * showing the loading dialog. EditResultSubscriber dismisses the dialog on finish, cancel or
 * error. On finish it also opens the audio review screen with both paths.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.review.AudioReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke

class AudioExtractionViewModel : BaseViewModel<LazyInstance<*>>() {

    /** Writes the video's sound track to outPath as mp3, then opens it in the audio preview. */
    fun extractAudio(context: Context, videoPath: String, outPath: String) {
        LoadingDialog.showLoading(context)
        val command = arrayOf("ffmpeg", "-i", videoPath, "-vn", "-acodec", "libmp3lame", outPath)
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
            .subscribe(EditResultSubscriber { AudioReviewActivity.startActivity(context, false, videoPath, outPath, null) })
    }
}
