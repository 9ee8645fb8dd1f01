/*
 * Tests the income screens reached from the Mine tab. The wallet's balance block opens
 * IncomeDetailNewActivity, a pager of three IncomeDetailFragment tabs, and its withdraw button
 * opens AgentWithDrawalActivity. The withdrawal test checks that one commit moves the shown
 * amount, the stored user account, the server's balance and the server's income records together.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidjks.hl.app.R;
import com.google.gson.JsonArray;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.CoinRechargeActivity;
import com.miveza.mh.ui.mine.adapter.MineListAdapter;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IncomeTest extends VideoTestBase {

    /** Mine tab → 余额 (the wallet) → its balance block: the income details. */
    private IncomeDetailNewActivity incomeDetails() throws Exception {
        // The path is tab 4's layoutCenter to the wallet screen, then the WalletFragment held in
        // R.id.contentView, then its llGoldNum view.
        CoinRechargeActivity wallet = open(this.<MineNewFragment>tab(4).binding.layoutCenter);
        return open(((WalletFragment) wallet.getSupportFragmentManager().findFragmentById(R.id.contentView)).binding.llGoldNum);
    }

    @Test
    public void dynamicIncomeOfflineThenRetried() throws Exception {
        IncomeDetailNewActivity details = incomeDetails();
        // Clicking the tab's own view and idling the main looper lets the pager switch before
        // instantiateItem is used to reach the fragment at position 1.
        details.binding.tabLayout.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IncomeDetailFragment dynamic = (IncomeDetailFragment) details.binding.viewPager.getAdapter().instantiateItem(details.binding.viewPager, 1);
        waitFor(() -> dynamic.adapter.getItemCount() == 1);
        // Going offline before opening the record makes the detail screen's first load show the
        // network error at once. The retry after reconnecting loads its single row.
        online(false);
        IncomeDetailActivity a = open(row(dynamic.binding.recyclerView, 0));
        assertEquals("网络异常，点击重试", status(a.binding.statusLayout));
        online(true);
        a.binding.statusLayout.statusView.performClick();
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals("动态《周末探店》收益", a.adapter.getItem(0).getTitle());
        assertEquals("", status(a.binding.statusLayout));
    }

    @Test
    public void incomeTabsRetryAfterAFailureAndOpenTheWithdrawal() throws Exception {
        // Without the "income" data the first tab's request fails and shows the load-failed text.
        // Restoring it and retrying gives 2 rows, the first titled "推广收益".
        JsonArray income = server.db.getAsJsonObject("mine").remove("income").getAsJsonArray();
        IncomeDetailNewActivity a = incomeDetails();
        assertEquals(3, a.binding.tabLayout.getTabCount());
        IncomeDetailFragment f = (IncomeDetailFragment) a.binding.viewPager.getAdapter().instantiateItem(a.binding.viewPager, 0);
        waitFor(() -> "加载失败，点击重试".equals(status(f.binding.statusLayout)));
        server.db.getAsJsonObject("mine").add("income", income);
        f.binding.statusLayout.statusView.performClick();
        waitFor(() -> f.adapter.getItemCount() == 2);
        assertEquals("推广收益", f.adapter.getItem(0).getTitle());

        a.binding.tvWithdraw.performClick();
        assertEquals(AgentWithDrawalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Clearing lastClickTime lets this click through right after the previous one.
        a.lastClickTime = 0;
        a.binding.tvBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withdrawalTakesTheAmountOffTheAccount() throws Exception {
        IncomeDetailNewActivity records = incomeDetails();
        AgentWithDrawalActivity a = open(records.binding.tvWithdraw);
        // The account starts with 50.0 available. Withdrawing 20.5 must leave 29.5 on screen, in
        // SpUtils and in the server's account, and add one income record of type 3.
        waitFor(() -> "可提现 50.0元".equals(a.binding.tvAmount.getText().toString()));
        a.binding.etMoney.setText("20.5");
        a.binding.tvCommit.performClick();
        waitFor(() -> a.withDrawDialog.isAdded());
        assertEquals("可提现 29.5元", a.binding.tvAmount.getText().toString());
        assertEquals("提现 20.5元，将在24小时内到账", a.withDrawDialog.data);
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(29.5, SpUtils.getInstance().getUserAccount().getBala(), 0);
        assertEquals(29.5, server.db.getAsJsonObject("account").get("bala").getAsDouble(), 0);
        assertEquals(1, server.db.getAsJsonObject("mine").getAsJsonArray("income").asList().stream().filter(e -> e.getAsJsonObject().get("incomeType").getAsInt() == 3).count());
        // tvDynamic switches the amount to the dynamic income balance, 12.5 here.
        a.binding.tvDynamic.performClick();
        assertEquals("可提现 12.5元", a.binding.tvAmount.getText().toString());

        records.binding.viewPager.setCurrentItem(2); // 提现记录
        IncomeDetailFragment f = (IncomeDetailFragment) records.binding.viewPager.getAdapter().instantiateItem(records.binding.viewPager, 2);
        waitFor(() -> f.adapter.getItemCount() == 1);
        // The new record in the withdrawal tab (index 2) must show "-20.5", two spaces, then
        // today's date.
        assertTrue(((MineListAdapter.RowHolder) f.binding.recyclerView.getChildViewHolder(row(f.binding.recyclerView, 0))).infoView.getText().toString().startsWith("-20.5  " + java.time.LocalDate.now()));
    }

    @Test
    public void withdrawalOverWhatIsLeftIsRefused() throws Exception {
        AgentWithDrawalActivity a = open(incomeDetails().binding.tvWithdraw);
        waitFor(() -> a.userAccount != null);
        // With no amount entered the commit is refused with a toast, and no wait is needed.
        a.binding.tvCommit.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        a.lastClickTime = 0;
        // 60 is above the 50.0 available. The server refuses it, the loading dialog closes, and
        // neither the shown amount nor the server balance changes.
        a.binding.etMoney.setText("60");
        a.binding.tvCommit.performClick();
        waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.loadingDialog.isShowing());
        assertEquals("可提现 50.0元", a.binding.tvAmount.getText().toString());
        assertEquals(50.0, server.db.getAsJsonObject("account").get("bala").getAsDouble(), 0);
    }
}
