/*
 * Asks for runtime permissions through a builder:
 * request(ctx).permissions(...).callback(listener). callback works out which permissions are still
 * missing, mapping storage permissions to what the running Android version uses. It answers at
 * once when nothing is missing or the context cannot host a fragment. Otherwise it adds a
 * RequestFragment, which asks the system in onCreate, reports the result to the listener and
 * removes itself.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runtime permissions: check with ContextCompat, ask through a headless fragment of the activity. */
object PermissionHelper {
    private const val TAG = "unnamed.PermissionHelper"

    fun hasPermissions(ctx: Context, vararg permissions: String): Boolean =
        missing(ctx, permissions.toList()).isEmpty()

    fun request(ctx: Context): Request = Request(ctx)

    class Request(private val ctx: Context) {
        private var permissions: List<String> = emptyList()

        // Replaces any earlier list rather than adding to it. Without this call the list is empty,
        // and callback reports it as granted.
        fun permissions(vararg permissions: String): Request = apply { this.permissions = permissions.toList() }

        fun callback(listener: PermissionListener) {
            val missing = missing(ctx, permissions)
            val activity = ctx as? FragmentActivity
            when {
                // The listener gets the list as asked, not the expanded one.
                missing.isEmpty() -> listener.onGranted(permissions, true)
                // Only a FragmentActivity can host the asking fragment. Any other context gets the
                // missing list back as denied, with doNotAskAgain false.
                activity == null -> listener.onDenied(missing, false)
                else -> activity.supportFragmentManager.beginTransaction()
                    .add(RequestFragment().also { it.ask(missing, listener) }, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * What still has to be granted. Storage permissions follow the platform: WRITE grants nothing
     * from Android 11, and READ is split into the READ_MEDIA_* permissions from Android 13.
     */
    private fun missing(ctx: Context, permissions: List<String>): List<String> =
        permissions.flatMap { p ->
            when {
                p == android.Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 30 -> emptyList()
                // On Android 13 with images already granted, READ_EXTERNAL_STORAGE becomes three
                // permissions, and the filter leaves video and audio to ask for.
                p == android.Manifest.permission.READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 33 ->
                    listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_AUDIO")
                else -> listOf(p)
            }
        }.filter { ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED }

    class RequestFragment : Fragment() {
        private var permissions: List<String> = emptyList()
        private var listener: PermissionListener? = null

        /**
         * Must run before the fragment is added, because onCreate reads both fields.
         */
        fun ask(permissions: List<String>, listener: PermissionListener) {
            this.permissions = permissions
            this.listener = listener
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated without its listener (after a configuration change): nothing to answer.
            if (listener == null) remove() else @Suppress("DEPRECATION") requestPermissions(permissions.toTypedArray(), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // With no listener, the fragment only removes itself.
            val l = listener ?: return remove()
            // Empty results mean the request was interrupted: count everything asked as refused.
            val denied = if (permissions.isEmpty()) this.permissions
            else permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            // Only answered requests are checked. A refused permission that has no rationale to
            // show counts as not to be asked again.
            @Suppress("DEPRECATION")
            val doNotAskAgain = permissions.isNotEmpty() && denied.any { !shouldShowRequestPermissionRationale(it) }
            // The fragment is removed before the listener runs, whichever outcome follows.
            remove()
            if (denied.isEmpty()) l.onGranted(permissions.toList(), true) else l.onDenied(denied, doNotAskAgain)
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
