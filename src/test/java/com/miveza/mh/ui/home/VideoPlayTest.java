/*
 * Robolectric tests of the video player page, its download button, the list of downloads under the
 * Mine tab and the full-screen player. open() builds VideoPlayActivity the way list screens start
 * it and returns its single fragment. download() waits for the video detail, clicks download and
 * waits for the expected toast. Results come from the test server's videos and from server.db,
 * whose video section holds the download quota and the recorded downloads. Downloaded files are
 * checked in the M3U8Downloader save folder and in the m3u8_download preferences.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lv.downloadvideo.M3U8Downloader;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.service.DownloadVideoService;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;
import com.miveza.mh.ui.home.search.SearchOtherVideoActivity;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.MineDownLoadVideoActivity;
import com.miveza.mh.ui.mine.adapter.MineListAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class VideoPlayTest extends AppTestBase {

    /** The player page as VideoItemClickListener opens it: "videoId". */
    private VideoPlayFragment open(int videoId) {
        // Robolectric records an intent that another activity starts but does not launch it. Each
        // test therefore builds the player page itself, from an intent shaped like the one the app
        // sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoId", videoId);
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // The activity's first fragment is the player page; the tests drive that fragment's
        // binding and fields.
        return (VideoPlayFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    private VideoPlayFragment download(VideoPlayFragment f, String toast) throws Exception {
        // Download is clicked only once loadStatus is 1, the value after a loaded detail; an
        // unknown video leaves it at 0.
        waitFor(() -> f.loadStatus == 1);
        // Toasts are reset first, so a matching toast from an earlier page cannot satisfy the
        // wait.
        ShadowToast.reset();
        f.binding.tvDownload.performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        return f;
    }

    @Test
    public void shortVideoRowPlaysTheVideoWithItsDetail() throws Exception {
        // the list as RecommendRankActivity hands it on
        ArrayList<VideoBean> list = new ArrayList<>();
        // The row is built with the app's own GSON from minimal JSON and passed as a VideoBean
        // list under parcelable_entity.
        list.add(com.lorretec.lv.base.http.callback.HttpCallback.GSON.fromJson("{\"videoId\":1,\"title\":\"海边日落 01\"}", VideoBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoListActivity.class).putExtra("parcelable_entity", list);
        ShortVideoListActivity shorts = Robolectric.buildActivity(ShortVideoListActivity.class, intent).setup().get();
        // The recycler is measured and laid out by hand so that a view holder exists for position
        // 0 and can be clicked.
        shorts.binding.recyclerView.measure(0, 0);
        shorts.binding.recyclerView.layout(0, 0, 1080, 1920);
        shorts.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(shorts).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("videoId", 0));

        // The started intent is only inspected; the player page for video 1 is built separately
        // with open().
        VideoPlayFragment f = open(1);
        waitFor(() -> f.binding.player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("海边日落 01", f.binding.tvTitle.getText().toString());
        assertEquals("博主2002", f.binding.tvNickName.getText().toString());
        assertEquals("完整版时长 01:00", f.binding.tvDuration.getText().toString());
        assertEquals("播放 371次", f.binding.tvPlayCount.getText().toString());
        assertEquals("线路一", f.binding.tvLine.getText().toString());
        assertEquals(R.drawable.icon_community_collect_detail_unselected, shadowOf(f.binding.ivFavorite.getDrawable()).getCreatedFromResId());
        // The play URL is the server's decode endpoint for the id. The player's 60000 ms duration
        // matches the 01:00 shown in tvDuration.
        assertEquals(server.baseUrl() + "/api/m3u8/decode/by/id?videoId=1", f.playUrl);
        assertEquals(60000, f.binding.player.getDuration());
        // full screen, and back leaves it before leaving the page
        f.binding.player.getFullscreenButton().performClick();
        // The first back press only leaves full screen, and the activity is not finishing
        // afterwards.
        assertTrue(GSYVideoManager.isFullState(f.getActivity()));
        f.getActivity().onBackPressed();
        assertFalse(GSYVideoManager.isFullState(f.getActivity()));
        assertFalse(f.getActivity().isFinishing());
    }

    @Test
    public void unknownVideoShowsTheServerMessage() throws Exception {
        // 999 is an id the server does not know. Its message shows as a toast, loadStatus stays 0
        // and the player never leaves its normal state.
        VideoPlayFragment f = open(999);
        waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, f.loadStatus);
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, f.binding.player.getCurrentState());
    }

    @Test
    public void downloadSavesTheSegmentsAndCountsAgainstTheQuota() throws Exception {
        VideoPlayFragment f = open(1);
        waitFor(() -> f.loadStatus == 1);
        f.binding.tvDownload.performClick();
        waitFor(() -> "下载开始".equals(ShadowToast.getTextOfLatestToast()));
        // Segments and the index are written to the downloader's save folder, which getSaveDir
        // derives from the play URL. Waiting for index.m3u8 covers the download running in the
        // background.
        File dir = M3U8Downloader.getInstance().getSaveDir(f.playUrl);
        waitFor(() -> new File(dir, "index.m3u8").exists());
        // 2.ts holds the server's bytes for that segment, and the local index lists segments by
        // local file names such as 0.ts.
        assertEquals("segment 1-2", new String(Files.readAllBytes(new File(dir, "2.ts").toPath())));
        assertTrue(new String(Files.readAllBytes(new File(dir, "index.m3u8").toPath())).contains("\n0.ts\n"));
        // A download also starts DownloadVideoService, stores the title in the download_list
        // preference and is recorded once on the server, where it counts against the quota.
        assertEquals(DownloadVideoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("m3u8_download", 0).getString("download_list", "").contains("海边日落 01"));
        assertEquals(1, server.db.getAsJsonObject("video").getAsJsonArray("downloads").size());
    }

    @Test
    public void downloadsAreListedInTheMineTabNewestFirstAndPlayTheLocalCopy() throws Exception {
        // tab() is generic, so the explicit type argument lets the returned DynamicFragment be
        // used in the same expression. Its second fragment is the recommendation page, whose
        // search box opens the video search.
        DynamicRecFragment rec = (DynamicRecFragment) this.<DynamicFragment>tab(3).fragments.get(1);
        rec.binding.searchLayout.performClick();
        SearchOtherVideoActivity search = Robolectric.buildActivity(SearchOtherVideoActivity.class, VideoTestBase.nextStarted()).setup().get();
        waitFor(() -> search.hotNewsAdapter.getItemCount() == 3);
        // Rows 0 and 2 of the three hot videos are downloaded in that order, so the later one, 24,
        // must head the Mine list.
        for (int row : new int[]{0, 2}) { // 海边日落 08, then 城市夜景 24
            // Clearing the search screen's last-click time lets each row click through.
            search.lastClickTime = 0;
            VideoTestBase.row(search.binding.hotNewsRecycler, row).performClick();
            VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, VideoTestBase.nextStarted()).setup().get();
            download((VideoPlayFragment) a.getSupportFragmentManager().getFragments().get(0), "下载开始");
        }
        // The list is opened only after the downloader is idle, so neither download is still
        // running when the Mine list reads them.
        waitFor(() -> !M3U8Downloader.getInstance().isDownloading());
        MineNewFragment mine = tab(4);
        mine.binding.textDownload.performClick();
        MineDownLoadVideoActivity list = Robolectric.buildActivity(MineDownLoadVideoActivity.class, VideoTestBase.nextStarted()).setup().get();
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("城市夜景 24", ((MineListAdapter.RowHolder) list.recyclerView.getChildViewHolder(VideoTestBase.row(list.recyclerView, 0))).titleView.getText().toString());
        assertEquals("海边日落 08", ((MineListAdapter.RowHolder) list.recyclerView.getChildViewHolder(VideoTestBase.row(list.recyclerView, 1))).titleView.getText().toString());
        VideoTestBase.row(list.recyclerView, 0).performClick();
        Intent play = VideoTestBase.nextStarted();
        // A downloaded row plays from disk: videoPath is the local index.m3u8 in the save folder
        // of video 24's play URL. The full-screen page reads that copy's full length.
        assertEquals(new File(M3U8Downloader.getInstance().getSaveDir(server.baseUrl() + "/api/m3u8/decode/by/id?videoId=24"), "index.m3u8").getPath(), play.getStringExtra("videoPath"));
        VideoPlayFullActivity full = Robolectric.buildActivity(VideoPlayFullActivity.class, play).setup().get();
        assertEquals(1440000, full.player.getDuration());
    }

    @Test
    public void downloadRefusals() throws Exception {
        // Each refusal is checked on a fresh player page. Video 2 is paid and not bought. Once the
        // quota is 0, video 3 gives the membership toast and video 1 the quota-full toast.
        download(open(2), "付费视频要购买才能下载哦");
        server.db.getAsJsonObject("video").addProperty("downloadQuota", 0);
        VideoPlayFragment favourite = download(open(3), "开通会员才能下载哦");
        // Video 3 is a favourite, so the page shows the selected favourite icon.
        assertEquals(R.drawable.icon_community_collect_detail_selected, shadowOf(favourite.binding.ivFavorite.getDrawable()).getCreatedFromResId());
        download(open(1), "下载次数已满");
        // None of the refused downloads is recorded on the server.
        assertEquals(0, server.db.getAsJsonObject("video").getAsJsonArray("downloads").size());
    }

    @Test
    public void fullScreenPlayLocksTurningAndBackLeavesFullScreen() throws Exception {
        // as DynamicVideoClickListener opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayFullActivity.class)
                .putExtra("videoPath", server.baseUrl() + "/api/m3u8/decode/by/id?videoId=2").putExtra("videoTitle", "动态视频");
        VideoPlayFullActivity a = Robolectric.buildActivity(VideoPlayFullActivity.class, intent).setup().get();
        // The full-screen player is found through the library's FULLSCREEN_TAG on the window's
        // decor view.
        StandardGSYVideoPlayer full = a.getWindow().getDecorView().findViewWithTag(GSYVideoManager.FULLSCREEN_TAG);
        waitFor(() -> full.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals("动态视频", full.getTitleTextView().getText().toString());
        ArrayList<View> lock = new ArrayList<>();
        // The lock button is found by its 锁定 text. Locking turns the orientation utility off, and
        // unlocking turns it back on.
        full.findViewsWithText(lock, "锁定", View.FIND_VIEWS_WITH_TEXT);
        lock.get(0).performClick();
        assertFalse(a.orientationUtils.isEnable());
        lock.get(0).performClick();
        assertTrue(a.orientationUtils.isEnable());
        // The first back press leaves full screen without finishing; the second finishes the
        // activity.
        a.onBackPressed();
        assertFalse(GSYVideoManager.isFullState(a));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fullScreenPlayOfAMissingVideoFails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayFullActivity.class)
                .putExtra("videoPath", server.baseUrl() + "/api/m3u8/decode/by/id?videoId=999");
        VideoPlayFullActivity a = Robolectric.buildActivity(VideoPlayFullActivity.class, intent).setup().get();
        // An unknown id in the decode URL puts the player into its error state.
        waitFor(() -> a.player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_ERROR);
    }
}
