/*
 * Previews one audio file: initView reads the launch extras into the path fields, checks the file
 * and its duration, then wires the toolbar and player controls. Playback goes through
 * togglePlayback, which calls startPlayback or pausePlayback and then flips the activity's
 * isPlaying flag. A MediaPlayer is prepared asynchronously and started from its prepared callback.
 * While it plays, progressHandler reposts itself every 500 ms to move the seek bar, which counts
 * whole seconds, and seekTo maps a released thumb back to milliseconds. Delete, rename and submit
 * act on the same path and the view model's record. onDestroy releases the player and drops
 * pending progress messages.
 */
package com.jallenia.watermark.ui.activity.`fun`.review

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
import com.jallenia.watermark.databinding.ActivityAudioReviewBinding
import com.jallenia.watermark.net.UserFileBean
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.AudioReviewViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.CommonUtil
import com.jallenia.watermark.util.FileOpenUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import unnamed.AppGlobalAppOrder
import unnamed.Logger
import unnamed.ToastUtils2
import java.io.File
import java.io.IOException

class AudioReviewActivity :
    BaseActivity<AudioReviewViewModel, ActivityAudioReviewBinding>() {
    /**
     * When true the path comes from the passed UserFileBean, and only then is userFileBean
     * initialised, the rename button made visible and records deleted or updated.
     */
    private var isMyWork: Boolean = false
    private var audioPath: String? = null
    private var audioDuration = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Activity-level flag set by togglePlayback; inside mediaPlayer?.run blocks the name isPlaying
     * resolves to MediaPlayer.isPlaying instead, which is why the prepared callback qualifies it
     * with this@AudioReviewActivity.
     */
    private var isPlaying = false //是否正在播放
    /**
     * Set only when pausePlayback paused a player that was actually playing, and cleared on
     * resume; it makes startPlayback resume the existing player instead of building a new one.
     */
    private var isPaused = false //是否暂停
    private var filePath: String = ""
    private lateinit var userFileBean: UserFileBean

    override fun getLayoutId() = R.layout.activity_audio_review

    companion object {
        /**
         * The bean travels as a Serializable extra and is read back only when isMyWork is true;
         * otherwise the audioPath argument is used.
         */
        fun startActivity(
            context: Context,
            isMyWork: Boolean,
            filePath: String?,
            audioPath: String,
            userFileBean: UserFileBean?
        ) {
            val intent = Intent(context, AudioReviewActivity::class.java)
            intent.putExtra("IsMyWork", isMyWork)
            intent.putExtra("filePath", filePath)
            intent.putExtra("audioPath", audioPath)
            intent.putExtra("UserFileBean", userFileBean)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        isMyWork = intent.getBooleanExtra("IsMyWork", false)
        // Calling toString on a missing extra yields the text "null", so filePath is never Kotlin
        // null; it is later loaded as the cover image.
        filePath = intent.getStringExtra("filePath").toString()
        if (isMyWork){
            userFileBean = intent.getSerializableExtra("UserFileBean") as UserFileBean
            audioPath = userFileBean.filePath
        }else{
            audioPath = intent.getStringExtra("audioPath")
        }
        Logger.log(">>>mAudioPath=$audioPath")
        // The dialog is shown without blocking and the rest of initView continues; choosing delete
        // also drops the record for saved work, while cancelling closes the screen.
        if(!FileUtils.isFileExist(audioPath)){
            ToastUtils2.show("文件不存在，请重新选择")
            //文件不存在，删除该条工作
            CommonUtil.getFileDeleteDialog(this, onDeleteListener = {
                if (FileUtils.deleteFile(audioPath)) {
                    if (isMyWork) {
                        viewModel.deleteRecord(this, userFileBean)
                    }
                    ToastUtils2.show("删除成功")
                    finish()
                }
            }, onCancelListener = {
                finish()
            })
        }
        // Milliseconds, as consumed by initPlayerViews, which divides by 1000 for the seek bar and
        // formats the raw value as total time.
        audioDuration = MediaUtils.getMetadataDuration(audioPath)
        Logger.debug(">>>audioSumTime=$audioDuration")
        with(dataBinding) {
            top.titleText.text = "预览"
            top.backButton.setOnClickListener { onBackClick(it) }
            top.deleteButton.visibility = View.VISIBLE
            top.openButton.visibility = View.VISIBLE
            if (isMyWork) {
                top.renameButton.visibility = View.VISIBLE
            } else {
                tvSubmit.visibility = View.VISIBLE
            }
        }
        initPlayerViews()
        bindListeners()
    }

    override fun initDataObserver() {
    }

    private fun bindListeners() {
        //设置拖动
        dataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Seeking happens only when the thumb is released, not on each progress change, so one
            // drag yields one seekTo call.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Logger.print(tag, "停止滑动！")
                seekTo(seekBar.progress)
            }
        })
        with(dataBinding) {
            top.openButton.setOnClickListener { openAudioWith(it) }
            top.deleteButton.setOnClickListener { onDeleteClick(it) }
            top.renameButton.setOnClickListener { onRenameClick(it) }
            tvSubmit.setOnClickListener { onSubmitClick(it) }
        }
    }

    private fun openAudioWith(view: View) {
        FileOpenUtil.openFileWith(this, audioPath!!, "audio/*")
    }

    private fun onDeleteClick(view: View) {

        CommonUtil.getFileDeleteDialog(this, onDeleteListener = {
            if (FileUtils.deleteFile(audioPath)) {
                if (isMyWork) {
                    viewModel.deleteRecord(this, userFileBean)
                }
                ToastUtils2.show("删除成功")
                finish()
            }
        }, onCancelListener = {

        })

    }

    private fun onRenameClick(view: View) {
        // The new name is the dialog text plus the suffix from getFileExtension, placed in the
        // same folder; an existing target stops with a toast, and only a successful rename updates
        // the bean and its stored record.
        CommonUtil.getFileRenameDialog(this, onRenameListener = {
            val name: String = FileUtils.getFileName(audioPath, false)
            val suffix: String = FileUtils.getFileExtension(audioPath, true)
            Logger.info(">>>name=$name" + " suffix=$suffix")
            val newPath = File(File(audioPath!!).parentFile, "$it$suffix").path
            Logger.info(">>>newPath=$newPath")
            if (FileUtils.isFileExist(newPath)) {
                ToastUtils2.show("文件已存在")
                return@getFileRenameDialog
            }

            if (FileUtils.renameFile(audioPath, newPath)) {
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
        // The path returned by CacheFileUtil replaces audioPath before the insert, so the record
        // stores that returned path.
        audioPath = CacheFileUtil.removeCachedFile(this, audioPath)
        viewModel.insertRecord(
            this, AppGlobalAppOrder.ownerKey(this), audioPath, 2
        )
        finish()
    }


    private fun initPlayerViews() {
        with(dataBinding) {
            // The seek bar works in whole seconds: a 185400 ms clip gives max 185, matching
            // updateProgressBar and seekTo.
            seekBar.max = audioDuration / 1000
            tvTotalTime.text = MediaUtils.formatDuration(audioDuration.toLong())
            ivPlay.setOnClickListener { onPlayPauseClick(it) }
        }
        Glide.with(this).load(Uri.fromFile(File(filePath))).into(dataBinding.ivCover)
    }

    private fun onPlayPauseClick(view: View) {
        //点击事件
        togglePlayback()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun togglePlayback() {
        if (!isPlaying) {
            startPlayback(audioPath!!)
        } else {
            pausePlayback()
        }
        // The flag is flipped after the start or pause call returns, not when playback actually
        // begins, because prepareAsync finishes later. A start that failed left no player.
        isPlaying = !isPlaying && mediaPlayer != null // 切换播放状态
        updatePlayIcon(isPlaying)
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        dataBinding.ivPlay.setImageResource(
            if (isPlaying) R.drawable.baseline_pause_circle_outline_24 else R.drawable.baseline_play_circle_outline_24
        )
    }


    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread, so progress updates run on the UI thread; message code 1 is the only one
     * handled.
     */
    private val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //更新
                    updateProgressBar()
                }
            }
        }
    }

    /**
     * 实时处理SeekBar进度
     */
    private fun updateProgressBar() {
        //每500毫秒更新SeekBar一次
        mediaPlayer?.run {
            // Here isPlaying is the player's own state, so the 500 ms loop ends by itself once the
            // player is paused, completed or reset; a position of 65400 ms sets progress 65.
            if (isPlaying) {
                val currentPosition = this.currentPosition
                dataBinding.seekBar.progress = currentPosition / 1000
                dataBinding.tvPlayTime.text = MediaUtils.formatDuration(currentPosition.toLong())
                progressHandler.sendEmptyMessageDelayed(1, 500)
            }
        }

    }

    fun seekTo(progress: Int) {
        mediaPlayer?.run {
            // Converts seek bar seconds to player milliseconds: progress 30 seeks to 30000; with
            // no player the drag has no effect.
            seekTo(progress * 1000)
        }

    }

    fun releasePlayer() {
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
            }
            release()
            // Nulling the field makes the next fresh start build a new MediaPlayer.
            mediaPlayer = null
        }
    }

    fun startPlayback(audioUrl: String) {
        // Resume path: reuses the paused player and restarts the progress loop.
        if (isPaused) {
            mediaPlayer!!.start()
            progressHandler.sendEmptyMessage(1)
            isPaused = false
        } else {
            // 释放之前的 MediaPlayer 资源
            releasePlayer()
            // 创建新的 MediaPlayer 并设置音频源
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            } else {
                mediaPlayer!!.reset()
            }
            try {
                mediaPlayer!!.setDataSource(audioUrl)
                // 准备并开始播放
                mediaPlayer!!.prepareAsync()
                // 设置监听器
                // A second tap while preparing already paused it; then nothing starts.
                mediaPlayer!!.setOnPreparedListener {
                    if (this@AudioReviewActivity.isPlaying) {
                        mediaPlayer!!.start()
                        progressHandler.sendEmptyMessage(1)
                    }
                }
                // Completion resets the player and clears the flag, but isPaused stays false, so
                // the next tap goes through the fresh-player branch.
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.reset()
                    isPlaying = false
                    updatePlayIcon(false)
                }
            } catch (e: IOException) {
                // 释放 MediaPlayer 资源
                releasePlayer()
                // The player was already released above, leaving mediaPlayer null, so
                // togglePlayback keeps the flag false.
                e.printStackTrace()
                ToastUtils2.show("文件异常，请重新选择")
            }
        }
    }

    fun pausePlayback() {
        mediaPlayer?.run {
            if (isPlaying) {
                pause()
                isPaused = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        // Removing all messages stops the 500 ms loop from posting again after the player is gone.
        progressHandler.removeCallbacksAndMessages(null)
    }
}
