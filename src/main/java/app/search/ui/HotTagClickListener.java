package app.search.ui;

import android.view.View;
import android.widget.TextView;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.ui.home.search.SearchOtherResultActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

/**
 * 文件描述：热词点击事件
 */
public class HotTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SearchHotCallback owner;

    public final List hotTags;

    public HotTagClickListener(SearchHotCallback owner, List hotTags) {
        this.owner = owner;
        this.hotTags = hotTags;
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        TextView v = (TextView) ((TagView)view).getTagView();
        // Index i points into the same list the adapter was built from, so both must be given one
        // list.
        String searchWord = ((SearchBean.ListBean) hotTags.get(i)).getHotTitle();
        owner.activity.binding.edSearch.setText(searchWord);
        // The word is saved to history before the result screen opens.
        SpUtils.getInstance().setOtherHistory(searchWord);
        owner.activity.startActivityWithExtra("txt", searchWord, SearchOtherResultActivity.class);
        return false;
    }
}
