/*
 * Builds FFmpeg commands that trim a video by time, either keeping one range or removing it. Both
 * commands go through start, which shows the loading dialog and opens the video review screen on
 * success. start also keeps the subscriber so that release can dispose it.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.util.LoadingDialog
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.util.Locale

class CropTimesViewModel : BaseViewModel<LazyInstance<*>>() {

    private var subscriber: EditResultSubscriber? = null

    /**
     * Converts milliseconds to seconds with three decimals, so 1500 gives "1.500". Locale.US keeps
     * the separator a dot in locales that use a comma.
     */
    private fun sec(ms: Long) = String.format(Locale.US, "%.3f", ms / 1000.0)

    /** Keeps leftMs..rightMs of the video. */
    fun cropVideo(context: Context, videoPath: String, outPath: String, leftMs: Long, rightMs: Long) {
        // -ss before -i seeks the input and -t sets the kept length, so 2000 to 5000 ms gives -ss
        // 2.000 -t 3.000.
        start(context, outPath, arrayOf("ffmpeg", "-ss", sec(leftMs), "-i", videoPath, "-t", sec(rightMs - leftMs), outPath))
    }

    /** Cuts leftMs..rightMs out of the video and joins what is before and after it. */
    fun substringVideo(context: Context, videoPath: String, outPath: String, leftMs: Long, rightMs: Long, duration: Long) {
        // The right edge is capped at duration. select and aselect keep only frames outside the
        // range, and setpts and asetpts renumber the timestamps so the joined parts play without a
        // gap.
        val keep = "not(between(t,${sec(leftMs)},${sec(minOf(rightMs, duration))}))"
        start(context, outPath, arrayOf(
            "ffmpeg", "-i", videoPath,
            "-vf", "select='$keep',setpts=N/FRAME_RATE/TB",
            "-af", "aselect='$keep',asetpts=N/SR/TB",
            outPath
        ))
    }

    private fun start(context: Context, outPath: String, command: Array<String>) {
        LoadingDialog.showLoading(context)
        subscriber = EditResultSubscriber { VideoReviewActivity.startActivity(context, false, outPath, null) }
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(subscriber)
    }

    /** Stops a job still running when the screen closes. */
    fun release() {
        subscriber?.dispose()
        subscriber = null
    }
}
