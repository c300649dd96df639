/*
 * Holds collection counts, one Int for each category of collected item.
 */
package com.jallenia.base.data.bean

data class CollectSize(
    var avatarCollectNum: Int,
    var collectNum: Int,
    var groupsCollectNum: Int,
    var videoCollectNum: Int,
    var wallpaperCollectNum: Int,
)
