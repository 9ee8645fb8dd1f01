/*
 * Handles a tap on a hot-search tag by looking up the tapped entry's title. It writes that title
 * into the search box, stores it in the other-search history through SpUtils, and opens
 * SearchOtherResultActivity with the word as the "txt" extra.
 */
package app.search.ui;

import android.view.View;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.ui.home.search.SearchOtherResultActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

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
    public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        // The position indexes the same list the adapter was built from, so both must be given one
        // list.
        String searchWord = ((SearchBean.ListBean) hotTags.get(position)).getHotTitle();
        // The word goes into the search box before the result screen opens, so it stays filled in
        // on this screen.
        owner.activity.binding.edSearch.setText(searchWord);
        SpUtils.getInstance().setOtherHistory(searchWord);
        owner.activity.startActivityWithExtra("txt", searchWord, SearchOtherResultActivity.class);
        return false;
    }
}
