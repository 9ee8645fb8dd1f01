package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;

/**
 * Views of activity_bind_zfb: d the Alipay account, e the real name, h the Alipay website link,
 * l the QR code picture, m commit, n back, o the QR code upload, p the title bar.
 */
public class ActivityBindZfbBinding extends ViewDataBinding {
    public final EditText d;
    public final EditText e;
    public final View h;
    public final ImageView l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    public ActivityBindZfbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        d = root.findViewById(R.id.et_zfb_account);
        e = root.findViewById(R.id.et_zfb_name);
        h = root.findViewById(R.id.tv_zfb_website);
        l = root.findViewById(R.id.iv_zfb_qr);
        m = root.findViewById(R.id.tv_commit);
        n = root.findViewById(R.id.iv_back);
        o = root.findViewById(R.id.tv_zfb_upload);
        p = root.findViewById(R.id.toolbar);
    }
}
