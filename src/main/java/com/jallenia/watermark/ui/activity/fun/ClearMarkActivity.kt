/*
 * Opens an image from the "filePath" extra in a DoodleView so the user can paint over a watermark,
 * then saves the result and opens it in ImgReviewActivity. The paint is not a flat colour:
 * createScaledColor builds a DoodleColor from a shrunk copy of the image itself, and the option
 * handlers swap between scales, which sets how coarse the painted strokes look. initView has to
 * decode the bitmap before setupDoodleView runs. setupDoodleView in turn must run before
 * initListener or any createScaledColor call, because those use doodleView with !!. Saving writes
 * a PNG into the external cache directory and finishes this screen.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodlePen
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityClearMarkBinding
import com.jallenia.watermark.ui.activity.`fun`.review.ImgReviewActivity
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.LoadingDialog
import unnamed.ToastUtils2
import java.io.File

/**
 * 消除水印
 */
class ClearMarkActivity : AdBaseActivity<BaseViewModel<*>, ActivityClearMarkBinding>() {

    companion object {
        /**
         * The path is stored under "filePath", the key initView reads.
         */
        fun startActivity(context: Context, imgPath: String?) {
            val intent = Intent(context, ClearMarkActivity::class.java)
            intent.putExtra("filePath", imgPath)
            context.startActivity(intent)
        }
    }


    //本次图片文件地址
    private var imagePath: String? = null

    //涂鸦工具
    private var doodleView: DoodleView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_clear_mark
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        imagePath = intent.getStringExtra("filePath")
        mDataBinding.top.titleText.setText("图片去水印")
        // The right title button is made visible to act as the save button.
        mDataBinding.top.rightButton.visibility = View.VISIBLE
        mDataBinding.top.backButton.setOnClickListener { v -> finish() }
        //保存
        mDataBinding.top.rightButton.setOnClickListener { v ->
            LoadingDialog.showSimpleLoading(this@ClearMarkActivity)
            // The file name uses the current time in milliseconds, so each save gets its own file.
            val saveFile =
                File("${externalCacheDir?.absolutePath ?:""}", "img_watermark_" + System.currentTimeMillis() + ".png")

            // The doodle is committed with save() before doodleBitmap is read, so the saved image
            // includes the strokes drawn so far.
            doodleView!!.save()
            val bitmap = doodleView!!.doodleBitmap
            // The bitmap is written synchronously and the dialog is dismissed before moving on to
            // the preview.
            CacheFileUtil.saveBitmap(bitmap, saveFile)
            LoadingDialog.dismiss()

            //进入预览界面，可以暂存到草稿
            ImgReviewActivity.startActivity(
                this@ClearMarkActivity,
                false,
                saveFile.path,
                null
            )
            // This screen closes after the preview is launched, so going back from the preview
            // does not return here.
            finish()
        }

