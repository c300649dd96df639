/*
 * Plays a local video in a VideoView with its own play button, seek bar and elapsed-time label,
 * and offers open-with, delete, rename and share on the file. initView resolves the path from the
 * intent and switches to a delete-or-close dialog when the file is missing. Otherwise it reads the
 * duration, then calls initVideoView and initPlayerListeners in that order. Once playback starts,
 * a Handler message loop polls the player position every 500 ms; completion and onDestroy remove
 * those messages. Seek bar values are whole percentages of the duration and become milliseconds
 * when the user releases the thumb.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoReviewBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoReviewViewModel
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileOpenUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import com.jallenia.watermark.util.ShareHelper
import java.io.File
import unnamed.DeviceUtil
import unnamed.LogUtil
import unnamed.ToastUtil

class VideoReviewActivity : BaseActivity<VideoReviewViewModel, ActivityVideoReviewBinding>() {

    private var videoPath: String? = null // 视频路径
    private var isMyWork = false // 是否是我的作品
    private lateinit var userFileBean: UserFileBean

    /**
     * Milliseconds from MediaUtils.getMetadataDuration; both the seek mapping and updateProgress
     * divide or scale by it.
     */
    private var videoDuration = 0 // 视频总时长

    companion object {
        fun startActivity(context: Context, isMyWork: Boolean, filePath: String?, userFileBean: UserFileBean?) {
            val intent = Intent(context, VideoReviewActivity::class.java).apply {
                putExtra("IsMyWork", isMyWork)
                putExtra("filePath", filePath)
                putExtra("UserFileBean", userFileBean)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_review
    }

    override fun initListener() {

    }

    /**
     * 分享
     */
    private fun onShareClick(view: View) {
        //分享
        ShareHelper.shareVideo(this, videoPath)
        // The record is saved as soon as the share sheet is requested, and the screen closes at
        // once.
        mViewModel.saveShareRecord(this, DeviceUtil.getDeviceId(this), videoPath, 1)
        finish()
    }

    /**
     * 打开
     */
    private fun onOpenClick(view: View) {
        //打开
        val path = videoPath!!
        FileOpenUtil.openFileWith(this, path, "video/*")
    }

    /**
     * Message what=1 drives the progress loop: each one calls updateProgress, which posts the next
     * what=1 after 500 ms, so polling continues until that message is removed. Built with the
     * no-argument constructor, it uses the looper of the thread creating the activity, which is
     * the main thread.
     */
    private val progressHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> updateProgress()
            }
        }
    }

    /**
     * 删除
     */
    private fun onDeleteClick(view: View) {
        //删除
        CommonUtil.getFileDeleteDialog(this, {
            if (FileUtils.deleteFile(videoPath)) {//删除文件
                //删除成功后
                if (isMyWork) {//是我的作品，则删除数据库
                    mViewModel.deleteUserFile(this, userFileBean)
                }
                ToastUtil.show("删除成功")
                finish()
            }
        }, {})
    }

    /**
     * 重命名
     */
    private fun onRenameClick(view: View) {
        //重命名
        CommonUtil.getFileRenameDialog(this, { newName: String ->
            val name = FileUtils.getFileName(videoPath, false)
            // The typed name is joined to the current extension exactly as returned here, so the
            // user cannot change the file type through rename.
            val suffix = FileUtils.getFileExtension(videoPath, true)
            LogUtil.debug(">>>name=$name suffix=$suffix")

            // Only the file name changes; the folder stays.
            val newPath = File(File(videoPath!!).parentFile, newName + suffix).path
            LogUtil.debug(">>>newPath=$newPath")
            val isSuccess = if (FileUtils.isFileExist(newPath)) {//文件已存在
                ToastUtil.show("文件已存在")
                // Exits only the dialog callback; the activity stays open so the user can choose
                // another name.
                return@getFileRenameDialog
            } else {
                FileUtils.renameFile(videoPath, newPath)
            }

            if (isSuccess) {//重命名成功
                //更新重命名
                userFileBean.filePath = newPath
                userFileBean.fileName = newName + suffix
                mViewModel.updateUserFile(this, userFileBean)

                ToastUtil.show("重命名成功")
                finish()
            }
        }, {})
    }

    private fun initPlayerListeners() {
        // 视频准备完成
        mDatabind.includeVideo.videoView.setOnPreparedListener(this::onPrepared)

        // 视频播放完成
        mDatabind.includeVideo.videoView.setOnCompletionListener(this::onPlaybackCompleted)

        // 进度条滑动监听
        mDatabind.includeVideo.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeking happens only when the thumb is released, so dragging alone never moves
            // playback.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                LogUtil.print(TAG, "停止滑动！")
                // Maps the percentage back to milliseconds with floating-point division. For
                // example, progress 40 on a 90000 ms video seeks to 36000 ms. With a duration of
                // 0, every seek goes to the start.
                val msec: Int = (videoDuration * (seekBar.progress / 100.0)).toInt()
                mDatabind.includeVideo.videoView.seekTo(msec)
                LogUtil.print(TAG, "onProgressChanged: progress=${seekBar.progress}, msec=$msec, videoSumTime=$videoDuration")
            }
        })

        // 打开
        mDatabind.includeTitle.btnOpen.setOnClickListener(this::onOpenClick)

        // 删除
        mDatabind.includeTitle.btnDelete.setOnClickListener(this::onDeleteClick)

        // 重命名
        mDatabind.includeTitle.btnRename.setOnClickListener(this::onRenameClick)

        // 分享
        mDatabind.btnShare.setOnClickListener(this::onShareClick)
    }

    private fun onPrepared(player: MediaPlayer) {

    }

    private fun onPlaybackCompleted(player: MediaPlayer) {
        LogUtil.print(TAG, "initListening: 视频播放完成")

        // 播放按钮切换为播放样式
        updatePlayIcon(mDatabind.includeVideo.videoView.isPlaying())

        // 停止进度监听的 Handler
        progressHandler.removeMessages(1)

        // 重置进度条和时间显示
        mDatabind.includeVideo.seekBar.progress = 0
        mDatabind.includeVideo.tvCurrentTime.text = "00:00"
    }

    private fun initVideoView() {
        val binding = mDatabind
        binding.includeVideo.videoView.setVideoPath(videoPath) // 设置视频路径
        // Relies on videoDuration having been read in initView before this call, since the
        // total-time label is formatted from it here.
        binding.includeVideo.tvTotalTime.text = MediaUtils.formatDuration(videoDuration.toLong()) // 设置视频总时长
        binding.includeVideo.ivPlay.setOnClickListener(this::onPlayPauseClick) // 设置点击事件
        // Glide loads the video file itself as the cover picture, shown over the player until
        // playback first starts.
        Glide.with(this)
            .load(Uri.fromFile(videoPath?.let { File(it) }))
            .into(mDatabind.includeVideo.ivCover)
    }

    /**
     * 播放或暂停
     * @param view 点击的视图
     */
    private fun onPlayPauseClick(view: View) {
        togglePlayback()
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 切换播放和暂停状态
     */
    private fun togglePlayback() {
        if (mDatabind.includeVideo.videoView.isPlaying()) {
            mDatabind.includeVideo.videoView.pause() // 暂停视频播放
        } else {
            // The cover is hidden on the first start and never shown again, and each start posts a
            // new what=1 message to begin polling.
            mDatabind.includeVideo.videoView.start() // 启动视频播放
            mDatabind.includeVideo.ivCover.visibility = View.GONE // 隐藏封面图
            progressHandler.sendEmptyMessage(1)// 启动定时器来更新进度条
        }
        updatePlayIcon(mDatabind.includeVideo.videoView.isPlaying()) // 更新播放图标
    }

    /**
     * 更新播放图标
     * @param isPlaying 视频是否正在播放
     */
    private fun updatePlayIcon(isPlaying: Boolean) {
        val iconId = if (isPlaying) R.drawable.video_pause else R.drawable.video_play
        mDatabind.includeVideo.ivPlay.setImageResource(iconId)
    }

    // 定时更新进度条和时间显示
    private fun updateProgress() {
        val currentPosition: Int = mDatabind.includeVideo.videoView.getCurrentPosition()//毫秒数
        // Progress is a whole percentage: 30000 ms of 120000 ms gives 25. An unknown (0) duration
        // shows 0.
        val percentage = if (videoDuration > 0) ((currentPosition * 100) / videoDuration) else 0//进度条百分比
        // 更新进度条
        mDatabind.includeVideo.seekBar.setProgress(percentage)
        // 更新当前时间显示
        mDatabind.includeVideo.tvCurrentTime.text = MediaUtils.formatDuration(currentPosition.toLong())
        // 每隔一段时间触发下一次更新
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun initView() {
        isMyWork = intent.getBooleanExtra("IsMyWork", false)
        if (isMyWork) {
            userFileBean = intent.getSerializableExtra("UserFileBean") as UserFileBean
            videoPath = userFileBean.filePath
        } else {
            videoPath = intent.getStringExtra("filePath")
        }
        LogUtil.info(">>>mVideoPath=$videoPath")
        // A missing file leaves only this dialog up; cancelling it closes the screen.
        if (!FileUtils.isFileExist(videoPath)) {//文件不存在
            ToastUtil.show("文件不存在，请重新选择")
            // Confirming runs the same steps as the delete button, so the record of an own work is
            // dropped only when deleteFile reports success.
            CommonUtil.getFileDeleteDialog(this, {
                if (FileUtils.deleteFile(videoPath)) {//删除文件
                    //删除成功后
                    if (isMyWork) {//是我的作品，则删除数据库
                        mViewModel.deleteUserFile(this, userFileBean)
                    }
                    ToastUtil.show("删除成功")
                    finish()
                }
            }, {
                finish()
            })
            // Returning here skips initVideoView and initPlayerListeners, so neither the player
            // nor the action buttons are wired while the dialog is up.
            return
        }
        // Read before initVideoView, which formats the total-time label from it; updateProgress
        // and the seek mapping use the same value.
        videoDuration =
            MediaUtils.getMetadataDuration(videoPath) // 获取当前视频的总时长（毫秒）

        LogUtil.warn(">>>videoSumTime=$videoDuration")

        val binding = mDatabind
        val title = binding.includeTitle
        title.tvTitle.text = "视频预览"
        title.btnBack.setOnClickListener(this::onBackClick)
        title.btnOpen.visibility = View.VISIBLE
        title.btnDelete.visibility = View.VISIBLE
        // Own work shows rename; any other file shows share instead.
        if (isMyWork) {
            title.btnRename.visibility = View.VISIBLE
        } else {
            binding.btnShare.visibility = View.VISIBLE
        }

        //初始化VideoView
        initVideoView()

        //初始化监听
        initPlayerListeners()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears any pending what=1 message, so updateProgress is not called on the views of a
        // destroyed activity.
        progressHandler.removeCallbacksAndMessages(null)
    }
}
