/*
 * Opens GalleryPhotoActivity for a picture set and checks the page counter, the VIP mask shown to
 * a non-VIP from the fourth photo on, sharing, favouriting from the more dialog, and sets that are
 * empty or unknown. Changes are made by scrolling the list to a position and letting it come to
 * rest.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.mine.activity.VipCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

public class GalleryPhotoActivityTest extends AppTestBase {

    private GalleryPhotoActivity open(int id) throws Exception {
        GalleryPhotoActivity activity = Robolectric.buildActivity(GalleryPhotoActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The activity is usable only once the user info has arrived and the loading dialog has
        // closed.
        waitFor(() -> activity.userInfo != null && !activity.loadingDialog.isShowing());
        return activity;
    }

    /** Swipes to the photo at position and lets the list come to rest there. */
    private void settle(GalleryPhotoActivity a, int position) throws Exception {
        RecyclerView list = a.binding.recyclerView;
        list.scrollToPosition(position);
        // scrollToPosition only moves the list, so the test waits until the target is the first
        // visible item.
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == position);
        // setScrollState is private in RecyclerView. Moving it to DRAGGING and then IDLE fires the
        // scroll-state callbacks that a plain scrollToPosition skips, so code that reacts to the
        // list coming to rest runs.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void pagesCountAndTheVipMaskAfterTheThirdPhoto() throws Exception {
        GalleryPhotoActivity a = open(1);
        // Set 1 has six photos, and the counter starts at the first.
        assertEquals("1/6", a.binding.tvPageNum.getText().toString());
        // Position 3 is the fourth photo, the first one hidden from a non-VIP.
        settle(a, 3);
        assertEquals("4/6", a.binding.tvPageNum.getText().toString());
        assertEquals(View.VISIBLE, a.binding.vipMask.getVisibility());
        assertEquals("开通会员观看完所有图片哦，邀请好友得会员", a.binding.tvVipTip.getText().toString());
        a.binding.tvOpenVip.performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Returning to position 2 hides the VIP layout again.
        settle(a, 2);
        assertEquals(View.GONE, a.binding.vipLayout.getVisibility());

        a.binding.ivShare.performClick();
        // Sharing goes through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        a.binding.ivMore.performClick();
        // The first item of the more dialog favourites the current photo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> a.photo.isFavorite());
    }

    @Test
    public void aVipSeesEveryPhotoAndEmptyOrMissingSets() throws Exception {
        // With vip set on the server's user, no photo is masked, even the last one at position 5.
        server.db.getAsJsonObject("user").addProperty("vip", true);
        GalleryPhotoActivity a = open(1);
        settle(a, 5);
        assertEquals(View.GONE, a.binding.vipMask.getVisibility());
        // Set 2 has no photos, so the counter reads 0/0.
        assertEquals("0/0", open(2).binding.tvPageNum.getText().toString());
        GalleryPhotoActivity missing = open(99);
        assertEquals("图集不存在", ShadowToast.getTextOfLatestToast());
        // An unknown set still closes the loading dialog.
        assertFalse(missing.loadingDialog.isShowing());
    }
}
