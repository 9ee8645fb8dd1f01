package com.miveza.mh.bean;

import androidx.databinding.BaseObservable;

import com.lorretec.lv.base.bean.LocalVideoBean;

import java.util.List;

/**
 * A companion to meet: name, age, city, when she is free, her photos and certification video, the
 * gold it costs to unlock her and whether the user has.
 */
public class EngagementBean extends BaseObservable {
    private int id;
    private String nickName;
    private int age;
    private String city;
    private String serviceTime;
    private int unlockGold;
    private boolean unlock;
    private LocalVideoBean certVideo;
    private List<LocalVideoBean> bgImgs;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public int getUnlockGold() {
        return unlockGold;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public LocalVideoBean getCertVideo() {
        return certVideo;
    }

    public List<LocalVideoBean> getBgImgs() {
        return bgImgs;
    }
}
