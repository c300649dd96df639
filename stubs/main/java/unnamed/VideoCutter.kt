// Stand-in for the video-editing library's exporter used by the add-watermark screen: overlays each watermark item's
// picture, with Debian's ffmpeg, at its place over the video during its time range. The GL filter is not applied.
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import com.jallenia.watermark.view.videopreview.BaseImageView
import com.jallenia.watermark.view.videopreview.FilterType
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt

class VideoCutter {
    interface VideoCutFinishListener {
        fun onFinish()

        /** Share done, 0..1. */
        fun onProgress(f: Float)

        fun onError()
    }

    private var inputPath = ""
    private var outputPath = ""
    private var listener: VideoCutFinishListener? = null

    fun setInputPath(path: String) {
        inputPath = path
    }

    fun setOutputPath(path: String) {
        outputPath = path
    }

    /** The filter is a GL effect; the ffmpeg export leaves the picture's colours as they are. */
    fun setFilterType(type: FilterType) {}

    fun setOnVideoCutFinishListener(listener: VideoCutFinishListener) {
        this.listener = listener
    }

    /**
     * Exports the video from startUs to endUs (microseconds) with the views over it: each view's toBitmap() is placed
     * at its getX()/getY(), scaled from its canvas size to the video size, and shown from its startTime to its endTime
     * (milliseconds). Call on the main thread; the listener is called there too.
     */
    @Throws(IOException::class)
    fun export(startUs: Int, endUs: Int, views: ArrayList<BaseImageView>, res: Resources) {
        val info = Ffmpeg.probe(inputPath)
        if (info.width <= 0 || info.height <= 0) throw IOException("no video in $inputPath")
        val args = mutableListOf("-i", inputPath)
        val graph = StringBuilder()
        var last = "0:v"
        val pictures = views.mapIndexed { i, view ->
            val sx = info.width.toFloat() / (view.canvasWidth.takeIf { it > 0 } ?: info.width)
            val sy = info.height.toFloat() / (view.canvasHeight.takeIf { it > 0 } ?: info.height)
            val bitmap = view.toBitmap()
            val picture = File.createTempFile("watermark", ".png")
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val w = (bitmap.width * sx).roundToInt().coerceAtLeast(1)
            val h = (bitmap.height * sy).roundToInt().coerceAtLeast(1)
            bitmap.recycle()
            args += listOf("-i", picture.path)
            graph.append("[${i + 1}:v]scale=$w:$h[o$i];[$last][o$i]overlay=${(view.x * sx).roundToInt()}:${(view.y * sy).roundToInt()}")
                .append(":enable='between(t,${view.startTime / 1000.0},${view.endTime / 1000.0})'[v$i];")
            last = "v$i"
            picture
        }
        if (graph.isNotEmpty()) args += listOf("-filter_complex", graph.dropLast(1).toString())
        args += listOf("-map", if (graph.isNotEmpty()) "[$last]" else last, "-map", "0:a?", "-ss", "${startUs / 1e6}")
        if (endUs > startUs) args += listOf("-to", "${endUs / 1e6}")
        args += outputPath
        Ffmpeg.run(args, (endUs - startUs).toLong(), { listener?.onProgress(it) }) {
            pictures.forEach(File::delete)
            if (it == null) listener?.onFinish() else listener?.onError()
        }
    }
}
