/*
 * A one-shot thread: the constructor resolves the url through ContentHost, and after start() run
 * fetches it with GET, reads the whole body, decodes it as UTF-8 and posts it to the handler's
 * thread.
 */
package com.torvato.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a url on its own thread and hands the body to the handler as message 1, with the body
 * under "msg"; a failure sends nothing.
 */
public class HttpService extends Thread {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = ContentHost.url(url);
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each read may wait up to 10 seconds before an IOException ends the
            // request.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // For HTTP error statuses getInputStream throws, so they reach the catch and send
            // nothing, the same as network failures.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                Message message = handler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putString("msg", body.toString(StandardCharsets.UTF_8.name()));
                message.setData(data);
                handler.sendMessage(message);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
