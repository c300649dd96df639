package com.jallenia.watermark.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.Logger
import unnamed.ToastUtils2
import java.io.File
import java.io.FileOutputStream

/**
 * WeChat sign-in and pay through the OpenSDK (answers arrive in the wxapi entry activities), and
 * saving a picture to the gallery.
 */
class WeChatShareHelper(private val activity: Activity) {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(activity, APP_ID, true).apply { registerApp(APP_ID) }

    fun sendAuthRequest(state: String) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        if (!api.sendReq(req)) ToastUtils2.show("微信登录失败")
    }

    fun sendPayRequest(req: PayReq) {
        if (!api.sendReq(req)) ToastUtils2.show("微信支付调起失败")
    }

    /**
     * Saves the bitmap as a PNG in the gallery (Pictures/<app>); with recycle the bitmap is freed
     * afterwards.
     */
    fun saveBitmap(bitmap: Bitmap?, recycle: Boolean) {
        if (bitmap == null) {
            ToastUtils2.show("保存失败")
            return
        }
        val name = "IMG_${System.currentTimeMillis()}.png"
        val saved = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + activity.packageName)
                }
                val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                activity.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.packageName)
                dir.mkdirs()
                val file = File(dir, name)
                val ok = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                @Suppress("DEPRECATION")
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                ok
            }
        }.onFailure { Logger.e(it) }.getOrDefault(false)
        ToastUtils2.show(if (saved) "已保存到相册" else "保存失败")
        if (recycle) bitmap.recycle()
    }

    companion object {
        const val APP_ID = "YOUR_WX_APP_ID"
    }
}
