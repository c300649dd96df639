/*
 * Runs the home screen's tool grid. Each tile click passes a login check, then a storage
 * permission check, then, for some request codes, a rewarded video. It then either opens the
 * splicing screen directly or launches a system content picker for an image or a video. The
 * picker's answer comes back through onActivityResult, where the request code chosen at click time
 * decides which editor activity receives the resolved file path. That request code is the only
 * state carried from click to result, so a tile's number in bindClickListeners must match its
 * branch in onActivityResult.
 */
package com.jallenia.watermark.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.FragmentMainBinding
import com.jallenia.watermark.ui.activity.LoginActivity
import com.jallenia.watermark.ui.activity.`fun`.AddWaterMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.AudioExtractionActivity
import com.jallenia.watermark.ui.activity.`fun`.ChangeBgmActivity
import com.jallenia.watermark.ui.activity.`fun`.ClearMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.CropTimesActivity
import com.jallenia.watermark.ui.activity.`fun`.CropVideoActivity
import com.jallenia.watermark.ui.activity.`fun`.EarseMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.FormatConversionActivity
import com.jallenia.watermark.ui.activity.`fun`.ImgEnhanceActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoCompressActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoDuplicateActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoFilterActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoMirrorActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoPlayBackActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoRotationActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoSpeedActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoSplicingActivity
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.FilePathResolver
import com.didichuxing.doraemonkit.util.IntentUtils
import unnamed.AdPolicy
import unnamed.Logger
import unnamed.PermissionHelper
import unnamed.PermissionListener
import unnamed.ToastUtils2
import unnamed.UserManager

/**
 * Typed with the plain BaseViewModel because nothing here observes a view model; all the work is
 * click handling and result routing.
 */
class MainFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainBinding>() {

