// Stand-in for marvhong videoeffect's GlVideoView. No GL here: it is a TextureView whose surface
// the caller's MediaPlayer draws into directly, and the filter passes frames through unchanged.
// Without hardware drawing (no window surface ever comes) it hands over an offscreen SurfaceTexture.
package com.marvhong.videoeffect

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import unnamed.BaseFilter

class GlVideoView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    private var surfaceReadyListener: ((SurfaceTexture) -> Unit)? = null
    // The one surface handed to the listener; kept across window hide/show so the player keeps it.
    private var readySurface: SurfaceTexture? = null
    private var filter: BaseFilter? = null

    init {
        surfaceTextureListener = this
    }

    fun setOnSurfaceReadyListener(listener: (SurfaceTexture) -> Unit) {
        surfaceReadyListener = listener
        readySurface?.let(listener)
    }

    /** Sets the filter the preview is drawn with; frames pass through unchanged. */
    fun setFilter(filter: BaseFilter) {
        this.filter = filter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isHardwareAccelerated) post {
            if (readySurface == null) onSurfaceTextureAvailable(SurfaceTexture(0), width, height)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        readySurface?.release()
        readySurface = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val kept = readySurface
        if (kept == null) {
            readySurface = surface
            surfaceReadyListener?.invoke(surface)
        } else if (kept !== surface) {
            setSurfaceTexture(kept)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
