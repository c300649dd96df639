// Stand-in for the GL video-effect library's mode holder: the one place that keeps the filter
// chosen for preview and export (FilterFactory.filter and FilterHelper.getCurrentFilter read it).
package unnamed

class ModeManager private constructor() {
    private var mode = PlaybackMode.NONE

    fun getMode(): PlaybackMode = mode

    fun setMode(mode: PlaybackMode?) {
        this.mode = mode ?: PlaybackMode.NONE
    }

    companion object {
        private val instance = ModeManager()

        @JvmStatic
        fun getInstance(): ModeManager = instance
    }
}
