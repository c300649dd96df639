// Stand-in for the video-editing library's callback of VideoReverser.reverse; called on the main thread.
package unnamed

interface ProcessCallback {
    fun onSuccess()

    fun onFailure()

    /** Share done, 0..1. */
    fun onProgress(progress: Float)
}
