/*
 * Bottom-anchored text entry dialog: the send button trims the text, refuses blanks with a toast,
 * and otherwise passes the text to the listener before clearing the box and closing.
 */
package com.miveza.mh.ui.comment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.utils.ToastUtils;

/**
 * The text input at the bottom of a screen, hinting whom it answers ("回复 name"); sending hands the
 * text to onTextSendListener, clears the box and closes. Empty text is not sent.
 */
public class InputTextDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String content);
    }

    public OnTextSendListener onTextSendListener;
    public final EditText editText;

    public InputTextDialog(Context context, int theme, String hintName) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text);
        editText = findViewById(R.id.et_input);
        // A null or empty hintName gives the generic prompt instead of a reply hint.
        editText.setHint(TextUtils.isEmpty(hintName) ? "说点什么..." : "回复 " + hintName);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Trimmed before the check, so a box of only spaces counts as empty and the dialog
            // stays open.
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.getInstance().showWeak("请输入内容");
                return;
            }
            // With no listener set, the text is still cleared and the dialog closed, so nothing is
            // sent.
            if (onTextSendListener != null) onTextSendListener.onTextSend(content);
            editText.setText("");
            dismiss();
        });
        // Window settings come after setContentView: full width, wrapped height, at the bottom,
        // and the keyboard is asked to show on open.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
