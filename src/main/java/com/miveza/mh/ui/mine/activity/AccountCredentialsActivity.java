/*
 * Shows the user's account credential page: user info read through SpUtils is bound to the layout,
 * and a QR code is drawn from the device id joined to the user id. Saving hides the toolbar and
 * save button, renders the credentials layout to a bitmap and passes it to the permission step. On
 * Android 6.0 and later that step hands the bitmap to PermissionResultCallback; on older versions
 * it shows the views again and saves to the gallery directly.
 */
package com.miveza.mh.ui.mine.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.DeviceIDUtils;
import com.lorretec.lv.base.utils.ImageUtil;
import com.lorretec.lv.base.utils.QRCodeUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.ActivityAccountCredentialsLayoutBinding;
import com.miveza.mh.ui.mine.model.RecoverAccountModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import support.app.core.ui.mine.activity.PermissionResultCallback;

import io.reactivex.internal.functions.Functions;

/**
 * 账号凭证页面
 */
public class AccountCredentialsActivity extends BaseActivity<ActivityAccountCredentialsLayoutBinding> {

    /**
     * Created in initView; onDestroy cancels its requests if it was created.
     */
    public RecoverAccountModel recoverAccountModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_credentials_layout;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        recoverAccountModel = new ViewModelProvider(this).get(RecoverAccountModel.class);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops taps that come too close together, so a burst of taps triggers
                // finish or the save only once.
                if (isFastClick()) return;
                finish();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // hide the controls so they are not part of the saved image
                binding.toolbar.setVisibility(View.GONE);
                binding.tvSave.setVisibility(View.GONE);
                // Captured after the hide above, at the layout's current height, so the toolbar
                // and save button do not appear in the saved image.
                Bitmap bitmap = QRCodeUtil.loadBitmapFromView(binding.layoutCredentials, binding.layoutCredentials.getHeight());
                permissionPicture(bitmap);
            }
        });

        UserInfo userInfo = SpUtils.getInstance().getUserInfo();
        binding.setUserInfo(userInfo);
        String deviceId = DeviceIDUtils.getUniqueId(this);
        // Example: a device id of abc and a user id of 42 give the payload abc*42, which is drawn
        // with 400 passed as the size.
        String str = deviceId + "*" + userInfo.getUserId();
        Bitmap bitmap = QRCodeUtil.createQRCode(str, 400);
        binding.ivQrCode.setImageBitmap(bitmap);

    }

    private void permissionPicture(final Bitmap bitmap) {
        // From Android 6.0 storage access is requested at runtime, and the result goes to
        // PermissionResultCallback together with the bitmap; this branch does not show the hidden
        // views again itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            PermissionResultCallback callback = new PermissionResultCallback(this, bitmap);
            rxPermission
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            // Below Android 6.0 there is no runtime request, so the hidden views are shown again
            // and the bitmap is saved at once.
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.tvSave.setVisibility(View.VISIBLE);
            ImageUtil.saveImageToGallery(this, bitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != recoverAccountModel) {
            this.recoverAccountModel.cancelRequests();
        }
    }

}
