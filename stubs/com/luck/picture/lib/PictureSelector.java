// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which is not served:
// the members the app calls. There is no gallery to show here, so the picker screen
// (PictureSelectorActivity) answers with the media set in userChoice as the user's pick.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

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
}
