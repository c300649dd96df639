/*
 * Builds the picker's filter list and runs Mp4Composer over a video; VideoFilterListener then
 * closes the dialog and opens the review screen. The picker reads filters. The filter actually
 * applied is whatever MagicFilterFactory.getFilter() returns when applyFilter is called, so
 * picking and running are linked only through that factory. filters holds no value until
 * loadFilters has run once.
 */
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
import com.marvhong.videoeffect.helper.MagicFilterFactory
import com.marvhong.videoeffect.helper.MagicFilterType
import com.marvhong.videoeffect.composer.Mp4Composer

/**
 * Supplies the list of filters for the picker and runs the chosen one over a video with
 * Mp4Composer.
 */
class VideoFilterViewModel : BaseViewModel<LazyInstance<*>>() {
    /**
     * Mutable backing store; code outside this class reads it only through filters.
     */
    private val filterData = MutableLiveData<List<FilterModel>>()
    val filters: LiveData<List<FilterModel>> get() = filterData

    /**
     * Holds the composer returned by start(). A second applyFilter overwrites it and does nothing
     * to the earlier run.
     */
    private var filterTask: Mp4Composer? = null

    /**
     * Entries are built in display order. Only NONE is created selected, so position 0 is the
     * initial selection. Labels come from string resources through AppContext and thumbnails from
     * MagicFilterFactory.
     */
    fun loadFilters() {
        // Builds fourteen entries, with NONE first and CGACOLORSPACE last. Each let block passes
        // one type to the name lookup, the thumbnail lookup and the model, so the label, picture
        // and type always match.
        val list = mutableListOf<FilterModel>()
        MagicFilterType.NONE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, true))
        }
        MagicFilterType.INVERT.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.SEPIA.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.BLACKANDWHITE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.TEMPERATURE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.OVERLAY.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.BARRELBLUR.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.POSTERIZE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.CONTRAST.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.GAMMA.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.HUE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.CROSSPROCESS.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.GRAYSCALE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        MagicFilterType.CGACOLORSPACE.let {
            list.add(FilterModel(AppContext.getString(MagicFilterFactory.filterType2Name(it)),MagicFilterFactory.filterType2Thumb(it), it, false))
        }
        // Assigning value needs the main thread. It replaces any list set by an earlier call, so
        // calling this again does not duplicate entries.
        filterData.value = list
    }

    /**
     * The filter comes from MagicFilterFactory.getFilter() when this runs, so the user's choice
     * must be stored there first. Output keeps its sound and is not flipped, using fill mode
     * FillMode.PRESERVE_ASPECT_FIT.
     */
    fun applyFilter(context: Context, srcPath: String, outPath: String) {
        // The listener only logs progress and never calls updateProgress, so nothing would feed a
        // progress display here.
        LoadingDialog.showSimpleLoading(context)
        // Every setting must be made before start(), because the chain ends with it and its return
        // value is what filterTask keeps. The output path is given both to the composer and to the
        // listener, which opens the review screen on it.
        filterTask = Mp4Composer(srcPath, outPath)
            .fillMode(FillMode.PRESERVE_ASPECT_FIT)
            .filter(MagicFilterFactory.getFilter())
            .mute(false)
            .flipHorizontal(false)
            .flipVertical(false)
            .listener(VideoFilterListener(outPath,context))
            .start()
    }
}
