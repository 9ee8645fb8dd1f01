// Stand-in for PictureSelector's picker screen (com.luck.picture.lib.PictureSelectorActivity):
// with no gallery to show, it answers at once with PictureSelector.userChoice, keeping the media
// of the kind asked for and at most maxSelectNum of them.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mimeType = getIntent().getIntExtra("mimeType", PictureMimeType.ofImage());
        int max = getIntent().getIntExtra("maxSelectNum", 9);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia media : PictureSelector.userChoice) {
            boolean video = media.getMimeType() != null && media.getMimeType().startsWith("video");
            if (video == (mimeType == PictureMimeType.ofVideo()) && picked.size() < max) picked.add(media);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked));
        }
        finish();
    }
}
