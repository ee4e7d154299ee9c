/*
 * Runs one upload per instance on an AsyncTask. The background step opens an HttpURLConnection,
 * applies timeouts and headers, streams the body and, on a 200 or 206 status, hands the response
 * to the LogSender's onConnect. Failures while sending or reading the status are stored in
 * request.error instead of being thrown. On the main thread, onPostExecute reads that field to
 * call onComplete or post the error, then clears it.
 */
package app.net;

import android.content.Context;
import android.os.AsyncTask;

import com.sysazo.components.jaltator.internal.http.HeaderData;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import layer.OwnerSource;
import app.jaltator.LogConnectionHolder;
import app.jaltator.LogRequestConfig;
import jaltator.LogSender;
import app.positioning2.OwnerBinding;
import app.positioning2.WebRequestConfig;
import app.util.NtLogger;

/** 通信ごとのインスタンスを作成して、個別のBackground処理を実行する。 */
public final class RequestTask extends AsyncTask<Void, Void, Object> {
    public final HttpRequest request;

    public final HttpRequest.ResultCallback callback;

    /**
     * callback must be a LogSender; both the background thread and the main thread cast it.
     */
    public RequestTask(HttpRequest request, HttpRequest.ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Void... params) {
        HttpRequest r = request;
        HttpRequest.ResultCallback c = callback;
        URL url = r.url;
        HttpURLConnection conn;
        try {
            // An IOException here is rethrown unchecked and leaves doInBackground, so no
            // ErrorResult is recorded.
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // setup connection
        conn.setDoOutput(true);
        // setDoOutput makes the connection send a body (POST by default). A chunk length of 0
        // selects the default chunk size, so the body length need not be known beforehand.
        conn.setChunkedStreamingMode(0);
        if(r.taskRef !=null){
            // Each timeout is one minute (60000 ms) and is applied only when a RequestTarget was
            // given.
            conn.setConnectTimeout((int)TimeUnit.MINUTES.toMillis(1));
            conn.setReadTimeout((int)TimeUnit.MINUTES.toMillis(1));
        }
        HttpRequest.ConnectionHolder holder = r.holder;
        if (holder != null) {
            // The connection is assigned before the header loops because they write through
            // logHolder.connection. A holder that is not a LogConnectionHolder fails the cast
            // below.
            holder.connection = conn;
            LogConnectionHolder logHolder = (LogConnectionHolder) holder;
            LogRequestConfig config = logHolder.config;
            if (config != null) {
                // 固定ヘッダーを設定
                ArrayList<HeaderData> headers = config.headers;
                if (headers != null) {
                    for (HeaderData header : headers) {
                        String name = header.name;
                        String value = header.value;
                        if (value != null) {
                            logHolder.connection.setRequestProperty(name, value);
                        }
                    }
                }
                // 提供元から取得したヘッダーを設定
                OwnerSource registry = logHolder.config.registry;
                if (registry != null) {
                    Context context = logHolder.client.context;
                    OwnerBinding binding = (OwnerBinding) registry;
                    // Provider headers are set after the fixed ones, so a provider header with the
                    // same name replaces the fixed value. Null values are skipped.
                    ArrayList<HeaderData> extraHeaders = new ArrayList<>();
                    WebRequestConfig webRequestConfig = binding.owner.apiClient;
                    if (webRequestConfig != null) {
                        Map<String, String> headerMap = webRequestConfig.getHeaders();
                        if (headerMap != null) {
                            for (String key : headerMap.keySet()) {
                                extraHeaders.add(new HeaderData(key, headerMap.get(key)));
                            }
                        }
                    }
                    for (HeaderData header : extraHeaders) {
                        String name = header.name;
                        String value = header.value;
                        if (value != null) {
                            logHolder.connection.setRequestProperty(name, value);
                        }
                    }
                }
            }
        }

        // Set last, so it replaces any Content-Type from either header source.
        conn.setRequestProperty("Content-Type", "application/octet-stream");

        OutputStream out = null;
        Object result = null;
        try {
            try {
                out = new BufferedOutputStream(conn.getOutputStream());
                out.write(r.body);
                out.flush();
            } catch (IOException e) {
                r.error = HttpRequest.toError(e);
                // A failed write returns null with the error recorded. The outer finally still
                // disconnects.
                return result;
            } finally {
                if (out != null) {
                    // An IOException from close reaches the outer IOException handler, which
                    // overwrites the error.
                    out.close();
                }
            }

            int responseCode = conn.getResponseCode();

            // A non-negative index means the status is 200 or 206. Any other status, such as 404,
            // records code 6 and leaves the result null.
            if (Arrays.binarySearch(HttpRequest.SUCCESS_CODES, responseCode) >= 0) {
                UpdateImpactRecordTask res = HttpRequest.readResponse(r.url, responseCode, conn);
                result = ((LogSender) c).onConnect(res);
            } else {
                r.error = new ErrorResult(6);
            }
        } catch (IOException e) {
            r.error = HttpRequest.toError(e);
        } catch (Exception e) {

            // Other exceptions are logged and recorded as an error, so onComplete is not called.
            NtLogger.errorWithException("d", e);
            // Wrapping the exception in IOException makes toError return code 3.
            r.error = HttpRequest.toError(new IOException(e));
        } finally {
            conn.disconnect();
        }
        return result;
    }


    @Override
    public final void onPostExecute(Object res) {
        try {
            // A cancelled task delivers nothing, but the finally block still clears the error.
            if (!isCancelled()) {
                ErrorResult error = request.error;
                if (error == null) {
                    ((LogSender) callback).onComplete(res);
                } else {
                    LogSender uploader = (LogSender) callback;
                    // On failure the sender is marked as not connecting, and its handler receives
                    // message 2 with the ErrorResult as obj.
                    uploader.connecting = false;
                    uploader.handler.obtainMessage(2, error).sendToTarget();
                }
            }
        } finally {
            // Cleared in finally so that no stale error reaches the next run, even if a callback
            // throws.
            request.error = null;
        }
    }
}
