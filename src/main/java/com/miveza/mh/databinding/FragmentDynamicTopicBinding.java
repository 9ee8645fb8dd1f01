/*
 * Resolves a banner, an announcement row with its text view, four tab labels and a ViewPager from
 * the inflated root once, at construction. The fields are final and public, and nothing else
 * happens here. Switching pages and highlighting the matching tab is done by whoever owns the
 * binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.youth.banner.Banner;

/** Views of fragment_dynamic_topic: banner, announcement bar, four tabs and their pages. */
public class FragmentDynamicTopicBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final View noticeLayout;
    public final TextView adTextView;
    public final TextView tabTxtView01;
    public final TextView tabTxtView02;
    public final TextView tabTxtView03;
    public final TextView tabTxtView04;
    public final ViewPager viewPager;

    public FragmentDynamicTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bannerView = root.findViewById(R.id.bannerView);
        // noticeLayout is a plain View and adTextView a TextView. They are separate lookups, and
        // either is null if its id is not found under root.
        noticeLayout = root.findViewById(R.id.noticeLayout);
        adTextView = root.findViewById(R.id.adTextView);
        // Tab labels are numbered 01 to 04 and held one per field, so any tab-to-page index
        // mapping has to be written out by the caller.
        tabTxtView01 = root.findViewById(R.id.tabTxtView01);
        tabTxtView02 = root.findViewById(R.id.tabTxtView02);
        tabTxtView03 = root.findViewById(R.id.tabTxtView03);
        tabTxtView04 = root.findViewById(R.id.tabTxtView04);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
