/*
 * Gson model of the loop-play config; because every field has a default, both switches stay empty
 * strings when a field is missing.
 */
package com.jallenia.ad.net

import com.google.gson.annotations.SerializedName

data class AdLoopPlayBean(
    @SerializedName("videoLoopPlay") var videoLoopPlay: String= "",
    @SerializedName("feedLoopPlay") var feedLoopPlay: String = ""
)
