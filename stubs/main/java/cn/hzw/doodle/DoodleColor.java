// Stand-in for the Doodle library's DoodleColor in its bitmap form: the stroke is
// filled with the bitmap, placed by the matrix in the doodle bitmap's coordinates.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class DoodleColor {
    private final Bitmap bitmap;
    private final Matrix matrix;

    public DoodleColor(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = new Matrix(matrix);
    }

    void config(Paint paint) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Without bitmap filtering each pixel of a shrunk bitmap is drawn as a square block.
        paint.setFilterBitmap(false);
    }
}
