/*
 * Robolectric tests that start MainActivity against a local HTTP test server, whose JSON `db` is
 * edited before launch to shape the answers. They check what the screens do with those answers:
 * the launcher saving ad config and domain, tab switching with fragment visibility and lifecycle,
 * EventBus events that move between tabs, banner and corner ads, the order of start-up pop-ups,
 * the update download, splash errors and retries, and the two-press back exit. Recorder is
 * registered on the default EventBus only for the stretch a test inspects, and it is unregistered
 * before its list is checked.
 */
package com.miveza.mh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.androidjks.hl.d1752162315668234515.R;
import com.google.gson.JsonObject;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.dialog.DialogPopAd;
import com.miveza.mh.dialog.DownloadAppDialog;
import com.miveza.mh.event.BaseEvent;
import com.miveza.mh.event.HomeGoPageEvent;
import com.miveza.mh.event.HomeVideoEvent;
import com.miveza.mh.event.LoginStateEvent;
import com.miveza.mh.event.RefreshEvent;
import com.miveza.mh.event.TaskEvent;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

public class MainActivityTest extends AppTestBase {

    /**
     * Catches every event posted on the default EventBus while it is registered. With EventBus's
     * default event inheritance, an Object parameter matches every event type. The default POSTING
     * thread mode delivers synchronously, so events are already in the list when post or
     * performClick returns.
     */
    public static class Recorder {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            events.add(event);
        }
    }

    @Test
    public void launcherStoresAdConfigAndOpensMain() throws Exception {
        MainActivity main = startApp();
        // The stored ad config must carry the bottom-banner position from the server's ad list.
        assertTrue(SpUtils.getInstance().getString("ad_config").contains("BOTTOM_BANNER"));
        // The domain saved at launch is the test server's base URL.
        assertEquals(server.baseUrl(), SpUtils.getInstance().getString("domain"));
        assertEquals(1, main.fragments.get(0).isAdded() ? 1 : 0);
        assertTrue(main.binding.tabBar.getChildAt(0).isSelected());
    }

    @Test
    public void restoredWithoutTheLauncherRestartsTheApp() throws Exception {
        // With appStarted cleared, the activity acts as if the process was restored without the
        // launcher having run.
        BaseActivity.appStarted = false;
        // A non-null Bundle passed to create stands for saved state, which is the restore case.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).get();
        // Instead of building tabs, it starts SplashActivity and finishes.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // recreated with the app started (a rotation) before its answers came, the tabs are not
        // doubled and the answers to the old tabs are dropped
        startApp();
        ActivityController<MainActivity> rotated;
        // The block holds the server object's monitor, so any server code synchronized on that
        // object waits until setup, the tab click and recreate have all returned.
        synchronized (server) {
            rotated = Robolectric.buildActivity(MainActivity.class).setup();
            // Tapping tab 4 before recreating gives the old instance a second tab fragment, which
            // the recreated activity must not duplicate.
            rotated.get().binding.tabBar.getChildAt(4).performClick();
            rotated.recreate();
        }
        settle();
        int tabs = 0;
        for (Fragment f : rotated.get().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the main frame container count as tabs.
            if (f.getId() == R.id.main_frame_layout) tabs++;
        }
        assertEquals(1, tabs);
    }

    @Test
    public void tabsSwitchAndRetapOfFirstTabPostsRefresh() throws Exception {
        MainActivity main = startApp();
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        main.binding.tabBar.getChildAt(4).performClick();
        // Runs the queued fragment transaction before the lifecycle is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.fragments.get(4);
        assertTrue(mine.isAdded() && !mine.isHidden());
        assertTrue(main.fragments.get(0).isHidden());
        // The shown tab is resumed, while the hidden first tab is held at STARTED rather than
        // RESUMED.
        assertEquals(Lifecycle.State.RESUMED, mine.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.STARTED, main.fragments.get(0).getLifecycle().getCurrentState());
        assertTrue(main.binding.tabBar.getChildAt(4).isSelected());
        // Moving away from the first tab posts no event.
        assertTrue(recorder.events.isEmpty());

        // The first click returns to tab 0, and the second taps it again while it is already
        // selected.
        main.binding.tabBar.getChildAt(0).performClick();
        main.binding.tabBar.getChildAt(0).performClick();
        EventBus.getDefault().unregister(recorder);
        // Across both clicks exactly three events arrive, in the order checked below; the cast
        // fails if the third is not a LoginStateEvent.
        assertEquals(3, recorder.events.size());
        assertTrue(recorder.events.get(0) instanceof BaseEvent);
        assertTrue(recorder.events.get(1) instanceof RefreshEvent);
        assertTrue(((LoginStateEvent) recorder.events.get(2)).login);
    }

    @Test
    public void eventsMoveBetweenTabs() throws Exception {
        MainActivity main = startApp();
        // HomeVideoEvent switches to tab 2 at once, without idling the looper.
        EventBus.getDefault().post(new HomeVideoEvent());
        assertEquals(2, main.currentTab);
        main.switchTab(3);
        DynamicFragment dynamic = (DynamicFragment) main.fragments.get(3);
        // Idling lets tab 3's DynamicFragment create its views, so its pager can be read.
        shadowOf(Looper.getMainLooper()).idle();
        main.switchTab(1);
        // With tab 1 showing, the follower-page event sends the app back to tab 3 with its pager
        // on page 0.
        EventBus.getDefault().post(new HomeGoPageEvent("go_followers"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.currentTab);
        assertEquals(0, dynamic.binding.viewPager.getCurrentItem());

        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        // TaskEvent switches to tab 0 synchronously, but the RefreshEvent is only posted after the
        // looper has run for 500 ms.
        EventBus.getDefault().post(new TaskEvent());
        assertEquals(0, main.currentTab);
        assertFalse(recorder.events.stream().anyMatch(e -> e instanceof RefreshEvent));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        EventBus.getDefault().unregister(recorder);
        assertTrue(recorder.events.stream().anyMatch(e -> e instanceof RefreshEvent));
    }

    @Test
    public void adsFromTheServerConfig() throws Exception {
        MainActivity main = startApp();
        assertEquals(View.VISIBLE, main.binding.bottomBanner.getVisibility());
        assertEquals("底部推荐", main.binding.bannerTitle.getText().toString());
        main.binding.bannerContent.performClick();
        // The banner click's intent builds the web activity, whose WebView must load the base URL
        // plus /ad/1.
        SimpleWebActivity web = Robolectric.buildActivity(SimpleWebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(server.baseUrl() + "/ad/1", shadowOf(web.webView).getLastLoadedUrl());
        main.binding.bannerClose.performClick();
        assertEquals(View.GONE, main.binding.bottomBanner.getVisibility());

        assertEquals(View.VISIBLE, main.binding.cornerLayout.getVisibility());
        main.binding.cornerImage.performClick();
        assertEquals(SimpleWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.cornerClose.performClick();
        assertEquals(View.GONE, main.binding.cornerLayout.getVisibility());

        // no newer version: the start pop-up is the ad dialog
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadAppDialog && d.isShowing()));
    }

    @Test
    public void resumeAsksForAccountAndUserInfo() throws Exception {
        startApp();
        // Both requests are looked up in the server's call log, written as method and path.
        waitFor(() -> server.calls.contains("GET /api/user/account") && server.calls.contains("POST /api/user/info"));
    }

    @Test
    public void noAdsHideTheirViews() throws Exception {
        // An empty ads array before launch leaves the app with no ad positions.
        server.db.getAsJsonObject("adConfig").add("ads", new com.google.gson.JsonArray());
        MainActivity main = startApp();
        assertEquals(View.GONE, main.binding.bottomBanner.getVisibility());
        assertEquals(View.GONE, main.binding.cornerLayout.getVisibility());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadAppDialog));
        // no ad pop-up: the activities pop-up comes in its place
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPopAd);
    }

    @Test
    public void startPopupsComeOneAfterAnother() throws Exception {
        // A server versionCode of 2 counts as a newer version, so the update dialog comes first.
        server.db.getAsJsonObject("version").addProperty("versionCode", 2);
        MainActivity main = startApp();
        // The wait also requires the welfare fragment's ad count, so the ad data has arrived; a
        // single shown dialog then means the ad pop-up is held back, not merely not yet loaded.
        waitFor(() -> main.updateDialog != null && main.updateDialog.isShowing() && main.welfareFragment.adCount > 0);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Each dismissal lets the next pop-up show: the update dialog, then the ad dialog, then
        // DialogPopAd.
        main.updateDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof DownloadAppDialog && ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPopAd);
    }

    @Test
    public void newerVersionOffersUpdateAndChecksTheLink() throws Exception {
        JsonObject version = server.db.getAsJsonObject("version");
        version.addProperty("versionCode", 2);
        // An empty download URL must be refused with a toast.
        version.addProperty("downloadUrl", "");
        MainActivity main = startApp();
        waitFor(() -> main.updateDialog != null && main.updateDialog.isShowing());
        main.onConfirmClick();
        assertEquals("无效下载链接", ShadowToast.getTextOfLatestToast());

        // A link with a non-http scheme gets a different toast than an empty one.
        main.downloadUrl = "ftp://example/app.apk";
        main.updateDialog.show();
        main.onConfirmClick();
        assertEquals("下载链接非法", ShadowToast.getTextOfLatestToast());

        // A link on the test server's /apk path is accepted and downloaded.
        main.downloadUrl = server.baseUrl() + "/apk/app.apk";
        main.updateDialog.show();
        main.onConfirmClick();
        waitFor(() -> !main.updateDialog.isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadAppDialog));
        // the downloaded APK is handed on to the system's installer
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI in the install intent must stream the same bytes as files/update.apk, so
        // the installer reads the downloaded file through the content resolver.
        byte[] apk = Files.readAllBytes(new File(main.getFilesDir(), "update.apk").toPath());
        assertArrayEquals(apk, main.getContentResolver().openInputStream(install.getData()).readAllBytes());
    }

    @Test
    public void offlineOrRefusedSplashSaysSoAndRetriesOnTap() throws Exception {
        // With the server stopped, the splash screen's request fails.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        waitFor(() -> content.getChildCount() > 0);
        TextView error = (TextView) content.getChildAt(0);
        assertEquals("网络异常", error.getText().toString());
        // Port 0 lets the new server take any free port, so the API base URL is pointed at it
        // again.
        server = StandInServer.start(0);
        ApiUrls.setBaseUrl(server.baseUrl());
        // Removing the user record makes the next request be refused; the record is kept so it can
        // be restored.
        com.google.gson.JsonElement user = server.db.remove("user");
        error.performClick();
        waitFor(() -> content.getChildAt(0) != error);
        TextView refused = (TextView) content.getChildAt(0);
        assertEquals("请先登录", refused.getText().toString());
        // A refusal keeps the splash open.
        assertFalse(splash.isFinishing());
        // With the user back, a tap retries, and the splash finishes and starts MainActivity.
        server.db.add("user", user);
        refused.performClick();
        waitFor(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is built from the splash's own intent.
        MainActivity app = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        app.binding.tabBar.getChildAt(2).performClick(); // 视频 reads the user info the splash got
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.fragments.get(2).isResumed());
    }

    @Test
    public void backNeedsTwoPressesAndLeavesFullScreenFirst() throws Exception {
        MainActivity main = startApp();
        // A view tagged with GSYVideoManager.FULLSCREEN_TAG in the window makes the player library
        // treat the activity as full screen.
        View player = new View(main);
        player.setTag(GSYVideoManager.FULLSCREEN_TAG);
        main.getWindow().addContentView(player, new android.view.ViewGroup.LayoutParams(10, 10));
        // The first back press only leaves full screen and shows no toast.
        main.onBackPressed();
        assertFalse(GSYVideoManager.isFullState(main));
        assertNull(ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 500 ms keeps the third press inside the window in which a second
        // press exits.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // The security manager turns System.exit into a SecurityException, so the test JVM keeps
        // running. checkPermission is overridden as empty, so every other check passes, including
        // setting the manager back to null.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException exited) {
            // The app exits with status 1.
            assertEquals("exit 1", exited.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The process is also killed through Process.killProcess, which Robolectric records.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
