package com.jallenia.watermark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen. The one-letter fields are the tool tiles MainFragment maps to
 * request codes; r holds the feed ad.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout b;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final LinearLayout o;
    @NonNull
    public final LinearLayout p;
    @NonNull
    public final LinearLayout q;
    @NonNull
    public final FrameLayout r;
    @NonNull
    public final LinearLayout t;
    @NonNull
    public final LinearLayout v;
    @NonNull
    public final LinearLayout w;
    @NonNull
    public final LinearLayout y;

    protected FragmentMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout b, LinearLayout c, LinearLayout e, LinearLayout f, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k, LinearLayout m, LinearLayout n, LinearLayout o, LinearLayout p, LinearLayout q, FrameLayout r, LinearLayout t, LinearLayout v, LinearLayout w, LinearLayout y) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.v = v;
        this.w = w;
        this.y = y;
    }
}
