// Stand-in for the GL video-filter library's transcoder: a plain transcode with Debian's ffmpeg, without the GL
// filter or fill mode (mute and flips are applied).
package unnamed

import io.microshow.rxffmpeg.RxFFmpegSubscriber

class TaskRunner(private val srcPath: String, private val destPath: String) {
    interface Listener {
        /** Share done, 0..1. */
        fun onProgress(progress: Double)

        fun onFailed(exception: Exception)

        fun onCompleted()
    }

    private var mute = false
    private var flipH = false
    private var flipV = false
    private var listener: Listener? = null
    private var job: RxFFmpegSubscriber? = null

    /** GL fill mode; no effect on the ffmpeg transcode. */
    fun fillMode(mode: Any?) = this

    /** GL filter; no effect on the ffmpeg transcode. */
    fun filter(filter: Any?) = this

    fun mute(mute: Boolean) = apply { this.mute = mute }

    fun flipHorizontal(flip: Boolean) = apply { flipH = flip }

    fun flipVertical(flip: Boolean) = apply { flipV = flip }

    fun listener(listener: Listener) = apply { this.listener = listener }

    /** Runs on a worker; the listener is called on the main thread. */
    fun start() = apply {
        val args = mutableListOf("-i", srcPath)
        val flips = listOfNotNull("hflip".takeIf { flipH }, "vflip".takeIf { flipV })
        if (flips.isNotEmpty()) args += listOf("-vf", flips.joinToString(","))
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
