// Stand-in for the support library's android.support.v4.view.NestedScrollingChildHelper (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v4.view;

/** The AndroidX class under the support library's name. */
public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(android.view.View v) {
        super(v);
    }
}
