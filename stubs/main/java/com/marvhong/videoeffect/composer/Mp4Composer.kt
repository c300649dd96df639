// Stand-in for the GL video-filter library's transcoder: a transcode with Debian's ffmpeg that applies the filter's
// ffmpeg expression (BaseFilter.ffmpeg), the flips and mute.
package com.marvhong.videoeffect.composer

import io.microshow.rxffmpeg.RxFFmpegSubscriber
import unnamed.BaseFilter
import unnamed.Ffmpeg

class Mp4Composer(private val srcPath: String, private val destPath: String) {
    interface Listener {
        /** Share done, 0..1. */
        fun onProgress(progress: Double)

        fun onFailed(exception: Exception)

        fun onCompleted()
    }

    private var mute = false
    private var flipH = false
    private var flipV = false
    private var filter: BaseFilter? = null
    private var listener: Listener? = null
    private var job: RxFFmpegSubscriber? = null

    /** Fill mode; PRESERVE_ASPECT_FIT, the only one, is what the transcode does: it keeps the input's size. */
    fun fillMode(mode: Any?) = this

    fun filter(filter: BaseFilter?) = apply { this.filter = filter }

    fun mute(mute: Boolean) = apply { this.mute = mute }

    fun flipHorizontal(flip: Boolean) = apply { flipH = flip }

    fun flipVertical(flip: Boolean) = apply { flipV = flip }

    fun listener(listener: Listener) = apply { this.listener = listener }

    /** Runs on a worker; the listener is called on the main thread. */
    fun start() = apply {
        val args = mutableListOf("-i", srcPath)
        val vf = listOfNotNull(filter?.ffmpeg, "hflip".takeIf { flipH }, "vflip".takeIf { flipV })
        if (vf.isNotEmpty()) args += listOf("-vf", vf.joinToString(","))
        if (mute) args += "-an"
        args += destPath
        job = Ffmpeg.run(args, Ffmpeg.probe(srcPath).durationUs, { listener?.onProgress(it.toDouble()) }) {
            if (it == null) listener?.onCompleted() else listener?.onFailed(RuntimeException(it))
        }
    }

    fun cancel() {
        job?.dispose()
    }
}
