package com.jallenia.watermark.util

import android.util.Log

object EventTracker {
    // No analytics service is bundled: events go to the log.
    fun track(event: String) {
        Log.i("EventTracker", event)
    }
}
