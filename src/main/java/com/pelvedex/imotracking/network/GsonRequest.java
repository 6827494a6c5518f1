/*
 * Builds a Volley request from a method, url, optional body object and target class. Volley asks
 * it for headers, content type and body when sending. The answer is decoded with the charset from
 * its headers, mapped to clazz with the shared Gson, and handed to the listener, or to the error
 * listener as a ParseError when it cannot be mapped.
 */
package com.pelvedex.imotracking.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pelvedex.imotracking.util.GsonSingleton;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request that sends its body as JSON and parses the JSON answer into clazz with Gson.
 * Its headers map can be added to before it is sent.
 */
public class GsonRequest<T> extends Request<T> {

    private final Class<T> clazz;

    private final Object body;

    private final Response.Listener<T> listener;

    /**
     * Returned by getHeaders as is, so callers can put entries such as auth tokens into it before
     * the request is queued.
     */
    private final Map<String, String> headers = new HashMap<String, String>();

    public GsonRequest(int method, String url, Object body, Class<T> clazz,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // With a null body no bytes are sent; otherwise the object is written as JSON in UTF-8,
        // matching the content type above.
        return body != null ? GsonSingleton.getInstance().toJson(body).getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset named in the response's Content-Type header, or utf-8 when it names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache entry is built from the response's own caching headers.
            return Response.success(GsonSingleton.getInstance().fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure while decoding or mapping, such as malformed JSON, goes to the error
            // listener instead of being thrown.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
