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

    @Test
    public void followABloggerOfTheClassifyAndFindItUnderMine() throws Exception {
        BloggerMoreFragment mine = bloggers("我的");
        waitFor(() -> "暂无数据".equals(HomePageChildFragmentTest.status(mine.binding.statusLayout)));

        BloggerMoreFragment fragment = bloggers("网红");
        waitFor(() -> fragment.adapter.dataList.size() == 2);
        TextView follow = fragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.androidjks.hl.app.R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> fragment.adapter.dataList.get(1).isAttention());
        assertEquals("已关注", ((TextView) fragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.androidjks.hl.app.R.id.tv_follow)).getText().toString());

        mine.binding.statusLayout.statusView.performClick();
        waitFor(() -> mine.adapter.dataList.size() == 1);
        assertEquals("阿河", mine.adapter.dataList.get(0).getNickName());
    }
}
