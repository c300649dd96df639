/*
 * Starts a speed change by showing the loading dialog first. VideoEditor then processes the whole
 * file at the given speed, and SpeedChangeCallback closes the dialog on either outcome.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import unnamed.VideoEditor

class VideoSpeedViewModel:BaseViewModel<LazyInstance<*>>() {
    fun changeSpeed(context: Context,videoPath:String,outPath:String,speed:Float){
        LoadingDialog.showSimpleLoading(context)
        VideoEditor.changeSpeed(videoPath,outPath,speed,VideoEditor.Mode.ALL,SpeedChangeCallback(outPath,context))
    }
}
