/*
 * AsyncTask that posts its form parameters to the first URL it is given and hands the response
 * body to a ResponseListener on the main thread.
 */
package com.melsarix.game.net;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class PostTask extends AsyncTask<String, Void, String> {
    
    private HttpPoster.ResponseListener callback;
    private final List<NameValuePair> params;

    PostTask(HttpPoster.ResponseListener callback, List<NameValuePair> params) {
        this.params = params;
        this.callback = callback;
    }
    
    @Override
    protected String doInBackground(String... args) {
        return postForm(args);
    }
    
    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }
    
    /**
     * Only urls[0] is used. Protocol and I/O errors are swallowed and leave the result null. The
     * connection manager is shut down in every case, because each call creates its own client.
     */
    protected String postForm(String[] urls) {
        String url = urls[0];
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        String result = null;
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            HttpResponse response = httpClient.execute(httpPost);
            result = EntityUtils.toString(response.getEntity());
        } catch (ClientProtocolException ex) {
        } catch (IOException ex) {
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }
    
    /**
     * The listener receives null when the request failed, so it must handle a null body.
     */
    protected void deliverResult(String result) {
        super.onPostExecute(result);
        this.callback.onResponse(result);
    }
    
}
