// Stand-in for marvhong videoeffect's GlVideoView. No GL here: it is a TextureView showing the SurfaceTexture that
// the caller's MediaPlayer draws into, and the filter passes frames through unchanged.
package com.marvhong.videoeffect

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.TextureView
import unnamed.BaseFilter

class GlVideoView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    private var surfaceReadyListener: ((SurfaceTexture) -> Unit)? = null
    // The one surface handed to the listener and shown here, kept while the window is hidden. From API 26 it is
    // made here (detached, so it is ready without hardware drawing); before that it is the view's own.
    private var surface: SurfaceTexture? = if (Build.VERSION.SDK_INT >= 26) SurfaceTexture(false) else null
    private var delivered = false
    private var filter: BaseFilter? = null

    init {
        surfaceTextureListener = this
        surface?.let { setSurfaceTexture(it) }
    }

    fun setOnSurfaceReadyListener(listener: (SurfaceTexture) -> Unit) {
        surfaceReadyListener = listener
        if (isLaidOut) deliver()
    }

    /** Sets the filter the preview is drawn with; frames pass through unchanged. */
    fun setFilter(filter: BaseFilter) {
        this.filter = filter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // after the first layout, so the listener can size this view against its parent
        post { deliver() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        surface?.release()
        surface = null
    }

    private fun deliver() {
        val ready = surface ?: return
        if (!delivered) surfaceReadyListener?.let {
            delivered = true
            it(ready)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val kept = this.surface
        if (kept == null) {
            this.surface = surface
            deliver()
        } else if (kept !== surface) {
            setSurfaceTexture(kept)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
