/*
 * Finds each view of the credentials screen by id under root, once, in the constructor;
 * setUserInfo then fills in the name and ID texts. The views are public final fields, so callers
 * reach them directly, for example to wire back and save or to set the QR image.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;

/**
 * Views of activity_account_credentials_layout: the title bar, back, save, the credential card
 * that is saved as a picture and its QR code; setUserInfo shows whose it is.
 */
public class ActivityAccountCredentialsLayoutBinding extends ViewDataBinding {
    public final ImageView ivQrCode;
    public final View tvSave;
    public final View layoutCredentials;
    public final View toolbar;
    public final View ivBack;
    public final TextView nickNameView;
    public final TextView userIdView;

    public ActivityAccountCredentialsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivQrCode = root.findViewById(R.id.iv_qr_code);
        tvSave = root.findViewById(R.id.tv_save);
        layoutCredentials = root.findViewById(R.id.layout_credentials);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        nickNameView = root.findViewById(R.id.tv_nick_name);
        userIdView = root.findViewById(R.id.tv_user_id);
    }

    /**
     * userInfo must not be null, since its getters are called on it directly. The ID line is the
     * literal text followed by the id, so id 123 shows as "ID：123".
     */
    public void setUserInfo(UserInfo userInfo) {
        nickNameView.setText(userInfo.getNickName());
        userIdView.setText("ID：" + userInfo.getUserId());
    }
}
