package com.miveza.mh.ui.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder of the dynamic area for the community area's comment input: a text box with a send
 * button; send hands non-empty text to onTextSendListener and closes.
 */
public class InputTextDialog extends Dialog {
    public OnTextSendListener onTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String content);
    }

    public InputTextDialog(Context context, int theme, String hintName) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        EditText editText = new EditText(context);
        editText.setHint(TextUtils.isEmpty(hintName) ? "说点什么..." : "回复 " + hintName);
        layout.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView sendView = new TextView(context);
        sendView.setText("发送");
        sendView.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            if (onTextSendListener != null) onTextSendListener.onTextSend(text);
            dismiss();
        });
        layout.addView(sendView);
        setContentView(layout);
    }
}
