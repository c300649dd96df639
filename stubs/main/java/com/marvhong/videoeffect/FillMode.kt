// Stand-in for marvhong videoeffect's fill-mode enum: how the picture is fitted
// into the output frame.
package com.marvhong.videoeffect

enum class FillMode {
    PRESERVE_ASPECT_FIT
}
