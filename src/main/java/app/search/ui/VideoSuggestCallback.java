/*
 * Fills the hot video list on the video search screen from a network response. At most the first
 * three videos are shown. The list is hidden when the response fails or holds no videos.
 */
package app.search.ui;

import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.home.search.SearchOtherVideoActivity;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.util.List;

/**
 * 文件描述：获取视频列表回调
 */
public class VideoSuggestCallback extends HttpCallback<BaseRes<DataListBean<VideoBean>>> {

    public final SearchOtherVideoActivity activity;

    public VideoSuggestCallback(SearchOtherVideoActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> response) {
        // Any of these cases hides the recycler: a null response, a code other than 200, or
        // missing data at either level. The adapter's earlier data is not cleared.
        if (response == null || response.getCode() != 200 || response.getData() == null || response.getData().getData() == null) {
            activity.binding.hotNewsRecycler.setVisibility(View.GONE);
            return;
        }

        List<VideoBean> datas = response.getData().getData();
        // An empty list also ends up hidden.
        if (datas != null && datas.size() > 0) {
            //显示
            activity.binding.hotNewsRecycler.setVisibility(View.VISIBLE);
            //默认只显示三个
            if (datas.size() > 3) {
                // subList is a view backed by datas, not a copy. For example, with 5 videos the
                // adapter gets indexes 0 to 2.
                List<VideoBean> list = datas.subList(0, 3);//只取前三个
                activity.hotNewsAdapter.setData(list);
            } else {
                activity.hotNewsAdapter.setData(datas);
            }
        } else {
            activity.binding.hotNewsRecycler.setVisibility(View.GONE);
        }
    }
}
