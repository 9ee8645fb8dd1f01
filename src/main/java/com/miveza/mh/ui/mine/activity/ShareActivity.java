/*
 * Builds an invitation text from the saved user and the API base address, shows it, and copies it
 * to the clipboard when the copy view is tapped. It uses the shared data-binding base activity
 * rather than the plain title bar screen.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.ActivityShareHlBinding;

/** 分享: the user's invitation text, copied to the clipboard on a tap. */
public class ShareActivity extends BaseActivity<ActivityShareHlBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_hl;
    }

    @Override
    public void initView() {
        UserInfo userInfo = SpUtils.getInstance().getUserInfo();
        // With no saved user the code part is empty, so the text reads 邀请码： followed directly by
        // the address line.
        binding.txtView.setText("邀请码：" + (userInfo == null ? "" : userInfo.getUserId())
                + "\n下载地址：" + ApiUrls.ApiHost.INSTANCE.baseUrl());
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the text view shows, both lines, under the label share, then
                // confirms with a toast.
                clipboard.setPrimaryClip(ClipData.newPlainText("share", binding.txtView.getText()));
                ToastUtils.getInstance().showCorrect("复制成功");
            }
        });
    }
}
