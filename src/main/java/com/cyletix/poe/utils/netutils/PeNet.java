package com.cyletix.poe.utils.netutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyletix.poe.utils.LogUtil;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.Util;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's client of its server: every reply is {code, msg, data}; code 0 is success.
 */
public class PeNet {

    /** System property that points the app at another server base. */
    public static final String HOST_PROPERTY = "poe.host";

    public interface Callback {
        void onSuccess(JSONObject result);

        /** The request failed: no connection, a reply that is not JSON, or a code other than 0. */
        default void onFailure() {
        }
    }

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static String getUrl(String path) {
        return System.getProperty(HOST_PROPERTY, Util.HostURL) + path;
    }

    /** GET with the parameters as query. */
    public void request(Context context, String url, Map<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(builder.build()).build(), callback);
    }

    /** Form POST. */
    public void post(Context context, String url, Map<String, String> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    private void send(Request request, final Callback callback) {
        LogUtil.d(request.method() + " " + request.url());
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.toString());
                handler.post(() -> {
                    PeToast.show("网络连接失败");
                    callback.onFailure();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                handler.post(() -> deliver(text, callback));
            }
        });
    }

    private void deliver(String text, Callback callback) {
        JSONObject result;
        try {
            result = new JSONObject(text);
        } catch (Exception e) {
            PeToast.show("数据解析失败");
            callback.onFailure();
            return;
        }
        if (result.optInt("code", -1) == 0) {
            callback.onSuccess(result);
        } else {
            PeToast.show(result.optString("msg", "请求失败"));
            callback.onFailure();
        }
    }
}
