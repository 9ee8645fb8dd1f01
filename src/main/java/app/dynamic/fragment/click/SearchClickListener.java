package app.dynamic.fragment.click;

import android.view.View;

import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final DynamicRecFragment fragment;

    public SearchClickListener(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Opens the search screen with no extras. It is named rather than linked, so this builds
        // while the search screen does not.
        fragment.startActivity(new android.content.Intent().setClassName(v.getContext(), "com.miveza.mh.ui.home.search.SearchOtherVideoActivity"));
    }
}
