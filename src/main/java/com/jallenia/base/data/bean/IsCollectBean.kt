/*
 * Wraps one Boolean telling whether something is collected.
 */
package com.jallenia.base.data.bean

data class IsCollectBean(
    var isCollect:Boolean
)
