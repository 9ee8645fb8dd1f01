/*
 * Shows the screen for a past competition's post. On start it reads the competition id from the
 * launching intent and, when one is present, sends an uncached GET for the competition's details,
 * whose response goes to CompetitionDetailCallback. The back, action and rule views each get a
 * listener built around this activity, so that callback and those listeners can reach its binding
 * and competitionId.
 */
package com.miveza.mh.ui.community;

import android.annotation.SuppressLint;

import com.androidjks.hl.d1752162315668234515.R;
import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityCompetitionPastPostBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import app.main.core.ui.community.CompetitionDetailCallback;
import app.main.core.ui.community.CompetitionPastPostBackListener;
import app.main.core.ui.community.CompetitionPastPostClickListener;
import app.main.core.ui.community.CompetitionPastPostRuleListener;
import app.common.util.text.StringHelper;

@SuppressLint("SetTextI18n")
public class CompetitionPastPostActivity extends BaseActivity<ActivityCompetitionPastPostBinding> {


    public static final int defaultState = 0x0;

    public int competitionId;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar fits the toolbar below the status bar, so binding must already hold the
        // inflated layout when this hook runs.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
    }

    @Override
    public void initData() {
        // -1 marks a missing "id" extra: no request is sent and competitionId stays -1.
        competitionId = getIntent().getIntExtra("id", -1);
        if (-1 != competitionId) {
            //获取比赛详情
            HttpParams params = new HttpParams();
            params.put("competitionId", competitionId);
            String url = StringHelper.buildUrl(ApiUrls.ApiHost.instance, new StringBuilder(), "/api/competition/getCompetitionDetail");
            // The callback carries the request tag and gets this activity, so the response can be
            // applied to this screen.
            HttpCallback callback = new CompetitionDetailCallback(this, "getCompetitionDetail");
            // The URL is set as cache key, but NO_CACHE means OkGo neither reads nor writes its
            // cache for this request.
            new GetRequest<>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .params(params)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_past_post;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new CompetitionPastPostBackListener(this));
        binding.actionView.setOnClickListener(new CompetitionPastPostClickListener(this));
        binding.tvRule.setOnClickListener(new CompetitionPastPostRuleListener(this));
    }

}
