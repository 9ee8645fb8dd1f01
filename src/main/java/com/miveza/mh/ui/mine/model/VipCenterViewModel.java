package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.LvCallback;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.miveza.mh.bean.PayBean;
import com.miveza.mh.bean.VipContainer;

/**
 * The money screens' data: the user's account (null when it could not be had), the VIP cards with
 * the gold packages, and the answer to a submitted order.
 */
public class VipCenterViewModel extends ViewModel {
    public final MutableLiveData<UserAccount> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<VipContainer>> vipCardsLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseRes<PayBean>> payLiveData = new MutableLiveData<>();

    public LiveData<UserAccount> getAccountLiveData() {
        return accountLiveData;
    }

    public LiveData<UserAccount> accountData() {
        return accountLiveData;
    }

    public LiveData<BaseRes<VipContainer>> getVipCardsLiveData() {
        return vipCardsLiveData;
    }

    public LiveData<BaseRes<PayBean>> getPayLiveData() {
        return payLiveData;
    }

    public void loadAccount() {
        HttpCallback<BaseRes<UserAccount>> callback = new HttpCallback<BaseRes<UserAccount>>("vipAccount") {
            @Override
            public void onLvSuccess(BaseRes<UserAccount> res) {
                accountLiveData.setValue(res.getCode() == 200 ? res.getData() : null);
            }

            @Override
            public void onError(Response<BaseRes<UserAccount>> response) {
                accountLiveData.setValue(null);
            }
        };
        OkGo.<BaseRes<UserAccount>>get(ApiUrls.ApiHost.INSTANCE.getUserAccountUrl()).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    public void refreshAccount() {
        loadAccount();
    }

    public void loadVipCards() {
        HttpCallback<BaseRes<VipContainer>> callback = new HttpCallback<BaseRes<VipContainer>>("vipCards") {
            @Override
            public void onLvSuccess(BaseRes<VipContainer> res) {
                vipCardsLiveData.setValue(res);
            }
        };
        OkGo.<BaseRes<VipContainer>>get(ApiUrls.ApiHost.INSTANCE.getVipCardsUrl()).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /** Submits the order given as JSON (a RechargeBean). */
    public void submitPay(String json) {
        HttpCallback<BaseRes<PayBean>> callback = new HttpCallback<BaseRes<PayBean>>("submitPay") {
            @Override
            public void onLvSuccess(BaseRes<PayBean> res) {
                payLiveData.setValue(res);
            }
        };
        OkGo.<BaseRes<PayBean>>post(ApiUrls.ApiHost.INSTANCE.getPaySubmitUrl()).tag(callback.getTag())
                .upJson(json).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    protected void onCleared() {
        LvCallback.Holder.INSTANCE.cancelTag("vipAccount");
        LvCallback.Holder.INSTANCE.cancelTag("vipCards");
        LvCallback.Holder.INSTANCE.cancelTag("submitPay");
    }
}
