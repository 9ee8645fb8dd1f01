/*
 * Supplies one text tag per hot-search entry to a flow layout, showing each entry's hot title.
 * SearchHotCallback builds it with the response list and hands that same list to
 * HotTagClickListener, so a tag's position is also its index in the list.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.bean.SearchBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 文件描述：热词
 */
public class HotTagAdapter extends TagAdapter {

    public final SearchHotCallback owner;

    public HotTagAdapter(SearchHotCallback owner, List list) {
        super(list);
        this.owner = owner;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        final SearchBean.ListBean bean = (SearchBean.ListBean) t;
        // The view is inflated with attachToRoot false, so the activity's history layout only
        // supplies layout params and the unattached view is returned to the flow layout.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hot, owner.activity.binding.historyFlowLayout, false);
        tv.setText(bean.getHotTitle());
        return tv;
    }
}
