package com.jallenia.watermark.util

import java.io.File
import java.security.MessageDigest

object Md5Utils {
    // Lower-case hex MD5 of the file's bytes; empty when it cannot be read.
    fun getMd5(path: String?): String {
        if (!FileUtils.isFileExist(path)) return ""
        val digest = MessageDigest.getInstance("MD5")
        File(path!!).inputStream().use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
