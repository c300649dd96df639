/*
 * Concrete binding for the preview layout. It binds no variables, so it only maps views and tracks
 * a dirty flag. mapBindings walks the tree into a three-slot array using the id table: slot 0 is
 * the root RelativeLayout, slot 1 is video_preview and slot 2 is rl_content_root. The private
 * constructor reads the slots in that order. Construction sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.jallenia.watermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RlCurrentLayoutBindingImpl extends RlCurrentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        includes = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(com.jallenia.watermark.R.id.video_preview, 1);
        sparseIntArray.put(com.jallenia.watermark.R.id.rl_content_root, 2);
    }

    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from the start until the first
     * executeBindings call.
     */
    private long pendingFlags = -1L;

    public RlCurrentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIntArray));
    }

    private RlCurrentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
                , (com.jallenia.watermark.view.videopreview.VideoPreviewView) os[1]
                , (android.widget.RelativeLayout) os[2]
        );

        this.rootLayout = (android.widget.RelativeLayout) os[0];
        // Drops the root's layout tag, and setRootTag then stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i_fields) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
