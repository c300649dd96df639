/*
 * Shows one image taken either from a saved work's UserFileBean or from a plain path extra, loaded
 * with Glide in initView. The toolbar buttons then delete, rename, export or submit that same
 * path. Delete and rename change the file and, for saved work, the view model's record, and finish
 * the screen only on success. Submit always inserts a record and finishes, while export keeps the
 * screen open.
 */
package com.jallenia.watermark.ui.activity.`fun`.review

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityImgReviewBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.ImgReviewViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileOpenUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.ScreenshotUtil
import com.jallenia.watermark.util.WeChatShareHelper
import unnamed.AppGlobalAppOrder
import unnamed.Logger
import unnamed.ToastUtils2
import java.io.File

/**
 * 图片预览
 */
class ImgReviewActivity : BaseActivity<ImgReviewViewModel, ActivityImgReviewBinding>() {
    private var isMyWork: Boolean = false
    private var imgPath: String? = null
    private lateinit var userFileBean: UserFileBean
    /**
     * Created on the first export, since onExportClick is its only user.
     */
    private val bitmapSaver by lazy {
        WeChatShareHelper(this)
    }

    override fun getLayoutId() = R.layout.activity_img_review

    companion object {
        fun startActivity(
            context: Context,
            isMyWork: Boolean,
            filePath: String?,
            userFileBean: UserFileBean?
        ) {
            val intent = Intent(context, ImgReviewActivity::class.java)
            intent.putExtra("IsMyWork", isMyWork)
            intent.putExtra("filePath", filePath)
            intent.putExtra("UserFileBean", userFileBean)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        isMyWork = intent.getBooleanExtra("IsMyWork", false)
        // userFileBean is initialised only on this branch, and the rename button is made visible
        // only here as well.
        if (isMyWork) {
            userFileBean = intent.getSerializableExtra("UserFileBean") as UserFileBean
            imgPath = userFileBean.filePath
        } else {
            imgPath = intent.getStringExtra("filePath")
        }
        Glide.with(this).load(imgPath).into(dataBinding.imageView)
        with(dataBinding) {
            top.titleText.text = "预览"
            top.rightButton.visibility = View.GONE
            top.deleteButton.visibility = View.VISIBLE
            top.openButton.visibility = View.VISIBLE
            if (isMyWork) {
                top.renameButton.visibility = View.VISIBLE
                // Submit, which inserts a new record, is hidden for saved work.
                tvSubmit.visibility = View.GONE
            }
            top.backButton.setOnClickListener { onBackClick(it) }
            top.deleteButton.setOnClickListener { onDeleteClick(it) }
            top.openButton.setOnClickListener { onExportClick(dataBinding, it) }
            top.renameButton.setOnClickListener { onRenameClick(it) }
            tvSubmit.setOnClickListener {
                onSubmitClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        //弹出删除对话框
        CommonUtil.getFileDeleteDialog(this, onDeleteListener = {
            if (FileUtils.deleteFile(imgPath)) {
                if (isMyWork) {
                    // Records are deleted only for saved work, where userFileBean has been set.
                    viewModel.deleteRecord(this, userFileBean)
                }
                ToastUtils2.show("删除成功")
                finish()
            }
        }, onCancelListener = {

        })
    }

    private fun onRenameClick(view: View) {
        // The new name is the dialog text plus the suffix from getFileExtension, in the same
        // folder; an existing target stops with a toast, and a failed rename shows no message and
        // keeps the screen open.
        CommonUtil.getFileRenameDialog(this, onRenameListener = {
            val name: String = FileUtils.getFileName(imgPath, false)
            val suffix: String = FileUtils.getFileExtension(imgPath, true)
            Logger.info(">>>name=$name" + " suffix=$suffix")
            val newPath = File(File(imgPath!!).parentFile, "$it$suffix").path
            Logger.info(">>>newPath=$newPath")
            if (FileUtils.isFileExist(newPath)) {
                ToastUtils2.show("文件已存在")
                return@getFileRenameDialog
            }
            if (FileUtils.renameFile(imgPath, newPath)) {
                userFileBean.filePath = newPath
                userFileBean.fileName = it + suffix
                viewModel.updateRecord(this, userFileBean)
                ToastUtils2.show("重命名成功")
                finish()
            }
        }, onCancelListener = {

        })
    }

    private fun onSubmitClick(view: View) {
        // The returned path replaces imgPath and is what the inserted record stores, here with
        // code 3 where the audio screen passes 2.
        imgPath = CacheFileUtil.removeCachedFile(this, imgPath)
        viewModel.insertRecord(
            this, AppGlobalAppOrder.ownerKey(this), imgPath, 3
        )
        finish()
    }

    /**
     * 保存图片
     */
    private fun onExportClick(
        binding: ActivityImgReviewBinding,
        view: View
    ) {
        val isAboveR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        if (isAboveR) {
            //Android11及以上 比较暴力 截个屏保存
            val bitmap: Bitmap? = ScreenshotUtil.captureView(binding.scrollView)
            bitmapSaver.saveBitmap(bitmap, false)
        } else {
            //android 11以下的 打开下载外部应用打开
            FileOpenUtil.openFileWith(this, imgPath!!, "image/*")
        }
    }

    override fun initDataObserver() {
    }
}
