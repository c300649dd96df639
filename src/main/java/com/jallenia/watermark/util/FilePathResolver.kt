package com.jallenia.watermark.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/** Turns a picked file:// or content:// Uri into a readable file path. */
class FilePathResolver private constructor(private val context: Context) {

    companion object {
        private var instance: FilePathResolver? = null

        fun getOrCreate(ctx: Context): FilePathResolver? =
            instance ?: FilePathResolver(ctx.applicationContext ?: ctx).also { instance = it }
    }

    fun getFilePath(uri: Uri): String? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> mediaStorePath(uri) ?: copyToCache(uri)
        else -> null
    }

    // The provider's own file path, when it gives one that can be read directly.
    private fun mediaStorePath(uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            val i = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (i >= 0 && c.moveToFirst()) c.getString(i) else null
        }?.takeIf { File(it).canRead() }
    } catch (e: Exception) {
        null
    }

    // Otherwise the content is copied into the cache under its display name.
    private fun copyToCache(uri: Uri): String? {
        val resolver = context.contentResolver
        var name = try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                val i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (i >= 0 && c.moveToFirst()) c.getString(i) else null
            }
        } catch (e: Exception) {
            null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
        if (!name.contains('.')) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))?.let { name += ".$it" }
        }
        val dir = File(context.externalCacheDir ?: context.cacheDir, "picked")
        dir.mkdirs()
        val out = File(dir, name)
        return try {
            resolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } } ?: return null
            out.absolutePath
        } catch (e: Exception) {
            out.delete()
            null
        }
    }
}
