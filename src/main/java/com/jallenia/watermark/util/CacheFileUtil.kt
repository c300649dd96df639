package com.jallenia.watermark.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Tool outputs are written to the cache folder first; saving one to My works moves it out of the
 * cache into the works folder, where the system does not clear it.
 */
object CacheFileUtil {

    private fun cacheRoot(ctx: Context): File = ctx.externalCacheDir ?: ctx.cacheDir

    fun createCacheFile(name: String): File {
        val dir = File(cacheRoot(AppContext.app), "output")
        dir.mkdirs()
        return File(dir, name)
    }

    // Folder for extracted thumbnails; its contents are deleted when the screen closes.
    fun getCachePath(ctx: Context): String? {
        val dir = File(cacheRoot(ctx), "thumbs")
        return if (dir.exists() || dir.mkdirs()) dir.absolutePath else null
    }

    fun saveBitmap(bmp: Bitmap, file: File) {
        file.parentFile?.mkdirs()
        val format = if (file.name.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bmp.compress(format, 100, it) }
    }

    /** Moves a cached output into the works folder and returns its new path (the old one if it is not cached). */
    fun removeCachedFile(ctx: Context, path: String?): String? {
        if (path == null) return null
        val src = File(path)
        if (!src.isFile || !src.absolutePath.startsWith(cacheRoot(ctx).absolutePath)) return path
        val dir = ctx.getExternalFilesDir("works") ?: File(ctx.filesDir, "works")
        dir.mkdirs()
        val dst = File(dir, src.name)
        if (!src.renameTo(dst)) {
            src.copyTo(dst, true)
            src.delete()
        }
        return dst.absolutePath
    }
}
