// Stand-in for the support library's android.support.v4.content.ContextCompat (not served; AndroidX is):
// the served SmartRefreshLayout kernel was built against the support library and names it; only what the kernel uses.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
