/*
 * One picture entry in a collected item's picList, with string id.
 */
package com.jallenia.base.data.bean

data class CollectGroupBean(
    var id: String,
    var name: String,
    var url: String
)
