/*
 * Lets the user pick an audio file to replace a video's soundtrack while previewing the video in a
 * VideoView. The video path arrives in the "filePath" extra, and initView closes the screen if the
 * file is missing or shorter than 1000 ms before setupViews wires up playback, seeking, audio
 * picking and conversion. The picked audio comes back through onActivityResult with request code
 * 2222, which fills audioPath and audioDuration. The convert button compares the two durations to
 * choose between the view model's replaceBgm and replaceBgmWithConcat, writing to a new cache
 * file. After playback starts, progressHandler and updateProgress repost each other every 500 ms
 * to drive the seek bar until completion or onDestroy clears the messages.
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
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityChangeBgmBinding
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.ChangeBgmViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.FilePathResolver
import com.jallenia.watermark.util.LoadingDialog
import com.jallenia.watermark.util.MediaUtils
import unnamed.Logger
import unnamed.ToastUtils2
import java.io.File

/**
 * 视频换音乐
 */
class ChangeBgmActivity :
    AdBaseActivity<ChangeBgmViewModel, ActivityChangeBgmBinding>() {
    companion object {
        /**
         * Message code that progressHandler maps to updateProgress; it is also the code removed
         * when playback completes.
         */
        const val MSG_VIEO_UPDATA_PROGRESS = 1

        /**
         * The path is stored under "filePath", the same key initView reads back.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, ChangeBgmActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    //视频类型的本次文件地址
    private var videoPath: String? = null

    //视频的时长，默认单位：毫秒
    private var videoDuration = 0

    //音频类型的文件地址
    private var audioPath: String? = null

    //音频的时长，默认单位：毫秒
    private var audioDuration = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_change_bgm
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        videoPath = intent.getStringExtra("filePath")
        Logger.log(">>>mVideoPath$videoPath")
        mDataBinding.top.titleText.setText("替换音乐")
        mDataBinding.top.backButton.setOnClickListener { v ->
            finish()
        }

        // 检查文件是否存在
        if (!FileUtils.isFileExist(videoPath) || MediaUtils.getMetadataDuration(videoPath) < 1000) {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
            return
        }

        // The duration is in milliseconds. It is the divisor in updateProgress and the scale for
        // seeking, so the 1000 ms check above also keeps it from being zero.
        videoDuration = MediaUtils.getMetadataDuration(videoPath)
        Logger.log(">>>videoSumTime==$videoDuration")

        setupViews()
    }

    /**
     * 初始化界面
     */
    private fun setupViews() {
        val binding = mDataBinding
        // 设置视频播放
        binding.videoView.setVideoPath(videoPath)
        // The total time label is filled once here from the duration read in initView.
        binding.tvSumTime.text = MediaUtils.formatDuration(videoDuration.toLong())

        // 播放/暂停控制
        binding.ivVideoState.setOnClickListener {
            togglePlayback()
        }

        // 启动转换功能
        binding.btnChange.setOnClickListener {
            // 检查文件是否存在
            if (!FileUtils.isFileExist(videoPath)) {
                ToastUtils2.show("视频文件不存在，请重新选择")
                return@setOnClickListener
            }
            // An empty or null audioPath means no audio has been picked yet. The !! on both paths
            // below rely on these two checks.
            if (audioPath.isNullOrEmpty() || !FileUtils.isFileExist(audioPath)) {
                ToastUtils2.show("音频文件不存在，请重新选择")
                return@setOnClickListener
            }
            //获取一个存储路径，新建一个文件
            val newFile = CacheFileUtil.createCacheFile("change_bgm_${System.currentTimeMillis()}.mp4")
            LoadingDialog.showSimpleLoading(this@ChangeBgmActivity)

            //音频是否需要拼接？
            if(videoDuration < audioDuration){
                // The audio is used as it is only when it is strictly longer than the video. Equal
                // or shorter audio, for example a 30000 ms video with 30000 ms of audio, goes to
                // the concat branch, which also receives both durations.
                Logger.log(">>>不需要拼接")
                //背景音乐无需拼接
                viewModel.replaceBgm(
                    this@ChangeBgmActivity,
                    videoPath!!,
                    audioPath!!,
                    newFile.path
                )
            }else{
                Logger.log(">>>需要拼接")
                //背景音乐时不够，需要拼接
                viewModel.replaceBgmWithConcat(
                    this@ChangeBgmActivity,
                    videoPath!!,
                    audioPath!!,
                    newFile.path,
                    videoDuration,
                    audioDuration
                )
            }
        }

        // 选择音频文件
        binding.tvAudioPath.setOnClickListener {
            // Asks for any openable audio document. Request code 2222 is the one onActivityResult
            // matches to fill the audio fields.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("audio/*")
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 2222)
        }

        //加载视频封面
        Glide.with(this)
            .load(Uri.fromFile(videoPath?.let { File(it) }))
            .into(binding.ivCover)

        // 视频准备完成
        binding.videoView.setOnPreparedListener { mp: MediaPlayer? -> }

        //播放监听，如果播放完成，UI处理一下，重新开始提供播放条件
        binding.videoView.setOnCompletionListener { mp: MediaPlayer? ->
            Logger.logWithTag(tag,"initListening: 视频播放完成")
            //隐藏播放状态
            updatePlayIcon(binding.videoView.isPlaying)

            // Completion cancels the pending progress refresh and resets the bar and label to
            // zero, so the next play starts from a clean display.
            progressHandler.removeMessages(MSG_VIEO_UPDATA_PROGRESS)
            binding.seekBar.setProgress(0)
            binding.tvCurrentTime.text = "00:00"
        }

        //拖动进度条
        //调节时长
        //设置拖动监听
        //滑动停止才做处理，动态不做处理
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeking happens only when the drag ends. The bar's progress is treated as a
            // percentage: progress 25 on a 40000 ms video seeks to 10000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Logger.logWithTag(tag,"停止滑动！")
                //根据百分比计算出播放的位置
                val msec = (videoDuration * (seekBar.progress.toDouble() / 100)).toInt()
                mDataBinding.videoView.seekTo(msec)
                Logger.logWithTag(tag,"onProgressChanged: progress=" + seekBar.progress + ", msec=" + msec + ", videoSumTime=" + videoDuration)
            }
        })
    }

    /**
     * 切换播放/暂停
     */
    private fun togglePlayback() {
        // Starting playback hides the cover and posts the first progress message. Pausing leaves
        // any queued message in place. The icon is then set from the player's actual state.
        if (mDataBinding.videoView.isPlaying) {
            mDataBinding.videoView.pause()
        } else {
            mDataBinding.videoView.start()
            mDataBinding.ivCover.setVisibility(View.GONE)
            //播放过程中，展示进度
            progressHandler.sendEmptyMessage(MSG_VIEO_UPDATA_PROGRESS)
        }
        updatePlayIcon(mDataBinding.videoView.isPlaying)
    }

    /**
     * 更新播放图标
     */
    private fun updatePlayIcon(isPlaying: Boolean) {
        mDataBinding.ivVideoState.setImageResource(if (isPlaying) R.drawable.icon_pause else R.drawable.icon_play)
    }

    /**
     * 定时更新进度条和当前时间
     */
    private fun updateProgress() {
        val currentPosition = mDataBinding.videoView.currentPosition

        // Integer percentage, multiplied before dividing to keep precision: position 12345 ms of a
        // 40000 ms video gives 1234500 / 40000 = 30.
        val progress =  currentPosition * 100 / videoDuration

        mDataBinding.seekBar.setProgress(progress)
        mDataBinding.tvCurrentTime.text = MediaUtils.formatDuration(currentPosition.toLong())

        // 下一次更新
        progressHandler.sendEmptyMessageDelayed(MSG_VIEO_UPDATA_PROGRESS, 500);
    }

    /**
     * 定时刷新播放进度
     */
    private val progressHandler: Handler = object : Handler() {
        // The handler is built with the no-argument constructor while the activity is being
        // constructed, so its messages run on the main thread, where the views may be touched.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_VIEO_UPDATA_PROGRESS -> updateProgress()
                else -> {}
            }
        }
    }


    /**
     * The returned content uri is resolved to a file path by FilePathResolver. After the existence
     * check, only request code 2222 changes state, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picked file (an OK result that carries a uri) is handled.
        data?.takeIf { resultCode == RESULT_OK && it.data != null }?.let {
            //选择音频文件的时候，类型是文件，data.getData()获取到的数据是某个应用程序的ContentProvider的uri.
            //解析指定文件路径
            val filePath = FilePathResolver.getOrCreate(this)?.getFilePath(data.data!!)
            //文件是否可用？
            if (!FileUtils.isFileExist(filePath)) {
                ToastUtils2.show("文件不存在，请重新选择")
                return
            }
            //选择的是音频还是视频？
            if (2222 == requestCode) {
                audioPath = filePath
                mDataBinding.tvAudioPath.setText(audioPath?.let { File(it).name })
                // The duration comes from the file's metadata, in Int milliseconds, for the
                // comparison in the convert button handler.
                audioDuration = MediaUtils.getMetadataDuration(audioPath)
                Logger.log(">>>audioTime==$audioDuration")
            }
        }
    }


    /**
     * Makes startInterstitial run only on the first onResume of this instance. Later resumes, such
     * as returning from the audio picker, skip it.
     */
    private var adShown = false

    override fun onResume() {
        super.onResume()
        if (!adShown) {
            adShown = true
            startInterstitial()
        }
    }

    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }



}
