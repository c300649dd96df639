// Stand-in for marvhong videoeffect's fill-mode enum (obfuscated name a): how the picture is fitted
// into the output frame.
package com.marvhong.videoeffect

enum class a {
    PRESERVE_ASPECT_FIT
}
