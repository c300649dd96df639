/*
 * One collected item with media links and picture list; type defaults to -1.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

data class CollectBean(
    var type: Int = -1,
    var id: Int,
    var name: String,
    var videoUrl: String,
    var coverUrl: String,
    var url: String,
    var picList: ArrayList<CollectGroupBean>,
    var picNum: Int
)
