// Stand-in for the CustomPopWindow library: a builder-made PopupWindow shown
// below an anchor view.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow window;

    private CustomPopWindow(PopupWindowBuilder builder) {
        window = new PopupWindow(builder.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        // A background lets touches outside dismiss the popup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup below anchor, offset by x and y. */
    public CustomPopWindow showAsDropDown(View anchor, int x, int y) {
        window.showAsDropDown(anchor, x, y);
        return this;
    }

    /** Dismisses the popup. */
    public void dissmiss() {
        window.dismiss();
    }

    public static class PopupWindowBuilder {
        private View view;
        private boolean focusable;
        private boolean outsideTouchable;

        /** Builder for a popup in context. */
        public PopupWindowBuilder(Context context) {
        }

        /** Content view. */
        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /** Focusable. */
        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Dismissed by outside touches. */
        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** Creates the popup. */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
