// Stand-in for the GL video-effect library's filter helper: label and thumbnail of each mode, and
// the filter for the mode chosen in ConfigUtils.
package com.marvhong.videoeffect.helper

import com.jallenia.watermark.R
import unnamed.BaseFilter
import unnamed.FilterFactory

object MagicFilterFactory {
    fun filterType2Name(mode: MagicFilterType): Int = res(mode).first

    fun filterType2Thumb(mode: MagicFilterType): Int? = res(mode).second

    fun getFilter(): BaseFilter = FilterFactory.filter()

    private fun res(mode: MagicFilterType): Pair<Int, Int> = when (mode) {
        MagicFilterType.NONE -> R.string.gl_filter_none to R.drawable.gl_filter_none
        MagicFilterType.INVERT -> R.string.gl_filter_invert to R.drawable.gl_filter_invert
        MagicFilterType.SEPIA -> R.string.gl_filter_sepia to R.drawable.gl_filter_sepia
        MagicFilterType.BLACKANDWHITE -> R.string.gl_filter_blackandwhite to R.drawable.gl_filter_blackandwhite
        MagicFilterType.TEMPERATURE -> R.string.gl_filter_temperature to R.drawable.gl_filter_temperature
        MagicFilterType.OVERLAY -> R.string.gl_filter_overlay to R.drawable.gl_filter_overlay
        MagicFilterType.BARRELBLUR -> R.string.gl_filter_barrelblur to R.drawable.gl_filter_barrelblur
        MagicFilterType.POSTERIZE -> R.string.gl_filter_posterize to R.drawable.gl_filter_posterize
        MagicFilterType.CONTRAST -> R.string.gl_filter_contrast to R.drawable.gl_filter_contrast
        MagicFilterType.GAMMA -> R.string.gl_filter_gamma to R.drawable.gl_filter_gamma
        MagicFilterType.HUE -> R.string.gl_filter_hue to R.drawable.gl_filter_hue
        MagicFilterType.CROSSPROCESS -> R.string.gl_filter_crossprocess to R.drawable.gl_filter_crossprocess
        MagicFilterType.GRAYSCALE -> R.string.gl_filter_grayscale to R.drawable.gl_filter_grayscale
        MagicFilterType.CGACOLORSPACE -> R.string.gl_filter_cgacolorspace to R.drawable.gl_filter_cgacolorspace
    }
}
