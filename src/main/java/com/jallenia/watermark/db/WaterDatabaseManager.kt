/*
 * Singleton created once under a lock. It builds the Room database named watermark.db on the first
 * initDatabase call.
 */
package com.jallenia.watermark.db

import android.content.Context
import androidx.room.Room

class WaterDatabaseManager private constructor(){

    companion object {
        val instance: WaterDatabaseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WaterDatabaseManager()
        }
    }

    private lateinit var database: WaterDatabase
    private val databaseName = "watermark.db"

    fun initDatabase(context: Context) {
        // Later calls find the database already set and keep it, ignoring the context they pass.
        if (!::database.isInitialized) {
            database = Room.databaseBuilder(
                context,
                WaterDatabase::class.java,
                databaseName
            ).build()
        }
    }

}
