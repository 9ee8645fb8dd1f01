/*
 * Builds request URLs by appending fixed API paths, some with query parameters, to a base URL held
 * on one shared instance, ApiHost.INSTANCE, which the static instance field also points to.
 * setBaseUrl writes the same string to that instance's field and to ApiHost's two static strings,
 * so all three read alike. RESPONSE_TYPES maps paths to Gson types and is filled once in the
 * static block. HttpCallback looks it up by the request's path to pick the type an answer is
 * parsed as.
 */
package com.lorretec.lv.base.http;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.bean.ActivityBean;
import com.lorretec.lv.base.bean.AnnouncementBean;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;
import com.miveza.mh.bean.AppsBean;
import com.miveza.mh.bean.BaseData;
import com.miveza.mh.bean.CircleBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.DynamicBean;
import com.miveza.mh.bean.DynamicDetailsBean;
import com.miveza.mh.bean.FeatureActivityListBean;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.bean.HotsRankBean;
import com.miveza.mh.bean.MineOrderBean;
import com.miveza.mh.bean.MineWalletIncomeBean;
import com.miveza.mh.bean.NoticeNumBean;
import com.miveza.mh.bean.PointsRecordBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.bean.TopicZoneListRes;
import com.miveza.mh.bean.WelfareSecondBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's addresses. The base URL is a setting: App sets it at start from the "base_url"
 * preference, or the string resource base_url when none is stored. The callers reach the one
 * instance and the base URL under several spellings; all read the same setting.
 */
public class ApiUrls {
    /**
     * Set to ApiHost.INSTANCE in the static block below, so it is the same object that setBaseUrl
     * writes to.
     */
    public static ApiUrls instance;
    /**
     * Empty until setBaseUrl runs, so any URL built before then is a bare path such as
     * "/api/user/info".
     */
    public String baseUrl = "";

    /** What each path answers, for the callbacks whose type the code leaves raw (see HttpCallback). */
    public static final Map<String, Type> RESPONSE_TYPES = new HashMap<>();

    /**
     * Writes one string to three places: the shared instance's field and ApiHost's two static
     * strings; an ApiUrls made with new elsewhere keeps its own empty baseUrl.
     */
    public static void setBaseUrl(String url) {
        ApiHost.INSTANCE.baseUrl = url;
        ApiHost.baseUrl = url;
        ApiHost.host = url;
    }

