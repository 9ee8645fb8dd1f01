/*
 * Drives the USDT address screen through its three exits with Robolectric. A commit with no
 * address shows a toast and leaves the screen open. A commit with padded text finishes with
 * RESULT_OK and the trimmed address under "usdtAddr", and the back arrow finishes with
 * RESULT_CANCELED. Each test builds a fresh activity through open(), so nothing carries over
 * between tests.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.activity.BindUSDTActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BindUSDTActivityTest extends AppTestBase {

    /**
     * setup() runs create, start and resume, so the binding's views exist and take clicks by the
     * time a test touches them.
     */
    private BindUSDTActivity open() {
        return Robolectric.buildActivity(BindUSDTActivity.class).setup().get();
    }

    @Test
    public void emptyAddressIsRefused() {
        BindUSDTActivity activity = open();
        activity.binding.tvCommit.performClick();
        assertEquals("请输入USDT钱包地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addressIsReturnedTrimmed() {
        BindUSDTActivity activity = open();
        // The spaces on both sides show that the returned extra is trimmed: "  TQ7x9address  "
        // comes back as "TQ7x9address".
        activity.binding.etUsdtAddress.setText("  TQ7x9address  ");
        activity.binding.tvCommit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("TQ7x9address", shadowOf(activity).getResultIntent().getStringExtra("usdtAddr"));
    }

    @Test
    public void backCancels() {
        BindUSDTActivity activity = open();
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
