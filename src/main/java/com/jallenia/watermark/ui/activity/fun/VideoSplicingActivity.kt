/*
 * Lets the user choose a splicing mode and two videos, then asks the view model to combine them
 * into a new cache file. Each mode button stores splicingMode and opens a gallery that asks for
 * exactly two videos. Their paths are stored with the longer clip first, and splicing starts at
 * once. Two pickers can instead fill videoPath1 and videoPath2 one at a time through
 * onActivityResult, using request codes 111 and 222, and the start button then splices whatever
 * paths and mode are stored. The first onResume shows an interstitial, and a VIP dialog may follow
 * it.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Intent
import android.os.Build
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoSplicingBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoSplicingViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FilePathResolver
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.ImageEngineProvider
import com.jallenia.watermark.util.MediaUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import unnamed.FeatureSwitch
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserManager

class VideoSplicingActivity : AdBaseActivity<VideoSplicingViewModel, ActivityVideoSplicingBinding>() {

    /**
     * Stays 0 until a mode button is tapped; startSplicing reads it to choose between joining and
     * stacking.
     */
    private var splicingMode: Int = 0
    /**
     * Both the gallery callback and onActivityResult write these paths, and startSplicing reads
     * them as they stand.
     */
    private var videoPath1: String = ""
    private var videoPath2: String = ""
    /**
     * Set on the first onResume so the interstitial and the VIP dialog are not offered again when
     * the activity resumes later.
     */
    private var dialogShown = false


    private fun openVideoGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageEngineProvider.createEngine()) // 设置图片加载引擎
            .isPreviewVideo(true) // 是否可预览视频
            .setMaxSelectNum(2) // 最大选择数量
            .setMaxVideoSelectNum(2) // 设置视频最大选择数
            .setMinVideoSelectNum(2)
            .isDisplayCamera(false) // 是否显示拍照按钮
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {
                    ToastUtils2.show("取消")
                }

                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // The picker is set to a minimum and maximum of two videos, but the count is
                    // checked again before result[0] and result[1] are read.
                    if (result.size != 2) {
                        ToastUtils2.show("请选择两个视频")
                        return
                    }
                    val sdkVersion = Build.VERSION.SDK_INT
                    // From Android Q on, the realPath of each item is used; below Q, its path is
                    // used.
                    videoPath1 = if (sdkVersion >= Build.VERSION_CODES.Q) result[0]?.realPath!! else result[0]?.path!!
                    videoPath2 = if (sdkVersion >= Build.VERSION_CODES.Q) result[1]?.realPath!! else result[1]?.path!!

                    if (!FileUtils.isFileExist(videoPath1) || !FileUtils.isFileExist(videoPath2)) {
                        ToastUtils2.show("文件有误，请重新选择")
                        return
                    }
                    // keep the longer video as the first one
                    if (MediaUtils.getMetadataDuration(videoPath2) > MediaUtils.getMetadataDuration(videoPath1)) {
                        // Example: durations of 5000 for path1 and 8000 for path2 cause a swap, so
                        // path1 holds the 8000 clip; equal durations keep the order.
                        val temp = videoPath2
                        videoPath2 = videoPath1
                        videoPath1 = temp
                    }

                    Logger.debug(">>>mVideoPath1==$videoPath1 mVideoPath2==$videoPath2")

                    // A gallery pick starts splicing directly, without the start button.
                    startSplicing()
                }
            })
    }

    @Suppress("UnusedParameters")
    private fun closeActivity(view: View) {
        finish()
    }

    @Suppress("UnusedParameters")
    private fun onModeOneClicked(view: View) {
        // Each mode button only records its mode and opens the gallery; the value takes effect in
        // startSplicing.
        splicingMode = 1;
        openVideoGallery()
    }

    @Suppress("UnusedParameters")
    private fun onModeTwoClicked(view: View) {
        splicingMode = 2;
        openVideoGallery()
    }

    @Suppress("UnusedParameters")
    private fun onModeThreeClicked(view: View) {
        splicingMode = 3;
        openVideoGallery()
    }

    @Suppress("UnusedParameters")
    private fun pickFirstVideo(view: View) {
        // Opens a picker for openable videos; request code 111 sends the result to the first slot
        // in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "video/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 111)
    }

    @Suppress("UnusedParameters")
    private fun pickSecondVideo(view: View) {
        // Request code 222 sends the result to the second slot.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "video/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 222)
    }

    @Suppress("UnusedParameters")
    private fun onStartClicked(view: View) {
        // Splices the stored paths and mode, whether the paths came from the two pickers or from
        // an earlier gallery pick.
        startSplicing()
    }

    private fun startSplicing() {
        // The name carries the current time in milliseconds, so each run writes a new cache file
        // such as video_splicing_<millis>.mp4.
        val outPath = CacheFileUtil.createCacheFile("video_splicing_" + System.currentTimeMillis() + ".mp4").path
        // Both previews are paused before the view model starts its work.
        dataBinding.firstVideoView.pause()
        dataBinding.secondVideoView.pause()

        // Mode 2 joins the clips; modes 1 and 3, and any other value including 0, stack them and
        // pass the mode on.
        if (splicingMode == 2) {
            viewModel.joinVideos(this, videoPath1, videoPath2, outPath)
        } else {
            viewModel.stackVideos(this, splicingMode, videoPath1, videoPath2, outPath)
        }
    }

    override fun initView() {
        val binding = dataBinding
        binding.top.titleText.text = "视频拼接"
        binding.top.backButton.setOnClickListener {
            closeActivity(it)
        }

        binding.tvModeOne.setOnClickListener { onModeOneClicked(it) }

        binding.tvModeTwo.setOnClickListener { onModeTwoClicked(it) }

        binding.tvModeThree.setOnClickListener { onModeThreeClicked(it) }

        binding.tvFirstVideo.setOnClickListener { pickFirstVideo(it) }

        binding.tvSecondVideo.setOnClickListener { pickSecondVideo(it) }

        binding.tvStart.setOnClickListener { onStartClicked(it) }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_splicing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for a picked clip: an OK result that carries a uri.
        if (resultCode == RESULT_OK && data != null && data.data != null) {

            val uri = data.data
            // The safe call leaves path null when getOrCreate returns null, and the check below
            // then judges that value.
            val path = FilePathResolver.getOrCreate(this)?.getFilePath(uri!!)
            // Rejects a missing file or a clip shorter than 1000 by getMetadataDuration; for
            // example, 800 fails and 1000 passes. In either case neither slot changes.
            if (!FileUtils.isFileExist(path) || MediaUtils.getMetadataDuration(path) < 1000) {
                ToastUtils2.show("文件异常或时长太短，请重新选择")
                return
            }

            // The request code picks the slot; the label shows the file name and its compound
            // drawables are cleared. Any other code stores nothing.
            if (111 == requestCode) {
                videoPath1 = path.toString()
                val file = File(videoPath1)
                dataBinding.tvFirstVideo.text = file.name
                dataBinding.tvFirstVideo.setCompoundDrawables(null, null, null, null)
            } else if (222 == requestCode) {
                videoPath2 = path.toString()
                val file = File(videoPath2)
                dataBinding.tvSecondVideo.text = file.name
                dataBinding.tvSecondVideo.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dialogShown) {
            dialogShown = true
            // The VIP dialog is offered only after the interstitial closes, and only when feature
            // switch 1115 is on and the user is not VIP.
            startInterstitial(onClose = {
                if (FeatureSwitch.isEnabled(1115) && !UserManager.getInstance().isVip()) {
                    BuyVipDialog.Builder(this@VideoSplicingActivity).show()
                }
            })
        }
    }
}
