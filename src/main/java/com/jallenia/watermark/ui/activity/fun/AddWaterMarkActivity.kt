/*
 * Lets the user place text bubbles and image stickers over a video, each shown only between its
 * own start and end time, and then burns them into a new file. initView checks the passed path and
 * the video's length. loadVideoMetadata then reads the size and duration and starts a background
 * task that feeds timeline thumbnails through frameHandler, and initListener wires the player and
 * timeline. Every overlay is both a child of rlContentRoot and an entry in watermarkViews; the
 * timeline listener walks that list to show or hide each view, and onExportClicked hands it to
 * VideoCutter. Player start and pause events reach playbackHandler as messages that flip the
 * playing flag read by a polling thread.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityAddWaterMarkBinding
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.AddWaterMarkViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.DisplayUtil
import com.jallenia.watermark.util.FilePathResolver
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.LoadingDialog
import com.jallenia.watermark.util.MediaUtils
import com.jallenia.watermark.view.videopreview.BaseImageView
import com.jallenia.watermark.view.videopreview.BubbleTextView
import com.jallenia.watermark.view.videopreview.FilterPanel
import com.jallenia.watermark.view.videopreview.FilterType
import com.jallenia.watermark.view.videopreview.PlaybackCallbacks
import com.jallenia.watermark.view.videopreview.StickInfoImageView
import com.jallenia.watermark.view.videopreview.StickerView
import com.jallenia.watermark.view.videopreview.TextInputDialog
import com.jallenia.watermark.view.videopreview.TimeSelectPopup
import com.jallenia.watermark.view.videopreview.VideoEditView
import com.jallenia.watermark.view.videopreview.VideoTrack
import com.example.zhouwei.library.CustomPopWindow
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.VideoCutter
import java.io.IOException
import java.util.concurrent.Executors

/**
 * @desc : 添加文字和贴纸
 */
class AddWaterMarkActivity : AdBaseActivity<AddWaterMarkViewModel, ActivityAddWaterMarkBinding>() {
    //广告是否已请求
    private var isInitialized = false

    //视频高度
    private var videoHeight = 0

    //视频宽度
    private var videoWidth = 0

    //总时间
    private var videoDuration = 0

    //当前播放时间
    private var currentTime: Long = 0

    //是否在轨道编辑模式下
    private var inEditMode = false 

    //添加贴纸模式
    private var stickerMode = false

    //当前选中的贴纸
    private var selectedSticker: StickerView? = null

    //当前选中的文字
    private var selectedText: BubbleTextView? = null

    //视频全路径
    private var videoPath: String = ""
    /**
     * Overwritten by loadVideoMetadata with the rotation read from the file, which becomes the
     * text "null" when the file has no rotation entry.
     */
    private var videoRotation = "90"
    /**
     * Height over width, replaced in loadVideoMetadata; for example a 1920×1080 file gives
     * 1080/1920 = 0.5625.
     */
    private var aspectRatio = 1.778f

    // 文字和贴纸 视图(轨道编辑模式 每次放在播放器上的view)
    private val overlayViews = ArrayList<StickInfoImageView>()

    // 当前已有的 文字和贴纸(所有数据都在这里存着,包括开始时间 起始时间)
    private val watermarkViews = ArrayList<BaseImageView>()

    //缩略图
    private var frameBitmaps = ArrayList<Bitmap>()

    //更多贴纸
    private var pickerPopup: TimeSelectPopup? = null
    /**
     * Background images for text bubbles, indexed by the number addTextWatermark receives, so only
     * 0 to 7 are valid indexes.
     */
    private val watermarkIcons = intArrayOf(
        R.mipmap.bubbleone, 
        R.mipmap.bubbletwo,
        R.mipmap.bubblethree, 
        R.mipmap.bubblefour, 
        R.mipmap.bubblefive, 
        R.mipmap.bubblesix, 
        R.mipmap.bubbleseven, 
        R.mipmap.bubbleeight
    )

