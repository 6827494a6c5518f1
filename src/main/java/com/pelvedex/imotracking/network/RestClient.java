/*
 * Process-wide Volley client that signs each queued request. The constructor fixes three headers
 * from the device id and device info. addToRequestQueue copies them onto the request and hashes
 * the body plus the URL path, together with the device id and a millisecond timestamp, through
 * NativeBridge. It then adds the timestamp and hash as further headers before queueing.
 */
package com.pelvedex.imotracking.network;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.pelvedex.imotracking.util.ImoUtil;
import com.pelvedex.imotracking.util.NativeBridge;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RestClient {
    private static volatile RestClient sInstance = null;

    public static final String BASE_URL = "http://tracking.example:8081";

    private Context mContext;

    private RequestQueue mRequestQueue;

    private Map<String, String> mHeaders;

    public static RestClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (RestClient.class) {
                if (sInstance == null) {
                    // Keeps only the application context, so the singleton holds no Activity;
                    // contexts passed to later calls are ignored.
                    sInstance = new RestClient(context.getApplicationContext());
                }
            }
        }

        return sInstance;
    }

    private RestClient(Context context) {
        mContext = context;
        getRequestQueue();

        mHeaders = new HashMap<String, String>();
        mHeaders.put("a", ImoUtil.getDeviceId(context));

        mHeaders.put("p", "1");
        // Device info is Base64-encoded without line breaks so that it fits in a single header
        // value.
        mHeaders.put("c", Base64.encodeToString(ImoUtil.getDeviceInfo(mContext).getBytes(), Base64.NO_WRAP));
    }

    public <T> void addToRequestQueue(GsonRequest<T> req) {
        try {
            // The headers reach the request only if getHeaders returns the map the request
            // actually sends.
            req.getHeaders().putAll(mHeaders);

            byte[] bodyData = req.getBody();
            StringBuilder stringBuilder = new StringBuilder();
            if (bodyData != null) {
                stringBuilder.append(new String(bodyData, "utf-8"));
            }
            // replaceFirst treats the base URL as a regular expression and removes its first
            // match, so only the path and query join the signed text.
            String url = req.getUrl().replaceFirst(System.getProperty("tracking.url", BASE_URL), "");
            stringBuilder.append(url);
            String t = String.valueOf(System.currentTimeMillis());
            String s = NativeBridge.liteHash(stringBuilder.toString(), mHeaders.get("a"), t);

            req.getHeaders().put("t", t);
            req.getHeaders().put("s", s);


        } catch (AuthFailureError e) {
            // On either exception the request is still queued below, possibly without the t and s
            // headers.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        getRequestQueue().add(req);
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }


}
