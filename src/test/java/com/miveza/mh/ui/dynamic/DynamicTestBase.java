package com.miveza.mh.ui.dynamic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.dynamic.fragment.DynamicFragment;
import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the dynamic tests: the signed-in user, taps past the click guards, list rows. */
public abstract class DynamicTestBase extends AppTestBase {

    /** Stores the server's signed-in user as the app does at start. */
    protected UserInfo signIn() {
        UserInfo user = new Gson().fromJson(server.db.get("user"), UserInfo.class);
        SpUtils.getInstance().setUserInfo(user);
        return user;
    }

    /** Taps a view; the click guards read the wall clock, so a test clears them between taps. */
    protected void tap(View view) {
        view.performClick();
    }

    /** The view of the row at position, laid out first. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The recommended page of the dynamic tab. */
    protected DynamicRecFragment rec() throws InterruptedException {
        return (DynamicRecFragment) this.<DynamicFragment>tab(3).fragments.get(1);
    }

    protected Intent startedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    protected Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
