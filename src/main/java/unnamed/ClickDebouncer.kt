package unnamed

import android.view.View

/** Click listeners that drop taps arriving within the interval of the last accepted one. */
object ClickDebouncer {
    fun setDebouncedClick(view: View, intervalMs: Int, action: () -> Unit) {
        // Each call keeps its own timer starting at 0, so the first tap always passes.
        var last = 0L
        view.setOnClickListener {
            // Wall-clock time: if the clock is set back, taps are dropped until it passes the last
            // accepted time plus the interval.
            val now = System.currentTimeMillis()
            if (now - last >= intervalMs) {
                last = now
                action()
            }
        }
    }
}

fun View.click(action: () -> Unit) = ClickDebouncer.setDebouncedClick(this, 500, action)
