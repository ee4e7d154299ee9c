/*
 * Holds the state of one binary upload: the URL, the body, an optional timeout marker, the
 * connection holder and the error that RequestTask records. Static helpers map exceptions to
 * ErrorResult codes and open the response stream after a successful status.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public final class HttpRequest<T> {
    /** レスポンスの返答が200番台かをチェックするための値 */
    public static final int[] SUCCESS_CODES = {
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL
    };


    static {
        // RequestTask checks status codes with Arrays.binarySearch, which needs this array sorted.
        Arrays.sort(SUCCESS_CODES);
    }

    /** URL */
    public URL url;

    /** セットされている場合はタイムアウトを設定する */
    public final RequestTarget taskRef;

    /** 接続を保持する */
    public final ConnectionHolder holder;

    /** 送信するバイト配列 */
    public final byte[] body;

    /** エラー値を保存 */
    public ErrorResult error;

    /** 実際のAndroidのタスク */
    public RequestTask task;


    public HttpRequest(URL url, RequestTarget ref, ConnectionHolder holder, byte[] b) {
        this.url = url;
        taskRef = ref;
        this.holder = holder;
        body = b;
    }


    /**
     * Opens the connection's input stream and rethrows an IOException unchecked. RequestTask then
     * catches it as a general exception.
     */
    public static UpdateImpactRecordTask readResponse(URL url, int responseCode, HttpURLConnection conn) {
        InputStream in;
        try {
            in = conn.getInputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return new UpdateImpactRecordTask() {};
    }

    /**
     * A SocketTimeoutException gives 2, any other SocketException gives 4 and everything else
     * gives 3.
     */
    public static ErrorResult toError(Exception e) {
        int code;
        if (e instanceof SocketTimeoutException) {
            code = 2;
        } else if (e instanceof SocketException) {
            code = 4;
        } else {
            code = 3;
        }
        return new ErrorResult(code);
    }

    /** 接続結果コールバック */
    public interface ResultCallback<T> {

    }

    public interface RequestTarget {}

    /** 通信処理で使用する接続を保持するクラス */
    public static abstract class ConnectionHolder {
        /**
         * RequestTask stores the opened connection here before it sets headers through it.
         */
        public URLConnection connection;
    }
}
