// Stand-in for the RxFFmpeg library's subscriber: receives the outcome of a run of Debian's ffmpeg.
// Progress is ffmpeg's "time=" against the longest input "Duration:"; every callback comes on the main thread.
package io.microshow.rxffmpeg

import android.os.Handler
import android.os.Looper
import java.io.IOException
import kotlin.concurrent.thread

abstract class RxFFmpegSubscriber {
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile private var process: Process? = null
    @Volatile private var disposed = false

    abstract fun onFinish()

    /** progress is 0..100; progressTime is the output time reached, in microseconds. */
    abstract fun onProgress(progress: Int, progressTime: Long)

    abstract fun onCancel()

    abstract fun onError(message: String)

    /** Stops the running ffmpeg; onCancel follows. */
    fun dispose() {
        disposed = true
        process?.destroyForcibly()
    }

    internal fun start(command: Array<String>?) {
        thread(name = "ffmpeg") {
            val error = try {
                if (command.isNullOrEmpty()) "no command" else run(command)
            } catch (e: IOException) {
                e.toString()
            }
            mainHandler.post {
                when {
                    disposed -> onCancel()
                    error == null -> onFinish()
                    else -> onError(error)
                }
            }
        }
    }

    /** Runs ffmpeg to its end; returns null on success, otherwise the last lines it printed. */
    private fun run(command: Array<String>): String? {
        val args = listOf("/usr/bin/ffmpeg", "-y", "-nostdin", "-hide_banner") + command.drop(1)
        val p = ProcessBuilder(args).redirectErrorStream(true).start()
        process = p
        if (disposed) p.destroyForcibly()
        var durationUs = 0L
        val tail = ArrayDeque<String>()
        val reader = p.inputStream.bufferedReader()
        val line = StringBuilder()
        // ffmpeg ends its status lines with '\r', so both '\r' and '\n' end a line.
        while (true) {
            val c = reader.read()
            if (c != -1 && c != '\r'.code && c != '\n'.code) {
                line.append(c.toChar())
                continue
            }
            if (line.isNotEmpty()) {
                val text = line.toString()
                line.setLength(0)
                DURATION.find(text)?.let { durationUs = maxOf(durationUs, toUs(it)) }
                TIME.find(text)?.let {
                    val timeUs = toUs(it)
                    if (durationUs > 0) {
                        val percent = (timeUs * 100 / durationUs).toInt().coerceIn(0, 100)
                        mainHandler.post { onProgress(percent, timeUs) }
                    }
                }
                tail.addLast(text)
                if (tail.size > 5) tail.removeFirst()
            }
            if (c == -1) break
        }
        return if (p.waitFor() == 0) null else tail.joinToString("\n")
    }

    private companion object {
        val DURATION = Regex("""Duration: (\d+):(\d\d):(\d\d(?:\.\d+)?)""")
        val TIME = Regex("""time=(\d+):(\d\d):(\d\d(?:\.\d+)?)""")

        fun toUs(m: MatchResult): Long {
            val (h, min, s) = m.destructured
            return ((h.toLong() * 3600 + min.toLong() * 60) * 1_000_000 + s.toDouble() * 1_000_000).toLong()
        }
    }
}
