/*
 * Covers the withdrawal tab of the user center, reached by clicks from tab 4. The page shows the
 * withdrawable amount and first asks for a payout method. A method is bound by starting
 * BindUSDTActivity or BindZFBActivity for a result and feeding that result back to the fragment's
 * activity. Each refusal toast on commit is checked. A successful commit lowers the withdrawable
 * amount, clears the input, shows a dialog and records a withdrawal on the server with the bound
 * account and a pay type, 4 for USDT and 1 for Alipay. A bound account with an empty field is
 * refused before any request.
 */
package com.miveza.mh.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.BindUSDTActivity;
import com.miveza.mh.ui.mine.activity.BindZFBActivity;
import com.miveza.mh.ui.mine.activity.MyPointsActivity;
import com.miveza.mh.ui.mine.activity.UserCoreActivity;
import com.miveza.mh.ui.mine.fragment.PointsWithdrawalFragment;
import com.miveza.mh.ui.mine.fragment.UserCoreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Withdrawal (Mine tab → 积分 → 个人中心 → 积分提现): the withdrawable amount, binding USDT or Alipay, every check and the application. */
public class PointsWithdrawalTest extends AppTestBase {

    /** Opens the page from the Mine tab and waits for the account. */
    private PointsWithdrawalFragment page() throws Exception {
        MyPointsActivity points = open(this.<MineNewFragment>tab(4).binding.textPoints);
        UserCoreActivity core = open(((UserCoreFragment) points.getSupportFragmentManager().getFragments().get(0)).binding.textDetail);
        core.binding.tabLayout.getTabAt(4).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pager index 4 is the withdrawal page, and instantiateItem hands back the fragment
        // already attached there.
        PointsWithdrawalFragment f = (PointsWithdrawalFragment) core.binding.viewPager.getAdapter().instantiateItem(core.binding.viewPager, 4);
        waitFor(() -> f.userAccount != null);
        return f;
    }

    /** Taps a bind entry and answers its screen's request with data. */
    private ShadowActivity.IntentForResult bind(PointsWithdrawalFragment f, View entry) {
        // Cleared so that each bind tap passes the repeat-click guard, even when taps come right
        // after one another.
        f.lastClickTime = 0;
        entry.performClick();
        return shadowOf(f.getActivity()).getNextStartedActivityForResult();
    }

