/*
 * Checks tab 4, the user center, from end to end. Once the user info and account arrive from the
 * test server, the bound views show the nickname, id, login label and balance, and the loading
 * dialog is closed. Each entry is then clicked in turn, and the started intent's target class is
 * compared, along with its extras or data URI for some entries. One entry posts a HomeGoPageEvent
 * on EventBus, which this test's own subscriber catches. Other tests cover a signed-in account, no
 * network, and an avatar tap before the user info loads.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.MainActivity;
import com.miveza.mh.databinding.FragmentUserCenterBindingImpl;
import com.miveza.mh.event.HomeGoPageEvent;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.community.MyCollectActivity;
import com.miveza.mh.ui.dynamic.DynamicBloggerHomeActivity;
import com.miveza.mh.ui.dynamic.fragment.DynamicPostFragment;
import com.miveza.mh.ui.feature.HomeActivityActivity;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.mine.activity.*;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tab 4, the user center: the user and account from the server, and where each entry leads. */
public class MineNewFragmentTest extends AppTestBase {
    /**
     * Holds the last event delivered to onGoPage while this test is registered, and stays null
     * otherwise.
     */
    private HomeGoPageEvent event;

    @Subscribe
    public void onGoPage(HomeGoPageEvent event) {
        this.event = event;
    }

    /**
     * Clicks the view and returns the next activity the host started, or null when the click
     * started none.
     */
    private Intent click(MineNewFragment fragment, View view) {
        view.performClick();
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    @Test
    public void userCenterShowsTheUserAndEachEntryOpensItsScreen() throws Exception {
        MineNewFragment fragment = tab(4);
        // hasPendingBindings must also be false, because data binding applies new values on a
        // later frame and the text checks below would otherwise read old text.
        waitFor(() -> fragment.userInfo != null && fragment.userAccount != null && !fragment.binding.hasPendingBindings());
        FragmentUserCenterBindingImpl b = (FragmentUserCenterBindingImpl) fragment.binding;
        assertEquals("博主1001", b.nickNameText.getText().toString());
        assertEquals("ID：1001", b.userIdText.getText().toString());
        assertEquals("登录", b.loginText.getText().toString());
        // The balance is the account's 300.0, behind the label the layout adds.
        assertEquals("余额 300.0", b.balanceText.getText().toString());
        assertFalse(fragment.loadingDialog.isShowing());
        assertEquals(1, b.banner.getRealCount());

        // views and screens are parallel arrays: the view at each index must open the screen at
        // the same index, so a new entry goes into both at the same position.
        View[] views = {b.loginText, b.imgCover, b.imgMessage, b.fansLayout, b.likesLayout, b.imgOpenVip, b.vipLayout, b.vipLayout01, b.layoutCenter, b.goldLayout, b.textPoints, b.textDownload, b.textBuy, b.textUserCollect, b.textUserHot, b.textUserOrder, b.textUserSearch, b.textUserShare, b.textUserOnline, b.textUserWelfare, b.textCenterApps, b.textUserEvent, b.textAi};
        Class<?>[] screens = {LoginActivity.class, LoginActivity.class, SystemNotifiActivity.class, MineFansActivity.class, MineLikedActivity.class,
                VipCenterActivity.class, VipCenterActivity.class, VipCenterActivity.class, CoinRechargeActivity.class,
                CoinRechargeActivity.class, MyPointsActivity.class, MineDownLoadVideoActivity.class, MineBuyDynamicActivity.class,
                MyCollectActivity.class, HotspotRankingActivity.class, MineOrderActivity.class, SearchOtherActivity.class,
                ShareActivity.class, OnlineServiceActivity.class, HomeActivityActivity.class, MineAppCenterActivity.class,
                ImportantEventsActivity.class, AiClothesActivity.class};
        for (int i = 0; i < views.length; i++) {
            assertEquals(screens[i].getName(), click(fragment, views[i]).getComponent().getClassName());
        }
        // Marking post 103 as unlocked on the server makes it the one item the bought-posts list
        // returns.
        server.db.getAsJsonObject("dynamic").getAsJsonArray("unlocked").add(103);
        // open(view) clicks the entry and builds the activity it started; that activity's first
        // fragment is the bought-posts list.
        DynamicPostFragment bought = (DynamicPostFragment) this.<MineBuyDynamicActivity>open(b.textBuy).getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> bought.adapter.getItemCount() == 1);
        assertEquals("山顶看日出", bought.adapter.getItem(0).getTitle());

        Intent posts = click(fragment, b.postsLayout);
        assertEquals(DynamicBloggerHomeActivity.class.getName(), posts.getComponent().getClassName());
        assertEquals(1001, posts.getIntExtra("userId", 0));

        View[] official = {b.textContribute, b.textMelon, b.textUserOfficial};
        // The types line up with official by index: contribute is -1, melon is -2 and official is
        // -4, and all three carry the same entrance and QQ links.
        int[] types = {-1, -2, -4};
        for (int i = 0; i < official.length; i++) {
            Intent intent = click(fragment, official[i]);
            assertEquals(OfficialCooperationActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", 0));
            assertEquals(server.baseUrl() + "/entrance", intent.getStringExtra("entranceUrl"));
            assertEquals(server.baseUrl() + "/qq", intent.getStringExtra("qqUrl"));
        }
        // The group and website entries carry their links as the intent's data URI instead of
        // naming an activity.
        assertEquals(server.baseUrl() + "/group", click(fragment, b.textUserGroup).getDataString());
        assertEquals(server.baseUrl() + "/site", click(fragment, b.textUserWebsite).getDataString());

        b.textUserForum.performClick();
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());
        // Registering only around this click keeps other steps' events out of the subscriber, and
        // unregistering before the assert keeps the subscriber from leaking into later tests.
        EventBus.getDefault().register(this);
        b.followersLayout.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("go_followers", event.page);
    }

    @Test
    public void signedInUserEditsTheProfile() throws Exception {
        // With an account set, the same login text opens profile editing instead of login.
        server.db.getAsJsonObject("user").addProperty("account", "u1001");
        MineNewFragment fragment = tab(4);
        waitFor(() -> fragment.userInfo != null);
        assertEquals(EditUserInfoNewActivity.class.getName(), click(fragment, fragment.binding.loginText).getComponent().getClassName());
    }

    @Test
    public void offlineTellsAndClosesTheLoadingDialog() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is set before the tab opens, so the first load fails at once with a toast and
        // leaves userAccount null.
        shadowOf(cm).setActiveNetworkInfo(null);
        MineNewFragment fragment = tab(4);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.loadingDialog.isShowing());
        assertEquals(null, fragment.userAccount);
    }

    @Test
    public void avatarWaitsForTheUserInfo() throws Exception {
        MainActivity main = startApp();
        // Stopping the server right after startApp leaves the tab with no user info; idling the
        // looper lets the tab switch complete.
        server.stop();
        main.binding.tabBar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineNewFragment fragment = (MineNewFragment) main.fragments.get(4);
        // A null intent shows that, without user info, the avatar tap starts nothing.
        assertNull(click(fragment, fragment.binding.loginText));
    }
}
