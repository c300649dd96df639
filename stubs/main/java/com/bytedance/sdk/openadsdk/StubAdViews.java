// Stand-in helper for the ByteDance ad SDK stand-ins: the plain placeholder that takes the place of
// ad creatives (a coloured view with the word 广告), shown for SHOW_MS.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StubAdViews {
    static final long SHOW_MS = 1000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAdViews() {
    }

    static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(28f);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /** A full-screen placeholder laid over the activity's content, as a video ad's own screen would be. */
    static View cover(Activity activity, int color) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = placeholder(activity, color);
        view.setClickable(true);
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void remove(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
