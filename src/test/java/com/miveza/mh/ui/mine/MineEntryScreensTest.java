/*
 * Covers three screens reached from the user center. Profile editing reads the stored user_info
 * JSON into its nickname field, refuses a blank nickname with a toast, and for a real nickname
 * saves to the test server and finishes. Sharing copies an invitation that starts with the user
 * id, and the cooperation screen builds its title and text from the type and link extras it is
 * started with.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.activity.EditUserInfoNewActivity;
import com.miveza.mh.ui.mine.activity.OfficialCooperationActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Screens the user center opens with something of their own to do. */
public class MineEntryScreensTest extends AppTestBase {

    @Test
    public void editProfileSavesTheNicknameAndRefusesAnEmptyOne() throws Exception {
        // The screen reads this stored JSON when it is created, so it must be written before the
        // activity is built; the nickname shown equals its nickName field.
        SpUtils.getInstance().put("user_info", "{\"userId\":1001,\"nickName\":\"游客1001\",\"account\":\"u1001\"}");
        EditUserInfoNewActivity activity = Robolectric.buildActivity(EditUserInfoNewActivity.class).setup().get();
        assertEquals("游客1001", activity.binding.nickNameValue.getText().toString());

        // A single space counts as empty, so the check covers blank text and not just a length of
        // zero.
        activity.binding.editNickname.setText(" ");
        activity.binding.saveView.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        // Resetting lastClickTime lifts the repeat-click guard; without it, the second tap, coming
        // right after the first, would be dropped and the save never sent.
        activity.lastClickTime = 0;
        activity.binding.editNickname.setText("新昵称");
        activity.binding.saveView.performClick();
        // The save goes over the network, so the test waits for the screen to finish before it
        // reads the toast and the server record.
        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", server.db.getAsJsonObject("user").get("nickName").getAsString());
    }

    @Test
    public void shareCopiesTheInvitation() {
        SpUtils.getInstance().put("user_info", "{\"userId\":1001}");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        activity.binding.copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With userId 1001 the copied text starts with the invitation label and then 1001; only
        // this prefix is checked, so the text after it may change.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("邀请码：1001"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        activity.binding.backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cooperationShowsItsEntryAndAddresses() {
        // Type -2 selects the title asserted below, and the landing link appears inside the first
        // child of contentView.
        Intent intent = new Intent().putExtra("type", -2).putExtra("qqUrl", "qq-link").putExtra("landUrl", "land-link");
        OfficialCooperationActivity activity = Robolectric.buildActivity(OfficialCooperationActivity.class, intent).setup().get();
        assertEquals("爆料", ((TextView) activity.findViewById(com.androidjks.hl.d1752162315668234515.R.id.text_title)).getText().toString());
        android.view.ViewGroup content = activity.findViewById(com.androidjks.hl.d1752162315668234515.R.id.contentView);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("落地页：land-link"));
    }
}
