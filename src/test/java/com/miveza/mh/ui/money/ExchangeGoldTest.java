/*
 * Walks from the user center to the exchange tab and checks gold exchange against the test
 * account, which can exchange 150 gold and holds 300. An empty amount and an amount above the
 * limit are refused by toast, including one too large for an int. The fill-all button copies the
 * full 150 into the input, and committing it moves the 150 into current gold, giving 0
 * exchangeable and 450 held.
 */
package com.miveza.mh.ui.money;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.MyPointsActivity;
import com.miveza.mh.ui.mine.activity.UserCoreActivity;
import com.miveza.mh.ui.mine.fragment.ExchangeGoldFragment;
import com.miveza.mh.ui.mine.fragment.UserCoreFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Gold exchange (Mine tab → 积分 → 个人中心 → 兑换金币): the exchangeable gold, fill-all, the two input checks and the exchange. */
public class ExchangeGoldTest extends AppTestBase {

    @Test
    public void exchangesUpToTheExchangeableGold() throws Exception {
        MyPointsActivity points = open(this.<MineNewFragment>tab(4).binding.textPoints);
        UserCoreActivity core = open(((UserCoreFragment) points.getSupportFragmentManager().getFragments().get(0)).binding.textDetail);
        assertEquals("兑换金币", core.binding.tabLayout.getTabAt(3).getText().toString());
        core.binding.tabLayout.getTabAt(3).view.performClick();
        // Idling the main looper lets the pager switch tabs and attach the tab's fragment before
        // the fragment is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // instantiateItem returns the fragment already made for index 3, not a new one, so the
        // test works on the live page.
        ExchangeGoldFragment f = (ExchangeGoldFragment) core.binding.viewPager.getAdapter().instantiateItem(core.binding.viewPager, 3);
        waitFor(() -> f.userAccount != null);
        assertEquals("可兑换金币：150    当前金币：300", f.binding.goldText.getText().toString());

        f.binding.tvCommit.performClick();
        assertEquals("请输入需要兑换的金币数量!", ShadowToast.getTextOfLatestToast());
        // 99999999999 does not fit in an int, yet it must still get the too-many toast and not
        // fail while being read.
        for (String tooMany : new String[]{"151", "99999999999"}) {
            f.binding.goldInput.setText(tooMany);
            f.binding.tvCommit.performClick();
            assertEquals("您输入的金币数不能大于可兑换金币数!", ShadowToast.getTextOfLatestToast());
        }

        f.binding.exchangeView.performClick();
        assertEquals("150", f.binding.goldInput.getText().toString());
        f.binding.tvCommit.performClick();
        // Both the toast and a zero exchangeable count are awaited, because the account figures
        // change only after the server answers.
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && f.userAccount.getExchangeGoldNum() == 0);
        assertEquals("可兑换金币：0    当前金币：450", f.binding.goldText.getText().toString());
    }
}
