// Stand-in for the PowerX library's ServerX (the library itself is not served): sends the values
// form-encoded with Volley and calls back on the main thread with the reply's body, or the error.
// The system property serverx.base (e.g. http://127.0.0.1:8080), where set, is the base that each
// URL's path goes to; unset, a URL goes as written.
package com.mradking.powerx.Utility;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ServerX {
    public static final String BASE_PROPERTY = "serverx.base";
    private static RequestQueue queue;

    public void post(String url, Map<String, ?> params, server_result_call call) {
        send(Request.Method.POST, url, params, call);
    }

    public void put(String url, Map<String, ?> params, server_result_call call) {
        send(Request.Method.PUT, url, params, call);
    }

    public void delete(String url, Map<String, ?> params, server_result_call call) {
        // Volley sends no body with DELETE, so the values go in the query string.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : form(params).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        send(Request.Method.DELETE, builder.build().toString(), new HashMap<String, String>(), call);
    }

    private static void send(int method, String url, Map<String, ?> params, server_result_call call) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null && !base.isEmpty()) {
            Uri uri = Uri.parse(url);
            url = base + uri.getEncodedPath() + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
        }
        StringRequest request = new StringRequest(method, url, call::on_susess,
                error -> call.on_failed(String.valueOf(error))) {
            @Override
            protected Map<String, String> getParams() {
                return form(params);
            }
        };
        // A retried POST would insert twice.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
        queue().add(request);
    }

    private static Map<String, String> form(Map<String, ?> params) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            form.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return form;
    }

    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
