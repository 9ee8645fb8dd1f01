/*
 * Gathers the views of one screen layout in a single pass: each field is looked up by id under the
 * given root when the binding is built, and stays fixed after that. The class sets no text,
 * listeners or adapters. Linking the banner, the ad grid and the four tab labels to the ViewPager
 * is left to the code that holds the binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.hl.app.R;
import com.youth.banner.Banner;

/** Views of fragment_dynamic_rec: search and release buttons, banner, ad grid, four tabs and pages. */
public class FragmentDynamicRecBinding extends ViewDataBinding {
    public final View searchLayout;
    public final TextView releaseTextView;
    public final Banner bannerView;
    public final RecyclerView adRecyclerView;
    public final TextView tabTxtView01;
    public final TextView tabTxtView02;
    public final TextView tabTxtView03;
    public final TextView tabTxtView04;
    public final ViewPager viewPager;

    public FragmentDynamicRecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // searchLayout is typed as a plain View, so only View methods, such as setting a click
        // listener, work on it without a cast.
        searchLayout = root.findViewById(R.id.searchLayout);
        releaseTextView = root.findViewById(R.id.releaseTextView);
        bannerView = root.findViewById(R.id.bannerView);
        adRecyclerView = root.findViewById(R.id.adRecyclerView);
        // The four tab labels are separate fields, not an array. Code that picks a tab by index
        // must map 0 to tabTxtView01 through 3 to tabTxtView04 itself.
        tabTxtView01 = root.findViewById(R.id.tabTxtView01);
        tabTxtView02 = root.findViewById(R.id.tabTxtView02);
        tabTxtView03 = root.findViewById(R.id.tabTxtView03);
        tabTxtView04 = root.findViewById(R.id.tabTxtView04);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
