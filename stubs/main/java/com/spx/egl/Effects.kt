// Stand-in for the spx egl effect renderer's config classes: the
// beauty filter, the time-ranged effect entries and the processing config. No GL here: the renderer
// only keeps its time-ranged filters, which VideoProcessor's ffmpeg run applies.
package com.spx.egl

import android.content.Context
import unnamed.BaseFilter

/** The library's skin-beauty filter; here it passes frames through. */
class GLImageComplexionBeautyFilter(context: Context) : BaseFilter()

/** An effect config: effect type over startMs..endMs. */
class GlFilterConfig(val filterName: String, val startTimeMs: Long, val endTimeMs: Long)

/** The renderer that a processor draws each frame with. */
class GlFilterList {
    val filters = mutableListOf<GlFilterPeriod>()

    fun putGlFilter(period: GlFilterPeriod) {
        filters.add(period)
    }
}

/** A filter applied over startMs..endMs. */
class GlFilterPeriod(val startTimeMs: Long, val endTimeMs: Long, val filter: BaseFilter)

/** Processing config: input path, output path and the effect configs. */
class VideoProcessConfig(val srcMediaPath: String, val outMediaPath: String) {
    val filterConfigList: MutableList<GlFilterConfig> = mutableListOf()
}
