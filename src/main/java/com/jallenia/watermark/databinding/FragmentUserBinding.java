/*
 * Holds final typed references to the twenty views of the mine screen, set once by the subclass
 * constructor. Callers can fill or toggle the account header, guest hint, VIP card, menu rows and
 * ad container through them. Most rows are LinearLayouts suited to clicks. A few entries are plain
 * Views, which expose only View methods unless cast.
 */
package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mine screen: account header, VIP card, menu rows and the feed ad
 * container.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {

    /**
     * A FrameLayout, so an ad view can be added to it at run time.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout clVip;
    @NonNull
    public final TextView guestHint;
    /**
     * Typed as View, not TextView, so only View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View guestHintEnd;
    /**
     * Typed as plain View like guestHintEnd.
     */
    @NonNull
    public final View guestHintStart;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final LinearLayout llUserAbout;
    @NonNull
    public final LinearLayout llUserFeedback;
    @NonNull
    public final LinearLayout llUserLicense;
    @NonNull
    public final LinearLayout llUserLoginExit;
    @NonNull
    public final LinearLayout llUserLoginOut;
    @NonNull
    public final LinearLayout llUserMyworks;
    @NonNull
    public final LinearLayout llUserPrivate;
    @NonNull
    public final LinearLayout llUserQusition;
    /**
     * Also a plain View, unlike memberOnlyTop, which is a TextView.
     */
    @NonNull
    public final View memberOnlyBottom;
    @NonNull
    public final TextView memberOnlyTop;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvQqGroup;
    @NonNull
    public final TextView tvVipState;

    /**
     * Assigns the views in the order of these parameters, alphabetical by name, so adContainer
     * comes first although its layout slot is the last one.
     */
    protected FragmentUserBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, LinearLayout clVip, TextView guestHint, View guestHintEnd, View guestHintStart, ImageView ivHead, ImageView ivVipIcon, LinearLayout llUserAbout, LinearLayout llUserFeedback, LinearLayout llUserLicense, LinearLayout llUserLoginExit, LinearLayout llUserLoginOut, LinearLayout llUserMyworks, LinearLayout llUserPrivate, LinearLayout llUserQusition, View memberOnlyBottom, TextView memberOnlyTop, TextView tvNickname, TextView tvQqGroup, TextView tvVipState) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.clVip = clVip;
        this.guestHint = guestHint;
        this.guestHintEnd = guestHintEnd;
        this.guestHintStart = guestHintStart;
        this.ivHead = ivHead;
        this.ivVipIcon = ivVipIcon;
        this.llUserAbout = llUserAbout;
        this.llUserFeedback = llUserFeedback;
        this.llUserLicense = llUserLicense;
        this.llUserLoginExit = llUserLoginExit;
        this.llUserLoginOut = llUserLoginOut;
        this.llUserMyworks = llUserMyworks;
        this.llUserPrivate = llUserPrivate;
        this.llUserQusition = llUserQusition;
        this.memberOnlyBottom = memberOnlyBottom;
        this.memberOnlyTop = memberOnlyTop;
        this.tvNickname = tvNickname;
        this.tvQqGroup = tvQqGroup;
        this.tvVipState = tvVipState;
    }
}
