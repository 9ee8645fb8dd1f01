/*
 * Follows the points path from the user center. The points screen shows the user's integral from
 * the server and saves the user info, and its detail link starts UserCoreActivity. That activity
 * has five tabs and opens on the points records list. A refused user info request leaves the
 * fragment's userInfo null and shows the points as zero.
 */
package com.miveza.mh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.databinding.FragmentUsercenterCoreBindingImpl;
import com.miveza.mh.ui.mine.activity.MyPointsActivity;
import com.miveza.mh.ui.mine.activity.UserCoreActivity;
import com.miveza.mh.ui.mine.fragment.MinePointsRecordFragment;
import com.miveza.mh.ui.mine.fragment.UserCoreFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My points: the user's points from the server, and their details on a tap. */
public class UserCoreTest extends AppTestBase {

    @Test
    public void pointsShowAndOpenTheUserCenterLists() throws Exception {
        // open clicks the points entry of tab 4 and builds the activity it started, so the screen
        // is reached the same way a user reaches it.
        MyPointsActivity activity = open(this.<MineNewFragment>tab(4).binding.textPoints);
        UserCoreFragment fragment = (UserCoreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentUsercenterCoreBindingImpl binding = (FragmentUsercenterCoreBindingImpl) fragment.binding;
        waitFor(() -> "120".contentEquals(binding.integralText.getText()));
        // Loading the user also saves it to SpUtils, where later screens read the user id.
        assertEquals(1001, SpUtils.getInstance().getUserInfo().getUserId());

        binding.textDetail.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserCoreActivity.class.getName(), intent.getComponent().getClassName());

        // The started intent is replayed into a real activity, to check what that intent builds.
        UserCoreActivity lists = Robolectric.buildActivity(UserCoreActivity.class, intent).setup().get();
        assertEquals(5, lists.binding.tabLayout.getTabCount());
        // Tab index 1 is the post income list, while the fragment at index 0 is the points records
        // list.
        assertEquals("帖子收益", lists.binding.tabLayout.getTabAt(1).getText().toString());
        MinePointsRecordFragment points = (MinePointsRecordFragment) lists.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> points.adapter.getItemCount() == 2);
    }

    @Test
    public void refusedUserInfoLeavesThePointsUnset() throws Exception {
        server.db.remove("user");
        MyPointsActivity activity = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        UserCoreFragment fragment = (UserCoreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The live data gets a value even when the request fails, so waiting on it marks the end
        // of the request either way.
        waitFor(() -> fragment.userInfoModel.getUserInfoLiveData().getValue() != null);
        assertEquals(null, fragment.userInfo);
        assertEquals("0", ((FragmentUsercenterCoreBindingImpl) fragment.binding).integralText.getText().toString());
    }
}
