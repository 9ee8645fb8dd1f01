package com.miveza.mh.binding.callback;

import android.view.View;

/** A binding's click on one of its views: hands the view's source id to the binding. */
public class BindingClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onBindingClick(sourceId, v);
    }

    public interface Listener {
        void onBindingClick(int sourceId, View v);
    }
}
