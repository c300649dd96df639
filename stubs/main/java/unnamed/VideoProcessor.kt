// Stand-in for the GL effects library's video processor: re-encodes the video at the set frame rate with Debian's
// ffmpeg, applying each of the renderer's effects (BaseFilter.ffmpeg) over its time range.
package unnamed

import com.spx.egl.GlFilterList

class VideoProcessor(private val input: String, private val output: String) {
    interface Listener {
        /** Share done, 0..1. */
        fun onProgress(progress: Double)

        fun onFailed(e: Exception)

        fun onCompleted()
    }

    private var frameRate = 0
    private var listener: Listener? = null
    private var renderer: GlFilterList? = null

    fun setFrameRate(frameRate: Int) = apply { this.frameRate = frameRate }

    fun setRenderer(renderer: GlFilterList?) = apply { this.renderer = renderer }

    fun setListener(listener: Listener) = apply { this.listener = listener }

    /** Runs on a worker; the listener is called on the main thread. */
    fun start() {
        val args = mutableListOf("-i", input)
        if (frameRate > 0) args += listOf("-r", "$frameRate")
        // Each effect runs on a copy of the stream, laid over it from startMs to endMs; labels get the entry's index.
        val effects = renderer?.filters.orEmpty().mapIndexedNotNull { i, f ->
            f.filter.ffmpeg?.let {
                "split[m][e];[e]$it[x];[m][x]overlay=enable='between(t,${f.startTimeMs / 1000.0},${f.endTimeMs / 1000.0})'".replace("]", "$i]")
            }
        }
        if (effects.isNotEmpty()) args += listOf("-vf", effects.joinToString(","))
        args += output
        Ffmpeg.run(args, Ffmpeg.probe(input).durationUs, { listener?.onProgress(it.toDouble()) }) {
            if (it == null) listener?.onCompleted() else listener?.onFailed(RuntimeException(it))
        }
    }
}
