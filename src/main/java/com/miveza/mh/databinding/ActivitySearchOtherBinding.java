/*
 * Keeps the search screen's views, all found by id once in the constructor: the back and search
 * controls, the query box, the delete control, the history shown both as tags and as a list, its
 * heading, and the hot-word tags.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Views of activity_search_other. */
public class ActivitySearchOtherBinding extends ViewDataBinding {
    public final View toolbar;
    public final TextView tvBack;
    public final EditText edSearch;
    public final TextView tvSearch;
    public final TextView ivDelete;
    public final TagFlowLayout historyFlowLayout;
    public final RecyclerView historyRecycler;
    public final TextView tvHistory;
    public final TagFlowLayout hotWordFlowLayout;

    public ActivitySearchOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tvBack = root.findViewById(R.id.tv_back);
        edSearch = root.findViewById(R.id.ed_search);
        tvSearch = root.findViewById(R.id.tv_search);
        ivDelete = root.findViewById(R.id.iv_delete);
        // Several field names differ from their ids: historyFlowLayout is history, historyRecycler
        // is recycler_history and hotWordFlowLayout is hot_word, so look in the layout by the id,
        // not the field name.
        historyFlowLayout = root.findViewById(R.id.history);
        historyRecycler = root.findViewById(R.id.recycler_history);
        tvHistory = root.findViewById(R.id.tv_history);
        hotWordFlowLayout = root.findViewById(R.id.hot_word);
    }
}
