// Stand-in for the GL effects library's video processor: re-encodes the video at the set frame rate with Debian's
// ffmpeg, without the GL renderer's time-ranged effects.
package unnamed

class VideoProcessor(private val input: String, private val output: String) {
    interface Listener {
        /** Share done, 0..1. */
        fun onProgress(progress: Double)

        fun onFailed(e: Exception)

        fun onCompleted()
    }

    private var frameRate = 0
    private var listener: Listener? = null

    fun setFrameRate(frameRate: Int) = apply { this.frameRate = frameRate }

    /** GL renderer; its effects are not drawn by the ffmpeg re-encode. */
    fun setRenderer(renderer: Any?) = this

    fun setListener(listener: Listener) = apply { this.listener = listener }

    /** Runs on a worker; the listener is called on the main thread. */
    fun start() {
        val args = mutableListOf("-i", input)
        if (frameRate > 0) args += listOf("-r", "$frameRate")
        args += output
        Ffmpeg.run(args, Ffmpeg.probe(input).durationUs, { listener?.onProgress(it.toDouble()) }) {
            if (it == null) listener?.onCompleted() else listener?.onFailed(RuntimeException(it))
        }
    }
}
