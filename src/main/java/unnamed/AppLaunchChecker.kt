package unnamed

import android.app.Activity
import android.content.Intent

object AppLaunchChecker {
    /** True when the launcher re-sent MAIN to a task that is already running (a duplicate launch). */
    fun checkLaunch(activity: Activity): Boolean {
        val intent = activity.intent ?: return false
        // When this activity is not the task root, the task already runs, so this MAIN launcher
        // intent is a repeat.
        return !activity.isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            Intent.ACTION_MAIN == intent.action
    }
}
