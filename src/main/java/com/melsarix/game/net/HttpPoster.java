/*
 * Starts a new PostTask for each post, so the form is sent off the calling thread and the listener
 * receives the body afterwards.
 */
package com.melsarix.game.net;

import java.util.List;

import org.apache.http.NameValuePair;

public class HttpPoster {
    public interface ResponseListener {
        void onResponse(String str);
    }
    
    public static void post(String url, List<NameValuePair> params, ResponseListener onSuccess) {
        new PostTask(onSuccess, params).execute(url);
    }
}
