package com.jallenia.watermark.ui.activity.`fun`.adapter

import androidx.annotation.Keep
import unnamed.PlaybackMode

/**
 * Every field is optional. type ties the filter to a PlaybackMode.
 */
@Keep
class FilterModel(
    var name: String? = null,
    var img: Int? = null,
    var type: PlaybackMode? = null,
    var isChecked: Boolean = false
) {

}
