package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.widget.ImageView;

/** A watermark item's picture laid over the player while the track plays. */
public class StickInfoImageView extends ImageView {
    /**
     * Adds nothing to ImageView.
     */
    public StickInfoImageView(Context context) {
        super(context);
    }
}
