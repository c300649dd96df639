/*
 * Room entity for the water_info table. A null id is replaced by a generated key when the row is
 * inserted.
 */
package com.jallenia.watermark.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "water_info")
data class WaterInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var reachWaterMax: Int,//摄入量max
    var water: Int,//饮用水量
    var waterType: String,//饮用水类型
    var waterTypeQuantity:Int,//饮用水类型量
    var waterDate:Long//时间value
)
