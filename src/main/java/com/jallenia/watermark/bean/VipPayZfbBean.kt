/*
 * Holds one order string, kept intact under code shrinking by @Keep.
 */
package com.jallenia.watermark.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(val orderString: String)
