package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.watermark.view.CutView;

/**
 * Base binding for the crop-video screen. Fields follow the order in which the Impl passes them.
 */
public abstract class ActivityCropVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final RadioGroup ratioGroup;
    @NonNull
    public final RadioButton ratioButton1;
    @NonNull
    public final RadioButton ratioButton2;
    @NonNull
    public final RadioButton ratioButton3;
    @NonNull
    public final RadioButton ratioButton4;
    @NonNull
    public final RadioButton ratioButton5;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final LayoutTopBinding topBar;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final CutView viewCut;

    protected ActivityCropVideoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, RelativeLayout panelLayout, ImageView rightImage, ImageView leftImage, LinearLayout playLayout, RadioGroup ratioGroup, RadioButton ratioButton1, RadioButton ratioButton2, RadioButton ratioButton3, RadioButton ratioButton4, RadioButton ratioButton5, SeekBar progressSeekBar, LayoutTopBinding topBar, TextView labelText1, TextView labelText3, TextView labelText2, VideoView videoView, CutView viewCut) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.panelLayout = panelLayout;
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.playLayout = playLayout;
        this.ratioGroup = ratioGroup;
        this.ratioButton1 = ratioButton1;
        this.ratioButton2 = ratioButton2;
        this.ratioButton3 = ratioButton3;
        this.ratioButton4 = ratioButton4;
        this.ratioButton5 = ratioButton5;
        this.progressSeekBar = progressSeekBar;
        this.topBar = topBar;
        this.labelText1 = labelText1;
        this.labelText3 = labelText3;
        this.labelText2 = labelText2;
        this.videoView = videoView;
        this.viewCut = viewCut;
    }
}
