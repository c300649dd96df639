/*
 * Holds final references to a top bar binding, six TextViews and two VideoViews. The constructor
 * sets every one of them once, in parameter order, from arguments the subclass extracts from its
 * lookup array.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSplicingBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTopBinding top;
    @NonNull
    public final TextView tvModeOne;
    @NonNull
    public final TextView tvModeTwo;
    @NonNull
    public final TextView tvModeThree;
    @NonNull
    public final TextView tvFirstVideo;
    @NonNull
    public final TextView tvSecondVideo;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final VideoView firstVideoView;
    @NonNull
    public final VideoView secondVideoView;

    /**
     * The eight view arguments after top follow slots 2 to 9, ending with the two VideoViews.
     * localFieldCount passes unchanged to ViewDataBinding.
     */
    protected ActivityVideoSplicingBinding(Object bindingComponent, View root, int localFieldCount, LayoutTopBinding top, TextView tvModeOne, TextView tvModeTwo, TextView tvModeThree, TextView tvFirstVideo, TextView tvSecondVideo, TextView tvStart, VideoView firstVideoView, VideoView secondVideoView) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.tvModeOne = tvModeOne;
        this.tvModeTwo = tvModeTwo;
        this.tvModeThree = tvModeThree;
        this.tvFirstVideo = tvFirstVideo;
        this.tvSecondVideo = tvSecondVideo;
        this.tvStart = tvStart;
        this.firstVideoView = firstVideoView;
        this.secondVideoView = secondVideoView;
    }
}
