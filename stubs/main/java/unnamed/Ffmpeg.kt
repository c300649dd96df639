// Shared part of the stand-ins for the media-editing library in `unnamed` (VideoEditor, VideoReverser, VideoCutter,
// Mp4Composer, VideoProcessor): reads an input with Debian's ffprobe and runs ffmpeg through the RxFFmpeg stand-in.
package unnamed

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

internal object Ffmpeg {
    class Info(val durationUs: Long, val width: Int, val height: Int, val hasAudio: Boolean)

    fun probe(path: String): Info {
        val p = ProcessBuilder(
            "/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type,width,height",
            "-of", "default=nw=1", path
        ).redirectErrorStream(true).start()
        val lines = p.inputStream.bufferedReader().readLines()
        p.waitFor()
        fun value(key: String) = lines.firstOrNull { it.startsWith("$key=") }?.substringAfter('=')
        return Info(
            ((value("duration")?.toDoubleOrNull() ?: 0.0) * 1_000_000).toLong(),
            value("width")?.toIntOrNull() ?: 0,
            value("height")?.toIntOrNull() ?: 0,
            "codec_type=audio" in lines
        )
    }

    /**
     * Runs ffmpeg with args. fraction gets the share of outDurationUs written so far, done gets null on success or
     * ffmpeg's last lines on failure; both are called on the main thread. dispose() on the result stops the run.
     */
    fun run(args: List<String>, outDurationUs: Long, fraction: (Float) -> Unit, done: (String?) -> Unit): RxFFmpegSubscriber {
        val subscriber = object : RxFFmpegSubscriber() {
            override fun onFinish() = done(null)

            override fun onProgress(progress: Int, progressTime: Long) {
                if (outDurationUs > 0) fraction((progressTime.toFloat() / outDurationUs).coerceAtMost(1f))
            }

            override fun onCancel() {}

            override fun onError(message: String) = done(message)
        }
        RxFFmpegInvoke.getInstance().runCommandRxJava(arrayOf("ffmpeg") + args).subscribe(subscriber)
        return subscriber
    }
}
