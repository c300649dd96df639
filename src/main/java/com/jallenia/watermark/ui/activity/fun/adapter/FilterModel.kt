package com.jallenia.watermark.ui.activity.`fun`.adapter

import androidx.annotation.Keep
import com.marvhong.videoeffect.helper.MagicFilterType

/**
 * Every field is optional. type ties the filter to a MagicFilterType.
 */
@Keep
class FilterModel(
    var name: String? = null,
    var img: Int? = null,
    var type: MagicFilterType? = null,
    var isChecked: Boolean = false
) {

}
