// Stand-in for the spx egl thumbnail extractor view. No GL here: frames are
// read with android.media.MediaMetadataRetriever on a worker thread and saved as small PNG files.
package com.spx.egl

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.View
import java.io.File
import java.io.FileOutputStream

class ThumbnailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Extracts count frames, one every intervalMs from the start of the video at path, and hands
     * each saved thumbnail's file path with its index to callback, on the worker thread.
     */
    fun extractThumbnails(path: String, intervalMs: Int, count: Int, callback: (String, Int) -> Unit) {
        val dir = File(context.cacheDir, "thumbnails").apply { mkdirs() }
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                for (i in 0 until count) {
                    val frame = retriever.getFrameAtTime(i * intervalMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: continue
                    val height = 120
                    val width = (frame.width * height / frame.height.coerceAtLeast(1)).coerceAtLeast(1)
                    val file = File(dir, "thumb_${path.hashCode()}_$i.png")
                    FileOutputStream(file).use {
                        Bitmap.createScaledBitmap(frame, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    callback(file.path, i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }.start()
    }
}
