// Stand-in for the support library's android.support.v4.view.ViewPager (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v4.view;

/** The AndroidX class under the support library's name. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(android.content.Context v) {
        super(v);
    }
}
