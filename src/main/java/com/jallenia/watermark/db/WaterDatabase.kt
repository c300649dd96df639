/*
 * Room database over the user_info and water_info tables, at schema version 1.
 */
package com.jallenia.watermark.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [UserInfo::class, WaterInfo::class], version = 1)
abstract class WaterDatabase : RoomDatabase() {

}
