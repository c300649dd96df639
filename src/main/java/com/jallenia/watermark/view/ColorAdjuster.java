/*
 * Recolours a bitmap through a chain of colour matrices: saturation, then brightness, then
 * contrast. The setters turn a 0-255 value (128 meaning unchanged) into a matrix parameter but
 * build nothing. applyFilter rebuilds only the matrix for the given mode, keeps the other two from
 * earlier calls, and draws the source through their product into a new ARGB_8888 bitmap of the
 * same size, leaving the source untouched.
 */
package com.jallenia.watermark.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * 对图片颜色进行调整
 */
public class ColorAdjuster {
	/**
	 * Pass one of these to applyFilter to choose which matrix is rebuilt from its setter's current
	 * value.
	 */
	public final int saturationMode = 0;
	public final int brightnessMode = 1;
	public final int contrastMode = 2;

	//饱和度    0-255  ///255饱和度，128正常，0黑白
	private float saturation = 1;
	//亮度偏移，以128为正常
	private float brightness = 0;
	//对比度   0-255   // 255对比度  128原始
	private float contrast = 1;
	private Bitmap source;
	/**
	 * Kept across calls so an earlier adjustment still applies when another mode is rebuilt; a
	 * matrix never built stays identity.
	 */
	private ColorMatrix combinedMatrix = null;
	private ColorMatrix saturationMatrix = null;
	private ColorMatrix contrastMatrix = null;
	private ColorMatrix brightnessMatrix = null;

	public ColorAdjuster(Bitmap source) {
		this.source = source;

	}

	public Bitmap applyFilter(int mode) {
		//根据素材来新建目标图片对象
		Bitmap result = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);


		if (combinedMatrix == null)
			combinedMatrix = new ColorMatrix();
		if (saturationMatrix == null)
			saturationMatrix = new ColorMatrix();
		if (contrastMatrix == null)
			contrastMatrix = new ColorMatrix();
		if (brightnessMatrix == null)
			brightnessMatrix = new ColorMatrix();
		switch (mode) {
			case saturationMode:
				saturationMatrix.reset();
				saturationMatrix.setSaturation(saturation);
				break;
			case brightnessMode:
				brightnessMatrix.reset();
				brightnessMatrix.set(new float[]{1, 0, 0, 0, brightness,
						0, 1, 0, 0, brightness,
						0, 0, 1, 0, brightness,
						0, 0, 0, 1, 0});
				break;
			case contrastMode:
				float scale = contrast;
				// Keeps value 128 fixed: with scale 1.5, translate is -64, and 128 * 1.5 - 64 =
				// 128.
				float translate = (1.0F - scale) * 128.0F;
				contrastMatrix.reset();
				contrastMatrix.set(new float[]{scale, 0, 0, 0, translate, 0,
						scale, 0, 0, translate, 0, 0, scale, 0, translate, 0, 0, 0, 1, 0});

				break;
		}


		combinedMatrix.reset();
		combinedMatrix.postConcat(saturationMatrix);//如果不要饱和度，删除这行
		combinedMatrix.postConcat(brightnessMatrix);//如果不要亮度，删除这行代码
		combinedMatrix.postConcat(contrastMatrix);//如果不要对比度，删除这行代码
		paint.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));

		//将底板bitmap画到画布上
		canvas.drawBitmap(source, 0, 0, paint);
		return result;
	}


	//以128为基准转换为亮度偏移
	public void setBrightness(int brightness) {

		// 0 gives -128 and 255 gives +127, added to each of R, G and B.
		this.brightness = brightness - 128;
	}

	//128对应原始对比度
	public void setContrast(int contrast) {
		// contrast / 2 is integer division: 128 gives (64 + 64) / 128 = 1.0, 0 gives 0.5, 255
		// gives 191 / 128, about 1.49.
		this.contrast = (float) (((contrast / 2) + 64) / 128.0);

	}

	//128对应原始饱和度
	public void setSaturation(int saturation) {
		this.saturation = (saturation * 1.0F) / (128.0F);

	}

//	value为色彩饱和度，其取值范围为0-2.0F。当值为0时，图片为灰色；为1时，图片不发生变化；最大值为2.0，饱和度增加。

}
