package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/**
 * Views of activity_bind_zfb: the Alipay account and real name, the Alipay website link, the QR
 * code picture and its upload, commit, back and the title bar.
 */
public class ActivityBindZfbBinding extends ViewDataBinding {
    public final EditText etZfbAccount;
    public final EditText etZfbName;
    public final View tvZfbWebsite;
    public final ImageView ivZfbQr;
    public final View tvCommit;
    public final View ivBack;
    public final View tvZfbUpload;
    public final View toolbar;

    public ActivityBindZfbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        etZfbAccount = root.findViewById(R.id.et_zfb_account);
        etZfbName = root.findViewById(R.id.et_zfb_name);
        tvZfbWebsite = root.findViewById(R.id.tv_zfb_website);
        ivZfbQr = root.findViewById(R.id.iv_zfb_qr);
        tvCommit = root.findViewById(R.id.tv_commit);
        ivBack = root.findViewById(R.id.iv_back);
        tvZfbUpload = root.findViewById(R.id.tv_zfb_upload);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