        // decodeFile returns null for an unreadable path; the screen then closes with a toast.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            ToastUtils2.show("文件异常，请重新选择")
            finish()
            return
        }
        // The doodle view has to exist before initListener, because its handlers build colours
        // from doodleView's bitmap.
        setupDoodleView(bitmap)
        initListener()
    }

    /**
     * 设置涂鸦工具
     */
    private fun setupDoodleView(bitmap : Bitmap) {
        //参数：getContext() 上下文，bmp 背景图片，Parame 参数获取类
        doodleView = DoodleView(this, bitmap, object : IDoodleListener {
            //参数-----begin----
            override fun onReady(doodle: IDoodle) {
                //笔锋（大小），设置为手指大一些
                doodle.size = 15 * doodle.unitSize
            }

            // Left empty. The save button reads doodleBitmap directly instead of waiting for this
            // callback.
            override fun onSaved(
                doodleItem: IDoodle?,
                bitmap: Bitmap?,
                onReadyBitmap: Runnable?
            ) {
            }
            //参数-----end----
        })
        // The detector passes touch gestures to this listener, which acts on doodleView. It takes
        // effect once it is installed as the default detector below.
        val gestureListener = DoodleOnTouchGestureListener(doodleView!!, null)
        val touchGestureDetector = DoodleTouchDetector(this, gestureListener)


        //准备设置触摸监听器
        doodleView?.setDefaultTouchDetector(touchGestureDetector)


        //设置笔
        doodleView?.setPen(object : IDoodlePen {
            // The pen holds no state, so config and drawHelpers do nothing and copy can return the
            // same instance.
            override fun config(doodleItem: IDoodleItem, paint: Paint) {
            }

            override fun drawHelpers(canvas: Canvas, doodle: IDoodle) {
            }

            override fun copy(): IDoodlePen {
                return this
            }
        })
        //设置图形为手写
        doodleView?.setShape(DoodleShape.HAND_WRITE)
        //设置颜色
        doodleView?.setColor(createScaledColor(0.05f))


        //填充到布局
        mDataBinding.frameContainer.addView(doodleView)
    }
    /**
     * Panels 1 to 3 set their radio through their own click handlers, with scales 0.09, 0.07 and
     * 0.05. Options 4 to 6 are handled by the group's checked-change listener, with scales 0.03,
     * 0.01 and 1.0. Each choice builds a new colour bitmap.
     */
    fun initListener() {
        //区域选择监听
        mDataBinding.layoutPanel1.setOnClickListener {
            mDataBinding.optionGroup.clearCheck()
            if (!mDataBinding.radioOption1.isChecked) {
                //回显选中
                mDataBinding.optionGroup.check(mDataBinding.radioOption1.id)
                doodleView?.setColor(createScaledColor(0.09f))
            }
        }

        mDataBinding.layoutPanel2.setOnClickListener {
            mDataBinding.optionGroup.clearCheck()
            if (!mDataBinding.radioOption2.isChecked) {
                //回显选中
                mDataBinding.optionGroup.check(mDataBinding.radioOption2.id)
                doodleView?.setColor(createScaledColor(0.07f))
            }
        }

        mDataBinding.layoutPanel3.setOnClickListener {
            mDataBinding.optionGroup.clearCheck()
            if (!mDataBinding.radioOption3.isChecked) {
                //回显选中
                mDataBinding.optionGroup.check(mDataBinding.radioOption3.id)
                doodleView?.setColor(createScaledColor(0.05f))
            }
        }

        mDataBinding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_option4 -> {
                    // 处理选项4被选中的逻辑
                    if (mDataBinding.radioOption4.isChecked) {
                        doodleView?.setColor(createScaledColor(0.03f))
                    }
                }

                R.id.radio_option5 -> {
                    // 处理选项5被选中的逻辑
                    if (mDataBinding.radioOption5.isChecked) {
                        doodleView?.setColor(createScaledColor(0.01f))
                    }
                }

                R.id.radio_option6 -> {
                    // 处理选项6被选中的逻辑
                    if (mDataBinding.radioOption6.isChecked) {
                        // At scale 1.0 the colour bitmap is the full-size image mapped back at
                        // 1:1, so strokes paint the unchanged image.
                        doodleView?.setColor(createScaledColor(1.0f))
                    }
                }
            }
        }
        //预览图片
        mDataBinding.previewImage.setOnClickListener {
        }
    }

    /**
     * Worked example: for a 1000x800 image at scale 0.05, the copy is about 50x40 (filtering on).
     * colorMatrix scales by 1 / 0.05 = 20 to stretch it back over the image, so each copied pixel
     * covers a 20x20 block. Smaller scales therefore give coarser blocks. Each call allocates a
     * new bitmap from doodleView's current bitmap.
     */
    private fun createScaledColor(scale: Float): DoodleColor {
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        val bitmap = Bitmap.createBitmap(
            doodleView!!.bitmap,
            0,
            0,
            doodleView!!.bitmap.width,
            doodleView!!.bitmap.height,
            matrix,
            true
        )

        // Create a new Matrix object for the colorMatrix parameter
        val colorMatrix = Matrix()
        colorMatrix.setScale(1 / scale, 1 / scale)

        return DoodleColor(bitmap, colorMatrix)
    }

    /**
     * Makes startInterstitial run only on the first onResume of this instance.
     */
    private var adShown = false

    override fun onResume() {
        super.onResume()
        if (!adShown) {
            adShown = true
            startInterstitial()
        }
    }


}
