// Stand-in for the video-editing library's thumbnail extractor: takes frames with Debian's ffmpeg into JPEG files.
package unnamed

import android.os.Handler
import com.jallenia.watermark.bean.VideoEditInfo
import java.io.File

/**
 * Takes count frames evenly spaced from startMs to endMs, each scaled and cropped to extractW x extractH, saves them in
 * outDir and sends each to handler as Message(what = 0, obj = VideoEditInfo(path, time)).
 */
class FrameExtractThread(
    private val extractW: Int,
    private val extractH: Int,
    private val handler: Handler,
    private val videoPath: String?,
    private val outDir: String?,
    private val startMs: Long,
    private val endMs: Long,
    private val count: Int
) : Thread("frame-extract") {
    @Volatile private var stopped = false
    @Volatile private var process: Process? = null

    fun stopExtract() {
        stopped = true
        process?.destroyForcibly()
    }

    override fun run() {
        if (videoPath == null || outDir == null || count <= 0) return
        File(outDir).mkdirs()
        val scale = if (extractW > 0 && extractH > 0) {
            listOf("-vf", "scale=$extractW:$extractH:force_original_aspect_ratio=increase,crop=$extractW:$extractH")
        } else emptyList()
        val stepMs = (endMs - startMs) / count
        for (i in 0 until count) {
            if (stopped) return
            val timeMs = startMs + i * stepMs
            val file = File(outDir, "frame_${System.currentTimeMillis()}_$i.jpg")
            val args = listOf("/usr/bin/ffmpeg", "-y", "-nostdin", "-v", "error", "-ss", "${timeMs / 1000.0}", "-i", videoPath,
                "-frames:v", "1") + scale + file.path
            val p = ProcessBuilder(args).redirectErrorStream(true).start()
            process = p
            if (stopped) p.destroyForcibly()
            p.inputStream.readBytes()
            if (p.waitFor() != 0 || file.length() == 0L) continue
            handler.sendMessage(handler.obtainMessage(0, VideoEditInfo(file.path, timeMs)))
        }
    }
}
