package download;

import java.util.Map;

/**
 * One download handed to a {@link DownloadWorker}: the URL to fetch ({@link #body}), how to fetch
 * it ({@link #mode}, 0 for a GET), the request headers, and the bytes that came back.
 */
public final class DownloadRequest {

    /** The URL to fetch. */
    public String body;

    /** 0: a GET of {@link #body}. */
    public int mode;

    /** Sent with the request; may be null. */
    public Map<String, String> headers;

    /** Set by the one who waits when it gives up; a cancelled request's data is not used. */
    public volatile boolean cancelled;

    /** What the download gave. */
    public final Result result = new Result();

    public static final class Result {
        /** The response body, or null when the download failed. */
        public byte[] data;
    }
}
