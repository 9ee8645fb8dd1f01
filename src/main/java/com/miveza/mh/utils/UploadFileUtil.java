package com.miveza.mh.utils;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorretec.lv.base.bean.LocalVideoBean;
import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.miveza.mh.bean.UploadTokenBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Uploads picked files: getToken asks leave to upload, then uploadImg / uploadVideo send the files
 * one by one to the token's address and answer what the server stored. Progress goes to the
 * given function as a percent, and -1 when an upload fails.
 */
public class UploadFileUtil {

    /** The upload token, or null when the server refuses one or cannot be reached. */
    public static LiveData<UploadTokenBean> getToken() {
        MutableLiveData<UploadTokenBean> token = new MutableLiveData<>();
        HttpCallback<BaseRes<UploadTokenBean>> callback = new HttpCallback<BaseRes<UploadTokenBean>>("uploadToken") {
            @Override
            public void onLvSuccess(BaseRes<UploadTokenBean> res) {
                token.setValue(res.getCode() == 200 ? res.getData() : null);
            }

            @Override
            public void onError(Response<BaseRes<UploadTokenBean>> response) {
                token.setValue(null);
            }
        };
        OkGo.<BaseRes<UploadTokenBean>>get(ApiUrls.ApiHost.INSTANCE.getBaseUrl() + "/api/upload/token")
                .tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
        return token;
    }

    /** Uploads the pictures (the add slot, which has no path, is skipped) and answers their addresses. */
    public static LiveData<ArrayList<String>> uploadImg(UploadTokenBean token, List<LocalMedia> list, Function1 progress) {
        MutableLiveData<ArrayList<String>> urls = new MutableLiveData<>();
        List<LocalMedia> files = new ArrayList<>();
        for (LocalMedia media : list) {
            if (media.getRealPath() != null) files.add(media);
        }
        uploadNext(token, files, new ArrayList<>(), progress, urls);
        return urls;
    }

    private static void uploadNext(UploadTokenBean token, List<LocalMedia> files, ArrayList<String> done,
                                   Function1 progress, MutableLiveData<ArrayList<String>> urls) {
        if (done.size() == files.size()) {
            urls.setValue(done);
            return;
        }
        upload(token, files.get(done.size()), 0, new HttpCallback<BaseRes<LocalVideoBean>>("uploadFile") {
            @Override
            public void onLvSuccess(BaseRes<LocalVideoBean> res) {
                if (res.getCode() != 200) {
                    progress.invoke(-1);
                    return;
                }
                done.add(res.getData().getVideoUrl());
                progress.invoke(100 * done.size() / files.size());
                uploadNext(token, files, done, progress, urls);
            }

            @Override
            public void onError(Response<BaseRes<LocalVideoBean>> response) {
                progress.invoke(-1);
            }
        });
    }

    /** Uploads the first video of the list with its length, and answers the stored video. */
    public static LiveData<LocalVideoBean> uploadVideo(UploadTokenBean token, List<LocalMedia> list, Function1 progress) {
        MutableLiveData<LocalVideoBean> video = new MutableLiveData<>();
        LocalMedia media = list.get(0);
        progress.invoke(0);
        upload(token, media, MediaUtils.getVideoTime(new File(media.getRealPath())), new HttpCallback<BaseRes<LocalVideoBean>>("uploadFile") {
            @Override
            public void onLvSuccess(BaseRes<LocalVideoBean> res) {
                if (res.getCode() != 200) {
                    progress.invoke(-1);
                    return;
                }
                progress.invoke(100);
                video.setValue(res.getData());
            }

            @Override
            public void onError(Response<BaseRes<LocalVideoBean>> response) {
                progress.invoke(-1);
            }
        });
        return video;
    }

    /** Sends one file, its bytes in Base64, to the token's address. */
    private static void upload(UploadTokenBean token, LocalMedia media, long playTime, HttpCallback<BaseRes<LocalVideoBean>> callback) {
        JSONObject json = new JSONObject();
        try {
            File file = new File(media.getRealPath());
            json.put("token", token.getToken());
            json.put("name", file.getName());
            json.put("mimeType", media.getMimeType());
            json.put("playTime", playTime / 1000);
            json.put("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (IOException | JSONException e) {
            callback.onError(new Response<>(null, e));
            return;
        }
        OkGo.<BaseRes<LocalVideoBean>>post(token.getUploadUrl()).tag(callback.getTag()).upJson(json)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
