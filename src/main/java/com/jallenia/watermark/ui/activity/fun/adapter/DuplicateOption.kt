/*
 * Serializable row data for DuplicateAdapter: an icon resource, a name, an index that defaults to
 * 0 and a selected flag that defaults to false.
 */
package com.jallenia.watermark.ui.activity.`fun`.adapter

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DuplicateOption(internal var iconResId: Int,
                      internal var optionName: String,
                      internal var index: Int = 0,
                      internal var isSelecter: Boolean = false): Serializable {
}
