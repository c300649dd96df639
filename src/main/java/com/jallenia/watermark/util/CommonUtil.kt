package com.jallenia.watermark.util

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import unnamed.AppInfoManager
import unnamed.ToastUtils2

object CommonUtil {

    fun getRealChannel(): String = AppInfoManager.getChannel()

    fun copyStr(ctx: Context, text: String) {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    // Two-button confirm dialog; each button closes it and then runs its callback.
    private fun confirm(ctx: Context, title: String, message: String, ok: String, cancel: String,
                        onOk: () -> Unit, onCancel: () -> Unit): Dialog =
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(ok) { _, _ -> onOk() }
            .setNegativeButton(cancel) { _, _ -> onCancel() }
            .show()

    // Shown while the system asks for storage access; the caller dismisses it.
    fun showReadWriteTipsDialog(ctx: Context): Dialog =
        AlertDialog.Builder(ctx)
            .setTitle("存储权限使用说明")
            .setMessage("用于读取您选择的图片、视频和音频，并保存处理后的文件。")
            .show()

    fun getNeverReadWriteDialog(ctx: Context, onGo: () -> Unit, onCancel: () -> Unit) =
        confirm(ctx, "权限已关闭", "读写存储权限已被禁止，请前往设置页面开启后再使用。", "去设置", "取消", onGo, onCancel)

    fun getFileDeleteDialog(activity: Activity, onDeleteListener: () -> Unit, onCancelListener: () -> Unit) =
        confirm(activity, "删除文件", "确定删除该文件吗？删除后无法恢复。", "删除", "取消", onDeleteListener, onCancelListener)

    // The new name is handed over without extension; an empty name keeps the dialog's callback from running.
    fun getFileRenameDialog(activity: Activity, onRenameListener: (String) -> Unit, onCancelListener: () -> Unit): Dialog {
        val input = EditText(activity).apply { hint = "请输入新的文件名"; setSingleLine() }
        return AlertDialog.Builder(activity)
            .setTitle("重命名")
            .setView(input)
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ ->
                val name = input.text.toString().trim()
                if (name.isEmpty()) ToastUtils2.show("文件名不能为空") else onRenameListener(name)
            }
            .setNegativeButton("取消") { _, _ -> onCancelListener() }
            .show()
    }

    fun getCancleLoginDialog(ctx: Context, onConfirm: () -> Unit, onCancel: () -> Unit) =
        confirm(ctx, "注销账号", "注销后账号信息将被清除，确定要注销吗？", "确定注销", "取消", onConfirm, onCancel)

    fun getExitLoginDialog(ctx: Context, onConfirm: () -> Unit, onCancel: () -> Unit) =
        confirm(ctx, "退出登录", "确定要退出登录吗？", "退出", "取消", onConfirm, onCancel)

    fun getOpenVipFinshDialog(activity: Activity, onStay: () -> Unit, onLeave: () -> Unit) =
        confirm(activity, "开通会员", "会员权益还未开通，确定要离开吗？", "继续开通", "残忍离开", onStay, onLeave)
}
