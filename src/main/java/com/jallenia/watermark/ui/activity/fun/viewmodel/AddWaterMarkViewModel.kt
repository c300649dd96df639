package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance

/** The watermark screen does its work in its views and VideoCutter; nothing is kept here. */
class AddWaterMarkViewModel : BaseViewModel<LazyInstance<*>>()
