// Stand-in for the support library's android.support.v4.widget.NestedScrollView (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v4.widget;

/** The AndroidX class under the support library's name. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context v) {
        super(v);
    }
}