    /**
     * The host is cast to AdBaseActivity, so this fragment must live in an activity of that type
     * or the cast throws ClassCastException.
     */
    override fun initAd() {
        (requireActivity() as AdBaseActivity<*, *>).startFeed(binding.feedAdContainer)
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView() {
        bindClickListeners()
    }

    override fun observeViewModel() {}

    /**
     * Each tile gives a MIME filter and a request code, and the code is the key that
     * onActivityResult switches on. For example, tapping tileCropVideo sends 1118, and a picked
     * video comes back as 1118 and opens CropVideoActivity.
     */
    fun bindClickListeners() {
        binding.tileClearMark.setOnClickListener { openFilePicker("image/*", 1111) } // 去水印
        binding.tileCropTimes.setOnClickListener { openFilePicker("video/*", 1112) }
        binding.tileChangeBgm.setOnClickListener { openFilePicker("video/*", 1114) } // 背景音乐
        binding.tileVideoSplicing.setOnClickListener { openFilePicker("video/*", 1115) } // 视频拼接
        binding.tileEraseMark.setOnClickListener { openFilePicker("video/*", 1117) }
        binding.tileCropVideo.setOnClickListener { openFilePicker("video/*", 1118) }
        binding.tileVideoDuplicate.setOnClickListener { openFilePicker("video/*", 1119) } // 一键去重
        binding.tileImgEnhance.setOnClickListener { openFilePicker("image/*", 1120) }
        binding.tileVideoCompress.setOnClickListener { openFilePicker("video/*", 1122) } // 视频压缩
        binding.tileVideoRotation.setOnClickListener { openFilePicker("video/*", 1123) } // 视频旋转
        binding.tileVideoMirror.setOnClickListener { openFilePicker("video/*", 1124) } // 视频镜像
        binding.tileVideoSpeed.setOnClickListener { openFilePicker("video/*", 1125) } // 视频变速
        binding.tileAudioExtraction.setOnClickListener { openFilePicker("video/*", 1126) } // 提取音频
        binding.tileFormatConversion.setOnClickListener { openFilePicker("video/*", 1127) } // 格式转换
        binding.tileVideoPlayBack.setOnClickListener { openFilePicker("video/*", 1128) } // 视频倒放
        binding.tileVideoFilter.setOnClickListener { openFilePicker("video/*", 1129) } // 视频滤镜
        binding.tileAddWatermark.setOnClickListener { openFilePicker("video/*", 1131) } // 添加水印
    }

    /**
     * The checks run in a fixed order: login, then storage permission, then the ad check, then
     * dispatch. A logged-out tap starts LoginActivity and returns without storing the request, so
     * the user has to tap the tile again after logging in.
     */
    fun openFilePicker(fileType: String, requestCode: Int) {
        // The ad requirement is logged before the login check, so it also appears for logged-out
        // taps.
        Logger.log(">>>isNeedVip==" + AdPolicy.isAdRequired(requestCode))
        if (!UserManager.isLoggedIn(requireContext())) {
           startActivity(Intent(requireContext(), LoginActivity::class.java))
            ToastUtils2.show("请先登录")
            return
        }
        // 检查读写权限
        if (!PermissionHelper.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // 显示读写权限提示弹窗
            val dialog = CommonUtil.showReadWriteTipsDialog(requireContext())

            // 请求读写权限
            PermissionHelper
                .request(requireContext())
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .callback(object : PermissionListener {
                    // The tip dialog stays open for the whole permission request and is closed in
                    // both callbacks. This branch goes on to the ad check and dispatch whatever
                    // allGranted says.
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // 读写权限授予后关闭弹窗
                        dialog.dismiss()
                        // A rewarded video is required only when AdPolicy flags this request code
                        // and the user is not VIP. The dispatch is passed as onReward, so it runs
                        // only if startRewardVideo calls that callback.
                        if (AdPolicy.isAdRequired(requestCode)&& !UserManager.isVip(requireContext())) {
                            (requireActivity() as AdBaseActivity<*, *>).startRewardVideo(onReward = {
                                if (requestCode == 1115) {
                                    // Splicing opens its own screen without a picked file, so
                                    // request code 1115 never reaches the picker or
                                    // onActivityResult.
                                    startActivity(Intent(requireContext(), VideoSplicingActivity::class.java))

                                } else {
                                    // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content
                                    // that can be opened as a stream. The choice comes back to
                                    // this fragment's onActivityResult under the same request
                                    // code.
                                    val intent =
                                        Intent(Intent.ACTION_GET_CONTENT).apply {
                                            this.type = fileType
                                            addCategory(Intent.CATEGORY_OPENABLE)
                                        }
                                    startActivityForResult(intent, requestCode)
                                }
                            })
                        }else{
                            // This is the same dispatch as the rewarded path, run at once because
                            // no ad is needed.
                            if (requestCode == 1115) {
                                startActivity(Intent(requireContext(), VideoSplicingActivity::class.java))
                            } else {
                                val intent =
                                    Intent(Intent.ACTION_GET_CONTENT).apply {
                                        this.type = fileType
                                        addCategory(Intent.CATEGORY_OPENABLE)
                                    }
                                startActivityForResult(intent, requestCode)
                            }
                        }
                    }

                    // A plain denial only closes the tip, and the tap has no further effect.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // 读写权限被拒绝，关闭弹窗
                        dialog.dismiss()
                        // With doNotAskAgain set, the system will not prompt again, so the only
                        // way forward is the app's settings page.
                        if (doNotAskAgain) {
                            // The first lambda runs on confirm and opens this package's
                            // app-details settings page; the second is the cancel action and does
                            // nothing.
                            CommonUtil.getNeverReadWriteDialog(requireContext(), {
                                startActivity(
                                    IntentUtils.getLaunchAppDetailsSettingsIntent(
                                        requireActivity().packageName
                                    )
                                )
                            }, {
                                // 用户取消操作
                            })
                        }
                    }
                })
        } else {
            // Permission is already held, so the ad check and dispatch run right away, in the same
            // way as the onGranted branch.
            if (AdPolicy.isAdRequired(requestCode)&& !UserManager.isVip(requireContext())) {
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideo(onReward = {
                    if (requestCode == 1115) {
                        startActivity(Intent(requireContext(), VideoSplicingActivity::class.java))
                    } else {
                        val intent =
                            Intent(Intent.ACTION_GET_CONTENT).apply {
                                this.type = fileType
                                addCategory(Intent.CATEGORY_OPENABLE)
                            }
                        startActivityForResult(intent, requestCode)
                    }
                })
            }else{
                if (requestCode == 1115) {
                    startActivity(Intent(requireContext(), VideoSplicingActivity::class.java))
                } else {
                    val intent =
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            this.type = fileType
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                    startActivityForResult(intent, requestCode)
                }
            }

        }
    }

    /**
     * Only a picked file is handled: an OK result that carries a uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel, or a result without a uri, returns here before the uri is used, which is what
        // keeps the uri!! below from throwing.
        if (resultCode != Activity.RESULT_OK || data?.data == null) {
            return
        }
        val uri = data.data
        // Turns the picked content URI into a file path, because every editor activity below takes
        // a path, not a URI. A null path from getOrCreate or getFilePath is left to isFileExist to
        // reject.
        val filePath = FilePathResolver.getOrCreate(requireContext())?.getFilePath(uri!!)
        // When the check fails, the request ends after the toast and no editor opens; the user has
        // to pick again from the tile.
        if (!FileUtils.isFileExist(filePath)) {
            ToastUtils2.show("文件不存在，请重新选择")
            return
        }
        // The request code chosen at click time selects the editor. 1115 has no branch because
        // splicing skips the picker, and any code not listed falls through with no action.
        when (requestCode) {
            1111 -> ClearMarkActivity.startActivity(requireContext(), filePath) // 去水印
            1112 -> CropTimesActivity.startActivity(requireContext(), filePath)
            1114 -> ChangeBgmActivity.startActivity(requireContext(), filePath) // 背景音乐
            1117 -> EarseMarkActivity.startActivity(requireContext(), filePath)
            1118 -> CropVideoActivity.startActivity(requireContext(), filePath)
            1119 -> VideoDuplicateActivity.startActivity(
                requireContext(),
                filePath
            ) // 一键去重
            1120 -> ImgEnhanceActivity.startActivity(requireContext(), filePath)
            1122 -> VideoCompressActivity.startActivity(
                requireContext(),
                filePath
            ) // 视频压缩
            1123 -> VideoRotationActivity.startActivity(
                requireContext(),
                filePath
            ) // 视频旋转
            1124 -> VideoMirrorActivity.startActivity(requireContext(), filePath) // 视频镜像
            1125 -> VideoSpeedActivity.startActivity(requireContext(), filePath) // 视频变速
            1126 -> AudioExtractionActivity.startActivity(
                requireContext(),
                filePath
            ) // 提取音频
            1127 -> FormatConversionActivity.startActivity(
                requireContext(),
                filePath
            ) // 格式转换
            1128 -> VideoPlayBackActivity.startActivity(
                requireContext(),
                filePath
            ) // 视频倒放
            1129 -> VideoFilterActivity.startActivity(
                requireContext(),
                filePath
            ) // 视频滤镜
            1131 -> AddWaterMarkActivity.startActivity(
                requireContext(),
                filePath
            ) // 添加水印
        }
    }

    /**
     * Visibility is checked again on every resume, so a change in VIP status made while another
     * screen was in front shows up when the user returns. initAd still starts the feed; this only
     * hides or shows its container.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isVip(requireContext())) {
            binding.feedAdContainer.visibility = View.GONE
        } else {
            binding.feedAdContainer.visibility = View.VISIBLE
        }
    }
}
