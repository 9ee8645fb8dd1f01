// Stand-in for the support library's android.support.v7.widget.RecyclerView (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v7.widget;

/** The AndroidX class under the support library's name. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context v) {
        super(v);
    }
}
