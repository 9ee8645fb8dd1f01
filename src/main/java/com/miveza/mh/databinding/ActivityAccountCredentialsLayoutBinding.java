package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;

/**
 * Views of activity_account_credentials_layout: m the title bar, n back, h save, l the credential
 * card that is saved as a picture, d its QR code; b(UserInfo) shows whose it is.
 */
public class ActivityAccountCredentialsLayoutBinding extends ViewDataBinding {
    public final ImageView d;
    public final View h;
    public final View l;
    public final View m;
    public final View n;
    public final TextView nickNameView;
    public final TextView userIdView;

    public ActivityAccountCredentialsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        d = root.findViewById(R.id.iv_qr_code);
        h = root.findViewById(R.id.tv_save);
        l = root.findViewById(R.id.layout_credentials);
        m = root.findViewById(R.id.toolbar);
        n = root.findViewById(R.id.iv_back);
        nickNameView = root.findViewById(R.id.tv_nick_name);
        userIdView = root.findViewById(R.id.tv_user_id);
    }

    public void b(UserInfo userInfo) {
        nickNameView.setText(userInfo.getNickName());
        userIdView.setText("ID：" + userInfo.getUserId());
    }
}
