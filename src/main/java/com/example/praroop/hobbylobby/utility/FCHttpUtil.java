/*
 * Sends form-encoded POST requests through one shared OkHttp client and returns the body as a
 * string.
 */
package com.example.praroop.hobbylobby.utility;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FCHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts keys[i]=values[i] as a form to url and returns the reply's body. Throws when the server
     * can't be reached.
     */
    public static String okhttpPost(String url, String[] keys, String[] values) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Keys and values pair by index; a shorter values array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keys.length; i++) {
            form.add(keys[i], values[i]);
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // try-with-resources closes the response after its body is read.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
