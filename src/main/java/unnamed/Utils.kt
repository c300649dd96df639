package unnamed

import android.app.Application

/** Holds the Application; every app-context accessor in this package reads it from here. */
object Utils {
    /**
     * Reading app before init throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application
        private set

    fun init(app: Application) {
        this.app = app
    }
}
