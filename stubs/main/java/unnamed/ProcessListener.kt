// Stand-in for the video-editing library's editor listener (callback of VideoEditor.changeSpeed/join); called on the main thread.
package unnamed

interface ProcessListener {
    fun onSuccess()

    fun onFailure()

    /** Share done, 0..1. */
    fun onProgress(progress: Float)
}
