/*
 * Wraps the list of collected items, held under the records field.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

data class CollectListBean(
    var records: ArrayList<CollectBean>,
)
