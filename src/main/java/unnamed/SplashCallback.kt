package unnamed

/** Start-up steps reported to the splash screen by StartoverManager. */
interface SplashCallback {
    fun onShowAgreement()
    fun onAgreementAccepted()
    fun onSplashReady()
    fun onSplashShown()
}
