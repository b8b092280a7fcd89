/*
 * Talks to the SDK's server: each call posts JSON to the server URL that the manifest holds as
 * meta-data (read at init), off the main thread, and hands the reply, parsed into a RespDTO, to its
 * OSCommonListener on the main thread. A server that cannot be reached or that fails gives a
 * RespDTO with code -1 and the error as its message.
 */
package com.talrovio.onesdk.platform.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrovio.android.framework.JsonUtils;
import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.http.response.RespDTO;
import com.talrovio.onesdk.http.response.bean.OSCreateOrderBean;
import com.talrovio.onesdk.platform.internal.callback.OSCommonListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlatformHttp {
    /**
     * The manifest's meta-data that holds the server URL, ending in a slash.
     */
    public static final String SERVER_URL = "ONESDK_SERVER_URL";
    private static final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private static String mServerUrl;

    public static void init(Context context) {
        try {
            mServerUrl = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(SERVER_URL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String generateToken(String session) {
        return Base64.encodeToString(session.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static void loginVerify(String uid, String token, OSCommonListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("uid", uid);
        body.put("token", token);
        post("login/verify", body, Object.class, listener);
    }

    public static void getOrderIdOther(ReqSDKOrderParams params, OSCommonListener listener) {
        post("order/create", params, OSCreateOrderBean.class, listener);
    }

    private static void post(String path, Object body, Type dataType, OSCommonListener listener) {
        mExecutor.execute(() -> {
            RespDTO<?> respDTO;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mServerUrl + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(JsonUtils.toJSONString(body).getBytes(StandardCharsets.UTF_8));
                }
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    respDTO = new Gson().fromJson(in, TypeToken.getParameterized(RespDTO.class, dataType).getType());
                }
                if (respDTO == null) {
                    throw new IOException("empty reply from " + path);
                }
            } catch (Exception e) {
                respDTO = new RespDTO<>();
                respDTO.setCode(-1);
                respDTO.setMsg(e.toString());
            }
            RespDTO<?> result = respDTO;
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result));
        });
    }
}
