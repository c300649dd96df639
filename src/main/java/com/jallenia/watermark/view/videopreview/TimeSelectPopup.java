/*
 * Bottom dialog built in code: a title over a four-column grid of eight bubble-style images taken
 * from STYLES. A tap on an image passes its position in STYLES to the listener, if one is set, and
 * then dismisses. The window spans the full width along the screen bottom. The caller maps the
 * index back to its own bubble images.
 */
package com.jallenia.watermark.view.videopreview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallenia.watermark.R;

/** Bottom sheet of the eight text-bubble styles; a tap hands the style's index over. */
public class TimeSelectPopup extends Dialog {

    public interface TimeSelectListener {
        /**
         * index is the tapped image's position in STYLES, 0 to 7.
         */
        void onTimeSelect(int index);
    }

    // Same order as the caller's bubble images.
    private static final int[] STYLES = {
            R.mipmap.bubbleone, R.mipmap.bubbletwo, R.mipmap.bubblethree, R.mipmap.bubblefour,
            R.mipmap.bubblefive, R.mipmap.bubblesix, R.mipmap.bubbleseven, R.mipmap.bubbleeight
    };

    /**
     * May stay null; taps then only dismiss.
     */
    private TimeSelectListener listener;

    public TimeSelectPopup(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#333333"));
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("更多水印");
        title.setTextColor(Color.WHITE);
        title.setTextSize(15);
        root.addView(title);
        GridLayout grid = new GridLayout(context);
        // Four columns put the eight styles in two rows.
        grid.setColumnCount(4);
        // Each cell is a 64 dp square; FIT_CENTER keeps the image's aspect ratio inside it.
        int size = (int) (64 * density);
        for (int i = 0; i < STYLES.length; i++) {
            // The loop variable is not effectively final, so a copy is captured by the click
            // lambda.
            final int index = i;
            ImageView image = new ImageView(context);
            image.setImageResource(STYLES[i]);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTimeSelect(index);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // Half the padding on each side gives a full pad between neighbouring cells; the top
            // margin spaces rows and the title.
            params.setMargins(pad / 2, pad, pad / 2, 0);
            grid.addView(image, params);
        }
        root.addView(grid);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setTimeSelectListener(TimeSelectListener listener) {
        this.listener = listener;
    }
}