    private void answer(PointsWithdrawalFragment f, ShadowActivity.IntentForResult asked, Intent data) {
        // Delivers the result to the host activity with the original request intent, which routes
        // it to the fragment that asked for it.
        shadowOf(f.getActivity()).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /**
     * Sets the amount, taps commit and asserts the latest toast; it suits only the checks that
     * answer at once with a toast.
     */
    private void commit(PointsWithdrawalFragment f, String amount, String toast) {
        f.binding.amountInput.setText(amount);
        f.binding.commitButton.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawsToABoundUsdtWallet() throws Exception {
        PointsWithdrawalFragment f = page();
        assertEquals("可提现金额：200", f.binding.accountText.getText().toString());
        // With no method bound, the method check comes before the amount check.
        commit(f, "", "请选择提现方式");

        ShadowActivity.IntentForResult asked = bind(f, f.binding.usdtBindView);
        // The bind screen is built from the fragment's own request intent, so its result can be
        // passed back unchanged.
        BindUSDTActivity usdt = Robolectric.buildActivity(BindUSDTActivity.class, asked.intent).setup().get();
        usdt.binding.etUsdtAddress.setText("TXaddr01");
        usdt.binding.tvCommit.performClick();
        answer(f, asked, shadowOf(usdt).getResultIntent());
        assertEquals(View.VISIBLE, f.binding.usdtInfoLayout.getVisibility());

        commit(f, "", "请输入提现金额!");
        // The limit is 200, so 201 is refused, and so is an amount that does not fit in an int.
        commit(f, "201", "您输入的金额不能大于可提现的金额!");
        commit(f, "99999999999", "您输入的金额不能大于可提现的金额!");
        f.binding.exchangeView.performClick();
        assertEquals("200", f.binding.amountInput.getText().toString());
        f.binding.commitButton.performClick();
        // Withdrawing all 200 drops the withdrawable amount to 0 once the server answers.
        waitFor(() -> f.userAccount.getApplyGoldNum() == 0);
        assertEquals("", f.binding.amountInput.getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        JsonObject applied = server.db.getAsJsonObject("money").getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("TXaddr01", applied.get("accountNo").getAsString());
        assertEquals(4, applied.get("payType").getAsInt());
    }

    @Test
    public void withdrawsToAnAlipayAccountWithItsUploadedQrCode() throws Exception {
        PointsWithdrawalFragment f = page();
        ShadowActivity.IntentForResult asked = bind(f, f.binding.zfbBindView);
        BindZFBActivity zfb = Robolectric.buildActivity(BindZFBActivity.class, asked.intent).setup().get();
        zfb.binding.tvCommit.performClick();
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());
        zfb.binding.etZfbAccount.setText("pay@example.com");
        zfb.binding.tvCommit.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        zfb.binding.etZfbName.setText("张三");
        zfb.binding.tvCommit.performClick();
        assertEquals("请上传支付宝收款二维码", ShadowToast.getTextOfLatestToast());

        // A small PNG file on disk is set as the picker's choice through
        // PictureSelector.userChoice, which is cleared first so earlier picks cannot leak in.
        File qr = File.createTempFile("qrcode", ".png");
        Files.write(qr.toPath(), "qr".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(qr.getPath());
        media.setRealPath(qr.getPath());
        media.setMimeType("image/png");
        PictureSelector.userChoice.clear();
        PictureSelector.userChoice.add(media);
        zfb.binding.tvZfbUpload.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(zfb).getNextStartedActivityForResult();
        // Creating the picker activity is enough for it to set its result from the preset choice;
        // that result goes back to the bind screen, which then uploads the image.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).create().get();
        shadowOf(zfb).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload is asynchronous, and the commit is accepted only after the success toast.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        zfb.binding.tvCommit.performClick();
        assertTrue(zfb.isFinishing());
        answer(f, asked, shadowOf(zfb).getResultIntent());
        assertEquals(View.VISIBLE, f.binding.zfbInfoLayout.getVisibility());

        f.binding.amountInput.setText("50");
        f.binding.commitButton.performClick();
        // Withdrawing 50 of 200 leaves 150 withdrawable.
        waitFor(() -> f.userAccount.getApplyGoldNum() == 150);
        JsonObject applied = server.db.getAsJsonObject("money").getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("张三", applied.get("receiptName").getAsString());
        // The server record carries the path the upload returned, which the bind screen keeps in
        // qrCodePath.
        assertEquals(zfb.qrCodePath, applied.get("qrCodeImg").getAsString());
        assertEquals(1, applied.get("payType").getAsInt());
    }

    @Test
    public void anEmptyBoundAccountIsRefused() throws Exception {
        PointsWithdrawalFragment f = page();
        // Results are fed in by hand so that accounts with empty fields get bound, which the bind
        // screens themselves refuse.
        answer(f, bind(f, f.binding.usdtBindView), new Intent().putExtra("usdtAddr", ""));
        commit(f, "10", "USDT钱包地址为空,请重新绑定");
        // One intent is reused and edited so that each step leaves exactly one field empty: the
        // account, then the name, then the QR code.
        Intent zfb = new Intent().putExtra("zfb_account", "").putExtra("zfb_name", "张三").putExtra("zfb_img", "x");
        answer(f, bind(f, f.binding.zfbBindView), zfb);
        commit(f, "10", "支付宝账户为空,请重新绑定");
        answer(f, bind(f, f.binding.zfbBindView), zfb.putExtra("zfb_account", "a").putExtra("zfb_name", ""));
        commit(f, "10", "支付宝真实姓名为空,请重新绑定");
        answer(f, bind(f, f.binding.zfbBindView), zfb.putExtra("zfb_name", "张三").putExtra("zfb_img", ""));
        commit(f, "10", "支付宝收款二维码为空,请重新上传");
        // None of the refused commits reaches the server.
        assertEquals(0, server.db.getAsJsonObject("money").getAsJsonArray("withdrawals").size());
    }
}
