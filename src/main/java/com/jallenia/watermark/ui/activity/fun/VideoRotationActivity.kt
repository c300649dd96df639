/*
 * Lets the user choose a rotation for a video in quarter turns, clockwise or anticlockwise, and
 * previews it by rotating a cover frame. On export it passes the source path, a new cache file
 * path and the rotation code to the view model's rotateVideo. Both direction buttons share one
 * rotation string, so choosing one direction resets the other. Export is refused while no rotation
 * is chosen. The file is checked in initView before setupPlayer wires anything, and the first
 * onResume starts an interstitial.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoRotationBinding
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoRotationViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import unnamed.ToastUtils2

class VideoRotationActivity :
    AdBaseActivity<VideoRotationViewModel, ActivityVideoRotationBinding>() {

    /**
     * Makes onResume start the interstitial on the first resume of this instance only.
     */
    private var hasReported: Boolean = false

    private var filePath: String = ""
    /**
     * "0" means unrotated; "90l", "180l" and "270l" are anticlockwise, and "90r", "180r" and
     * "270r" are clockwise. Only these seven values are ever assigned.
     */
    private var rotation: String = "0"

    override fun initView() {
        // A missing extra becomes the text "null" through toString, so the check below still gets
        // a non-null string.
        filePath = intent.getStringExtra("filePath").toString()
        dataBinding.top.titleText.text = "视频旋转"
        dataBinding.top.backButton.setOnClickListener { finish() }
        // Requires an existing file whose metadata duration exceeds 1000; otherwise it shows a
        // message and closes without wiring the controls.
        if (FileUtils.isFileExist(filePath) && MediaUtils.getMetadataDuration(filePath) > 1000) {
            setupPlayer()
        } else {
            ToastUtils2.showToast("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    private fun setupPlayer() {
        dataBinding.tvExport.setOnClickListener {
            // This also covers a full cycle back to "0", after which export is refused again with
            // a prompt.
            if (rotation == "0") {
                ToastUtils2.showToast("请选择旋转角度")
                return@setOnClickListener
            }
            val targetPath =
                CacheFileUtil.createCacheFile("video_rotation_" + System.currentTimeMillis() + ".mp4")
            viewModel.rotateVideo(this, filePath, targetPath.path, rotation)
        }

        dataBinding.rbAnticlockwise.setOnClickListener {
            // Each click moves one quarter turn anticlockwise: 0 → 90l → 180l → 270l → 0. A
            // clockwise code falls to else and restarts at 90l, so switching direction does not
            // build on the other direction's angle.
            when (rotation) {
                "0" -> {
                    rotation = "90l"
                    dataBinding.rbAnticlockwise.text = "逆时针90°"
                    // View rotation counts degrees clockwise, so 90° anticlockwise previews as
                    // 270f.
                    dataBinding.ivCover.setRotation(270f)
                }

                "90l" -> {
                    rotation = "180l"
                    dataBinding.rbAnticlockwise.text = "逆时针180°"
                    dataBinding.ivCover.setRotation(180f)
                }

                "180l" -> {
                    rotation = "270l"
                    dataBinding.rbAnticlockwise.text = "逆时针270°"
                    dataBinding.ivCover.setRotation(90f)
                }

                "270l" -> {
                    rotation = "0"
                    dataBinding.rbAnticlockwise.text = "逆时针"
                    dataBinding.ivCover.setRotation(0f)
                }

                else -> {
                    rotation = "90l"
                    dataBinding.rbAnticlockwise.text = "逆时针90°"
                    dataBinding.ivCover.setRotation(270f)
                }
            }

            // Only one direction is active at a time, so the other button's label goes back to its
            // plain text.
            dataBinding.rbClockwise.text = "顺时针"
        }
        dataBinding.rbClockwise.setOnClickListener {
            // Mirrors the anticlockwise cycle: 0 → 90r → 180r → 270r → 0, and any anticlockwise
            // code restarts at 90r. Here the preview angle equals the clockwise degrees.
            when (rotation) {
                "0" -> {
                    rotation = "90r"
                    dataBinding.rbClockwise.text = "顺时针90°"
                    dataBinding.ivCover.setRotation(90f)
                }

                "90r" -> {
                    rotation = "180r"
                    dataBinding.rbClockwise.text = "顺时针180°"
                    dataBinding.ivCover.setRotation(180f)
                }

                "180r" -> {
                    rotation = "270r"
                    dataBinding.rbClockwise.text = "顺时针270°"
                    dataBinding.ivCover.setRotation(270f)
                }

                "270r" -> {
                    rotation = "0"
                    dataBinding.rbClockwise.text = "顺时针"
                    dataBinding.ivCover.setRotation(0f)
                }

                else -> {
                    rotation = "90r"
                    dataBinding.rbClockwise.text = "顺时针90°"
                    dataBinding.ivCover.setRotation(90f)
                }
            }

            dataBinding.rbAnticlockwise.text = "逆时针"
        }
        // With no memory or disk caching, the cover frame is decoded from the file on each load.
        val options = RequestOptions().skipMemoryCache(true).diskCacheStrategy(
            DiskCacheStrategy.NONE
        )

        Glide.with(this)
            .load(Uri.fromFile(File(filePath)))
            .apply(options)
            .into(dataBinding.ivCover)
    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
        if (!hasReported) {
            hasReported = true
            startInterstitial()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_rotation

    companion object {
        /**
         * Puts the path under "filePath", the key initView reads.
         */
        fun startActivity(context: Context, videoPath: String?) {
            Intent(context, VideoRotationActivity::class.java).apply {
                putExtra("filePath", videoPath)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
