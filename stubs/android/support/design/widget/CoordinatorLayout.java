// Stand-in for the support library's android.support.design.widget.CoordinatorLayout (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.design.widget;

/** The AndroidX class under the support library's name. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context v) {
        super(v);
    }
}
