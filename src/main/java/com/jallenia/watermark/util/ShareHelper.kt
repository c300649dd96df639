package com.jallenia.watermark.util

import android.content.Context
import android.content.Intent

object ShareHelper {
    fun shareImage(ctx: Context, path: String?) = share(ctx, path, "image/*")

    fun shareVideo(ctx: Context, path: String?) = share(ctx, path, "video/*")

    private fun share(ctx: Context, path: String?, mime: String) {
        if (!FileUtils.isFileExist(path)) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mime)
            .putExtra(Intent.EXTRA_STREAM, FileOpenUtil.uriFor(ctx, path!!))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        FileOpenUtil.start(ctx, Intent.createChooser(intent, "分享到"))
    }
}
