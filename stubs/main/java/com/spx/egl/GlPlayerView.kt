// Stand-in for the spx egl GL player view. No GL here: an
// android.media.MediaPlayer plays into a TextureView (where the window draws one), the first frame
// covers the view until video frames arrive, and the effect filter passes frames through unchanged.
package com.spx.egl

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.BaseFilter

class GlPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TextureView.SurfaceTextureListener {

    private val textureView = TextureView(context)
    private val cover = ImageView(context)
    private var player: MediaPlayer? = null
    private var prepared = false
    private var path: String? = null
    private var progressListener: ((Long) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val mp = player ?: return
            if (prepared && mp.isPlaying) progressListener?.invoke(mp.currentPosition.toLong())
            handler.postDelayed(this, 100)
        }
    }

    /** The effect shown over startMs..endMs; frames pass through unchanged. */
    var filter: BaseFilter? = null
        private set

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(-1, -1))
        cover.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(cover, LayoutParams(-1, -1))
    }

    fun setDataSource(path: String) {
        this.path = path
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            cover.setImageBitmap(retriever.getFrameAtTime(0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }

    /** Prepares the player and starts looping playback. */
    fun start() {
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setDataSource(path)
            mp.isLooping = true
            textureView.surfaceTexture?.let { mp.setSurface(Surface(it)) }
            mp.prepare()
            mp.start()
            prepared = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.post(tick)
    }

    /** Pause. */
    fun pausePlay() {
        if (prepared) player?.takeIf { it.isPlaying }?.pause()
    }

    /** Resume. */
    fun resumePlay() {
        if (prepared) player?.start()
    }

    /** Seek to ms. */
    fun seekTo(ms: Long) {
        if (prepared) player?.seekTo(ms.toInt())
    }

    /** Release. */
    fun release() {
        handler.removeCallbacks(tick)
        prepared = false
        player?.release()
        player = null
    }

    /** Shows filter over startMs..endMs of the preview. */
    fun setFiler(startMs: Long, endMs: Long, filter: BaseFilter) {
        this.filter = filter
    }

    fun setProgressListener(listener: (Long) -> Unit) {
        progressListener = listener
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        player?.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.setSurface(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        cover.visibility = GONE
    }
}
