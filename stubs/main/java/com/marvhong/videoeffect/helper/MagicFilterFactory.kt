// Stand-in for the GL video-effect library's filter helper: label and thumbnail of each mode, and
// the filter for the mode chosen in ModeManager.
package unnamed

import com.jallenia.watermark.R

object FilterHelper {
    fun getNameRes(mode: PlaybackMode): Int = res(mode).first

    fun getThumbRes(mode: PlaybackMode): Int? = res(mode).second

    fun getCurrentFilter(): BaseFilter = FilterFactory.filter()

    private fun res(mode: PlaybackMode): Pair<Int, Int> = when (mode) {
        PlaybackMode.NONE -> R.string.gl_filter_none to R.drawable.gl_filter_none
        PlaybackMode.INVERT -> R.string.gl_filter_invert to R.drawable.gl_filter_invert
        PlaybackMode.SEPIA -> R.string.gl_filter_sepia to R.drawable.gl_filter_sepia
        PlaybackMode.BLACKANDWHITE -> R.string.gl_filter_blackandwhite to R.drawable.gl_filter_blackandwhite
        PlaybackMode.TEMPERATURE -> R.string.gl_filter_temperature to R.drawable.gl_filter_temperature
        PlaybackMode.OVERLAY -> R.string.gl_filter_overlay to R.drawable.gl_filter_overlay
        PlaybackMode.BARRELBLUR -> R.string.gl_filter_barrelblur to R.drawable.gl_filter_barrelblur
        PlaybackMode.POSTERIZE -> R.string.gl_filter_posterize to R.drawable.gl_filter_posterize
        PlaybackMode.CONTRAST -> R.string.gl_filter_contrast to R.drawable.gl_filter_contrast
        PlaybackMode.GAMMA -> R.string.gl_filter_gamma to R.drawable.gl_filter_gamma
        PlaybackMode.HUE -> R.string.gl_filter_hue to R.drawable.gl_filter_hue
        PlaybackMode.CROSSPROCESS -> R.string.gl_filter_crossprocess to R.drawable.gl_filter_crossprocess
        PlaybackMode.GRAYSCALE -> R.string.gl_filter_grayscale to R.drawable.gl_filter_grayscale
        PlaybackMode.CGACOLORSPACE -> R.string.gl_filter_cgacolorspace to R.drawable.gl_filter_cgacolorspace
    }
}
