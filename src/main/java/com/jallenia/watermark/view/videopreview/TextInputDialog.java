/*
 * Bottom input dialog built in code: a single-line EditText and a send label in one row, with the
 * window at full width along the screen bottom and the soft keyboard opened on show. The send
 * label trims the text and passes it to the listener only when it is non-empty and a listener is
 * set, then always dismisses. showWithText pre-fills the field, puts the cursor at its end and
 * shows the dialog.
 */
package com.jallenia.watermark.view.videopreview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Bottom input box for a text watermark; "确定" hands the text over. */
public class TextInputDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String text);
    }

    private final EditText editText;
    private OnTextSendListener listener;

    public TextInputDialog(Context context) {
        super(context);
        // Must come before setContentView; Dialog rejects window features once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.parseColor("#333333"));
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.GRAY);
        editText.setHint("请输入文字");
        editText.setSingleLine(true);
        // Width 0 with weight 1 lets the field take all the width the send label leaves.
        root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("确定");
        send.setTextColor(Color.parseColor("#FD3960"));
        send.setTextSize(16);
        send.setPadding(pad, pad, 0, pad);
        send.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            // Blank or whitespace-only input, or no listener, just closes the dialog without a
            // callback.
            if (!text.isEmpty() && listener != null) {
                listener.onTextSend(text);
            }
            dismiss();
        });
        root.addView(send);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
            // Opens the keyboard as soon as the dialog shows.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    public void showWithText(String text) {
        editText.setText(text);
        // Cursor goes to the end of the pre-filled text so typing appends.
        editText.setSelection(editText.getText().length());
        show();
    }
}
