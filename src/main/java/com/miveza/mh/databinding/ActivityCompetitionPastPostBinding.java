/*
 * Finds the competition screen's views in the constructor. setCompetition then stores a
 * CompetitionBean and copies its title, time and content into the three text views. The rule link
 * and the action view are only exposed and are never filled here.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidjks.hl.d1752162315668234515.R;
import com.miveza.mh.bean.CompetitionBean;

/** Views of activity_competition_past_post; setCompetition shows a competition and keeps it. */
public class ActivityCompetitionPastPostBinding extends ViewDataBinding {
    public final View toolbar;
    public final View ivBack;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvContent;
    public final View tvRule;
    public final View actionView;
    public CompetitionBean competition;

    public ActivityCompetitionPastPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
        tvContent = root.findViewById(R.id.tv_content);
        tvRule = root.findViewById(R.id.tv_rule);
        actionView = root.findViewById(R.id.actionView);
    }

    /**
     * The bean must not be null, since its getters are called at once. The views are written only
     * on this call, so later changes to the bean stay off screen until it is called again.
     */
    public void setCompetition(CompetitionBean competition) {
        this.competition = competition;
        tvTitle.setText(competition.getTitle());
        tvTime.setText(competition.getTime());
        tvContent.setText(competition.getContent());
    }
}
