/*
 * Reads the pager's current page and takes the matching tab's text with a ranking suffix. It then
 * opens the ranking screen with that title and with the page index plus one as its type.
 */
package app.main.core.ui.community.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.miveza.mh.ui.community.fragment.DarkWebFragment;
import com.miveza.mh.ui.feature.RecommendRankActivity;

/** The action button opens the ranking of the selected tab: its title ("txt") and type 1 to 4. */
public class DarkWebActionClickListener implements View.OnClickListener {
    public final DarkWebFragment fragment;

    public DarkWebActionClickListener(DarkWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // position indexes the four-tab array below, so the pager may have at most four pages;
        // page 2 gives tabView03's text and type 3.
        int position = fragment.binding.viewPager.getCurrentItem();
        TextView[] tabs = {fragment.binding.tabView01, fragment.binding.tabView02, fragment.binding.tabView03, fragment.binding.tabView04};
        Intent intent = new Intent(fragment.getActivity(), RecommendRankActivity.class);
        intent.putExtra("txt", tabs[position].getText().toString() + "排行榜");
        intent.putExtra("type", position + 1);
        fragment.startActivity(intent);
    }
}
