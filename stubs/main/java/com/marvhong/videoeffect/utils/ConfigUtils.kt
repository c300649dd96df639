// Stand-in for the GL video-effect library's mode holder: the one place that keeps the filter
// chosen for preview and export (FilterFactory.filter and MagicFilterFactory.getFilter read it).
package com.marvhong.videoeffect.utils

import com.marvhong.videoeffect.helper.MagicFilterType

class ConfigUtils private constructor() {
    private var mode = MagicFilterType.NONE

    fun getMagicFilterType(): MagicFilterType = mode

    fun setMagicFilterType(mode: MagicFilterType?) {
        this.mode = mode ?: MagicFilterType.NONE
    }

    companion object {
        private val instance = ConfigUtils()

        @JvmStatic
        fun getInstance(): ConfigUtils = instance
    }
}
