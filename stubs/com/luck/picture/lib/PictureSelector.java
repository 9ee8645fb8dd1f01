// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which is not served:
// the members the app calls. There is no gallery to show here, so the picker screen
// (PictureSelectorActivity) answers with the media set in userChoice as the user's pick.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/** Opens the picker for a result and reads the picked media out of that result. */
public class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    /** What the user picks in the next picker that opens; empty means the user backs out. */
    public static final List<LocalMedia> userChoice = new ArrayList<>();

    private final Activity activity;
    private int mimeType;
    private int maxSelectNum = 9;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Which media to offer: PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Opens the picker; its pick comes back to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra("mimeType", mimeType);
        intent.putExtra("maxSelectNum", maxSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked media of a picker result; an empty list when it holds none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return list == null ? new ArrayList<>() : list;
    }

    // The picker's looks, camera, preview, crop and compression options: the stand-in picker shows
    // no screen and answers with userChoice as it is, so these only keep the chain going.
    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector compress(boolean compress) {
        return this;
    }

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelector setPictureCropStyle(PictureCropParameterStyle style) {
        return this;
    }

    /** PictureConfig.SINGLE allows one medium. */
    public PictureSelector selectionMode(int mode) {
        if (mode == PictureConfig.SINGLE) maxSelectNum = 1;
        return this;
    }

    public PictureSelector isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelector isCamera(boolean camera) {
        return this;
    }

    public PictureSelector isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelector isCompress(boolean compress) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelector showCropFrame(boolean show) {
        return this;
    }

    public PictureSelector showCropGrid(boolean show) {
        return this;
    }

    public PictureSelector minimumCompressSize(int kb) {
        return this;
    }

    /** Opens the picker; its pick goes to the listener, or onCancel when nothing was picked. */
    @SuppressWarnings("unchecked")
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra("mimeType", mimeType);
        intent.putExtra("maxSelectNum", maxSelectNum);
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("PictureSelector#" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    List<LocalMedia> picked = obtainMultipleResult(result.getData());
                    if (picked.isEmpty()) listener.onCancel();
                    else listener.onResult(picked);
                });
        launcher[0].launch(intent);
    }
}
