// Stand-in for the spx egl effect renderer's config classes (obfuscated names c, d, e, f, h): the
// default filter, the time-ranged effect entries and the processing config. No GL here: the renderer
// only keeps its time-ranged filters, which VideoProcessor's ffmpeg run applies.
package com.spx.egl

import android.content.Context
import unnamed.BaseFilter

/** The renderer's default (pass-through) filter. */
class c(context: Context) : BaseFilter()

/** An effect config: effect type over startMs..endMs. */
class d(val a: String, val b: Long, val c: Long)

/** The renderer that a processor draws each frame with. */
class e {
    val filters = mutableListOf<f>()

    fun c(filter: f) {
        filters.add(filter)
    }
}

/** A filter applied over startMs..endMs. */
class f(val startMs: Long, val endMs: Long, val filter: BaseFilter)

/** Processing config: input path, output path and the effect configs. */
class h(val a: String, val b: String) {
    val c: MutableList<d> = mutableListOf()
}
