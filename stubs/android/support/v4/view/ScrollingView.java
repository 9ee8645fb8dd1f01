// Stand-in for the support library's android.support.v4.view.ScrollingView (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v4.view;

/** Only checked with instanceof by the kernel. */
public interface ScrollingView {
}
