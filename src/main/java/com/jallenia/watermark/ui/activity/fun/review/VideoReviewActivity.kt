/*
 * Previews a local video, either a saved work passed in as a UserFileBean or a plain file path,
 * and lets the user play, seek, open, delete, rename or submit it. initView resolves the path and
 * checks the file and its duration. initPlayer then loads the VideoView and the cover, and
 * bindListeners wires up the controls. Progress runs on a message loop: togglePlayback posts
 * message 1, and each updateProgress repaints the bar and time and re-posts itself every 500 ms.
 * Completion and onDestroy remove the pending messages, and the isMyWork flag decides which
 * buttons show and which record calls reach the view model.
 */
package com.jallenia.watermark.ui.activity.`fun`.review

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoReviewBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoReviewViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileOpenUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import com.jallenia.watermark.util.Md5Utils
import java.io.File
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserInfo

class VideoReviewActivity :
    BaseActivity<VideoReviewViewModel, ActivityVideoReviewBinding>() {

    /**
     * Path of the video being shown; after a submit it holds whatever removeCachedFile returns.
     */
    private var mVideoPath: String? = null
    /**
     * Set from the "IsMyWork" extra; only when it is true is userFileBean initialised, so only the
     * isMyWork branches may read the bean.
     */
    private var isMyWork = false
    private lateinit var userFileBean: UserFileBean
    /**
     * Duration in milliseconds from the file's metadata; seeking, the progress percentage and the
     * total-time label are all scaled against it.
     */
    private var videoSumTime = 0

    /**
     * Only message what == 1 is handled; it drives the repeating progress refresh.
     */
    private val progressHandler = object : android.os.Handler() {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == 1) {
                updateProgress()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_review


    override fun initView() {
        // This flag picks the source of the path: a saved work carries it inside the bean,
        // otherwise the raw "filePath" extra is used.
        isMyWork = intent.getBooleanExtra("IsMyWork", false)
        if (isMyWork) {
            userFileBean = intent.getSerializableExtra("UserFileBean") as UserFileBean
            mVideoPath = userFileBean.filePath
        } else mVideoPath = intent.getStringExtra("filePath")
        Logger.info(">>>mVideoPath=$mVideoPath")
        // A missing file leaves only the delete dialog up; either of its buttons closes the screen.
        if (!FileUtils.isFileExist(mVideoPath)) {
            ToastUtils2.show("文件不存在，请重新选择")
            CommonUtil.getFileDeleteDialog(this, onDeleteListener = {
                FileUtils.deleteFile(mVideoPath).apply {
                    if (this) {
                        if (isMyWork) {
                            viewModel.deleteRecord(this@VideoReviewActivity, userFileBean)
                        }
                        ToastUtils2.show("删除成功")
                        finish()
                    }
                }
            }, onCancelListener = {
                finish()
            })
            return
        }
        // Duration is read once here and reused by initPlayer and by the seek and progress maths.
        videoSumTime = MediaUtils.getMetadataDuration(mVideoPath)
        Logger.verbose(">>>videoSumTime=$videoSumTime")

        with(dataBinding) {
            top.titleText.text = "视频预览"
            top.backButton.setOnClickListener(::onBackClick)
            top.openButton.visibility = android.view.View.VISIBLE
            top.deleteButton.visibility = android.view.View.VISIBLE
            videoPlayLayout.md5Text.visibility = android.view.View.VISIBLE

            // Rename is offered only for a saved work, which has a bean to update; submit is
            // offered only for a file that is not yet a saved work.
            if (isMyWork) top.renameButton.visibility = android.view.View.VISIBLE
            else tvSubmit.visibility = android.view.View.VISIBLE

            // Files of one second or less are treated as unplayable and the screen closes;
            // bindListeners still runs, because finish does not stop this method.
            if (FileUtils.isFileExist(mVideoPath) && MediaUtils.getMetadataDuration(mVideoPath) > 1000) {
                initPlayer()
            } else {
                ToastUtils2.show("文件无法播放")
                finish()
            }
            bindListeners()
        }
    }

    private fun initPlayer() {
        with(dataBinding) {
            videoPlayLayout.videoView.setVideoPath(mVideoPath)
            videoPlayLayout.totalTimeText.text = MediaUtils.formatDuration(videoSumTime.toLong())
            videoPlayLayout.playButton.setOnClickListener { togglePlayback() }

            // The hash is computed over the file at mVideoPath while the view is being built.
            videoPlayLayout.md5Text.text = "MD5:" + Md5Utils.getMd5(mVideoPath)

            // 显示视频第一帧作为封面
            Glide.with(this@VideoReviewActivity)
                .load(Uri.fromFile(mVideoPath?.let { File(it) }))
                .into(videoPlayLayout.coverImage)
        }
    }

    private fun bindListeners() {
        with(dataBinding) {
            videoPlayLayout.videoView.setOnPreparedListener { onPrepared(it) }
            videoPlayLayout.videoView.setOnCompletionListener { onPlaybackCompleted(it) }
            videoPlayLayout.seekBar.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                    // 不处理
                }

                override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                }

                // Seeking happens only when the thumb is released, not while dragging, and the bar
                // is read as 0 to 100 percent; for example, progress 25 of a 60000 ms video seeks
                // to 15000 ms.
                override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                    Logger.log(tag, "停止滑动！")
                    val msec = (videoSumTime * (seekBar.progress / 100.0)).toInt()
                    videoPlayLayout.videoView.seekTo(msec)
                    Logger.log(tag, "onProgressChanged: progress=${seekBar.progress}, msec=$msec, videoSumTime=$videoSumTime")
                }
            })
            top.openButton.setOnClickListener(::onOpenClick)
            top.deleteButton.setOnClickListener(::onDeleteClick)
            top.renameButton.setOnClickListener(::onRenameClick)
            tvSubmit.setOnClickListener(::onSubmitClick)
        }
    }

    private fun onOpenClick(view: android.view.View) {
        FileOpenUtil.openFileWith(this, mVideoPath!!, "video/*")
    }

    private fun onDeleteClick(view: android.view.View) {
        // Cancel does nothing here, so the preview stays open; only a successful delete closes it.
        CommonUtil.getFileDeleteDialog(this, onDeleteListener = {
            FileUtils.deleteFile(mVideoPath).apply {
                if (this) {
                    if (isMyWork) {
                        // The record is removed after the file only for a saved work.
                        viewModel.deleteRecord(this@VideoReviewActivity, userFileBean)
                    }
                    ToastUtils2.show("删除成功")
                    finish()
                }
            }
        }, onCancelListener = {
        })
    }

    private fun onRenameClick(view: android.view.View) {
        // The new name keeps the old extension: the typed text plus the dotted suffix, in the same
        // folder as the current file.
        CommonUtil.getFileRenameDialog(this, onRenameListener = {
            val name = FileUtils.getFileName(mVideoPath, false)
            val suffix = FileUtils.getFileExtension(mVideoPath, true)
            Logger.debug(">>>name=$name suffix=$suffix")
            val newPath = File(File(mVideoPath!!).parentFile, it + suffix).path
            Logger.debug(">>>newPath=$newPath")
            if (FileUtils.isFileExist(newPath)) {
                // An existing target is refused rather than overwritten, and the screen stays open
                // so another name can be tried.
                ToastUtils2.show("文件已存在")
            } else {
                FileUtils.renameFile(mVideoPath, newPath).apply {
                    if (this) {
                        // The bean is changed in place before the view model stores it, so the
                        // record's path and name match the renamed file.
                        userFileBean.filePath = newPath
                        userFileBean.fileName = it + suffix
                        viewModel.updateRecord(this@VideoReviewActivity, userFileBean)
                        ToastUtils2.show("重命名成功")
                        finish()
                    }
                }
            }
        },onCancelListener = { })
    }

    private fun onSubmitClick(view: android.view.View) {
        // The file is moved out of the cache first, and the record is stored with the path that
        // call returns; the trailing 1 is passed to insertRecord as is.
        mVideoPath = CacheFileUtil.removeCachedFile(this, mVideoPath)
        viewModel.insertRecord(this, UserInfo.userKey(this), mVideoPath,1)
        finish()
    }

    private fun onPrepared(mp: MediaPlayer) {
        // 无需处理
    }

    private fun onPlaybackCompleted(mp: MediaPlayer) {
        Logger.log(tag, "initListening: 视频播放完成")
        // Runs after the player has stopped, so this normally switches the button back to the play
        // icon.
        updatePlayIcon(dataBinding.videoPlayLayout.videoView.isPlaying)
        // Stops the refresh loop; the bar and the time label are then reset to the start.
        progressHandler.removeMessages(1)
        dataBinding.videoPlayLayout.seekBar.progress = 0
        dataBinding.videoPlayLayout.currentTimeText.text = "00:00"
    }

    private fun updateProgress() {
        val currentPos = dataBinding.videoPlayLayout.videoView.currentPosition
        // Integer percent of the total; for example, 30000 ms of 60000 ms gives 50. Multiplying
        // before dividing keeps the integer result from collapsing to 0.
        val progress = currentPos * 100 / videoSumTime
        dataBinding.videoPlayLayout.seekBar.progress = progress
        dataBinding.videoPlayLayout.currentTimeText.text = MediaUtils.formatDuration(currentPos.toLong())
        // Re-posts itself, so the refresh repeats every 500 ms until message 1 is removed.
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    private fun togglePlayback() {
        if (dataBinding.videoPlayLayout.videoView.isPlaying) {
            dataBinding.videoPlayLayout.videoView.pause()
        } else {
            dataBinding.videoPlayLayout.videoView.start()
            // The cover frame is hidden once playback starts and nothing here shows it again.
            dataBinding.videoPlayLayout.coverImage.visibility = android.view.View.GONE
            progressHandler.sendEmptyMessage(1)
        }
        // The icon follows the state read back from the view after the call, not the branch that
        // was taken.
        updatePlayIcon(dataBinding.videoPlayLayout.videoView.isPlaying)
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        val icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        dataBinding.videoPlayLayout.playButton.setImageResource(icon)
    }

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    override fun initDataObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any queued refresh so updateProgress does not run against the views after the
        // screen is destroyed.
        progressHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * All three extras are always put; initView reads the bean only when isMyWork is true and
         * the plain path only when it is false.
         */
        fun startActivity(context: Context, isMyWork: Boolean, filePath: String?, userFileBean: UserFileBean?) {
            val intent = Intent(context, VideoReviewActivity::class.java).apply {
                putExtra("IsMyWork", isMyWork)
                putExtra("filePath", filePath)
                putExtra("UserFileBean", userFileBean)
            }
            context.startActivity(intent)
        }
    }
}
