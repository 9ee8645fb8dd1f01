/*
 * Tests the publishing screen for picture and video posts. release() signs in, picks item 0 or 1
 * from the release dialog of the recommended fragment, and opens the activity the fragment
 * started. It then waits for the remaining-times line, which appears once the quota has loaded.
 * pick() feeds chosen media through PictureSelectorActivity back into the screen as an activity
 * result. Form rules are checked through the newest toast. A successful publish is checked in
 * server.db's posts and uploads arrays.
 */
package com.miveza.mh.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.google.gson.JsonObject;
import com.lorretec.lv.base.http.ApiUrls;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.databinding.ActivityReleaseDynamicPostBindingImpl;
import com.miveza.mh.dialog.TopicFlowDialog;
import com.miveza.mh.ui.dynamic.adapter.DynamicPostAdapter;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReleaseDynamicPostActivityTest extends DynamicTestBase {

    /** Opens the publish screen from the release dialog (0 pictures, 1 video). */
    private ReleaseDynamicPostActivity release(int item) throws Exception {
        signIn();
        DynamicRecFragment rec = rec();
        tap(rec.binding.releaseTextView);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ReleaseDynamicPostActivity activity = open(ReleaseDynamicPostActivity.class, started(rec.getActivity()));
        waitFor(() -> activity.binding.tvRemainingTimes.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Writes a small temp file whose content starts with "bytes of pick", then registers
     * durationMs under its path with the shadow MediaMetadataRetriever so the screen's duration
     * check reads that value. The mime type is set independently, so a .mov file can carry
     * video/mp4.
     */
    private LocalMedia media(String suffix, String mime, long durationMs) throws Exception {
        File file = File.createTempFile("pick", suffix);
        Files.write(file.toPath(), ("bytes of " + file.getName()).getBytes());
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mime);
        return media;
    }

    /** Taps the add slot of a grid; the picker stand-in answers with the given media. */
    private void pick(ReleaseDynamicPostActivity activity, View grid, LocalMedia... picked) {
        // userChoice is static and outlives each pick, so it is cleared before the new media are
        // added.
        PictureSelector.userChoice.clear();
        for (LocalMedia m : picked) PictureSelector.userChoice.add(m);
        RecyclerView list = (RecyclerView) grid;
        // The last row of the grid is tapped, using the count at tap time, so the tap lands on the
        // add cell even after earlier picks.
        tap(row(list, list.getAdapter().getItemCount() - 1));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, asked.requestCode);
        // The picker is built from the very intent the screen asked with, and its result code and
        // intent are delivered back through receiveResult.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).create().get();
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void chooseTopic(ReleaseDynamicPostActivity activity, int index) throws Exception {
        tap(activity.binding.labelView);
        // The topic dialog is awaited because topics load first. Index 1 is the topic shown as
        // "#美食" and index 2 is used for videos.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TopicFlowDialog && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ((TopicFlowDialog) ShadowDialog.getLatestDialog()).topicLayout).getChildAt(index).performClick();
    }

    private void type(ReleaseDynamicPostActivity activity, String title) {
        ((ActivityReleaseDynamicPostBindingImpl) activity.binding).titleEdit.setText(title);
    }

    private void publishSays(ReleaseDynamicPostActivity activity, String toast) {
        tap(activity.binding.releaseView);
        // Only the newest toast is compared, so each call asserts the first rule the current form
        // breaks.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quotaTopicAnonymityAndGoldPrices() throws Exception {
        ReleaseDynamicPostActivity activity = release(0);
        // The quota line shows one paid post left for today.
        assertEquals("（今日剩余收费帖次数:1）", activity.binding.tvRemainingTimes.getText().toString());
        chooseTopic(activity, 1);
        assertEquals("#美食", activity.binding.labelView.getText().toString());
        // Checking the second radio button marks the post anonymous.
        activity.binding.radioGroup.check(R.id.radioButton2);
        assertTrue(activity.postBean.isAnonymous);

        // btnPay01 shows the gold grid. Row 1 is refused with the VIP toast, row 0 sets price 1,
        // and btnPay02 sets price 0 and hides the grid again.
        tap(activity.binding.btnPay01);
        assertEquals(View.VISIBLE, activity.binding.rvGold.getVisibility());
        tap(row(activity.binding.rvGold, 1));
        assertEquals("请开通或升级VIP获取权限", ShadowToast.getTextOfLatestToast());
        tap(row(activity.binding.rvGold, 0));
        assertEquals(1, activity.postBean.price);
        tap(activity.binding.btnPay02);
        assertEquals(0, activity.postBean.price);
        assertEquals(View.GONE, activity.binding.rvGold.getVisibility());
    }

    @Test
    public void publishChecksTheFormInOrder() throws Exception {
        ReleaseDynamicPostActivity activity = release(0);
        // The rules fail in this order: title, topic, images, paid amount, at least five images
        // for a gold post, daily free quota. Each step fixes only the previous failure, so the
        // next rule surfaces.
        publishSays(activity, "请填写标题内容");
        type(activity, "新帖");
        publishSays(activity, "请选择话题");
        chooseTopic(activity, 0);
        publishSays(activity, "请添加图片");
        tap(activity.binding.btnPay01);
        publishSays(activity, "付费动态需要选择金额");
        tap(row(activity.binding.rvGold, 0));
        pick(activity, activity.binding.recyclerView, media(".jpg", "image/jpeg", 0), media(".png", "image/png", 0));
        assertEquals(2, activity.imageList.size());
        // Two images plus the trailing add cell make 3 adapter items.
        assertEquals(3, activity.imageAdapter.getItemCount());
        publishSays(activity, "金币图文贴,图片最少上传5张");
        // With still only two images, the quota message now wins, so the quota is checked before
        // the five-image minimum.
        activity.freeTimesLeft = 0;
        publishSays(activity, "非会员每天免费发布金币贴的次数已用完");

        // A video form with title and topic but no video fails on the missing video.
        ReleaseDynamicPostActivity video = release(1);
        type(video, "视频帖");
        chooseTopic(video, 2);
        publishSays(video, "请添加视频");
    }

    @Test
    public void picturesAreUploadedAndTheAnonymousPostIsShownWithoutItsAuthor() throws Exception {
        ReleaseDynamicPostActivity activity = release(0);
        type(activity, "我的早餐");
        chooseTopic(activity, 1);
        activity.binding.radioGroup.check(R.id.radioButton2);
        // A free post (no price chosen) with two images passes every check and closes the screen.
        pick(activity, activity.binding.recyclerView, media(".jpg", "image/jpeg", 0), media(".jpg", "image/jpeg", 0));
        tap(activity.binding.releaseView);
        waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject dynamic = server.db.getAsJsonObject("dynamic");
        // The server held four posts before, so index 4 is the new one, matching the 5 rows of the
        // newest list below.
        JsonObject post = dynamic.getAsJsonArray("posts").get(4).getAsJsonObject();
        assertEquals("我的早餐", post.get("title").getAsString());
        assertEquals(2, post.getAsJsonArray("images").size());
        // Each image is uploaded separately, giving two uploads.
        assertEquals(2, dynamic.getAsJsonArray("uploads").size());
        // Fetching the stored image URL and finding the "bytes of pick" prefix from media() proves
        // the file content itself was uploaded.
        Response file = new OkHttpClient().newCall(new Request.Builder().url(post.getAsJsonArray("images").get(1).getAsString()).build()).execute();
        assertTrue(file.body().string().startsWith("bytes of pick"));

        DynamicRecFragment rec = rec();
        // pages.get(1) is the newest-first list, so the new post is row 0.
        DynamicPostFragment newest = (DynamicPostFragment) rec.pages.get(1);
        waitFor(() -> newest.adapter.getItemCount() == 5);
        assertEquals("我的早餐", newest.adapter.getItem(0).getTitle());
        // The anonymous post shows "匿名" in the list and in the detail screen, and its logo is
        // null.
        assertEquals("匿名", ((DynamicPostAdapter.PostViewHolder) newest.binding.recyclerView.getChildViewHolder(row(newest.binding.recyclerView, 0))).nameView.getText().toString());
        tap(row(newest.binding.recyclerView, 0));
        DynamicDetailsActivity detail = open(DynamicDetailsActivity.class, started(newest.getActivity()));
        waitFor(() -> detail.dynamicBean != null);
        assertEquals("匿名", detail.binding.nameView.getText().toString());
        assertNull(detail.dynamicBean.getLogo());
    }

    @Test
    public void aVideoIsCheckedUploadedAndPublished() throws Exception {
        ReleaseDynamicPostActivity activity = release(1);
        // The .mov file is refused although its mime type is video/mp4; the only difference from
        // the accepted files is the suffix.
        LocalMedia mov = media(".mov", "video/mp4", 12000);
        pick(activity, activity.binding.videoRecyclerView, mov);
        assertEquals("请选择MP4格式视频上传", ShadowToast.getTextOfLatestToast());
        // A blank LocalMedia is appended before each later pick, so the last row that pick() taps
        // is again an add cell.
        activity.videoAdapter.addData(new LocalMedia());
        // 9000 ms is under 10 s and is refused.
        pick(activity, activity.binding.videoRecyclerView, media(".mp4", "video/mp4", 9000));
        assertEquals("视频大小时长低于10S", ShadowToast.getTextOfLatestToast());
        LocalMedia big = media(".mp4", "video/mp4", 12000);
        try (RandomAccessFile file = new RandomAccessFile(big.getRealPath(), "rw")) {
            // The file is grown to 301 MiB, over the 300M limit. Its 12000 ms duration passes, so
            // size alone causes the refusal; the file is deleted afterwards.
            file.setLength(301L * 1024 * 1024);
        }
        activity.videoAdapter.addData(new LocalMedia());
        pick(activity, activity.binding.videoRecyclerView, big);
        assertEquals("视频大小超过300M", ShadowToast.getTextOfLatestToast());
        new File(big.getRealPath()).delete();

        activity.videoAdapter.addData(new LocalMedia());
        pick(activity, activity.binding.videoRecyclerView, media(".mp4", "video/mp4", 12000));
        // An accepted video is uploaded at once. videoBean is set when the upload answers, and the
        // first entry is checked.
        waitFor(() -> activity.videoBean != null);
        assertEquals("视频上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.videoList.get(0).isChecked());

        type(activity, "看海");
        chooseTopic(activity, 2);
        tap(activity.binding.releaseView);
        waitFor(activity::isFinishing);
        JsonObject post = server.db.getAsJsonObject("dynamic").getAsJsonArray("posts").get(4).getAsJsonObject();
        // A video post is stored with dynamicType 2 and the videoUrl returned by the upload.
        assertEquals(2, post.get("dynamicType").getAsInt());
        assertEquals(activity.videoBean.getVideoUrl(), post.getAsJsonObject("video").get("videoUrl").getAsString());
    }

    @Test
    public void refusedTokenAndRefusedReleaseAreToldAndTheFormStays() throws Exception {
        ReleaseDynamicPostActivity activity = release(0);
        type(activity, "被拒");
        chooseTopic(activity, 0);
        pick(activity, activity.binding.recyclerView, media(".jpg", "image/jpeg", 0));
        String base = server.baseUrl();
        // With the base URL on an unreachable address, the token request fails and the form
        // reports the token error.
        ApiUrls.setBaseUrl("http://127.0.0.1:1");
        tap(activity.binding.releaseView);
        waitFor(() -> "发布失败！token错误".equals(ShadowToast.getTextOfLatestToast()));

        ApiUrls.setBaseUrl(base);
        // Removing topic 0, the one chosen, makes the server answer "话题不存在", and the screen stays
        // open.
        server.db.getAsJsonObject("dynamic").getAsJsonArray("topics").remove(0);
        tap(activity.binding.releaseView);
        waitFor(() -> "话题不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // a release that does not arrive closes the progress dialog too
        activity.progressDialog.show();
        ApiUrls.setBaseUrl("http://127.0.0.1:1");
        // submitPost is called directly, so the failure hits the release request itself.
        activity.submitPost(activity.postBean);
        waitFor(() -> !activity.progressDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
