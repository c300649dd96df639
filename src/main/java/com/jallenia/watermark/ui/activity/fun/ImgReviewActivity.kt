/*
 * Shows one image full-screen and offers delete, open-with, rename and share actions on it. The
 * launcher passes either a plain path or a serialized UserFileBean, and initView picks one by the
 * IsMyWork flag, loads the image with Glide and wires the title-bar buttons. Each action works on
 * imgPath. For the user's own work, delete and rename also pass the change to the view model, so
 * the stored record follows the file on disk.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityImgReviewBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.ImgReviewViewModel
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileOpenUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.ShareHelper
import unnamed.DeviceUtil
import unnamed.LogUtil
import unnamed.ToastUtil
import java.io.File

/**
 * 图片预览
 **/
class ImgReviewActivity:BaseActivity<ImgReviewViewModel, ActivityImgReviewBinding>() {

    private var imgPath:String?=null//图片地址
    private var isMyWork:Boolean = false//是否是我的作品
    /**
     * Assigned only in initView when IsMyWork is true; the rename and record-delete steps read it.
     */
    private lateinit var userFileBean: UserFileBean

    companion object{
        /**
         * The three extra keys must match the ones initView reads. When isMyWork is true the path
         * is taken from the bean and filePath is never read, so callers may pass null for it.
         */
        fun startActivity(context: Context, isMyWork:Boolean, filePath:String?, userFileBean: UserFileBean?){
            val intent = Intent(context, ImgReviewActivity::class.java)
            intent.putExtra("IsMyWork", isMyWork)
            intent.putExtra("filePath", filePath)
            intent.putExtra("UserFileBean", userFileBean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_img_review
    }

    override fun initListener() {

    }

    /**
     * 删除
     */
    private fun onDeleteClick(view: View){
        //删除
        CommonUtil.getFileDeleteDialog(this, {
            // The record is removed only after the file itself is gone; if deleteFile returns
            // false the screen stays open with no message.
            if(FileUtils.deleteFile(imgPath)){//删除文件
                //删除成功后
                if(isMyWork){//是我的作品，则删除数据库
                    mViewModel.deleteUserFile(this, userFileBean)
                }
                ToastUtil.show("删除成功")
                finish()
            }
        }, {})
    }

    /**
     * 打开
     */
    private fun onOpenClick(view: View){
        //打开
        val path = imgPath!!

        FileOpenUtil.openFileWith(this, path, "image/*")
    }

    /**
     * 重命名
     */
    private fun onRenameClick(view: View){
        //重命名
        CommonUtil.getFileRenameDialog(this, { newName: String ->
            val name = FileUtils.getFileName(imgPath, false)
            // The typed name is joined to the current extension exactly as returned here, so the
            // user cannot change the file type through rename.
            val suffix = FileUtils.getFileExtension(imgPath, true)
            LogUtil.debug(">>>name=$name suffix=$suffix")

            // Only the file name changes; the folder stays.
            val newPath = File(File(imgPath!!).parentFile, newName + suffix).path
            LogUtil.debug(">>>newPath=$newPath")
            val isSuccess = if(FileUtils.isFileExist(newPath)){//文件已存在
                ToastUtil.show("文件已存在")
                // Returns from the dialog callback only, so the screen stays open for another
                // attempt; isSuccess therefore only ever holds the renameFile result.
                return@getFileRenameDialog
            } else {
                FileUtils.renameFile(imgPath, newPath)
            }

            if (isSuccess) {//重命名成功
                //更新重命名
                userFileBean.filePath = newPath
                userFileBean.fileName = newName+suffix
                mViewModel.updateUserFile(this, userFileBean)

                ToastUtil.show("重命名成功")
                finish()
            }
        }, {})
    }

    /**
     * 分享
     */
    private fun onShareClick(view: View){
        //分享
        ShareHelper.shareImage(this, imgPath)
        // The record is saved as soon as the share sheet is requested, without waiting for the
        // share to finish, and the screen closes at once.
        mViewModel.saveShareRecord(this, DeviceUtil.getDeviceId(this), imgPath, 3)
        finish()
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View){
        finish()
    }

    override fun initView() {
        isMyWork = intent.getBooleanExtra("IsMyWork", false)
        if(isMyWork){
            userFileBean = intent.getSerializableExtra("UserFileBean") as UserFileBean
            imgPath = userFileBean.filePath
        } else {
            imgPath = intent.getStringExtra("filePath")
        }

        Glide.with(this)
            .load(imgPath)
            .into(mDatabind.ivImg)

        mDatabind.includeTitle.tvTitle.setText("预览")
        mDatabind.includeTitle.btnRight.setVisibility(View.GONE)
        mDatabind.includeTitle.btnOpen.setVisibility(View.VISIBLE)
        mDatabind.includeTitle.btnDelete.setVisibility(View.VISIBLE)
        // Own work gains rename and loses share; for other images the share button keeps whatever
        // visibility the layout gives it.
        if(isMyWork){
            mDatabind.includeTitle.btnRename.setVisibility(View.VISIBLE)
            mDatabind.btnShare.setVisibility(View.GONE)
        }

        mDatabind.includeTitle.btnBack.setOnClickListener(this::onBackClick)
        mDatabind.includeTitle.btnDelete.setOnClickListener(this::onDeleteClick)
        mDatabind.includeTitle.btnOpen.setOnClickListener(this::onOpenClick)
        mDatabind.includeTitle.btnRename.setOnClickListener(this::onRenameClick)
        mDatabind.btnShare.setOnClickListener(this::onShareClick)
    }

}
