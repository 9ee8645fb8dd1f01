/*
 * Checks the app center list against the test server. The first page of ten apps loads, a refused
 * later page leaves page unchanged, and the retried page then adds two more. With storage
 * permissions granted, an app with a link opens it with ACTION_VIEW. A downloadable app starts one
 * download into the files directory and refuses a second tap while it runs. Clicks are reported to
 * the server and counted per app. The h1200dp qualifier makes the screen tall, so the rows used
 * here are laid out and have view holders.
 */
package com.miveza.mh.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.androidjks.hl.app.R;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.activity.MineAppCenterActivity;
import com.miveza.mh.ui.mine.adapter.AppCenterAdapter;
import com.miveza.mh.ui.mine.fragment.AppCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The app center: pages of apps, click reports, opening by link or downloading behind the storage permission. */
@Config(qualifiers = "h1200dp")
public class AppCenterTest extends AppTestBase {

    /**
     * Returns the action button of the row at position; only rows that are laid out have a holder,
     * which is why the screen is made tall.
     */
    private TextView action(AppCenterFragment f, int position) {
        return ((AppCenterAdapter.AppHolder) f.binding.recyclerView.findViewHolderForAdapterPosition(position)).actionView;
    }

    @Test
    public void appsOpenByLinkOrDownloadOnceStorageIsAllowed() throws Exception {
        MineAppCenterActivity activity = Robolectric.buildActivity(MineAppCenterActivity.class).setup().get();
        AppCenterFragment f = (AppCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
        waitFor(() -> f.adapter.getItemCount() == 10);
        // The permission toast appears on the first load because storage permission has not been
        // granted yet.
        assertEquals("未授权权限，请在设置中允许权限", ShadowToast.getTextOfLatestToast());
        // a later page the server refuses is asked for again
        com.google.gson.JsonElement money = server.db.remove("money");
        f.onLoadMore(f.binding.refreshLayout);
        // The refused page leaves page at 1, so the next load-more asks for page 2 again and
        // brings the list to 12.
        waitFor(() -> f.page == 1);
        server.db.add("money", money);
        f.onLoadMore(f.binding.refreshLayout);
        waitFor(() -> f.adapter.getItemCount() == 12);

        action(f, 2).performClick();
        // Without storage permission the click starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        action(f, 2).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "/site/app3", open.getDataString());

        // Holding the server's lock stalls the download, so it is still running when the second
        // tap arrives and gets the busy toast.
        synchronized (server) {
            action(f, 0).performClick();
            assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
            action(f, 0).performClick();
            assertEquals("下载中，请稍后再试", ShadowToast.getTextOfLatestToast());
        }
        // A progress of 100 with downloading cleared means the file is complete, and the button
        // goes back to its download text.
        waitFor(() -> f.adapter.data.get(0).getProgress() == 100 && !f.adapter.data.get(0).isDownloading());
        assertEquals("下载", action(f, 0).getText().toString());
        assertTrue(new File(activity.getFilesDir(), "app1.apk").exists());
        waitFor(() -> server.db.getAsJsonObject("money").getAsJsonObject("appClicks").has("app1")
                && server.db.getAsJsonObject("money").getAsJsonObject("appClicks").has("app3"));
        // app3's count is 1 even though it was tapped twice, the first time before permission was
        // granted.
        assertEquals(1, server.db.getAsJsonObject("money").getAsJsonObject("appClicks").get("app3").getAsInt());
        // and one that does not arrive
        server.stop();
        f.onLoadMore(f.binding.refreshLayout);
        // With the server stopped the load fails to connect, and page stays at 2.
        waitFor(() -> f.page == 2);
    }

    @Test
    public void noNetworkShowsTheNoNetworkState() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline when hosted, the fragment shows the no-network status and an empty list without
        // asking the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppCenterFragment f = host(new AppCenterFragment());
        assertEquals("网络异常，点击重试", f.binding.statusLayout.statusView.getText().toString());
        assertEquals(0, f.adapter.getItemCount());
    }
}
