/*
 * Keeps DynamicRecFragment's tab labels in step with its ViewPager. Selecting a page runs the
 * fragment's onClick with the matching tab view, as if that tab had been tapped.
 */
package app.dynamic.fragment.click;

import androidx.viewpager.widget.ViewPager;

import com.miveza.mh.ui.dynamic.fragment.DynamicRecFragment;

public class RecPageChangeListener implements ViewPager.OnPageChangeListener {

    public final DynamicRecFragment fragment;

    public RecPageChangeListener(DynamicRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){
        // 滚动事件，不需要实现
    }

    @Override
    public final void onPageSelected(int position) {
        // Pages 0 to 3 map to tabTxtView01 to tabTxtView04, so page 2 clicks tabTxtView03. Any
        // other position does nothing.
        if (position == 0) {
            fragment.onClick(fragment.binding.tabTxtView01);
        } else if (position == 1) {
            fragment.onClick(fragment.binding.tabTxtView02);
        } else if (position == 2) {
            fragment.onClick(fragment.binding.tabTxtView03);
        } else if (position == 3) {
            fragment.onClick(fragment.binding.tabTxtView04);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 滚动事件，不需要实现
    }
}
