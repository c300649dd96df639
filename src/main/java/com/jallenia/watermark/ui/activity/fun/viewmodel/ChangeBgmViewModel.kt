package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.util.Locale

/** The screen shows the loading dialog itself before calling either job. */
class ChangeBgmViewModel : BaseViewModel<LazyInstance<*>>() {

    /** The music is longer than the video: the video's picture with the music, cut at the video's end. */
    fun replaceBgm(context: Context, videoPath: String, audioPath: String, outPath: String) {
        // -map takes the video stream from the first input and the audio from the second, so the
        // video's own sound is dropped. -c:v copy skips re-encoding the picture.
        start(context, outPath, arrayOf(
            "ffmpeg", "-i", videoPath, "-i", audioPath,
            "-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy", "-shortest", outPath
        ))
    }

    /** The music is shorter: it is repeated until it covers the video, then cut at the video's end. */
    fun replaceBgmWithConcat(
        context: Context, videoPath: String, audioPath: String, outPath: String,
        videoDuration: Int, audioDuration: Int
    ) {
        // -stream_loop counts the extra plays; -1 (endless) when the music's length is unknown.
        val loops = if (audioDuration > 0) videoDuration / audioDuration else -1
        // For video 10000 ms and music 3000 ms, loops is 3, so 4 plays (12 s) are cut to 10.000 by
        // -t. -stream_loop applies to the -i that follows it. Locale.US keeps the decimal point a
        // dot.
        start(context, outPath, arrayOf(
            "ffmpeg", "-i", videoPath, "-stream_loop", "$loops", "-i", audioPath,
            "-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy",
            "-t", String.format(Locale.US, "%.3f", videoDuration / 1000.0), outPath
        ))
    }

    private fun start(context: Context, outPath: String, command: Array<String>) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
            .subscribe(EditResultSubscriber { VideoReviewActivity.startActivity(context, false, outPath, null) })
    }
}