    /**
     * baseUrl(), getBaseUrl() and url() all return this instance's field, not the static ApiHost
     * strings.
     */
    public String baseUrl() {
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String url() {
        return baseUrl;
    }

    /**
     * Holds the one shared ApiUrls under three names, all the same object, and static copies of
     * the base URL that only setBaseUrl updates.
     */
    public static class ApiHost {
        public static final ApiUrls INSTANCE = new ApiUrls();
        public static final ApiUrls instance = INSTANCE;
        public static final ApiUrls Companion = INSTANCE;
        public static String baseUrl = "";
        public static String host = "";
    }

    static {
        // Reading ApiHost here loads it and builds INSTANCE, so instance is set as soon as ApiUrls
        // itself is loaded.
        instance = ApiHost.INSTANCE;
    }

    public String getUserInfoUrl() {
        return baseUrl + "/api/user/info";
    }

    public String getUserAccountUrl() {
        return baseUrl + "/api/user/account";
    }

    public String getMarqueeAnnListUrl() {
        return baseUrl + "/api/sys/marqueeAnnList";
    }

    public String groupAndDomainUrl() {
        return baseUrl + "/api/community/getGroupAndDomain";
    }

    /**
     * Only the search word is percent-encoded, since it is free text; page 2 with "a b" gives
     * /api/community/dynamic/search?pageSize=10&page=2&searchWord=a%20b.
     */
    public String searchUrl(int page, String searchWord) {
        return baseUrl + "/api/community/dynamic/search?pageSize=10&page=" + page + "&searchWord=" + Uri.encode(searchWord);
    }

    /**
     * Page size is fixed at 20, and because /api/video/list is a RESPONSE_TYPES key the answer
     * parses as BaseRes<HomeOtherBean> whatever the query holds.
     */
    public String getLoadVideosUrl(int page, int categoryId) {
        return baseUrl + "/api/video/list?pageSize=20&page=" + page + "&categoryId=" + categoryId;
    }

    /**
     * The blogger path is mapped to BloggerListBean, and the caller picks both page and page size.
     */
    public String getBloggerUrl(int page, int pageSize) {
        return baseUrl + "/api/blogger/recommend?page=" + page + "&pageSize=" + pageSize;
    }

    public String getActivityListUrl(int page) {
        return baseUrl + "/api/activity/list?pageSize=10&page=" + page;
    }

    public String getEntranceUrl() {
        return baseUrl + "/api/sys/getEntrance";
    }

    /** Unfollows a user ({toUserId}); the follow lists and the blogger home call it under both names. */
    public String getCancelAttentionUrl() {
        return baseUrl + "/api/user/cancelAttention";
    }

    /**
     * Same address as getCancelAttentionUrl, under a second name.
     */
    public String getUnAttentionUrl() {
        return getCancelAttentionUrl();
    }

    /** The address a video plays from: its URL with its play key. */
    public String buildPlayUrl(String authKey, String videoUrl) {
        // A null or empty key leaves the address unchanged.
        if (authKey == null || authKey.isEmpty()) return videoUrl;
        // The key is appended with & when the URL already has a query, else with ?: key k on
        // v.m3u8 gives v.m3u8?authKey=k, and on v.m3u8?a=1 gives v.m3u8?a=1&authKey=k.
        return videoUrl + (videoUrl.contains("?") ? "&" : "?") + "authKey=" + authKey;
    }

    public String getUserAccListUrl() {
        return baseUrl + "/api/user/accList";
    }

    public String getNoticeNumUrl() {
        return baseUrl + "/api/msg/noticeNum";
    }

    public String getEditUserInfoUrl() {
        return baseUrl + "/api/user/edit";
    }

    public String getVipCardsUrl() {
        return baseUrl + "/api/vip/cards";
    }

    public String getPaySubmitUrl() {
        return baseUrl + "/api/pay/submit";
    }

    public String getVideoDetailUrl(int videoId) {
        return baseUrl + "/api/video/detail?videoId=" + videoId;
    }

    public String getDownloadNumUrl(int videoId) {
        return baseUrl + "/api/video/downloadNum?videoId=" + videoId;
    }

    /**
     * Fixed to page 1 with 20 items; it takes no page argument.
     */
    public String getFeaturedListUrl() {
        return baseUrl + "/api/video/featured?pageSize=20&page=1";
    }

    public String getFollowVideosUrl(int page) {
        return baseUrl + "/api/video/follow?pageSize=20&page=" + page;
    }

    public String getBloggerVideosUrl(int userId, int videoMark) {
        return baseUrl + "/api/blogger/videos?userId=" + userId + "&videoMark=" + videoMark;
    }

    public String getEngagementListUrl() {
        return baseUrl + "/api/engagement/list";
    }

    public String getEngagementDetailUrl(int id) {
        return baseUrl + "/api/engagement/detail?id=" + id;
    }

    public String getEngagementUnlockUrl() {
        return baseUrl + "/api/engagement/unlock";
    }

    public String getOnlineServiceUrl() {
        return baseUrl + "/api/sys/onlineService";
    }

    /**
     * The argument order differs from the query: type comes first here but incomeType goes last,
     * so type 1 and page 3 give /api/user/income?pageSize=20&page=3&incomeType=1.
     */
    public String getIncomeListUrl(int type, int page) {
        return baseUrl + "/api/user/income?pageSize=20&page=" + page + "&incomeType=" + type;
    }

    public String getWithdrawUrl() {
        return baseUrl + "/api/income/withdraw";
    }

    public String getAppRecommendUrl() {
        return baseUrl + "/api/app/recommend";
    }

    public String getAppClickUrl() {
        return baseUrl + "/api/app/click";
    }

    static {
        // Keys are bare paths, without base URL or query, because HttpCallback looks them up by
        // the request's encoded path; a path not listed, such as /api/video/detail, falls back to
        // the callback's own type argument.
        RESPONSE_TYPES.put("/api/user/info", new TypeToken<BaseRes<UserInfo>>() {}.getType());
        RESPONSE_TYPES.put("/api/user/account", new TypeToken<BaseRes<UserAccount>>() {}.getType());
        RESPONSE_TYPES.put("/api/activity/indexActs", new TypeToken<BaseRes<ActivityBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/welfare/getWelfareListByClassify", new TypeToken<BaseRes<WelfareSecondBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/blogger/moreBloggers", new TypeToken<BaseRes<DataListBean<Blogger>>>() {}.getType());
        RESPONSE_TYPES.put("/api/topic/list", new TypeToken<BaseRes<DataListBean<CircleBean>>>() {}.getType());
        {
            // The inner block only scopes these two shared types: the five video paths parse to
            // the same HomeOtherBean page and the two blogger paths to BloggerListBean.
            Type videoPage = new TypeToken<BaseRes<HomeOtherBean>>() {}.getType();
            Type bloggerPage = new TypeToken<BaseRes<BloggerListBean>>() {}.getType();
            RESPONSE_TYPES.put("/api/video/list", videoPage);
            RESPONSE_TYPES.put("/api/video/getRankVideos", videoPage);
            RESPONSE_TYPES.put("/api/search/keyWordVideo", videoPage);
            RESPONSE_TYPES.put("/api/video/userFavorites", videoPage);
            RESPONSE_TYPES.put("/api/short/video/getRecommend", videoPage);
            RESPONSE_TYPES.put("/api/blogger/hotBloggers", bloggerPage);
            RESPONSE_TYPES.put("/api/blogger/recommend", bloggerPage);
            RESPONSE_TYPES.put("/api/activity/list", new TypeToken<BaseRes<FeatureActivityListBean>>() {}.getType());
        }
        // Four post-list paths share this one type; since RESPONSE_TYPES is a HashMap, a later put
        // on the same key would replace the earlier type.
        Type dynamicPosts = new TypeToken<BaseRes<DataListBean<DynamicBean>>>() {}.getType();
        RESPONSE_TYPES.put("/api/dynamic/zone/list", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/userFavorite", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/user/purList", dynamicPosts);
        RESPONSE_TYPES.put("/api/dynamic/zone/person/list", dynamicPosts);
        RESPONSE_TYPES.put("/api/topic/zone/list", new TypeToken<BaseRes<DataListBean<TopicZoneListRes>>>() {}.getType());
        RESPONSE_TYPES.put("/api/sys/marqueeAnnList", new TypeToken<BaseRes<BaseData<AnnouncementBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/dynamic/zone/getRemaininTimes", new TypeToken<BaseRes<Integer>>() {}.getType());
        RESPONSE_TYPES.put("/api/dynamic/zone/findById", new TypeToken<BaseRes<BaseData<DynamicDetailsBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/msg/noticeNum", new TypeToken<BaseRes<NoticeNumBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/user/income", new TypeToken<BaseRes<MineWalletIncomeBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/topic/subscribe/list", new TypeToken<BaseRes<DataListBean<TopicListBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/community/dynamic/rankHot", new TypeToken<BaseRes<HotsRankBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/welfare/getWelfareRecode", new TypeToken<BaseRes<MineOrderBean>>() {}.getType());
        RESPONSE_TYPES.put("/api/dynamic/zone/userLike", new TypeToken<BaseRes<DataListBean<DynamicBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/tran/points/list", new TypeToken<BaseRes<DataListBean<PointsRecordBean>>>() {}.getType());
        RESPONSE_TYPES.put("/api/sys/application/center", new TypeToken<BaseRes<DataListBean<AppsBean>>>() {}.getType());
    }
}
