package com.jallenia.watermark.ui.activity.`fun`.viewmodel

/** The audio result screen keeps its works records the same way as the video one. */
class AudioReviewViewModel : VideoReviewViewModel()
