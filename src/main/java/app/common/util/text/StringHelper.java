package app.common.util.text;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.lorretec.lv.base.http.ApiUrls;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

/** Builds URLs, cache keys, texts and bundles for requests and screens. */
public class StringHelper {

    /** The server's base URL followed by path, built in sb. */
    public static String buildUrl(ApiUrls urls, StringBuilder sb, String path) {
        return sb.append(urls.baseUrl).append(path).toString();
    }

    /** Base URL, path and a number, such as a page: "…/list?page=" + 2. */
    public static String buildUrlWithParam(ApiUrls urls, StringBuilder sb, String path, int value) {
        return sb.append(urls.baseUrl).append(path).append(value).toString();
    }

    /** Puts base URL, path, a number and a tail in sb, for the caller to go on appending. */
    public static StringBuilder appendUrl(ApiUrls urls, StringBuilder sb, String path, int value, String tail) {
        return sb.append(urls.baseUrl).append(path).append(value).append(tail);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderWithSuffix(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    /** Keys the request's cache by the prefix in sb followed by the JSON body. */
    public static PostRequest setCacheKey(JSONObject json, StringBuilder sb, PostRequest request) {
        return (PostRequest) request.cacheKey(sb.append(json).toString());
    }

    public static <T> PostRequest<T> withCacheKey(String url, String separator, String json, PostRequest<T> request) {
        return request.cacheKey(url + separator + json);
    }

    public static Bundle bundleOf(String key1, int value1, String key2, int value2) {
        Bundle bundle = bundleWithInt(key1, value1);
        bundle.putInt(key2, value2);
        return bundle;
    }

    public static Bundle bundleWithInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /** Shows sb + number + suffix, such as "评论留言（" + 3 + "）". */
    public static void appendAndSetText(int number, StringBuilder sb, String suffix, TextView view) {
        view.setText(sb.append(number).append(suffix).toString());
    }

    public static void toastResMessage(BaseRes res, StringBuilder sb, String prefix, ToastUtils toast) {
        toast.showWeak(sb.append(prefix).append(res.getMsg()).toString());
    }

    public static void dismissAndToast(Dialog dialog, String msg) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        ToastUtils.getInstance().showWeak(msg);
    }
}
