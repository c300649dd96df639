package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.adapter.FilterModel
import com.jallenia.watermark.util.AppContext
import com.jallenia.watermark.util.LoadingDialog
import com.marvhong.videoeffect.FillMode
import unnamed.FilterHelper
import unnamed.PlaybackMode
import unnamed.TaskRunner

/**
 * Supplies the list of filters for the picker and runs the chosen one over a video with
 * TaskRunner.
 */
class VideoFilterViewModel : BaseViewModel<LazyInstance<*>>() {
    private val filterData = MutableLiveData<List<FilterModel>>()
    val filters: LiveData<List<FilterModel>> get() = filterData

    /**
     * Keeps the last started task. A new applyFilter call replaces the reference and leaves any
     * earlier task running.
     */
    private var filterTask: TaskRunner? = null

    /**
     * Entries are built in display order. Only NONE is created selected, so position 0 is the
     * initial selection. Labels come from string resources through AppContext and thumbnails from
     * FilterHelper.
     */
    fun loadFilters() {
        val list = mutableListOf<FilterModel>()
        PlaybackMode.NONE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, true))
        }
        PlaybackMode.INVERT.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.SEPIA.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.BLACKANDWHITE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.TEMPERATURE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.OVERLAY.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.BARRELBLUR.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.POSTERIZE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.CONTRAST.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.GAMMA.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.HUE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.CROSSPROCESS.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.GRAYSCALE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        PlaybackMode.CGACOLORSPACE.let {
            list.add(FilterModel(AppContext.getString2(FilterHelper.getNameRes(it)),FilterHelper.getThumbRes(it), it, false))
        }
        // Each call replaces the whole list, which resets the selection back to NONE. setValue
        // requires the main thread.
        filterData.value = list
    }

    /**
     * The filter comes from FilterHelper.getCurrentFilter() when this runs, so the user's choice
     * must be stored there first. Output keeps its sound and is not flipped, using fill mode
     * FillMode.PRESERVE_ASPECT_FIT.
     */
    fun applyFilter(context: Context, srcPath: String, outPath: String) {
        LoadingDialog.showSimpleLoading(context)
        filterTask = TaskRunner(srcPath, outPath)
            .fillMode(FillMode.PRESERVE_ASPECT_FIT)
            .filter(FilterHelper.getCurrentFilter())
            .mute(false)
            .flipHorizontal(false)
            .flipVertical(false)
            .listener(VideoFilterListener(outPath,context))
            .start()
    }
}
