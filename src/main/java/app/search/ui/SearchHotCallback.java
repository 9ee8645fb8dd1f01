package app.search.ui;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.lorretec.lv.base.http.callback.HttpCallback;

import java.util.List;

/**
 * 文件描述：获取热搜回调
 */
public class SearchHotCallback extends HttpCallback<BaseRes<SearchBean>> {


    public final SearchOtherActivity activity;
    
    public SearchHotCallback(SearchOtherActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<SearchBean> response) {
        // Only a 200 code with data and a non-empty list sets the adapter and click listener.
        // Otherwise the layout keeps what it had.
        if (response.getCode() == 200 && response.getData() != null) {
            List<SearchBean.ListBean> list = response.getData().getData();
            if (list != null && list.size() > 0) {
                //热词
                activity.binding.hotWordFlowLayout.setAdapter(new HotTagAdapter(this, list));
                // The adapter and the listener share one list, so tag positions line up.
                activity.binding.hotWordFlowLayout.setOnTagClickListener(new HotTagClickListener(this, list));
            }
        }
    }
}
