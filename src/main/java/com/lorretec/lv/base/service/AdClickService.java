/*
 * Each start builds a JSON body from the intent's extras and POSTs it under the tag "adClick". The
 * service stops itself for that start once the request ends; it can only be started, not bound.
 */
package com.lorretec.lv.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.callback.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports an ad click ("adId", report "type") to the server, then stops. */
public class AdClickService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JSONObject json = new JSONObject();
        try {
            // Missing extras become 0 rather than failing.
            json.put("adId", intent.getIntExtra("adId", 0));
            json.put("type", intent.getIntExtra("type", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        HttpCallback<Object> callback = new HttpCallback<Object>("adClick") {
            @Override
            public void onFinish() {
                // onFinish runs after success and failure alike, and stopSelf(startId) only stops
                // once the latest start's request has ended, so overlapping reports are not cut
                // off.
                stopSelf(startId);
            }
        };
        OkGo.<Object>post(ApiUrls.ApiHost.INSTANCE.baseUrl + "/api/sys/ad/click").tag(callback.getTag())
                .upJson(json).cacheMode(CacheMode.NO_CACHE).execute(callback);
        // If the process is killed, the service is not restarted and the report is not sent again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
