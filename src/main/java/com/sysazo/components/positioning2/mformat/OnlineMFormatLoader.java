/*
 * Downloads M-Format mesh data over HTTP, stores it in an SQLite-backed cache, and throttles
 * requests after failures. Callers use refresh, setMeshIds and requestMeshes, which check
 * destroyed, requestPending and backoff under the lock, set requestPending and post one message to
 * a dedicated request thread. handleMessage builds the URL and reads the whole response into
 * memory. saveEntries then pulls the version, mesh table and per-mesh entries out of the zip, and
 * the finally block clears requestPending so the next request can be queued. Failures advance
 * short or long backoff windows, and listener callbacks are delivered on the callback handler
 * through postCallback.
 */
package com.sysazo.components.positioning2.mformat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.OfflineState;
import com.sysazo.components.positioning2.location.PositioningConfig;

import app.sync.MainHandlerProvider;
import app.util.NtLogger;
import app.util.QueryUrlBuilder;
import locks.SyncLocks;
import http.HttpRequestConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnlineMFormatLoader implements MFormatSource, Handler.Callback {

    private static final String TAG = "NTOnlineMFormatLoader";

    /** 長期的な再試行間隔の単位 10分 */
    private static final long LATENCY_UPPER_LIMIT = 10 * 60 * 1000;
    /** 再試行間隔の短期的な上限 1分 */
    private static final long UPPER_LIMIT = 60 * 1000;

    /**
     * What codes for requestHandler. The table request carries no mesh list, while the data
     * request carries a List of mesh id strings in obj.
     */
    private static final int MESSAGE_REQUEST_MESH_TABLE = 100;
    private static final int MESSAGE_REQUEST_MESH_DATA = 200;

    /**
     * Mesh ids that refresh requests when the cache has no mesh table yet.
     */
    public static final long[] defaultMeshIds = new long[]{188139350101L};

    public enum CacheItem {
        UNKNOWN, MESH_TABLE, MESH_DATA, VERSION
    }

    /**
     * This class calls these methods only through postCallback, so they run on the thread of
     * callbackHandler.
     */
    public interface CacheListener {
        /** 新しいメッシュがキャッシュされた */
        void onCacheUpdated();
        /** 一時的エラーによる再試行と再送の準備が整った */
        void onRetryScheduled();
        /** 通信エラーが発生した */
        void onError();
        /**
         * Reports a failed cache save, with the reason and error code read from the cache.
         */
        void onStatusChanged(PositioningConfig.MFormatCacheErrorReason newState, int newErrorCode);
    }

    /**
     * Handler whose thread receives every listener callback; it is obtained from
     * MainHandlerProvider.
     */
    public final Handler callbackHandler;

    /**
     * Runs handleMessage on the nt-online-mformat-request thread, so network access and cache
     * writes for requests happen there.
     */
    public final Handler requestHandler;

    /**
     * Persistent mesh store; isReady, exists and the mesh table state are all read from it.
     */
    public final NTNvSQLite3MFormatCache cache;

    public final HttpRequestConfig config;

    /**
     * Shared version object, updated in place by parseVersionJson and setFormatVersion and also
     * written to the cache so the constructor can restore it.
     */
    public final NTMFormatVersion version;

    /**
     * Guards the check-and-set of requestPending and destroyed between caller threads and the
     * request thread.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /** 無制限な通信を避けるための制御 */
    public final LinkedBlockingQueue<Long> requestTimes = new LinkedBlockingQueue<>(2);
    /**
     * requestTimes counts failed fetches and submitTimes counts fetches that left requested meshes
     * uncached; each holds at most two timestamps for permit.
     */
    public final LinkedBlockingQueue<Long> submitTimes = new LinkedBlockingQueue<>(2);

    /**
     * Returns false when a third event arrives within RETRY_INTERVAL of the oldest recorded one.
     * The first two calls just record their times. On a later call, the full queue gives up its
     * oldest time. With calls at 0 s, 30 s and 60 s, the third call finds 0 s, which is under
     * three minutes old, so it returns false and the caller starts a backoff. A call at 200 s
     * instead would record the new time and return true.
     */
    public final boolean permit(Queue<Long> times) {
        final long currentTime = System.currentTimeMillis();
        if (times.offer(currentTime)) return true;
        Long start = times.poll();
        if (start == null) return true;
        if (currentTime - start < RETRY_INTERVAL) return false;
        times.offer(currentTime);
        return true;
    }

    public final String appKey;

    /**
     * Looper of the request thread; destroy quits it and sets this field to null.
     */
    public Looper looper;
    public CacheListener listener;
    public boolean tableLoaded;
    /**
     * Set when a request is queued and cleared in handleMessage's finally block, so at most one
     * request message is outstanding.
     */
    public boolean requestPending;

    /**
     * Window used by permit: three minutes.
     */
    private static final long RETRY_INTERVAL = 3L * 60L * 1000;
    /**
     * Requests are refused before retryAfter (the short backoff from scheduleRetry) or before
     * suspendUntil (the long backoff from scheduleLongRetry). Both start at construction time, so
     * there is no initial backoff.
     */
    public long retryAfter;
    public long retryCount;
    public long suspendUntil;
    public long suspendCount;
    public boolean destroyed;
    /**
     * When true, detail requests ask for position mesh info; setEnabled changes it.
     */
    public boolean laneInfoEnabled;

    /**
     * Opens the cache database under appKey/mformat with the size converted from megabytes to
     * bytes. It then restores a stored version if one exists and starts the request thread that
     * owns requestHandler.
     */
    public OnlineMFormatLoader(String appKey, int cacheSizeMb, HttpRequestConfig config) {
        this.appKey = appKey;

        cache = new NTNvSQLite3MFormatCache(0);
        final String location = appKey + File.separator + "mformat";
        cache.openDatabase(location, cacheSizeMb * 1024 * 1024);
        this.config = config;

        final String str = cache.getStoredVersion();
        version = new NTMFormatVersion();
        // An empty stored version leaves the default NTMFormatVersion untouched.
        if (!TextUtils.isEmpty(str)) {
            version.setVersion(str);
        }

        callbackHandler = MainHandlerProvider.getHandler();
        final HandlerThread thread = new HandlerThread("nt-online-mformat-request");
        thread.start();
        looper = thread.getLooper();
        requestHandler = new Handler(looper, this);

        listener = null;
        tableLoaded = false;
        requestPending = false;
        retryAfter = System.currentTimeMillis();
        retryCount = 0;
        suspendUntil = System.currentTimeMillis();
        suspendCount = 0;
        destroyed = false;
        laneInfoEnabled = false;
    }

    @Override
    public final void destroy() {
        // Setting destroyed under the lock stops refresh and requestMeshes from queuing more work.
        // Removing queued messages drops any pending request before the cache-destroy task is
        // posted.
        lock.lock();
        try {
            this.destroyed = true;
            requestHandler.removeCallbacksAndMessages(null);
            requestHandler.post(new Runnable() {
                @Override
                public void run() {
                    cache.destroy();
                }
            });
            if (null != looper) looper.quitSafely();
            this.looper = null;
        } finally {
            lock.unlock();
        }
        // Closed on the request thread after any running message finishes.
    }

    /**
     * Ready only after this run has set tableLoaded, even if the database already held a mesh
     * table from earlier.
     */
    @Override
    public final boolean isReady() {
        return tableLoaded && cache.hasMeshTable();
    }

    /**
     * Returns the named entry's bytes, or null when the entry is absent or ends before its
     * declared size. The stream is marked and reset around the scan, so each call starts from the
     * beginning. That needs a stream whose reset rewinds to the mark, such as the
     * ByteArrayInputStream from readResponse, which ignores the read limit of 0.
     */
    public static byte[] readZipEntry(InputStream is, String entryName) throws IOException {
        is.mark(0);
        final ZipInputStream zis = new ZipInputStream(is);
        try {
            ZipEntry entry;
            while (null != (entry = zis.getNextEntry())) {
                if (TextUtils.equals(entryName, entry.getName())) break;
            }
            if (null == entry) return null;

            final long size = entry.getSize();
            final ByteArrayOutputStream content = new ByteArrayOutputStream();
            final byte[] buf = new byte[8192];
            long remaining = size;
            // A size of -1 means the size is unknown, so the loop reads until the entry ends.
            // Otherwise it reads exactly size bytes: a 20000-byte entry takes at most reads of
            // 8192, 8192 and 3616.
            while (size < 0 || remaining > 0) {
                final int len = size < 0 ? buf.length : (int) Math.min(buf.length, remaining);
                final int read = zis.read(buf, 0, len);
                if (-1 == read) break;
                content.write(buf, 0, read);
                remaining -= read;
            }
            if (size >= 0 && remaining != 0) return null;
            return content.toByteArray();
        } finally {
            // Closing the zip stream also closes the underlying stream, which has no effect on a
            // ByteArrayInputStream, so reset still works.
            zis.close();
            is.reset();
        }
    }

    /**
     * Buffers the whole body in memory, gunzipping it when Content-Encoding is gzip, so
     * saveEntries can rewind it once per entry. A status other than 200 returns null silently,
     * while an IOException also posts ErrorNotifier; handleMessage treats both as retryable.
     */
    public final InputStream readResponse(HttpURLConnection connection) {
        try {
            if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                return null;
            }

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final InputStream is;
            if (TextUtils.equals("gzip", connection.getContentEncoding())) {
                is = new GZIPInputStream(connection.getInputStream());
            } else {
                is = connection.getInputStream();
            }
            final byte[] buf = new byte[1024];
            int read;
            while (0 < (read = is.read(buf, 0, buf.length))) {
                baos.write(buf, 0, read);
            }
            is.close();
            return new ByteArrayInputStream(baos.toByteArray());

        } catch (IOException e) {
            if (null != listener) {
                postCallback(new ErrorNotifier(listener));
            }
            NtLogger.errorWithException(TAG, e);
            return null;

        }
    }

    /**
     * Only configures the connection; the network exchange starts in readResponse at
     * getResponseCode. Any failure here, including a malformed URL, posts ErrorNotifier and
     * returns null.
     */
    public final HttpURLConnection openConnection2(String url) {
        NtLogger.debug(TAG, "url: " + url);
        try {
            final java.net.URL apiUrl = new URL(url);
            final HttpURLConnection connection =
                    (HttpURLConnection) apiUrl.openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("GET");


            // Every header from the config is copied onto the request.
            final Map<String, String> headers = config.getHeaders();
            if (null != headers && headers.size() > 0) {
                for (String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            return connection;
        } catch (Exception e) {
            if (null != listener) {
                postCallback(new ErrorNotifier(listener));
            }
            NtLogger.errorWithException(TAG, e);
            return null;

        }
    }

    /**
     * Builds the detail request. Each id gets an m_ prefix, so 123 and 456 become m_123 and m_456,
     * joined by QueryUrlBuilder.joinStrings.
     */
    public final String buildDetailUrl(List<String> meshIds) {
        final QueryUrlBuilder builtUrl = new QueryUrlBuilder(config.getBaseUrl());
        builtUrl.appendStringParam("submit", "detailmap");

        final List<String> wrapped = new ArrayList<>();
        for (String meshId : meshIds) {
            wrapped.add("m_" + meshId);
        }

        builtUrl.appendStringParam("detailmap", QueryUrlBuilder.joinStrings(wrapped, 2));

        if (laneInfoEnabled) {
            // position mesh info を取得するための指定
            builtUrl.appendStringParam("pos_mesh_info", "lane_num");
        }

        builtUrl.appendStringParam("comp", "compress");
        builtUrl.appendIntParam("MXSZ", 1024000);

        return builtUrl.toString();
    }

    /**
     * Runs on the request thread for each queued message. Returning early because of destroyed or
     * backoff still runs the finally block, which clears requestPending so a later call can queue
     * again.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        // Null for the table request; a list of uncached mesh id strings for a data request.
        @SuppressWarnings("unchecked") final List<String> aroundMeshIds = (List<String>) msg.obj;
        try {
            if (destroyed) return false;

            if (inBackoff()) return false;

            String url;
            switch (msg.what) {
                case MESSAGE_REQUEST_MESH_DATA:
                    url = buildDetailUrl(aroundMeshIds);
                    break;

                // The version request can return the version file and the mesh table, which
                // saveEntries stores.
                case MESSAGE_REQUEST_MESH_TABLE:
                    final QueryUrlBuilder builtUrl = new QueryUrlBuilder(config.getBaseUrl());
                    builtUrl.appendStringParam("submit", "version");
                    builtUrl.appendStringParam("comp", "compress");
                    url = builtUrl.toString();
                    break;

                default:
                    return false;
            }

            final HttpURLConnection connection = openConnection2(url);
            if (null != connection) {
                // 排他中の処理が終わるまで待つ
                synchronized (SyncLocks.lock) {
                }
                final InputStream response = readResponse(connection);
                connection.disconnect();

                if (null == response) {
                    // リトライ対象のエラーとみなし、時間をあけて再試行する
                    if (!permit(requestTimes)) {
                        scheduleRetry();
                    }
                    return true;
                }

                // Stores whatever the zip holds. A failed save stops early but keeps what was
                // stored before it.
                final Set<CacheItem> cached = saveEntries(response, aroundMeshIds);

                // A data response that also delivered the mesh table makes the loader ready and
                // triggers a notification.
                if (msg.what == MESSAGE_REQUEST_MESH_DATA
                        && cached.contains(CacheItem.MESH_TABLE)
                        && cache.hasMeshTable()) {
                    tableLoaded = true;
                    notifyCacheUpdated(appKey, cache.pointer);
                }

                if (msg.what == MESSAGE_REQUEST_MESH_DATA) {
                    // A complete response resets both throttles and both backoff counters, so the
                    // next failure starts again at the shortest delays.
                    if (isAllCached(aroundMeshIds)) {
                        requestTimes.clear();
                        submitTimes.clear();
                        retryCount = 0;
                        suspendCount = 0;
                    } else {
                        // Some requested meshes are still missing, so repeated partial responses
                        // start the long suspension.
                        if (!permit(submitTimes)) {
                            scheduleLongRetry();
                        }
                    }
                }

                return true;
            } else {
                // No connection could be configured; this is counted like a failed response.
                if (!permit(requestTimes)) {
                    scheduleRetry();
                }
                return true;
            }
        } finally {
            // Checks the cache rather than the response. A table request therefore marks the
            // loader ready whenever the table is stored, even if this request was skipped for
            // backoff or failed.
            if (msg.what == MESSAGE_REQUEST_MESH_TABLE && cache.hasMeshTable()) {
                tableLoaded = true;
                requestTimes.clear();
                submitTimes.clear();
                retryCount = 0;
                suspendCount = 0;
                notifyCacheUpdated(appKey, cache.pointer);
            }

            // Cleared only at the end, so callers cannot queue the next request until this one's
            // results are stored.
            lock.lock();
            try {
                requestPending = false;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * True while either the short retry window or the long suspension has not yet passed.
     */
    public final boolean inBackoff() {
        final long currentTime = System.currentTimeMillis();
        return currentTime < retryAfter || currentTime < suspendUntil;
    }

    /**
     * Extracts entries from the buffered zip and returns which kinds were stored. The version
     * comes from header.json, or from VERSION_T when header.json is missing. The mesh table is
     * written only when the cache has none, and then each mesh id's entry is saved with its
     * optional id_mesh_info.pb. An IOException, including a failed save, stops the loop and posts
     * StatusNotifier.
     */
    public final Set<CacheItem> saveEntries(InputStream is, List<String> meshIds) {
        final Set<CacheItem> cached = new HashSet<>();
        try {
            byte[] content = readZipEntry(is, "header.json");
            if (null == content) {
                content = readZipEntry(is, "VERSION_T");
            }
            if (null != content) {
                if (parseVersionJson(content)) {
                    cached.add(CacheItem.VERSION);
                }
            }

            content = readZipEntry(is, "00000010.mmt");
            if (null != content && !cache.hasMeshTable()) {
                cache.writeMeshData(content);
                cached.add(CacheItem.MESH_TABLE);
            }

            // The table request passes no ids, so it ends here.
            if (null == meshIds) return cached;

            for (String meshId : meshIds) {
                content = readZipEntry(is, meshId);
                if (null == content) {
                    // A mesh absent from the response is skipped; isAllCached later decides
                    // whether to back off.
                    continue;
                }

                byte[] posMeshInfo = readZipEntry(is, meshId + "_mesh_info.pb");
                // Missing position mesh info is saved as null with length 0.
                if (true != cache.saveMesh(meshId, content, content.length, posMeshInfo, posMeshInfo != null ? posMeshInfo.length : 0)){
                    throw new IOException("Failed save mformat cache.");
                }

                cached.add(CacheItem.MESH_DATA);
            }
        } catch (IOException e) {
            if (null != listener) {
                postCallback(new StatusNotifier(this, listener));
            }
            NtLogger.errorWithException(TAG, e);
        }
        return cached;
    }

    /**
     * Accepts only a valid 26-character version that differs from the current one, then updates
     * both the shared version and the stored copy. Malformed JSON or a missing key raises
     * JSONException and returns false.
     */
    public final boolean parseVersionJson(byte[] data) {
        try {
            final JSONObject version = new JSONObject(new String(data));
            final String versionStr = version.getString("M-Format_Archive_Version");
            if (TextUtils.isEmpty(versionStr)) return false;
            if (versionStr.length() != 26) return false;

            final NTMFormatVersion parsed = new NTMFormatVersion(versionStr);
            if (!parsed.isValidVersion()) return false;
            if (this.version.equals(parsed)) return false;

            NtLogger.debug(
                    TAG,
                    String.format(
                            "update version: from %s to %s",
                            this.version.getVersionStr(), parsed.getVersionStr()));
            this.version.setVersion(versionStr);
            cache.setStoredVersion(versionStr);

            return true;
        } catch (JSONException e) {
            NtLogger.errorWithException(TAG, e);
            return false;
        }
    }

    /**
     * suspendCount 3 gives 3 × 10 min = 30 min; from the sixth call on, the wait stays at 60 min.
     * Both backoff kinds tell the listener through RetryNotifier.
     */
    public final void scheduleLongRetry() {
        // アクセスを抑制する。10分、20分、30分... 最大60分
        suspendCount = Math.min(suspendCount + 1, 6);
        final long duration = suspendCount * LATENCY_UPPER_LIMIT;
        suspendUntil = System.currentTimeMillis() + duration;

        if (null != listener) {
            postCallback(new RetryNotifier(listener));
        }
    }

    /**
     * Worked values: retryCount 5 gives 2^5 = 32 s. At 6, 2^6 = 64 exceeds the 60 s cap, so every
     * later retry waits 60 s.
     */
    public final void scheduleRetry() {
        // 2s, 4s, 8s,... 1m
        retryCount = Math.min(retryCount + 1, 6);
        final long duration = 1000L * Math.min((long) Math.pow(2, retryCount), UPPER_LIMIT / 1000L);
        retryAfter = System.currentTimeMillis() + duration;

        if (null != listener) {
            postCallback(new RetryNotifier(listener));
        }
    }

    /**
     * ONLINE means the mesh is already in this cache, not that the network is reachable.
     */
    @Override
    public final OfflineState checkAvailability(String meshcode) {
        final boolean isAvailable = cache.exists(meshcode);
        return isAvailable ? OfflineState.ONLINE : OfflineState.NONE;
    }

    /**
     * Does nothing once the loader is ready. With a stored mesh table, only the version request is
     * needed to set tableLoaded. With no table, the default meshes are requested, and a data
     * response carrying the table makes the loader ready.
     */
    @Override
    public final void refresh() {
        if (isReady()) return;

        if (cache.hasMeshTable()) {
            lock.lock();
            try {
                if (destroyed || requestPending || inBackoff()) return;
                requestPending = true;
                Message.obtain(requestHandler, MESSAGE_REQUEST_MESH_TABLE).sendToTarget();
            } finally {
                lock.unlock();
            }
        } else {
            requestMeshes(defaultMeshIds);
        }
    }

    /**
     * Only an around set of exactly four ids is stored in the cache, but ids of any length are
     * requested. Because requestMeshes sets requestPending, the addMeshIds request is refused
     * whenever the around request was queued.
     */
    @Override
    public final void setMeshIds(long[] aroundMeshIds, long[] targetMeshIds, long[] addMeshIds) {
        if (null != aroundMeshIds) {
            if (4 == aroundMeshIds.length) {
                cache.setAroundMeshIds(aroundMeshIds);
            }
            requestMeshes(aroundMeshIds);
        }

        if (null != addMeshIds) {
            requestMeshes(addMeshIds);
        }
    }

    /**
     * Queues one data request for ids that are positive and not yet cached: from {0, 123, 456}
     * with 456 cached, only 123 is sent. Returns false when destroyed, busy, in backoff or when
     * nothing is left to fetch.
     */
    public final boolean requestMeshes(long[] meshIds) {
        lock.lock();
        try {
            if (destroyed || requestPending || inBackoff()) {
                return false;
            }

            final List<String> internalMeshIds = new ArrayList<>();
            for (long id : meshIds) {
                if (id <= 0) continue;
                final String internalId = Long.toString(id);
                if (cache.exists(internalId)) continue;
                internalMeshIds.add(internalId);
            }

            if (internalMeshIds.isEmpty()) {
                return false;
            }
            requestPending = true;
            Message.obtain(requestHandler, MESSAGE_REQUEST_MESH_DATA, internalMeshIds).sendToTarget();
            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Requires the mesh table too; once the table exists, an empty list counts as all cached.
     */
    public final boolean isAllCached(List<String> meshIds) {
        if (!cache.hasMeshTable()) return false;
        for (String meshId : meshIds) {
            if (!cache.exists(meshId)) return false;
        }
        return true;
    }

    /**
     * Same update as parseVersionJson, for versions supplied from outside; invalid or unchanged
     * versions are ignored.
     */
    @Override
    public final void setFormatVersion(NTMFormatVersion version) {
        if (!version.isValidVersion()) return;
        if (this.version.equals(version)) return;

        final String versionStr = version.getVersionStr();
        NtLogger.debug(TAG, String.format("update version: from %s to %s", this.version.getVersionStr(), versionStr));
        this.version.setVersion(versionStr);
        cache.setStoredVersion(versionStr);
    }

    @Override
    public final NTMFormatVersion getFormatVersion() {
        return version;
    }

    @Override
    public final String getSourceName() {
        return appKey;
    }

    @Override
    public final NTNvLoader getLoader() {
        return cache;
    }

    /**
     * The cache is cleared when the new setting disagrees with whether the cached data has
     * position mesh info, so meshes are downloaded again in the matching form.
     */
    @Override
    public final void setEnabled(boolean laneInfoEnabled) {
        if (laneInfoEnabled == this.laneInfoEnabled) return;

        final boolean hasMeshInfo = cache.hasPositionMeshInfo();
        if ((laneInfoEnabled && !hasMeshInfo) || (!laneInfoEnabled && hasMeshInfo)) {
            cache.clearCache();
        }

        this.laneInfoEnabled = laneInfoEnabled;
    }

    /**
     * offlineSize is in megabytes and is converted to bytes.
     */
    @Override
    public final NTNvSQLite3MFormatCache.StorageStatus toStorageStatus(int offlineSize) {
        return cache.toStorageStatus(offlineSize * 1024 * 1024);
    }

    /**
     * handleMessage calls this with appKey and the cache's pointer value.
     */
    public final void notifyCacheUpdated(String root, long size) {
        if (null == listener) return;
        postCallback(new CacheUpdateNotifier(listener, root, size));
    }

    /**
     * Runs the callback inline when already on the callback handler's thread and otherwise posts
     * it, so callbacks sent through here run on that thread.
     */
    public final void postCallback(Runnable callback) {
        if (Thread.currentThread().getId() == callbackHandler.getLooper().getThread().getId()) {
            callback.run();
        } else {
            callbackHandler.post(callback);
        }
    }

}
