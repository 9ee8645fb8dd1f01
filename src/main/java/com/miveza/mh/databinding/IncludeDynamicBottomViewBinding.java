/*
 * Base type for a row of four text views (browse, comment, like and topic). The constructor
 * receives them but keeps no references.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeDynamicBottomViewBinding extends ViewDataBinding {

    public IncludeDynamicBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView browseView, TextView commentView, TextView likeView, TextView topicView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
