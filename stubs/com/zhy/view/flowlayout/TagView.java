// Stand-in for FlowLayout's TagView (com.zhy.view.flowlayout), not served: the frame that holds one
// tag's view in a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
