package com.jallenia.watermark.util

import android.app.Application
import androidx.annotation.StringRes

object AppContext {
    // The running Application, taken once from the framework's ActivityThread.
    val app: Application by lazy {
        // Resolved on first use, which must come after the Application exists. A null result fails
        // the cast.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    fun getString(@StringRes id: Int): String = app.getString(id)
}
