/*
 * Plays one video, lists effect options horizontally, previews the tapped effect over the whole
 * clip and renders it into a new cache file. setupPlayer has to run before any option tap or
 * render, since it fills the lateinit videoProcessConfig and filterConfigList, and initView calls
 * it only after the file and duration check. A tap replaces the single entry in filterConfigList
 * with the chosen filter's type, spanning 0 to durationMs. startRender builds a GlFilterList from
 * those entries through FilterFactory and passes it to VideoProcessor, which on completion leads
 * to VideoReviewActivity with the output path.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoDuplicateBinding
import com.jallenia.watermark.ui.activity.`fun`.adapter.DuplicateAdapter
import com.jallenia.watermark.ui.activity.`fun`.adapter.DuplicateOption
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoDuplicateViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.DisplayUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.LoadingDialog
import com.jallenia.watermark.util.MediaUtils
import com.spx.egl.GLImageComplexionBeautyFilter
import com.spx.egl.GlFilterConfig
import com.spx.egl.GlFilterList
import com.spx.egl.GlFilterPeriod
import com.spx.egl.VideoProcessConfig
import unnamed.BaseFilter
import unnamed.BarbedWireFilter
import unnamed.FilterFactory
import unnamed.FlashFilter
import unnamed.FourSplitFilter
import unnamed.IllusionFilter
import unnamed.Logger
import unnamed.ShakeFilter
import unnamed.SoulFilter
import unnamed.ToastUtils2
import unnamed.VideoProcessor
import unnamed.ZoomFilter

class VideoDuplicateActivity : AdBaseActivity<VideoDuplicateViewModel, ActivityVideoDuplicateBinding>() {
    companion object {
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, VideoDuplicateActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    /**
     * Keeps the interstitial to the first onResume of this instance.
     */
    private var hasShownAd = false
    private var videoPath:String = ""
    /**
     * The renderer of the latest render; startRender builds a new one each time.
     */
    private var processor = GlFilterList()

    // 视频处理参数
    private var durationMs: Long = 0

    lateinit var videoProcessConfig: VideoProcessConfig
    lateinit var filterConfigList: MutableList<GlFilterConfig>

    private val adapter by lazy { DuplicateAdapter() }

    /**
     * The list must be non-empty. Marking item 0 only changes how it looks; filterConfigList stays
     * empty, and rendering is refused, until an option is tapped.
     */
    override fun initDataObserver() {
        viewModel.options.observe(this) { list ->
            //默认选中第0个
            list[0].isSelecter = true
            adapter.setList(list)
        }
    }
    /**
     * Index of the item whose isSelecter flag is set; it starts at 0 to match the observer. The
     * click handler clears the old flag before setting the new one, so tapping the same item
     * clears it and sets it again.
     */
    private var selectedIndex = 0
    private fun setupPlayer() {
        adapter.setOnItemClickListener { adapter, view, position ->
            //修改上一次选中的状态
            val previousOption= adapter.data[selectedIndex] as DuplicateOption
            previousOption.isSelecter = false
            this.adapter.notifyItemChanged(selectedIndex)
            //修改新选中的状态
            val selectedOption = adapter.data[position] as DuplicateOption
            selectedOption.isSelecter = true
            this.adapter.notifyItemChanged(position)
            //修改选中positon
            selectedIndex = position

            val optionName = selectedOption.optionName
            // The config stores only the filter's type and time span; startRender makes its own
            // filters from those entries through FilterFactory instead of reusing this preview
            // instance.
            val filter = createFilter(optionName, applicationContext)
            dataBinding.glPlayerView.setFiler( 0L, durationMs, filter)
            // Clearing first keeps one effect at a time, covering the whole clip from 0 to
            // durationMs.
            filterConfigList.clear()
            filterConfigList.add(GlFilterConfig(filter.type, 0L, durationMs))
        }

        dataBinding.glPlayerView.setDataSource(videoPath)

        dataBinding.glPlayerView.start()
        durationMs = MediaUtils.getMetadataDuration(videoPath).toLong()

        //这里要根据视频宽高比来确认显示宽高
        val videoWidth = MediaUtils.getVideoDimensions(videoPath)[0]
        val videoHeight = MediaUtils.getVideoDimensions(videoPath)[1]
        val screenWidth = DisplayUtil.getScreenWidth(this@VideoDuplicateActivity)
        val maxImageHeight = DisplayUtil.dp2px(this@VideoDuplicateActivity, 340f)

        var showWidth = screenWidth
        var showHeight = maxImageHeight

        if (videoHeight > videoWidth) {
            showWidth = ((maxImageHeight * 1.0 / videoHeight) * videoWidth).toInt()
            Logger.d(">>>1showWidth==${showWidth}")
        } else {
            showHeight = ((screenWidth * 1.0 / videoWidth) * videoHeight).toInt()
            Logger.d(">>>2showHeight==${showHeight}")

        }

        val params = RelativeLayout.LayoutParams(showWidth, showHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        dataBinding.glPlayerView.setLayoutParams(params)


        //输出路径
        val dupVideo = CacheFileUtil.createCacheFile(
            "video_duplicate" + System.currentTimeMillis() + ".mp4"
        )
        videoProcessConfig = VideoProcessConfig(videoPath, dupVideo.getPath())
        // filterConfigList is the same list object as videoProcessConfig.filterConfigList, so edits in the click
        // listener change what startRender reads.
        filterConfigList = videoProcessConfig.filterConfigList

    }

    private fun startRender() {
        // The loading dialog opened here is closed only in onFailed or onCompleted.
        LoadingDialog.showSimpleLoading(this)
        // Each render hands VideoProcessor a fresh renderer holding only this render's entries.
        processor = GlFilterList()
        for (item in videoProcessConfig.filterConfigList) {
            processor.putGlFilter(GlFilterPeriod(item.startTimeMs, item.endTimeMs, FilterFactory.create(item.filterName, null, this)))
        }

        val videoProcessor = VideoProcessor(videoProcessConfig.srcMediaPath, videoProcessConfig.outMediaPath)
        videoProcessor.setFrameRate(30) // 强制帧率
            .setRenderer(processor)
            .setListener(object : VideoProcessor.Listener {
                override fun onProgress(progress: Double) {
                    Logger.d(">>>", "onProgress " + progress)
                    runOnUiThread {

                    }
                }

                override fun onFailed(e: Exception) {
                    Logger.d(">>>", "onFailed()")
                    LoadingDialog.dismiss()
                    ToastUtils2.show( "生成视频失败")
                }

                override fun onCompleted() {
                    Logger.d(">>>", "onCompleted()")
                    LoadingDialog.dismiss()
                    //跳转预览界面
                    VideoReviewActivity.startActivity(this@VideoDuplicateActivity,
                        false,
                        videoProcessConfig.outMediaPath,
                        null
                    )
                }
            })
            .start()
    }

    /**
     * The names must match the option names loaded by the view model. Any name not listed falls
     * through to GLImageComplexionBeautyFilter.
     */
    private fun createFilter(optionName:String, context: Context) : BaseFilter {
        return when (optionName) {
            "原画" -> BaseFilter()
            "灵魂出窍模式" -> SoulFilter(context)
            "抖动模式" -> ShakeFilter(context)
            "四分镜模式" -> FourSplitFilter(context)

            "缩放模式" -> ZoomFilter(context)
            "闪电模式" -> FlashFilter(context)
            "毛刺模式" -> BarbedWireFilter(context)
            "幻觉模式" -> IllusionFilter(context)

            else -> GLImageComplexionBeautyFilter(context)
        }
    }

    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()

        dataBinding.top.titleText.text = "视频消重"
        dataBinding.top.backButton.setOnClickListener { finish() }
        dataBinding.rvOptions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvOptions.adapter = adapter

        dataBinding.tvRender.setOnClickListener {
            Logger.d(">>>filterConfigList==${filterConfigList.size}")
            // Rendering needs at least one effect entry and pauses the preview before it starts.
            if (filterConfigList.size > 0) {
                dataBinding.glPlayerView.pausePlay()
                startRender()

            } else {
                ToastUtils2.show( "请选择特效模式")
            }

        }


        //判断视频是否存在且时长大于1000毫秒
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath) > 1000) {
            setupPlayer()

            // 加载选项
            viewModel.loadOptions()

        } else {
            ToastUtils2.show( "文件异常或时长太短，请重新选择")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //判断视频是否存在且时长大于1000毫秒
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath) > 1000) {
             dataBinding.glPlayerView.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // setting back和home键  ，onPause()事件是在onStop()事件的前面执行
        dataBinding.glPlayerView.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on every return to the screen, whatever its state before onPause.
        dataBinding.glPlayerView.resumePlay()
        if (!hasShownAd) {
            hasShownAd = true
            startInterstitial()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_duplicate

}
