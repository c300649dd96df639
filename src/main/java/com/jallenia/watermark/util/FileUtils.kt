package com.jallenia.watermark.util

import java.io.File
import java.util.Locale

object FileUtils {

    fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    // True once nothing is left at path (a missing file counts as deleted).
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { !it.exists() || it.delete() }

    fun deleteContents(dir: String) {
        File(dir).listFiles()?.forEach { it.deleteRecursively() }
    }

    fun renameFile(old: String?, new: String): Boolean = isFileExist(old) && File(old!!).renameTo(File(new))

    fun getFileName(path: String?, withExt: Boolean): String {
        val name = File(path ?: return "").name
        val dot = name.lastIndexOf('.')
        return if (withExt || dot <= 0) name else name.substring(0, dot)
    }

    // "mp4" or ".mp4"; empty when the name has no extension.
    fun getFileExtension(path: String?, withDot: Boolean): String {
        val name = File(path ?: return "").name
        val dot = name.lastIndexOf('.')
        if (dot <= 0) return ""
        return if (withDot) name.substring(dot) else name.substring(dot + 1)
    }

    fun getFileSize(path: String?): Long = if (isFileExist(path)) File(path!!).length() else 0L

    fun formatFileSize(path: String?): String {
        val size = getFileSize(path).toDouble()
        return when {
            size >= 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fGB", size / (1024 * 1024 * 1024))
            size >= 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / (1024 * 1024))
            size >= 1024 -> String.format(Locale.US, "%.2fKB", size / 1024)
            else -> "${size.toLong()}B"
        }
    }
}
