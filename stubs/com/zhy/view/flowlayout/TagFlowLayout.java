// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout), not served. Placeholder of the
// dynamic area: the release screen's binding only names the type; the search area writes the
// stand-in's members.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TagFlowLayout extends FrameLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