    /** 接收抽取的视频帧缩略图 */
    private val frameHandler: Handler = object : Handler() {
        // Created on the main thread during construction, so thumbnails are appended there in the
        // order FrameExtractTask sent them.
        override fun handleMessage(msg: Message) {
            try {
                // Insertion relies on messages arriving in index order, so that arg1 equals the
                // current list size. An insert that throws, such as a null frame failing the cast
                // or an index past the end, is caught and that frame is left out.
                frameBitmaps.add(msg.arg1, msg.obj as Bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //输入文字弹窗
    private var textInputDialog: TextInputDialog? = null
    /**
     * Message codes for playbackHandler; the start-loop code below is 0, which keeps it distinct
     * from these six.
     */
    private val msgPlayStart = 1
    private val msgTick = 2
    private val msgPlayPause = 3
    private val msgExportDone = 4
    private val msgProgress = 5
    private val msgRefresh = 6
    /**
     * Code 0, sent by the player's start-loop callback to launch the polling thread.
     */
    private var msgStartLoop = 0
    /**
     * Only four codes change state here: start-loop launches the polling thread and queues a
     * refresh 50 ms later, refresh pauses the player, play-start sets playing to true and
     * play-pause sets it to false.
     */
    private var playbackHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            if (message.what == getMsgProgress()) {
                val percent = ((message.obj as Float) * 100f).toInt()
            } else {
                if (message.what == getMsgStartLoop()) {
                    // Each start-loop message runs runPlaybackLoop on a new single-thread
                    // executor, and that loop ends only once destroyed is set.
                    Executors.newSingleThreadExecutor().execute(pollRunnable)
                    sendEmptyMessageDelayed(getMsgRefresh(), 50.toLong())
                } else if (message.what != getMsgPlayStart()) {
                    if (message.what != getMsgTick()) {
                        if (message.what == getMsgPlayPause()) {
                            // This flag is what the polling thread reads to decide whether to send
                            // ticks.
                            playing = false
                        } else if (message.what != getMsgExportDone()) {
                            if (message.what == getMsgRefresh()) {
                                dataBinding.videoPreview.pausePlayer()
                            }
                        }
                    }
                } else {
                    playing = true
                }
            }
        }
    }
    /**
     * Set in onDestroy; runPlaybackLoop checks it every 200 ms and exits once it is true.
     */
    private var destroyed = false
    private var playing = false
    /**
     * Chosen in the filter panel and passed to VideoCutter at export; it stays NONE until the
     * panel reports a change.
     */
    private var filterType = FilterType.NONE

    /**
     * Leaves one overlay in edit state by clearing both current selections before marking the new
     * bubble; the selectedSticker reference itself is kept.
     */
    private fun selectBubbleText(view: BubbleTextView) {
        selectedSticker?.setInEdit(false)
        selectedText?.setInEdit(false)
        selectedText = view
        selectedText?.setInEdit(true)
    }

    /**
     * Same as selectBubbleText but for stickers; selectedText keeps its reference while losing its
     * edit state.
     */
    private fun selectStickerView(view: StickerView) {
        selectedSticker?.setInEdit(false)
        selectedText?.setInEdit(false)
        selectedSticker = view
        selectedSticker?.setInEdit(true)
    }

    /**
     * Sleeps 200 ms per pass and, while playing is true, posts one tick per pass, so about five
     * ticks a second at most.
     */
    private fun runPlaybackLoop() {
        while (!destroyed) {
            if (!playing) {
                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                playbackHandler.sendEmptyMessage(msgTick)
                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Drops the overlay views used in track-edit mode, hides every watermark and redraws the
     * timeline. Nothing happens once the playhead is at or past the end, for example currentTime
     * 10000 with videoDuration 10000.
     */
    private fun resetOverlays() {
        if (currentTime >= videoDuration) {
            return
        }
        // 清除轨道编辑模式的数据
        overlayViews.forEach {
            dataBinding.rlContentRoot.removeView(it)
        }
        overlayViews.clear()
        //隐藏全部文字和贴纸
        watermarkViews.forEach {
            it.visibility = View.GONE
        }
        dataBinding.videoEditView.refreshTrack(watermarkViews)
    }

    /**
     * 添加文字水印
     */
    private fun addTextWatermark(res: Int) {
        // Text bubbles and stickers together are capped at 40.
        if (watermarkViews.size >= 40) {
            ToastUtils2.show("字幕和贴纸的数量不能超过40个")
            return
        }
        //开始和结束时间 至少大于2秒
        if ((videoDuration - currentTime) / 1000 < 2) {
            ToastUtils2.show("当前时间不足以添加贴纸")
            return
        }
        // The guard above divides Longs and drops the remainder: with videoDuration 10000,
        // currentTime 8500 gives 1500/1000 = 1 and is refused, while 8000 gives 2 and passes.
        stickerMode = false
        // res picks both the bubble style passed to BubbleTextView and the icon from
        // watermarkIcons, so it must lie within 0 to 7.
        val bubbleTextView = BubbleTextView(this, Color.BLACK, 0, res)
        // Uses the container's measured size, so the container must already have been laid out.
        bubbleTextView.setCanvasSize(dataBinding.rlContentRoot.measuredWidth, dataBinding.rlContentRoot.measuredHeight)
        bubbleTextView.setImageResource(watermarkIcons[res])
        bubbleTextView.setGif(false)
        bubbleTextView.setOperationListener(object : BubbleTextView.BubbleOperationListener {
            // Makes the tapped bubble the only one in edit state and copies its rotation, size and
            // position into its entry in watermarkViews. It then moves the timeline selection to
            // it, and in track-edit mode also redraws the track.
            override fun onSelect(view: BubbleTextView) {
                hideKeyboard()
                val index = watermarkViews.indexOf(view)
                stickerMode = false
                selectedSticker?.setInEdit(false)
                selectedText!!.setInEdit(false)
                selectedText = view
                selectedText!!.setInEdit(true)
                // indexOf gives -1 for a view not in the list, which skips the copy.
                if (watermarkViews.isNotEmpty() && index != -1) {
                    watermarkViews[index].rotateDegree = selectedText!!.rotateDegree
                    watermarkViews[index].viewHeight = selectedText!!.viewHeight
                    watermarkViews[index].viewWidth = selectedText!!.viewWidth
                    watermarkViews[index].x = selectedText!!.x
                    watermarkViews[index].y = selectedText!!.y
                }
                dataBinding.videoEditView.updateTrack(watermarkViews, view, true)
                if (inEditMode) {
                    dataBinding.videoEditView.refreshTrack(watermarkViews)
                }
            }

            // Removing the bubble from both the list and the container means it neither shows nor
            // exports.
            override fun onDelete() {
                hideKeyboard()
                watermarkViews.remove(bubbleTextView)
                dataBinding.rlContentRoot.removeView(bubbleTextView)
            }

            override fun onEdit(view: BubbleTextView) {
                // The dialog is built once and reused; its listener writes to whichever bubble is
                // selected at the moment the text is sent.
                if (textInputDialog == null) {
                    textInputDialog = TextInputDialog(this@AddWaterMarkActivity)
                    textInputDialog?.setOnTextSendListener { text -> selectedText!!.setText(text) }
                }

                textInputDialog?.showWithText(view.getmStr())
            }

            override fun onReorder(view: BubbleTextView?) {
                // Moves the bubble to the end of watermarkViews unless it is already last; with
                // [A, B, C] and B, the list becomes [A, C, B].
                val index = watermarkViews.indexOf(view!!)
                if (index != watermarkViews.size - 1) {
                    val element = watermarkViews.removeAt(index)
                    watermarkViews.add(watermarkViews.size, element)
                }
            }
        })
        // -1 for both sides is MATCH_PARENT, so the bubble covers the whole container and draws
        // itself inside it.
        val param = RelativeLayout.LayoutParams(-1, -1)
        dataBinding.rlContentRoot.addView(bubbleTextView, param)
        bubbleTextView.startTime = currentTime
        // Given the two-second check above, currentTime + 2000 cannot pass videoDuration here, so
        // the range is two seconds long, for example 4000 to 6000.
        bubbleTextView.endTime =
            if (currentTime + 2 * 1000 > videoDuration) videoDuration.toLong() else (currentTime + 2 * 1000)
        bubbleTextView.timeStamp = System.currentTimeMillis()
        watermarkViews.add(bubbleTextView)
        selectBubbleText(bubbleTextView)
        dataBinding.videoEditView.updateTrack(watermarkViews, bubbleTextView, false)
    }

    /**
     * 添加 贴纸
     */
    private fun addStickerWatermark(imgPath: String) {
        // Same 40-overlay cap and two-second rule as addTextWatermark.
        if (watermarkViews.size >= 40) {
            ToastUtils2.show("字幕和贴纸的数量不能超过40个")
            return
        }
        //开始和结束时间 至少大于2秒
        if ((videoDuration - currentTime) / 1000 < 2) {
            ToastUtils2.show("当前时间不足以添加贴纸")
            return
        }
        // decodeFile returns null for an unreadable image; then no sticker is added.
        val bmp = BitmapFactory.decodeFile(imgPath) ?: run {
            ToastUtils2.show("文件异常，请重新选择")
            return
        }
        // stickerMode tells onTimeRangeChanged to apply timeline ranges to selectedSticker rather
        // than selectedText.
        stickerMode = true
        val stickerView =  StickerView(this)
        stickerView.setCanvasSize(dataBinding.rlContentRoot.measuredWidth, dataBinding.rlContentRoot.measuredHeight)
        val bitmaps = ArrayList<Bitmap>()
        bitmaps.add(bmp)
        stickerView.setBitmaps(bitmaps)
        // With a single decoded image the list has one entry, so bitmaps[size / 2] is bitmaps[0].
        stickerView.setBitmap(bitmaps[bitmaps.size / 2])
        stickerView.setGif(false)
        stickerView.setOperationListener(object : StickerView.StickerOperationListener {
            // Mirrors the bubble's onSelect: selects this sticker alone, copies its geometry into
            // its list entry and updates the timeline selection.
            override fun onSelect(view: StickerView) {
                stickerMode = true
                selectedText?.setInEdit(false)
                selectedSticker!!.setInEdit(false)
                selectedSticker = view
                selectedSticker!!.setInEdit(true)
                if (watermarkViews.isNotEmpty()) {
                    val index = watermarkViews.indexOf(selectedSticker!!)
                    if (index != -1) {
                        watermarkViews[index].setRotateDegree(selectedSticker!!.getRotateDegree())
                        watermarkViews[index].setViewHeight(selectedSticker!!.getViewHeight())
                        watermarkViews[index].setViewWidth(selectedSticker!!.getViewWidth())
                        watermarkViews[index].setX(selectedSticker!!.getX())
                        watermarkViews[index].setY(selectedSticker!!.getY())
                    }
                }
                dataBinding.videoEditView.updateTrack(watermarkViews, view, true)
                if (inEditMode) {
                    dataBinding.videoEditView.refreshTrack(watermarkViews)
                }
            }

            // Removes the sticker from the list and the container, so it neither shows nor
            // exports.
            override fun onDelete() {
                watermarkViews.remove(stickerView)
                dataBinding.rlContentRoot.removeView(stickerView)
            }
        })
        val param = RelativeLayout.LayoutParams(-1, -1)
        dataBinding.rlContentRoot.addView(stickerView, param)

        // Offsets the view by half the bitmap's size from the sticker's own position; for example
        // posX 100 and a 200-pixel-wide image give x = 200.
        stickerView.x = (stickerView.getPosX() + stickerView.getBitmap()
            .getWidth() / 2).toFloat()
        stickerView.y = (stickerView.getPosY() + stickerView.getBitmap()
            .getHeight() / 2).toFloat()

        stickerView.startTime = currentTime
        // As with text, the check above keeps this at currentTime + 2000.
        stickerView.endTime =
            if (currentTime + 2 * 1000 > videoDuration) videoDuration.toLong() else (currentTime + 2 * 1000)
        stickerView.timeStamp = System.currentTimeMillis()
        watermarkViews.add(stickerView)
        selectStickerView(stickerView)
        dataBinding.videoEditView.updateTrack(watermarkViews, stickerView, false)
    }

    /**
     * Hides the soft keyboard for the whole window using the decor view's token.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Receives the icon index chosen in TimeSelectPopup and turns it into a text bubble.
     */
    private fun onWatermarkIconPicked(i: Int) {
        addTextWatermark(i)
    }

    /**
     * Shows the two-item menu 10 pixels below the title bar's right button; both items share one
     * click handler.
     */
    private fun showWatermarkMenu() {
        val popupRoot = LayoutInflater.from(this).inflate(R.layout.popwindow_check_mark, null)
        val popup = CustomPopWindow.PopupWindowBuilder(this).setView(popupRoot).setFocusable(true).setOutsideTouchable(true).create()
        popup.showAsDropDown(dataBinding.top.rightButton, 0, 10)

        val onItemClick = View.OnClickListener { v ->
            this@AddWaterMarkActivity.onMenuItemClicked(popup, v)
        }
        popupRoot.findViewById<TextView>(R.id.more_watermark).setOnClickListener(onItemClick)
        popupRoot.findViewById<TextView>(R.id.custom_watermark).setOnClickListener(onItemClick)
    }

    private fun onMenuItemClicked(popup: CustomPopWindow, view: View) {
        // The custom item opens the system picker for any openable image with request code 3333,
        // which onActivityResult matches. The more item creates the icon popup once, clears
        // track-edit overlays first and then shows it.
        when (view.id) {
            R.id.custom_watermark -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 3333)
            }

            R.id.more_watermark -> {
                if (pickerPopup == null) {
                    pickerPopup = TimeSelectPopup(this).apply {
                        setTimeSelectListener(popupListener)
                    }
                }
                if (inEditMode) {
                    resetOverlays()
                }
                pickerPopup?.show()
            }
        }
        // The menu is closed after either choice.
        popup.dissmiss()
    }

    private fun onFilterSelected(type: FilterType) {
        filterType = type
    }

    /**
     * These accessors let playbackHandler's body read the message codes.
     */
    fun getMsgRefresh(): Int {
        return msgRefresh
    }

    fun getMsgProgress(): Int {
        return msgProgress
    }

    fun getPlaybackHandler(): Handler {
        return playbackHandler
    }

    fun getMsgExportDone(): Int {
        return msgExportDone
    }

    fun getMsgPlayPause(): Int {
        return msgPlayPause
    }

    fun getMsgStartLoop(): Int {
        return msgStartLoop
    }

    fun getMsgPlayStart(): Int {
        return msgPlayStart
    }

    fun getMsgTick(): Int {
        return msgTick
    }


    /**
     * 视频宽度 适配
     */
    private fun updateVideoLayout() {
        // Reads the file's dimensions twice, once per side.
        val viewWidth: Int = MediaUtils.getVideoDimensions(videoPath)[0]
        val viewHeight: Int = MediaUtils.getVideoDimensions(videoPath)[1]
        // The preview box starts at full screen width by 340 dp; which side is kept depends on the
        // video's shape.
        var showWidth = DisplayUtil.getScreenWidth(this)
        var showHeight = DisplayUtil.dp2px(this, 340f)
        // In the portrait branch the height is kept and the width scaled: a 1080×1920 video in a
        // 1020-pixel-tall box gets 1020/1920×1080 = 573. Otherwise the width is kept: a 1920×1080
        // video on a 1080-pixel screen gets 1080/1920×1080 = 607, and a square video also takes
        // this branch.
        if (viewHeight > viewWidth) {
            // 竖向视频
            showWidth =
                (showHeight * 1.0 / viewHeight * viewWidth).toInt() //计算出当前是正常你播放尺寸时 视频对应的宽度
            Logger.debug(">>>1showWidth==" + showWidth)
        } else {
            // 横向视频
            showHeight = (showWidth * 1.0 / viewWidth * viewHeight).toInt()
            Logger.debug(">>>2showHeight==" + showHeight)
        }
        // One centred params object is given to both the overlay container and the preview, so
        // overlays and video share size and position.
        val params = RelativeLayout.LayoutParams(showWidth, showHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT) //居中
        dataBinding.rlContentRoot.layoutParams = params

        dataBinding.videoPreview.layoutParams = params
    }

    /**
     * 加载视频数据
     */
    private fun loadVideoMetadata() {
        // setDataSource sits outside the try, so only the metadata reads below are caught.
        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(this, Uri.parse(videoPath))
        try {
            videoRotation =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    .toString()
            // A missing width or height throws at !! and ends in the catch below.
            videoWidth =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt()
            videoHeight =
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt()
        } catch (e: Exception) {
            // missing or non-numeric size: the screen closes
            e.printStackTrace()
            finish()
            return
        }
        aspectRatio = videoHeight.toFloat() / videoWidth


        // Duration in milliseconds, the unit currentTime and each overlay's start and end times
        // use.
        videoDuration =
            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()

        // The timeline is given 100 ms more than the video's length.
        dataBinding.videoEditView.setTotalTime((videoDuration + 100))
        //抽取帧数
        val frame: Int = (videoDuration / 2000)
        //获取的抽帧时间间隔
        val frameTime = if (frame > 0) (videoDuration / frame * 1000) else 1000
        // The task releases the retriever when done, so it must not be used after this call.
        FrameExtractTask(frame, metadataRetriever, frameTime, this).execute()

    }

    /**
     * Wired to the timeline's reset button in initEditor.
     */
    private fun onResetClicked(view: View) {
        resetOverlays()
    }

    /**
     * 导出视频
     */
    private fun onExportClicked(view: View) {
        // Clears every selection and pauses playback before the cut starts.
        LoadingDialog.showSimpleLoading(this)
        dataBinding.videoEditView.clearSelection()
        selectedText?.setInEdit(false)
        selectedSticker?.setInEdit(false)
        dataBinding.videoPreview.pausePlayer()

        val videoCutter = VideoCutter()
        videoCutter.setInputPath(videoPath)
        //输出
        val outputFile = CacheFileUtil.createCacheFile("add_water_mark_${System.currentTimeMillis()}.mp4")
        //滤镜
        videoCutter.setFilterType(filterType)
        videoCutter.setOutputPath(outputFile.path)
        videoCutter.setOnVideoCutFinishListener(object : VideoCutter.VideoCutFinishListener {
            // On success this opens the review screen with the new file and closes this one; on
            // error the loading dialog goes away and the screen closes without a message.
            override fun onFinish() {
                LoadingDialog.dismiss()
                VideoReviewActivity.startActivity(this@AddWaterMarkActivity, false, outputFile.path, null)
                playbackHandler.sendEmptyMessage(msgExportDone)
                finish()
            }

            // Progress arrives as a fraction and is posted to playbackHandler with the Float in
            // obj.
            override fun onProgress(f: Float) {
                Logger.debug(">>>", "onProgress: " + f)
                val message = Message()
                message.what = msgProgress
                message.obj = f
                playbackHandler.sendMessage(message)
            }

            override fun onError() {
                LoadingDialog.dismiss()
                finish()
            }
        })
        try {
            // Exports from 0 to the player's reported duration times 1000, with every entry in
            // watermarkViews and the app resources.
            videoCutter.export(
                0,
                dataBinding.videoPreview.getVideoDuration() * 1000,
                watermarkViews,
                resources
            )
        } catch (e: IOException) {
            // An IOException from export keeps the screen open and shows a toast.
            LoadingDialog.dismiss()
            ToastUtils2.show("文件异常，请重试")
            e.printStackTrace()
        }
    }

    /**
     * Takes frameCount frames spaced frameIntervalMs microseconds apart off the main thread and
     * posts each one to the activity's frameHandler with its index.
     */
    private class FrameExtractTask(
        private val frameCount: Int, 
        private val retriever: MediaMetadataRetriever,
        private val frameIntervalMs: Int, 
        private val activity: AddWaterMarkActivity
    ) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg files: Void?): Boolean {
            for (i in 0 until frameCount) {
                // OPTION_CLOSEST_SYNC returns the key frame nearest the time, so a thumbnail may
                // come from slightly before or after it.
                val bitmap = retriever.getFrameAtTime(
                    i.toLong() * frameIntervalMs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )
                val message = activity.frameHandler.obtainMessage()
                message.obj = bitmap
                message.arg1  = i
                activity.frameHandler.sendMessage(message)
            }
            // Released here, after the last frame has been posted.
            retriever.release()
            return true
        }

        /**
         * Runs on the main looper after every frame message was queued on it, so frameBitmaps
         * already holds all inserted frames when handed to the timeline.
         */
        override fun onPostExecute(result: Boolean?) {
            if (activity.frameBitmaps != null) {
                // 设置缩略图背景
                activity.dataBinding.videoEditView.setFrameBitmaps(activity.frameBitmaps)
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onAddWatermarkClicked(view: View) {
        showWatermarkMenu()
    }

    /**
     * Tapping the container deselects both kinds of overlay.
     */
    private fun onCanvasClicked(view: View) {
        selectedText?.setInEdit(false)
        selectedSticker?.setInEdit(false)
    }

    /**
     * 添加监听
     */
    private fun initListener() {
        // These three listeners are cleared again in onDestroy.
        dataBinding.videoPreview.setOnFilterChangeListener(filterChangeListener)
        dataBinding.videoPreview.setIMediaCallback(mediaCallback)
        dataBinding.videoEditView.setOnSelectTimeChangeListener(timelineListener)
    }
    /**
     * Turns player events into playbackHandler messages; track changes and completion are ignored.
     */
    private val mediaCallback: PlaybackCallbacks.PlaybackListener = object : PlaybackCallbacks.PlaybackListener {
        override fun onTrackChanged(videoTrack: VideoTrack?) {

        }

        override fun onStartLoop() {
            playbackHandler.sendEmptyMessage(msgStartLoop)
        }

        override fun onCompletion(mediaPlayer: MediaPlayer?) {

        }

        override fun onVideoPause() {
            playbackHandler.sendEmptyMessage(msgPlayPause)
        }

        override fun onVideoStart() {
            playbackHandler.sendEmptyMessage(msgPlayStart)
        }
    }
    /**
     * Records the chosen filter for the next export.
     */
    private val filterChangeListener = FilterPanel.FilterChangeListener { filter -> onFilterSelected(filter) }
    private val timelineListener: VideoEditView.SelectTimeChangeListener = object : VideoEditView.SelectTimeChangeListener {
        // Stores the playhead, seeks the player only when it is not playing, then shows each
        // watermark whose range includes the time, with both ends inclusive. For a range of 3000
        // to 5000, time 5000 shows it and 5001 hides it.
        override fun onCurrentTimeChanged(time: Long, playing: Boolean) {
            currentTime = time
            //非播放状态时跳转到对应位置
            if (!playing) {
                try {
                    dataBinding.videoPreview.seekPlayer(time.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            //更新当前 时间
            watermarkViews.forEachIndexed { index, baseImageView ->
                val startTime = baseImageView.startTime
                val endTime = baseImageView.endTime

                //播放到指定位置 显示
                if (startTime <= time && time <= endTime) {
                    // A GIF entry is treated as a StickerView: at each nonzero time it shows the
                    // frame at frameIndex and advances the index by one.
                    val isGif = baseImageView.isGif()
                    if (isGif) {
                        if (time != 0L) {
                            //是gif 需要动态显示贴图
                            val currentIndex = baseImageView.frameIndex

                            //从bitmaps中拿到第几个bitmap
                            val bitmap = (baseImageView as StickerView).getBitmaps()[currentIndex]
                            baseImageView.updateBitmap(bitmap)
                            (watermarkViews[index]).setFrameIndex(currentIndex + 1)
                        }

                        baseImageView.visibility = View.VISIBLE
                    } else {
                        baseImageView.visibility = View.VISIBLE
                    }
                } else {
                    baseImageView.visibility = View.GONE
                }
            }
        }

        //选中 时间段
        override fun onTimeRangeChanged(startTime: Long, endTime: Long) {
            // Applies the timeline's selected range to the last chosen sticker or text, depending
            // on stickerMode. Nothing changes when there are no overlays or the selection is not
            // in the list.
            if (watermarkViews.size == 0) {
                return
            }
            val index: Int =
                if (stickerMode) watermarkViews.indexOf(selectedSticker!!) else watermarkViews.indexOf(
                    selectedText!!
                )
            if (index != -1) {
                //更新开始和结束时间
                (watermarkViews[index]).startTime = startTime
                (watermarkViews[index]).endTime = endTime
            }
        }

        // Entering track-edit mode deselects overlays and starts playback; leaving it removes the
        // edit-mode overlay views and pauses. Player errors here are swallowed.
        override fun onEditModeChanged(editing: Boolean) {
            inEditMode = editing
            if (editing) {
                selectedSticker?.setInEdit(false)
                selectedText?.setInEdit(false)
            } else {
                overlayViews.forEach {
                    dataBinding.rlContentRoot.removeView(it)
                }
                overlayViews.clear()
            }
            try {
                if (editing) {
                    dataBinding.videoPreview.playPlayer()
                } else {
                    dataBinding.videoPreview.pausePlayer()
                }
            } catch (e: Exception) {
            }
        }
    }
    private val pollRunnable = Runnable { runPlaybackLoop() }
    private val popupListener = TimeSelectPopup.TimeSelectListener { icon -> onWatermarkIconPicked(icon) }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_water_mark
    }

    /**
     * Reads the "filePath" extra set by startActivity. The editor starts only for an existing file
     * longer than one second; otherwise the screen closes with a toast.
     */
    override fun initView() {
        frameBitmaps.clear()
        videoPath = intent.getStringExtra("filePath").toString()
        val binding = dataBinding
        binding.top.titleText.text = "加水印"
        binding.top.backButton.setOnClickListener(this::onBackClicked)
        binding.top.rightButton.visibility = View.VISIBLE
        binding.top.rightButton.text = "选择水印"
        binding.top.rightButton.setOnClickListener(this::onAddWatermarkClicked)
        binding.rlContentRoot.setOnClickListener(this::onCanvasClicked)
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath) > 1000) {
            initEditor()
        } else {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    /**
     * Reads metadata and starts thumbnail extraction, gives the path to the preview, wires the
     * reset and export buttons, sizes the views, then registers listeners.
     */
    fun initEditor() {
        loadVideoMetadata()
        val videoPaths = ArrayList<String>()
        videoPaths.add(videoPath)
        val binding = dataBinding
        binding.videoPreview.setVideoPath(videoPaths)
        val resetButton = binding.videoEditView.findViewById<LinearLayout>(R.id.btn_reset)
        resetButton.setOnClickListener(this::onResetClicked)
        binding.tvExport.setOnClickListener(this::onExportClicked)
        updateVideoLayout()
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picked file (an OK result that carries a uri) is resolved to a path.
        if (resultCode == RESULT_OK && data != null && data.data != null) {
            val uri: Uri? = data.data
            var path: String? = null
            // Without a resolver the path stays null and goes to the existence check as it is.
            val resolver: FilePathResolver? = FilePathResolver.getOrCreate(this)
            if (resolver != null) {
                path = resolver.getFilePath(uri!!)
            }
            if (!FileUtils.isFileExist(path)) {
                ToastUtils2.show("文件不存在，请重新选择")
                return
            }
            // Only the custom-image request adds a sticker.
            if (3333 == requestCode) {
                addStickerWatermark(path.toString())
            }
        }
    }

    /**
     * Unregisters callbacks and drops queued messages, sets destroyed so the polling thread exits,
     * releases the player, then recycles and clears every thumbnail.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding.videoPreview.setOnFilterChangeListener(null)
        dataBinding.videoPreview.setIMediaCallback(null)
        dataBinding.videoEditView.setOnSelectTimeChangeListener(null)
        frameHandler.removeCallbacksAndMessages(null)
        playbackHandler.removeCallbacksAndMessages(null)
        destroyed = true
        dataBinding.videoPreview.releasePlayer()
        for (bitmap in frameBitmaps) {
            bitmap.recycle()
        }
        frameBitmaps.clear()
        System.gc()
    }

    /**
     * Leaving the screen pauses playback and, in track-edit mode, clears the edit-mode overlays.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.videoPreview.pausePlayer()
        if (inEditMode) {
            resetOverlays()
        }
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is requested on the first resume only; later resumes skip it.
        if (!isInitialized) {
            isInitialized = true
            startInterstitial()
        }
    }

    override fun initDataObserver() {
    }

    companion object {
        /**
         * Puts the path under "filePath", the key initView reads.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, AddWaterMarkActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }
}
