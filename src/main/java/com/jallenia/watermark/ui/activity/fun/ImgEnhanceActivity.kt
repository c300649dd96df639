/*
 * Lets the user adjust the brightness, contrast and saturation of an image file with three seek
 * bars, then saves the result and opens the review screen. initView reads the path, wires the
 * finish button and calls loadBitmap. loadBitmap decodes the file, builds a ColorAdjuster around
 * it and sets up the bars. One shared listener routes every bar change to the adjuster, shows the
 * filtered bitmap and marks the screen as edited. The interstitial and optional VIP dialog run on
 * the first onResume only.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.SeekBar
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityImgEnhanceBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.review.ImgReviewActivity
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.view.ColorAdjuster
import unnamed.FunctionSwitch
import unnamed.ToastUtils2
import unnamed.UserManager
import java.io.File

class ImgEnhanceActivity : AdBaseActivity<BaseViewModel<*>, ActivityImgEnhanceBinding>() {
    private var filePath: String = ""//图片全路径
    /**
     * Created in loadBitmap before any listener is attached, which lets the listener use !! on it.
     */
    private var enhancer: ColorAdjuster? = null

    private var dialogShown: Boolean = false //每次进入都显示
    private var progressValue: Int = 0
    private var originalBitmap: Bitmap? = null
    /**
     * Latest filter output and the image the finish button saves; null until a bar is moved.
     */
    private var enhancedBitmap: Bitmap? = null

    /**
     * Turns true on the first bar change after loadBitmap; while it is false the finish button
     * only shows a toast.
     */
    private var edited: Boolean = false

    override fun getLayoutId() = R.layout.activity_img_enhance

    override fun initDataObserver() {
    }

    /**
     * Shared by all three bars. The bar's id picks which setter runs and which mode applyFilter
     * gets; an unknown id passes mode 0.
     */
    private val seekListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            edited = true
            progressValue = progress
            // progressValue 的范围从 0 到 255 可以适应SeekBar的最大值, 调整适当的值以满足需求
            val mode = when(seekBar.id){
                R.id.sbBrightness->{
                    enhancer!!.setBrightness(progressValue)
                    enhancer!!.brightnessMode
                }

                R.id.sbContrast->{
                    enhancer!!.setContrast(progressValue)
                    enhancer!!.contrastMode
                }
                R.id.sbSaturation->{
                    enhancer!!.setSaturation(progressValue)
                    enhancer!!.saturationMode
                }
                else -> 0
            }
            // Each change re-runs the filter for the bar that moved and replaces the previous
            // result.
            enhancedBitmap = enhancer!!.applyFilter(mode)

            dataBinding.clPhoto.setImageBitmap(enhancedBitmap)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    private fun loadBitmap() {
        val bitmap = BitmapFactory.decodeFile(filePath)
        originalBitmap = bitmap
        enhancer = ColorAdjuster(bitmap)

        dataBinding.apply {
            clPhoto.setImageBitmap(originalBitmap)

            sbBrightness.max = 255
            // Progress is set to 128, the midpoint of 0–255, before the listener is attached, so
            // this starting value neither marks the image edited nor runs a filter.
            sbBrightness.progress = 128
            sbBrightness.setOnSeekBarChangeListener(seekListener)

            // 初始化对比度并应用监听器
            sbContrast.max = 255
            sbContrast.progress = 128
            sbContrast.setOnSeekBarChangeListener(seekListener)

            // 初始化饱和度并应用监听器
            sbSaturation.max = 255
            sbSaturation.progress = 128
            sbSaturation.setOnSeekBarChangeListener(seekListener)
        }
    }

    override fun initView() {
        filePath = intent.getStringExtra("filePath").toString()

        dataBinding.apply {
            //标题
            top.titleText.text = "图像增强"
            //返回
            top.backButton.setOnClickListener { finish() }
            //完成
            btnFinish.setOnClickListener {
                if (edited) {
                    // The file sits in the external cache directory under a timestamped .png name
                    // and is written before the review screen opens with its path.
                    val imgFile = File(
                        externalCacheDir?.absolutePath ?: "",
                        "img_enhance_${System.currentTimeMillis()}.png"
                    )
                    enhancedBitmap?.let { CacheFileUtil.saveBitmap(it, imgFile) }
                    ImgReviewActivity.startActivity(
                        this@ImgEnhanceActivity,
                        false,
                        imgFile.path,
                        null
                    )
                    finish()
                }else{
                    ToastUtils2.showToast("请先更改图片")
                }

            }


            // A missing file only shows a toast; loadBitmap still runs afterwards.
            if (!FileUtils.isFileExist(filePath)) {
                ToastUtils2.showToast("文件不存在，请检查")
            }

            loadBitmap()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the shared listener from all three bars after the base teardown.
        dataBinding.sbBrightness.setOnSeekBarChangeListener(null)
        dataBinding.sbContrast.setOnSeekBarChangeListener(null)
        dataBinding.sbSaturation.setOnSeekBarChangeListener(null)
    }

    /**
     * 每次进入都显示
     */
    override fun onResume() {
        super.onResume()
        // The interstitial shows once per instance; after it closes, the VIP dialog follows only
        // when switch 1120 is open and the user is not VIP.
        if (dialogShown == false) {
            dialogShown = true
            startInterstitial(onClose = {
                if (FunctionSwitch.isOpen(1120) && !UserManager.getInstance().isVip()) {
                    BuyVipDialog.Builder(this).show()
                }
            })
        }


    }

    companion object Launcher {
        /**
         * Passes the image path under the "filePath" key that initView reads; a null path reaches
         * initView as the text "null".
         */
        fun startActivity(context: Context, imgPath: String?) {
            val intent = Intent(context, ImgEnhanceActivity::class.java)
            intent.putExtra("filePath", imgPath)
            context.startActivity(intent)
        }
    }
}
