// Stand-in for the video-editing library's reverser: plays a video backwards with Debian's ffmpeg.
package unnamed

object VideoReverser {
    /** reverseAudio reverses the sound too; without it the output has no sound. */
    fun reverse(input: String, output: String, reverseVideo: Boolean, reverseAudio: Boolean, callback: ProcessCallback) {
        val args = mutableListOf("-i", input)
        if (reverseVideo) args += listOf("-vf", "reverse")
        args += if (reverseAudio) listOf("-af", "areverse") else listOf("-an")
        args += output
        Ffmpeg.run(args, Ffmpeg.probe(input).durationUs, callback::onProgress) {
            if (it == null) callback.onSuccess() else callback.onFailure()
        }
    }
}
