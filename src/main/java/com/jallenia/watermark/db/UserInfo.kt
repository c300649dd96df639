/*
 * Room entity for the user_info table. A null id lets Room generate the key on insert, and
 * standardDate defaults to 0 when it is omitted.
 */
package com.jallenia.watermark.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_info")
data class UserInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var reachWaterMax: Int,
    var weightType: String, //体重单位
    var sex:Int,//性别
    var weight:Float,//体重
    var timetableStart:Long,
    var timetableEnd:Long,
    var standardDay:Int,//标准天数
    var signDay:Int,//签到天数
    var standardDate:Long  = 0
)
