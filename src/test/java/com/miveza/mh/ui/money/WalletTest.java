/*
 * A Robolectric test of the coin wallet in CoinRechargeActivity whose steps share server state and
 * must run in order. It buys the first of two gold packages from the 50.0 balance, then fails to
 * buy the second from what remains, then pays for it through a payment page that leaves an unpaid
 * order. Each step waits in waitFor for the toast, price or started activity it produces, and
 * lastClickTime is zeroed before each later click.
 */
package com.miveza.mh.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.androidjks.hl.app.R;
import com.google.gson.JsonObject;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.databinding.ActivityVipGoldBindingImpl;
import com.miveza.mh.ui.mine.activity.CoinRechargeActivity;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.RechargeHintActivity;
import com.miveza.mh.ui.mine.fragment.WalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The coin wallet: balance, gold packages, buying with the balance or through a payment page. */
public class WalletTest extends AppTestBase {

    @Test
    public void walletBuysGoldWithTheBalanceOrLeavesAnUnpaidOrder() throws Exception {
        CoinRechargeActivity activity = Robolectric.buildActivity(CoinRechargeActivity.class).setup().get();
        WalletFragment wallet = (WalletFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
        // Waits until the account and both gold packages have loaded before reading any label.
        waitFor(() -> wallet.userAccount != null && wallet.adapter.getItemCount() == 2);
        ActivityVipGoldBindingImpl b = (ActivityVipGoldBindingImpl) wallet.binding;
        assertEquals("（餘額：50.0元）", b.tvBalanceInfo.getText().toString());
        assertEquals("¥10购买", b.tvPrice.getText().toString());

        b.llBtnCommit.performClick();
        // Buying the ¥10 package from the balance gives 50.0 − 10 = 40.0, the new balance waited
        // for here and shown in the label checked below.
        waitFor(() -> "恭喜购买成功".equals(ShadowToast.getTextOfLatestToast()) && wallet.userAccount.getBala() == 40.0);
        assertEquals(400, wallet.userAccount.getGold());
        assertEquals("（餘額：40.0元）", b.tvBalanceInfo.getText().toString());

        // The second package costs ¥60, more than the 40.0 left, so the balance purchase fails
        // with the failure toast.
        b.rvGoldList.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "¥60购买".equals(b.tvPrice.getText().toString()));
        wallet.lastClickTime = 0;
        b.llBtnCommit.performClick();
        waitFor(() -> "購買失敗".equals(ShadowToast.getTextOfLatestToast()));

        // The second pay type sends the buyer to the server's pay page for a new order instead of
        // using the balance.
        b.ivRechargeType2.performClick();
        wallet.lastClickTime = 0;
        b.llBtnCommit.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The second stored order is the one the pay page names; it stays unpaid and the balance
        // stays 40.0.
        JsonObject order = server.db.getAsJsonObject("money").getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals(server.baseUrl() + "/pay/page?orderNo=" + order.get("orderNo").getAsString(), pay.getDataString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(RechargeHintActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40.0, server.db.getAsJsonObject("account").get("bala").getAsDouble(), 0);

        wallet.lastClickTime = 0;
        // The buy-history text starts OnlineServiceActivity, and the back button then finishes the
        // activity.
        b.tvBuyHistory.performClick();
        assertEquals(OnlineServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
