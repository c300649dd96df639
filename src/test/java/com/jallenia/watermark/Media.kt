package com.jallenia.watermark

import android.media.MediaMetadataRetriever
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Test media made at test time with Debian's ffmpeg, and their real values registered with Robolectric's
 * MediaMetadataRetriever / MediaPlayer shadows (the device's part), so the app reads them as on a phone.
 */
object Media {
    /**
     * One temp directory per JVM. The same name is overwritten, since every ffmpeg call passes -y.
     */
    val dir: File by lazy { Files.createTempDirectory("media").toFile() }

    private fun run(vararg cmd: String): String {
        // stderr is merged so a failure message carries ffmpeg's log. The output is read fully
        // before waitFor so a full pipe cannot stall the process.
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        // A non-zero exit throws IllegalStateException with that log.
        check(p.waitFor() == 0) { out }
        return out
    }

    /** A test-pattern video (with a sine tone unless [audio] is false). */
    fun video(name: String, seconds: Int = 3, size: String = "320x240", audio: Boolean = true): File {
        val f = File(dir, name)
        // The tone lasts as long as the picture, and -shortest ends the file at the shorter
        // stream.
        val a = if (audio) arrayOf("-f", "lavfi", "-i", "sine=duration=$seconds") else emptyArray()
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=25", *a,
            "-pix_fmt", "yuv420p", "-shortest", f.path)
        return register(f)
    }

    fun audio(name: String, seconds: Int = 3): File {
        val f = File(dir, name)
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "sine=duration=$seconds", f.path)
        return register(f)
    }

    /** A test-pattern image; [filter] (an ffmpeg -vf chain, e.g. "noise=alls=60") adds detail. */
    fun image(name: String, size: String = "320x240", filter: String? = null): File {
        val f = File(dir, name)
        val vf = if (filter != null) arrayOf("-vf", filter) else emptyArray()
        // One frame only. Images are not registered, since the shadows serve only the retriever
        // and the player.
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "testsrc=size=$size", *vf, "-frames:v", "1", f.path)
        return f
    }

    /** One frame of video [f] as an image; [seek] are ffmpeg's input options, e.g. "-ss", "1". */
    fun frame(f: File, vararg seek: String): BufferedImage {
        // The seek arguments are part of the name, so frames at different times do not overwrite
        // each other: in.mp4 at "-ss", "1" gives in.mp4-ss1.png.
        val png = File(dir, f.name + seek.joinToString("") + ".png")
        // Placed before -i, the seek is an input option.
        run("ffmpeg", "-y", "-nostdin", "-v", "error", *seek, "-i", f.path, "-frames:v", "1", png.path)
        return ImageIO.read(png)
    }

    /** Mean difference per pixel, over the three channels, between [a] and the pixels [b] gives for a's coordinates. */
    fun diff(a: BufferedImage, b: (Int, Int) -> Int): Double {
        var sum = 0L
        for (y in 0 until a.height) for (x in 0 until a.width)
            // Shifts 0, 8 and 16 read blue, green and red, and alpha is ignored. Each pixel adds
            // 0..765.
            sum += (0..16 step 8).sumOf { abs((a.getRGB(x, y) shr it and 0xff) - (b(x, y) shr it and 0xff)) }
        // The sum is divided by the pixel count only, not by 3.
        return sum.toDouble() / (a.width * a.height)
    }

    /** ffprobe's format and streams of [f]. */
    fun probe(f: File): JsonObject = JsonParser.parseString(
        run("ffprobe", "-v", "error", "-print_format", "json", "-show_format", "-show_streams", f.path)).asJsonObject

    /**
     * Seconds to milliseconds, truncated: 3.023 becomes 3023.
     */
    fun durationMs(f: File): Long = (probe(f)["format"].asJsonObject["duration"].asDouble * 1000).toLong()

    /**
     * Null for a file without a video stream, such as an audio file.
     */
    fun videoStream(f: File): JsonObject? =
        probe(f)["streams"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["codec_type"].asString == "video" }

    fun hasAudio(f: File): Boolean =
        probe(f)["streams"].asJsonArray.any { it.asJsonObject["codec_type"].asString == "audio" }

    /** Registers [f]'s real duration and size with the shadows, under its path and its file:// form. */
    fun register(f: File): File {
        val v = videoStream(f)
        val duration = durationMs(f)
        // The shadows match by DataSource, so each file is added under both forms the app may open
        // it by.
        for (source in listOf(f.path, "file://" + f.path)) {
            val ds = DataSource.toDataSource(source)
            ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_DURATION, duration.toString())
            // Audio-only files get just their duration and the has-audio key.
            if (v != null) {
                ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, v["width"].asString)
                ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, v["height"].asString)
                ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
                ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
            }
            if (hasAudio(f)) ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
            ShadowMediaPlayer.addMediaInfo(ds, ShadowMediaPlayer.MediaInfo(duration.toInt(), 0))
        }
        return f
    }
}
