/*
 * Collects an image of a payment QR code. The website, upload, back and submit buttons are wired
 * to listener objects built with this activity, and openPictureSelector runs a single-image
 * picker. A chosen picture is previewed and kept as the only entry of selectedMedia; then the
 * progress dialog is shown and an upload token is requested, with TokenUploadCallback observing
 * the result for as long as this activity's lifecycle allows. The public fields hold the dialog,
 * the chosen media and the QR path.
 */
package com.miveza.mh.ui.mine.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.WindowManager;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.GlideEngine;
import com.lorretec.lv.base.utils.PictureStyle;
import com.lorretec.lv.base.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.miveza.mh.bean.ReleaseDynamicBean;
import com.miveza.mh.databinding.ActivityBindZfbBinding;
import com.miveza.mh.utils.UploadFileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import support.app.core.ui.mine.activity.AccountSubmitClickListener;
import support.app.core.ui.mine.activity.BackClickListener;
import support.app.core.ui.mine.activity.QrUploadClickListener;
import support.app.core.ui.mine.activity.TokenUploadCallback;
import support.app.core.ui.mine.activity.WebsiteClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class BindZFBActivity extends BaseActivity<ActivityBindZfbBinding> {

    public ProgressBarDialog progressDialog;
    /**
     * Cleared and refilled on every successful pick, so after a pick it holds exactly one item.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Set in this class only to an empty string, when handling a picked image throws.
     */
    public String qrCodePath;
    /**
     * Weak reference to this activity; initView reads it right away, while the activity is alive,
     * to build the progress dialog.
     */
    public WeakReference<BindZFBActivity> activityRef = new WeakReference<BindZFBActivity>(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_zfb;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initView() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.tvZfbWebsite.setOnClickListener(new WebsiteClickListener(this));
        ReleaseDynamicBean dynamicBean = new ReleaseDynamicBean();
        progressDialog = new ProgressBarDialog(activityRef.get());
        selectedMedia = new ArrayList<>();

        binding.tvZfbUpload.setOnClickListener(new QrUploadClickListener(this));

        binding.ivBack.setOnClickListener(new BackClickListener(this));

        binding.tvCommit.setOnClickListener(new AccountSubmitClickListener(this));
    }

    public final void openPictureSelector() {
        // One image from the gallery or camera, with preview and compression on and cropping off;
        // minimumCompressSize is set to 100.
        PictureSelector.create(BindZFBActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(PictureStyle.getInstance(BindZFBActivity.this).getPictureParameterStyle())
                .setPictureCropStyle(PictureStyle.getInstance(BindZFBActivity.this).getCropParameterStyle())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result changes nothing, the same as cancelling.
                        if (result != null && result.size() > 0) {
                            try {
                                selectedMedia.clear();
                                LocalMedia localMedia = result.get(0);
                                String path = localMedia.getPath();
                                // The preview source falls back in order: path, then real path,
                                // then the Android Q path, which is loaded even if it is empty.
                                if (!TextUtils.isEmpty(path)) {
                                    Glide.with(BindZFBActivity.this).load(path).into(binding.ivZfbQr);

                                } else {
                                    String realPath = localMedia.getRealPath();
                                    if (!TextUtils.isEmpty(realPath)) {
                                        Glide.with(BindZFBActivity.this).load(realPath).into(binding.ivZfbQr);
                                    } else {
                                        String androidQToPath = localMedia.getAndroidQToPath();
                                        Glide.with(BindZFBActivity.this).load(androidQToPath).into(binding.ivZfbQr);
                                    }
                                }
                                selectedMedia.add(localMedia);
                                if (!selectedMedia.isEmpty()) {
                                    // Shows the progress dialog, then observes the token request
                                    // with this activity as lifecycle owner, so the callback is
                                    // tied to this activity's lifetime.
                                    progressDialog.show();
                                    //获取上传地址
                                    UploadFileUtil.getToken().observe(BindZFBActivity.this, new TokenUploadCallback(BindZFBActivity.this));
                                } else {
                                    ToastUtils.getInstance().showWrong("请上传支付宝收款二维码");
                                }
                            } catch (Exception e) {
                                // Any exception while handling the pick is printed and qrCodePath
                                // is reset to an empty string.
                                e.printStackTrace();
                                qrCodePath = "";
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
