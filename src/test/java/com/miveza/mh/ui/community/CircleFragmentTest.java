/*
 * Hosts CircleFragment, whose list of four topics comes from the server's community data. The
 * tests subscribe from a row, subscribe inside TopicHomeActivity opened for result and carry that
 * result back to the list, and move through the empty, offline and retry states. In these tests
 * rows 0 and 3 change together, so a change to one topic updates every row that shows it.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.fragment.CircleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CircleFragmentTest extends AppTestBase {

    private static TextView subscribe(CircleFragment f, int position) {
        return f.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(com.androidjks.hl.app.R.id.tv_subscribe);
    }

    @Test
    public void subscribeUpdatesTheRowAndItsTwins() throws Exception {
        CircleFragment fragment = host(new CircleFragment());
        // The default community data gives four rows.
        waitFor(() -> fragment.adapter.dataList.size() == 4);
        subscribe(fragment, 0).performClick();
        // Subscribing row 0 also marks row 3, whose count becomes 121.
        waitFor(() -> fragment.adapter.getItem(3).isSubscribe());
        assertEquals(121, fragment.adapter.getItem(3).getFakeLikeNum());
        assertEquals("已订阅", subscribe(fragment, 0).getText().toString());
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicOpenedFromTheListAnswersItsState() throws Exception {
        CircleFragment fragment = host(new CircleFragment());
        waitFor(() -> fragment.adapter.dataList.size() == 4);
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity host = fragment.requireActivity();
        // The topic is opened for result, so its answer can come back to the list.
        Intent opened = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(1, opened.getIntExtra("id", -1));

        TopicHomeActivity topic = Robolectric.buildActivity(TopicHomeActivity.class, opened).setup().get();
        waitFor(() -> topic.topic != null);
        assertEquals("城市夜景", topic.binding.tvTitle.getText().toString());
        topic.binding.tvSubscribe.performClick();
        // contentEquals is used because getText returns a CharSequence.
        waitFor(() -> "已订阅".contentEquals(topic.binding.tvSubscribe.getText()));
        topic.binding.ivBack.performClick();
        assertTrue(topic.isFinishing());
        // Robolectric does not return results by itself; receiveResult hands the topic's result
        // code and intent to the host, which passes them on to the fragment.
        shadowOf(host).receiveResult(opened, shadowOf(topic).getResultCode(), shadowOf(topic).getResultIntent());
        // The returned state updates both rows of the topic.
        assertTrue(fragment.adapter.getItem(0).isSubscribe());
        assertEquals(121, fragment.adapter.getItem(0).getFakeLikeNum());
        assertTrue(fragment.adapter.getItem(3).isSubscribe());
    }

    @Test
    public void emptyThenOfflineThenRetry() throws Exception {
        // An empty topic list on the server gives the empty state.
        server.db.getAsJsonObject("community").add("topics", new JsonArray());
        CircleFragment fragment = host(new CircleFragment());
        waitFor(() -> "暂无数据".equals(HomePageChildFragmentTest.status(fragment.binding.statusLayout)));
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline; the original info is
        // kept so it can be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        fragment.onRefresh(fragment.binding.refreshLayout);
        // The offline state is read without waiting, because it appears as soon as onRefresh
        // returns.
        assertEquals("网络异常，点击重试", HomePageChildFragmentTest.status(fragment.binding.statusLayout));
        shadowOf(cm).setActiveNetworkInfo(network);
        server.db.getAsJsonObject("community").getAsJsonArray("topics").add(JsonParser.parseString("{\"id\":5,\"name\":\"新话题\"}"));
        // Tapping the status view retries, and the one topic just added is loaded.
        fragment.binding.statusLayout.statusView.performClick();
        waitFor(() -> fragment.adapter.dataList.size() == 1);
    }
}
