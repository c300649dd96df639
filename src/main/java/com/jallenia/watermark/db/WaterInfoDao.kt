/*
 * Room generates both methods, each of which takes any number of rows, and update finds rows by
 * id.
 */
package com.jallenia.watermark.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update

@Dao
interface WaterInfoDao {

    @Insert
    fun insert(vararg waterInfos: WaterInfo)

    @Update
    fun update(vararg waterInfos: WaterInfo)
}
