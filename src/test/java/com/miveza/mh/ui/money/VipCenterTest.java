/*
 * Robolectric tests that reach the VIP screens from tab 4 of the mine page, choose plans or card
 * categories, confirm the pay dialog, and then check toasts, texts, started activities and the
 * account and user the server stores. Each test waits in waitFor until the fragment's loaded
 * fields or bound texts appear before it clicks anything. The first test sees a starting balance
 * of 50.0, and both tests expect 30.0 after one purchase paid from the balance. Server state
 * carries from step to step, so the steps must run in their written order.
 */
package com.miveza.mh.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.androidjks.hl.app.R;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.databinding.FragmentVipMember1BindingImpl;
import com.miveza.mh.dialog.PayDialog;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.OnlineServiceActivity;
import com.miveza.mh.ui.mine.activity.RechargeHintActivity;
import com.miveza.mh.ui.mine.activity.VipCenterActivity;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment;
import com.miveza.mh.ui.mine.fragment.VipMemberFragment1;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP center: cards, categories, pay types, the pay dialog, paying with the balance or a payment page. */
@Config(qualifiers = "h1200dp")
public class VipCenterTest extends AppTestBase {

    /**
     * Clicks the pay button and returns the dialog Robolectric last saw open; the cast assumes
     * that click shows a PayDialog.
     */
    private PayDialog openPayDialog(View payButton) {
        payButton.performClick();
        return (PayDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void vipCenterPaysWithTheBalanceOnlyWhenItCoversThePrice() throws Exception {
        // open, from AppTestBase, starts VipCenterActivity from the vipLayout view of the mine
        // fragment on tab 4, and its content fragment is a VipMemberFragment1.
        VipCenterActivity activity = open(this.<MineNewFragment>tab(4).binding.vipLayout);
        VipMemberFragment1 f = (VipMemberFragment1) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
        // No click is made until the plans, the account and the user info, nickname included, have
        // all loaded.
        waitFor(() -> f.vipBeans != null && f.userAccount != null && f.userInfo != null && f.userInfo.getNickName() != null);
        FragmentVipMember1BindingImpl b = (FragmentVipMember1BindingImpl) f.binding;
        // The balance label shows 50.0, the starting balance that the later checks subtract from.
        waitFor(() -> "（余额：50.0元）".equals(b.mboundView10.getText().toString()));
        assertEquals("¥ 6 立即支付", b.priceText.getText().toString());
        assertEquals("您还未开通会员", b.mboundView2.getText().toString());

        // The plan at adapter position 3 costs more than the 50.0 balance, as the toast after
        // confirming shows.
        b.planList.findViewHolderForAdapterPosition(3).itemView.performClick();
        b.leftLayout.performClick();
        waitFor(() -> b.bottomLayout.getVisibility() == View.VISIBLE);
        PayDialog dialog = openPayDialog(b.priceText);
        // The first pay type is checked by default and pays from the balance, so confirming it
        // gives the insufficient-balance toast.
        assertTrue(((RadioButton) dialog.typeGroup.getChildAt(0)).isChecked());
        dialog.findViewById(com.androidjks.hl.d1752162315668234515.R.id.tv_pay_confirm).performClick();
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // Pay type 3 goes to a payment page instead: confirming starts a VIEW intent and then
        // RechargeHintActivity, in that order in the started-activity queue.
        dialog.typeGroup.getChildAt(3).performClick();
        dialog.findViewById(com.androidjks.hl.d1752162315668234515.R.id.tv_pay_confirm).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(RechargeHintActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the payment page debits nothing, so the server still stores 50.0.
        assertEquals(50.0, server.db.getAsJsonObject("account").get("bala").getAsDouble(), 0);

        // A newly opened dialog pays from the balance again; 50.0 − 30.0 shows that the plan at
        // position 1 debits 20.
        b.planList.findViewHolderForAdapterPosition(1).itemView.performClick();
        b.leftLayout.performClick();
        // lastClickTime is zeroed before each click that follows another closely and must take
        // effect.
        f.lastClickTime = 0;
        openPayDialog(b.priceText).findViewById(com.androidjks.hl.d1752162315668234515.R.id.tv_pay_confirm).performClick();
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()) && f.userInfo.isVIP() && f.userAccount.getBala() == 30.0);

        f.lastClickTime = 0;
        // The title text starts OnlineServiceActivity, and the back button then finishes the
        // activity.
        b.titleText.performClick();
        assertEquals(OnlineServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.tvBack.performClick();
        assertTrue(activity.isFinishing());
        // commitNow removes the fragment at once, before the test returns.
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
    }

    /**
     * Category views narrow the card list: four cards at first, one after type68View (¥128), and
     * the 7-day week card after type7View.
     */
    @Test
    public void vipMemberShowsTheCardsOfTheChosenCategory() throws Exception {
        VipCenterActivity activity = open(this.<MineNewFragment>tab(4).binding.vipLayout01);
        VipMemberFragment f = (VipMemberFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentView);
        waitFor(() -> f.vipCardList != null && f.userAccount != null);
        assertEquals(4, f.adapter.getItemCount());
        assertEquals("¥ 6 立即支付", f.binding.priceText.getText().toString());

        f.binding.type68View.performClick();
        assertEquals(1, f.adapter.getItemCount());
        assertEquals("¥ 128 立即支付", f.binding.priceText.getText().toString());
        f.lastClickTime = 0;
        f.binding.type7View.performClick();
        assertEquals("7天周卡", f.adapter.getItem(0).getCardName());
        assertTrue(f.binding.type7View.isSelected());

        f.lastClickTime = 0;
        Dialog dialog = openPayDialog(f.binding.priceText);
        dialog.findViewById(com.androidjks.hl.d1752162315668234515.R.id.tv_pay_confirm).performClick();
        // With the dialog's default pay type, the week card is paid from the balance: 50.0 − 30.0
        // = 20 debited, and the server stores vipType 7.
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()) && f.userAccount.getBala() == 30.0 && f.userInfo.isVIP());
        assertEquals("VIP会员", f.binding.vipText.getText().toString());
        assertEquals(7, server.db.getAsJsonObject("user").get("vipType").getAsInt());

        f.lastClickTime = 0;
        // The service text starts OnlineServiceActivity from the fragment's activity.
        f.binding.serviceText.performClick();
        assertEquals(OnlineServiceActivity.class.getName(),
                shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
        f.getParentFragmentManager().beginTransaction().remove(f).commitNow();
    }
}
