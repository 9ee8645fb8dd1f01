/*
 * Shows one engagement entry. setBean stores the bean, subscribes to its property changes and
 * fills in the nickname, age and city, service time and unlock text. Each later change reruns
 * showBean, so the views follow the bean.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.hl.app.R;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.bean.EngagementBean;

/** Views of activity_online_detail; setBean shows the bean and follows its changes. */
public class ActivityOnlineDetailBinding extends ViewDataBinding {
    public final View titleBar;
    public final View tvBack;
    public final StatusControlLayout statusLayout;
    public final RecyclerView recyclerView;
    public final TextView tvImageIndex;
    public final TextView tvNickName;
    public final TextView tvInfo;
    public final TextView tvServiceTime;
    public final TextView tvUnlockGold;
    public final TextView tvUnlock;
    public EngagementBean bean;
    /**
     * Any change, whatever its propertyId, redraws all four text views. The callback also keeps
     * this binding reachable from whichever bean it is registered on.
     */
    private final Observable.OnPropertyChangedCallback beanChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showBean();
        }
    };

    public ActivityOnlineDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        tvBack = root.findViewById(R.id.tvBack);
        statusLayout = root.findViewById(R.id.statusLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvImageIndex = root.findViewById(R.id.tvImageIndex);
        tvNickName = root.findViewById(R.id.tvNickName);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvServiceTime = root.findViewById(R.id.tvServiceTime);
        tvUnlockGold = root.findViewById(R.id.tvUnlockGold);
        tvUnlock = root.findViewById(R.id.tvUnlock);
    }

    public void setBean(EngagementBean bean) {
        // Unregistering from the previous bean stops its changes from redrawing the screen and
        // lets it drop its reference to this binding. bean must not be null, since it is
        // registered at once.
        if (this.bean != null) this.bean.removeOnPropertyChangedCallback(beanChanged);
        this.bean = bean;
        bean.addOnPropertyChangedCallback(beanChanged);
        showBean();
    }

    private void showBean() {
        tvNickName.setText(bean.getNickName());
        // With age 25 and city 成都 this shows "25岁 · 成都"; tvImageIndex and tvUnlockGold are never
        // written here.
        tvInfo.setText(bean.getAge() + "岁 · " + bean.getCity());
        tvServiceTime.setText("服务时间 " + bean.getServiceTime());
        tvUnlock.setText(bean.isUnlock() ? "已解锁" : "立即解锁");
    }
}
