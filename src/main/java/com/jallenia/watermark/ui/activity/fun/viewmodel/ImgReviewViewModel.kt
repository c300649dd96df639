/*
 * Stores image records through UserFileDao. insertRecord gathers a path's duration, name, size and
 * a timestamp into a UserFileBean. The other methods hand a bean straight to the DAO to save,
 * update or delete it.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.Logger
import unnamed.UserFileDao

class ImgReviewViewModel : BaseViewModel<LazyInstance<*>>() {

    fun saveUserFile(context: Context, userFileBean: UserFileBean){
        UserFileDao(context).save(userFileBean)
    }

    /**
     * Returns UserFileDao.insert's result unchanged. Each call here, and in the other methods,
     * opens its own UserFileDao with the given context.
     */
    fun insertRecord(context: Context, userKey: String, filePath: String?, typeCode: Int): Long {
        val timeMill = MediaUtils.getMetadataDuration(filePath)
        // java.io.File throws NullPointerException for a null path, so filePath needs a value by
        // this point.
        val name = File(filePath).name
        val fileSize = FileUtils.getFileSize(filePath)

        // Uses the default locale and time zone with 24-hour HH, so 3:05:09 in the afternoon is
        // written 15:05:09. One Date feeds both the log and the bean, so they show the same time.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())

        Logger.log(">>>insert userKey:$userKey title:$name timeMill:$timeMill fileSize:$fileSize simpleDateFormat.format(date):${simpleDateFormat.format(date)}")

        val userFileBean = UserFileBean(
            userKey,
            name,
            filePath,
            timeMill,
            typeCode,
            fileSize,
            simpleDateFormat.format(date)
        )
        return UserFileDao(context).insert(userFileBean)
    }

    fun updateRecord(context: Context, userFileBean: UserFileBean?) {
        UserFileDao(context).update(userFileBean)
    }

    /**
     * update and delete pass a null bean on to the DAO unchanged.
     */
    fun deleteRecord(context: Context, userFileBean: UserFileBean?) {
        UserFileDao(context).delete(userFileBean)
    }
}
