/*
 * Robolectric tests of the companion list reached from the Mine tab, its detail page and the
 * online service web page, run against the test server whose JSON store, server.db, the tests read
 * and edit. The list() helper opens the list and waits for both rows, and each test then clicks
 * rows, buttons or web-client callbacks and waits for the toast or state that follows. The gold
 * and records in server.db decide which unlocks succeed and which detail loads fail.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.ui.home.adapter.EngagementAdapter;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OnlineTest extends VideoTestBase {

    /** Mine tab → 同城约玩, its companions shown. */
    private OnlinePlayActivity list() throws Exception {
        // Index 4 is the Mine tab. Waiting for exactly two items lets every caller address rows 0
        // and 1 directly.
        MineNewFragment mine = tab(4);
        OnlinePlayActivity a = open(mine.binding.getRoot().findViewById(com.androidjks.hl.d1752162315668234515.R.id.text_user_play));
        waitFor(() -> a.adapter.getItemCount() == 2);
        return a;
    }

    @Test
    public void companionsUnlockFromTheirRowsWhileTheGoldLasts() throws Exception {
        OnlinePlayActivity a = list();
        EngagementAdapter.Holder first = (EngagementAdapter.Holder) a.binding.recyclerView.getChildViewHolder(row(a.binding.recyclerView, 0));
        // The flirt view unlocks a companion straight from its row. Success shows 撩妹成功 and leaves
        // the account with 200 gold on the server, which the next unlock cannot cover.
        first.flirtView.performClick();
        waitFor(() -> "撩妹成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, server.db.getAsJsonObject("account").get("gold").getAsInt());
        // Resetting lastClickTime before each later click keeps the activity from treating that
        // click as a repeat of the previous one.
        a.lastClickTime = 0;
        ((EngagementAdapter.Holder) a.binding.recyclerView.getChildViewHolder(row(a.binding.recyclerView, 1))).flirtView.performClick();
        waitFor(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        a.lastClickTime = 0;
        // A click on the row body, not its flirt view, starts the detail screen with the companion
        // id, 1 for the first row.
        first.itemView.performClick();
        assertEquals(1, nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void detailShowsPhotosWithTheVideoFirstAndUnlocks() throws Exception {
        OnlinePlayDetailActivity a = open(row(list().binding.recyclerView, 0));
        // The page is filled once the detail call sets engagementBean.
        waitFor(() -> a.engagementBean != null);
        assertEquals("100金币", a.binding.tvUnlockGold.getText().toString());
        // 1/3 is the position over three media items; item 0 has type "1" and the certificate
        // image as its cover.
        assertEquals("1/3", a.binding.tvImageIndex.getText().toString());
        assertEquals("服务时间 全天", a.binding.tvServiceTime.getText().toString());
        assertEquals("1", a.photoAdapter.dataList.get(0).type);
        assertEquals(server.baseUrl() + "/img/cert1.png", a.photoAdapter.dataList.get(0).coverImg.get(0));
        // An empty status means the status view is hidden and the content shows.
        assertEquals("", status(a.binding.statusLayout));
        a.binding.tvUnlock.performClick();
        // The unlock updates the same engagementBean, so waiting on isUnlock() catches the
        // server's reply; the button then reads 已解锁.
        waitFor(() -> a.engagementBean.isUnlock());
        assertEquals("撩妹成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已解锁", a.binding.tvUnlock.getText().toString());
        a.binding.tvBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailRefusals() throws Exception {
        OnlinePlayActivity list = list();
        OnlinePlayDetailActivity a = open(row(list.binding.recyclerView, 1));
        waitFor(() -> a.engagementBean != null);
        // The account's gold does not cover row 1's unlock, so it is refused with the top-up toast
        // and the button keeps its 立即解锁 text.
        a.binding.tvUnlock.performClick();
        waitFor(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即解锁", a.binding.tvUnlock.getText().toString());
        // The first engagement is deleted from the server store while the list still shows it. The
        // next detail load for that row then fails: the toast 信息不存在 appears and the status layout
        // offers a retry.
        server.db.getAsJsonObject("video").getAsJsonArray("engagements").remove(0);
        list.lastClickTime = 0;
        OnlinePlayDetailActivity missing = open(row(list.binding.recyclerView, 0));
        waitFor(() -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加载失败，点击重试", status(missing.binding.statusLayout));
    }

    @Test
    public void servicePageShowsProgressAndPicksAPictureOnceAllowed() throws Exception {
        // as the Mine tab's 在线客服 opens it
        OnlineServiceChannelActivity a = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        // The subclass OnlineServiceActivity is built and used as OnlineServiceChannelActivity,
        // and its web view loads the server's /service/chat page.
        waitFor(() -> (server.baseUrl() + "/service/chat").equals(shadowOf(a.binding.webView).getLastLoadedUrl()));
        WebChromeClient chrome = shadowOf(a.binding.webView).getWebChromeClient();
        // Calling the WebChromeClient by hand stands in for page progress: 40 is copied to the
        // bar, and 100 hides it.
        chrome.onProgressChanged(a.binding.webView, 40);
        assertEquals(40, a.binding.progressBar.getProgress());
        chrome.onProgressChanged(a.binding.webView, 100);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());

        // A one-slot holder, so the file-chooser callback lambda can hand back its Uri array.
        Uri[][] chosen = new Uri[1][];
        // storage not allowed: no picker
        assertTrue(chrome.onShowFileChooser(a.binding.webView, v -> chosen[0] = v, null));
        // Without read-storage permission the chooser still returns true, but it starts no picker.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/DCIM/a.png");
        picture.setMimeType("image/png");
        PictureSelector.userChoice.clear();
        PictureSelector.userChoice.add(picture);
        chrome.onShowFileChooser(a.binding.webView, v -> chosen[0] = v, null);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).create().get();
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("file:///sdcard/DCIM/a.png", chosen[0][0].toString());
        a.binding.tvBack.performClick();
        assertTrue(a.isFinishing());
    }
}
