/*
 * Hosts BloggerMoreFragment with a classifyName argument and checks three cases. A classify the
 * server lacks shows the empty state, and "我的" lists two blogger rows. Following a blogger in
 * another classify flips its button and adds it as the third row of the "我的" list after a refresh.
 */
package com.miveza.mh.ui.community;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import com.miveza.mh.AppTestBase;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;

import org.junit.Test;

public class BloggerMoreFragmentTest extends AppTestBase {

    private BloggerMoreFragment bloggers(String classifyName) {
        BloggerMoreFragment fragment = new BloggerMoreFragment();
        Bundle args = new Bundle();
        args.putString("classifyName", classifyName);
        fragment.setArguments(args);
        return host(fragment);
    }

    private static TextView follow(BloggerMoreFragment f, int position) {
        // The row must be laid out; otherwise findViewHolderForAdapterPosition returns null and
        // this throws.
        return f.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(com.androidjks.hl.app.R.id.tv_follow);
    }

    @Test
    public void followABloggerOfTheClassifyAndFindItUnderMine() throws Exception {
        BloggerMoreFragment none = bloggers("没有这类");
        waitFor(() -> "暂无数据".equals(HomePageChildFragmentTest.status(none.binding.statusLayout)));
        BloggerMoreFragment mine = bloggers("我的");
        // The "我的" list starts with two followed bloggers.
        waitFor(() -> mine.adapter.dataList.size() == 2);

        BloggerMoreFragment fragment = bloggers("搞笑");
        waitFor(() -> fragment.adapter.dataList.size() > 2);
        assertEquals("关注", follow(fragment, 1).getText().toString());
        follow(fragment, 1).performClick();
        // Waits for the server's answer before the button text is read.
        waitFor(() -> fragment.adapter.dataList.get(1).isAttention());
        assertEquals("已关注", follow(fragment, 1).getText().toString());

        // A refresh reloads the "我的" list from the server, where the newly followed blogger now
        // comes third.
        mine.onRefresh(mine.binding.refreshLayout);
        waitFor(() -> mine.adapter.dataList.size() == 3);
        assertEquals(fragment.adapter.dataList.get(1).getUserId(), mine.adapter.dataList.get(2).getUserId());
    }
}
