/*
 * Checks the credential page opened from the Mine tab's ID line. It shows the user id and a QR
 * bitmap 400 pixels wide, refuses to save without write-storage permission, and once permission is
 * granted writes one picture to the public Pictures folder.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account credential (Mine tab → the ID line): a QR code of device and user, saved to the gallery once storage is allowed. */
public class AccountCredentialsTest extends AppTestBase {

    /**
     * Counts the files in the public Pictures directory. list() returns null when the directory
     * does not exist, which counts as 0.
     */
    private static int pictures() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        return names == null ? 0 : names.length;
    }

    @Test
    public void credentialIsSavedOnlyWithTheStoragePermission() throws Exception {
        MineNewFragment mine = tab(4);
        // The ID line is used only after the fragment's user info has loaded.
        waitFor(() -> mine.userInfo != null);
        AccountCredentialsActivity activity = open(mine.binding.getRoot().findViewById(com.androidjks.hl.d1752162315668234515.R.id.text_user_id));
        assertEquals("ID：1001", activity.binding.userIdView.getText().toString());
        assertEquals(400, ((BitmapDrawable) activity.binding.ivQrCode.getDrawable()).getBitmap().getWidth());

        // Without permission, saving shows a toast, keeps the save button visible and writes
        // nothing.
        activity.binding.tvSave.performClick();
        assertEquals("请开启存储权限后再保存", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.tvSave.getVisibility());
        assertEquals(0, pictures());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // lastClickTime is cleared so the second save is not ignored as a repeat click.
        activity.lastClickTime = 0;
        activity.binding.tvSave.performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pictures());
        // The toolbar is visible after the save.
        assertEquals(View.VISIBLE, activity.binding.toolbar.getVisibility());

        activity.lastClickTime = 0;
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
