/*
 * Reverses a video into outPath through VideoReverser. It shows a simple loading dialog that
 * VideoPlayBackListener dismisses when the run ends.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.util.LoadingDialog
import unnamed.VideoReverser

class VideoPlayBackViewModel : BaseViewModel<LazyInstance<*>>() {

    fun playBackVideo(
        context: Context,
        videoPath: String,
        outPath: String,
        hasAudio: Boolean,
    ) {
        LoadingDialog.showSimpleLoading(context)
        // hasAudio is passed through unchanged, alongside a fixed true.
        VideoReverser.reverse(
            videoPath,
            outPath,
            true,
            hasAudio,
            VideoPlayBackListener(outPath, context)
        )
    }

}
