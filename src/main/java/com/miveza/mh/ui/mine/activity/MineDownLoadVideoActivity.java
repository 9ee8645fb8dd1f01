/*
 * Lists the downloads kept in the download cache as plain rows and plays a tapped one from disk.
 * onCreate reads the cached JSON and parses it into DownloadVideoBean items, then hands them to an
 * inline MineListAdapter. It then builds a RecyclerView in code and adds it to the base layout's
 * content area. All of this runs after the base onCreate, so that area already exists.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.d1752162315668234515.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.utils.DataCacheUtils;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.ui.home.VideoPlayFullActivity;
import com.miveza.mh.ui.mine.adapter.MineListAdapter;

import java.io.File;
import java.util.List;

/** 我的下载: the saved downloads, newest first; a tap plays the local copy full screen. */
public class MineDownLoadVideoActivity extends MinePlainActivity {
    public RecyclerView recyclerView;
    public MineListAdapter<DownloadVideoBean> adapter;

    public MineDownLoadVideoActivity() {
        super("我的下载");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MineListAdapter<DownloadVideoBean>() {
            @Override
            public void bindRow(RowHolder holder, DownloadVideoBean item) {
                holder.titleView.setText(item.getVideoBean().getTitle());
            }

            @Override
            public void onRowClick(View view, int position) {
                DownloadVideoBean item = getItem(position);
                Intent intent = new Intent(MineDownLoadVideoActivity.this, VideoPlayFullActivity.class);
                // The player gets a file path, not the web address: the task URL only picks the
                // save folder, and index.m3u8 inside it is the local playlist.
                intent.putExtra("videoPath", new File(M3U8Downloader.getInstance().getSaveDir(item.getM3U8Task().getUrl()), "index.m3u8").getPath());
                intent.putExtra("videoTitle", item.getVideoBean().getTitle());
                startActivity(intent);
            }
        };
        // The TypeToken subclass keeps the full List<DownloadVideoBean> type that erasure would
        // lose, so Gson builds beans rather than maps.
        adapter.setData(new Gson().<List<DownloadVideoBean>>fromJson(DataCacheUtils.getListCache(this), new TypeToken<List<DownloadVideoBean>>() {
        }.getType()));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.contentView)).addView(recyclerView);
    }
}
