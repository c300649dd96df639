// Stand-in for the CustomPopWindow library (obfuscated class a): a builder-made PopupWindow shown
// below an anchor view.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class a {
    private final PopupWindow window;

    private a(Builder builder) {
        window = new PopupWindow(builder.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        // A background lets touches outside dismiss the popup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Builder for a popup in context. */
    public static Builder c(Context context) {
        return new Builder();
    }

    /** Shows the popup below anchor, offset by x and y. */
    public a l(View anchor, int x, int y) {
        window.showAsDropDown(anchor, x, y);
        return this;
    }

    /** Dismisses the popup. */
    public void k() {
        window.dismiss();
    }

    public static class Builder {
        private View view;
        private boolean focusable;
        private boolean outsideTouchable;

        /** Content view. */
        public Builder d(View view) {
            this.view = view;
            return this;
        }

        /** Focusable. */
        public Builder b(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Dismissed by outside touches. */
        public Builder c(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** Creates the popup. */
        public a a() {
            return new a(this);
        }
    }
}
