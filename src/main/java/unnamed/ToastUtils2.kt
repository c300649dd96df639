package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts from any thread, shown on the main thread with the application context. */
object ToastUtils2 {
    private val main = Handler(Looper.getMainLooper())

    fun init(app: Application) = Utils.init(app)

    fun show(text: CharSequence) {
        // The application context lets the toast outlive the activity that asked for it.
        val show = Runnable { Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT).show() }
        // On the main thread it runs at once, keeping call order. Other threads post to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else main.post(show)
    }

    fun showToast(text: String) = show(text)
}

fun CharSequence.toast() = ToastUtils2.show(this)
