package unnamed

interface PermissionListener {
    /**
     * allGranted is true in every call PermissionHelper makes.
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** [doNotAskAgain]: the system will not ask again, so only the app's settings can grant them. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
