package com.jallenia.watermark.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import unnamed.ToastUtils2
import java.io.File

object FileOpenUtil {

    // A content:// Uri through the app's FileProvider ("<package>.fileprovider", res/xml/util_file_paths.xml).
    fun uriFor(ctx: Context, path: String): Uri = try {
        FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", File(path))
    } catch (e: IllegalArgumentException) {
        Uri.fromFile(File(path))
    }

    // Offers the apps that can show the file.
    fun openFileWith(ctx: Context, path: String, mime: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uriFor(ctx, path), mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(ctx, Intent.createChooser(intent, "打开方式"))
    }

    fun start(ctx: Context, intent: Intent) {
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show("没有可以打开该文件的应用")
        }
    }
}
