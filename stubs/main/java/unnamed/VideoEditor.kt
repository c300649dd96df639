// Stand-in for the video-editing library's editor: speed change and joining, done with Debian's ffmpeg.
package unnamed

import android.content.Context

object VideoEditor {
    /** ALL changes the speed of both picture and sound. */
    enum class Mode { ALL }

    class JoinOptions(internal val outPath: String) {
        internal var outWidth = 0
        internal var outHeight = 0

        fun setWidth(width: Int) {
            outWidth = width
        }

        fun setHeight(height: Int) {
            outHeight = height
        }
    }

    fun changeSpeed(input: String, output: String, speed: Float, mode: Mode, listener: ProcessListener) {
        // atempo takes factors from 0.5 up, so slower speeds are chained: 0.25 = 0.5 * 0.5.
        val tempo = mutableListOf<String>()
        var rest = speed.toDouble()
        while (rest < 0.5) {
            tempo += "atempo=0.5"
            rest /= 0.5
        }
        tempo += "atempo=$rest"
        val args = listOf("-i", input, "-vf", "setpts=PTS/$speed", "-af", tempo.joinToString(","), output)
        Ffmpeg.run(args, (Ffmpeg.probe(input).durationUs / speed).toLong(), listener::onProgress) {
            if (it == null) listener.onSuccess() else listener.onFailure()
        }
    }

    /**
     * Joins the clips one after another at the options' size (each clip fitted inside it, centred) and 30 fps.
     * A clip without sound gets silence when any other clip has sound.
     */
    fun join(context: Context, inputs: List<VideoInput>, options: JoinOptions, listener: ProcessListener) {
        val infos = inputs.map { Ffmpeg.probe(it.path) }
        val w = (if (options.outWidth > 0) options.outWidth else infos.firstOrNull()?.width ?: 0) / 2 * 2
        val h = (if (options.outHeight > 0) options.outHeight else infos.firstOrNull()?.height ?: 0) / 2 * 2
        val withAudio = infos.any { it.hasAudio }
        val args = mutableListOf<String>()
        val graph = StringBuilder()
        val segments = StringBuilder()
        infos.forEachIndexed { i, info ->
            args += listOf("-i", inputs[i].path)
            graph.append("[$i:v]scale=$w:$h:force_original_aspect_ratio=decrease,pad=$w:$h:-1:-1,setsar=1,fps=30[v$i];")
            segments.append("[v$i]")
            if (withAudio) {
                graph.append(
                    if (info.hasAudio) "[$i:a]aresample=44100,aformat=channel_layouts=stereo[a$i];"
                    else "anullsrc=r=44100:cl=stereo,atrim=duration=${info.durationUs / 1e6}[a$i];"
                )
                segments.append("[a$i]")
            }
        }
        val audio = if (withAudio) 1 else 0
        graph.append("${segments}concat=n=${infos.size}:v=1:a=$audio[v]").append(if (withAudio) "[a]" else "")
        args += listOf("-filter_complex", graph.toString(), "-map", "[v]")
        if (withAudio) args += listOf("-map", "[a]")
        args += options.outPath
        Ffmpeg.run(args, infos.sumOf { it.durationUs }, listener::onProgress) {
            if (it == null) listener.onSuccess() else listener.onFailure()
        }
    }
}
