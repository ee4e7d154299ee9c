/*
 * Keeps an SQLite m-format cache in step with a server. The constructor opens the cache, restores
 * the stored version and fetches the server's version on a background thread. requestMeshes queues
 * mesh ids and runs this class on a new thread. run builds one detailmap query from the queue,
 * hands it to the DownloadWorker, blocks until woken, then unpacks the returned zip entry by entry
 * through handleEntry. The loading flag under queueLock allows one download at a time,
 * pendingMeshes is guarded by its own monitor, and resetRequest ends each run by clearing both.
 */
package map.mformat;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.components.positioning.location.NTPositioningManager;
import positioning.log.PositioningListener;
import com.sysazo.components.positioning2.mformat.NTNvSQLite3MFormatCache;

import app.util.NtLogger;
import app.util.QueryUrlBuilder;

import app.util2.UrlUtils;

import locks.SyncLocks;

import http.HttpRequestConfig;

import download.DownloadRequest;
import download.DownloadTask;
import download.DownloadWorker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class MFormatUpdater extends MFormatBase implements Runnable {
    public static final String TAG = MFormatUpdater.class.getSimpleName();

    /**
     * Holds downloaded meshes, index data and the stored version string.
     */
    public NTNvSQLite3MFormatCache mformatCache = null;
    public DownloadWorker downloadWorker = null;
    public HttpRequestConfig config = null;
    public QueryUrlBuilder urlBuilder = null;
    /**
     * Guards loading, so only one run is in flight at a time.
     */
    public final Object queueLock = new Object();
    public boolean loading = false;
    /**
     * When true, run requests a fixed detailmap value instead of the queued ids; resetRequest
     * clears it.
     */
    public boolean detailMapFlag = false;
    /**
     * Queued mesh ids as Long values, guarded by the list's own monitor; requestMeshes fills it
     * and resetRequest empties it.
     */
    public ArrayList pendingMeshes = null;
    /**
     * Capacity 2: holds the times of the last counted requests for the 180-second check at the end
     * of run.
     */
    public LinkedBlockingQueue requestTimes = new LinkedBlockingQueue( 2 );
    /**
     * Once run sets this false, requestMeshes refuses every call; nothing in this class sets it
     * true again.
     */
    public boolean enabled = true;

    /**
     * config must be non-null, because its base URL seeds the query builder here.
     */
    public MFormatUpdater(Context context, String mformatKey, int mformatViewLimit, HttpRequestConfig config) {
        super(mformatKey);
        this.mformatCache = new NTNvSQLite3MFormatCache(0);
        // The database lives in an "mformat" subdirectory under the key, so on a system whose
        // separator is "/" the key "/data/maps" opens "/data/maps/mformat"; mformatViewLimit is
        // passed through unchanged.
        this.mformatCache.openDatabase(
            new StringBuilder().append( mformatKey ).append( File.separator ).append( "mformat" ).toString(),
            mformatViewLimit
        );
        this.downloadWorker = new DownloadWorker(context);
        this.config = config;
        this.urlBuilder = new QueryUrlBuilder(config.getBaseUrl().toString());
        this.pendingMeshes = new ArrayList();
        this.version = new MFormatVersion();
        // Restores the version saved earlier by updateVersion or handleEntry. With none stored,
        // the default invalid version remains, so the first valid server version is accepted.
        String VERSION_T = this.mformatCache.getStoredVersion();
        if (VERSION_T != null) {
            this.version.setVersion2(VERSION_T);
        }
        // Runs once per instance without blocking the caller, and it only updates the version, not
        // the meshes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream input;
                if (MFormatUpdater.this.config != null) {
                    ZipInputStream zipIn = null;
                    try {
                        String url = null;
                        String baseUDR = MFormatUpdater.this.config.getBaseUrl();
                        if (baseUDR != null) {
                            // The version query adds submit=version and comp=compress to the base
                            // URL; with no base URL the thread exits.
                            url = UrlUtils.appendQuery(baseUDR, "submit", "version");
                            url = UrlUtils.appendQuery(url, "comp", "compress");
                        }
                        if (url == null) {
                            return;
                        }
                        // Connect and read each time out after 20 seconds.
                        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                        conn.setConnectTimeout(20000);
                        conn.setReadTimeout(20000);
                        conn.setRequestMethod("GET");
                        MFormatUpdater.this.applyHeaders(conn, MFormatUpdater.this.config.getHeaders());
                        synchronized (SyncLocks.lock) {
                        }
                        // A gzip Content-Encoding is unwrapped first, and the body inside is then
                        // read as a zip archive.
                        if ("gzip".equals(conn.getContentEncoding())) {
                            input = new GZIPInputStream(conn.getInputStream());
                        } else {
                            input = conn.getInputStream();
                        }
                        if (input == null) {
                            return;
                        }
                        zipIn = new ZipInputStream(input);
                        // Only the first archive entry is examined, and only when it is named
                        // exactly VERSION_T. Its text is JSON whose M-Format_Version field goes to
                        // updateVersion.
                        ZipEntry zipEnt = zipIn.getNextEntry();
                        if (zipEnt != null) {
                            String name = zipEnt.getName();
                            if (name != null && name.compareTo("VERSION_T") == 0) {
                                byte[] entSrc = MFormatUpdater.readEntry(zipIn);
                                MFormatUpdater.this.updateVersion(new JSONObject(new String(entSrc)).getString("M-Format_Version"));
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        if (zipIn != null) {
                            try {
                                zipIn.close();
                            } catch (IOException e7) {
                                NtLogger.warnWithException(MFormatUpdater.TAG, e7);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Accepts only a 26-character string that differs from the current valid version, parses as
     * valid and is newer. Revision decides first, then major, then minor. For example, with
     * current revision 12, major 3, minor 4, a new 12/3/5 is taken, while 12/3/4 and 11/9/9 are
     * not. An accepted version replaces this.version and is saved in the cache.
     */
    public final void updateVersion(String versionStr) {
        String newVersion = versionStr;
        if (newVersion != null && newVersion.length() == 26) {
            if (this.version.isValid() && this.version.versionString.compareTo(newVersion) == 0) {
                return;
            }
            MFormatVersion newt = new MFormatVersion(newVersion);
            if (newt.isValid()) {
                boolean valid = false;
                MFormatVersion target = this.version;
                // An invalid current version, such as the default one, gives way to any valid new
                // version.
                if (!target.isValid() && newt.isValid()) {
                    valid = true;
                } else if (newt.revision != target.revision) {
                    valid = newt.revision > target.revision;
                } else if (newt.major != target.major) {
                    valid = newt.major > target.major;
                } else if (newt.minor > target.minor) {
                    valid = true;
                }
                if (valid) {
                    this.version = newt;
                    this.mformatCache.setStoredVersion(newt.versionString);
                }
            }
        }
    }

    /**
     * Reads the current entry in 8 KiB chunks until read returns -1 at the entry's end, which
     * leaves the stream positioned for the next getNextEntry.
     */
    private static byte[] readEntry(ZipInputStream zipIn) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = zipIn.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Returns true only when it starts a download thread. It returns false while a download is
     * running, once the updater is disabled, when there is no base URL, or when nothing is queued.
     */
    public final boolean requestMeshes(long[] abso_meshids) {
        synchronized (this.queueLock) {
            if (this.loading || !this.enabled || this.config.getBaseUrl() == null) {
                return false;
            }

            synchronized (this.pendingMeshes) {
                if (this.pendingMeshes == null) {
                    return false;
                }
                for (long abso_meshid : abso_meshids) {
                    // Zero ends the list: {101, 102, 0, 103} queues only 101 and 102, and a
                    // leading zero queues nothing.
                    if (abso_meshid == 0) {
                        break;
                    }
                    this.pendingMeshes.add(Long.valueOf(abso_meshid));
                }
            }
            synchronized (this.pendingMeshes) {
                // With nothing to fetch it returns without setting loading, so a later call can
                // still start a run.
                if (this.pendingMeshes.size() <= 0) {
                    return false;
                }
            }
            // loading is set under queueLock before the thread starts. A concurrent caller
            // therefore sees it and gets false until resetRequest clears it.
            this.loading = true;
            new Thread(this).start();
            return true;
        }
    }

    /**
     * The type is chosen from the entry name. Names starting with "00000010" go to the index,
     * names containing ".json" carry the version, and all other names are meshes keyed by name. A
     * null or empty name is ignored. Names shorter than 8 characters never go to the index.
     */
    public final void handleEntry(String entryName, byte[] entityData) {
        int type = 0;
        if (entryName != null && entryName.length() > 0) {
            // This test comes before the .json test, so "00000010.json" counts as index data; the
            // 8-character match ignores case.
            if (entryName.regionMatches(true, 0, "00000010", 0, 8)) {
                type = 2;
            } else if (entryName.contains(".json")) {
                type = 3;
            } else {
                type = 1;
            }
        }
        if (type == 1) {
            // Mesh bytes are stored under the entry name exactly as given, which is the key
            // isCached later looks up.
            this.mformatCache.saveMesh(entryName.toString(), entityData, entityData.length, null, 0);
        } else if (type == 3) {
            String str = new String(entityData);
            try {
                JSONObject jsonObject = new JSONObject(str);
                // Unlike updateVersion, this applies the server's version without the newer-only
                // check, then saves whatever versionString holds.
                this.version.setVersion2(jsonObject.getString("M-Format_Version"));
                this.mformatCache.setStoredVersion(this.version.versionString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            this.mformatCache.writeMeshData(entityData);
        }
    }

    public final void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (!(headers == null || headers.isEmpty())) {
            for (String header : headers.keySet()) {
                connection.setRequestProperty(header, headers.get(header));
            }
        }

        // These are set after the caller's headers, so they replace any headers with the same
        // name. The pixel header is the fixed text "240,320".
        connection.setRequestProperty("x-nt-platform", "android");
        connection.setRequestProperty("x-nt-devicepixels", 240 + "," + 320);
    }

    /**
     * run passes ids through Long.toString, so the cache is asked for the decimal text of each id.
     */
    public final boolean isCached(String meshId) {
        if (this.mformatCache.exists(meshId)) {
            return true;
        }
        return false;
    }

    /**
     * Clears the queue and detailMapFlag under the pendingMeshes lock, then drops loading under
     * queueLock so requestMeshes accepts work again.
     */
    public final void resetRequest() {
        ArrayList meshes = this.pendingMeshes;
        if (meshes != null) {
            synchronized (meshes) {
                this.pendingMeshes.clear();
                this.detailMapFlag = false;
            }
        }
        synchronized (this.queueLock) {
            this.loading = false;
        }
    }

    /**
     * Runs on the thread started by requestMeshes, and every path out of it ends in resetRequest.
     */
    @Override
    public final void run() {
        boolean doLoader  = false;
        boolean parsed = false;
        ZipInputStream zipInputStream = null;
        String urlString = null;
        if (this.urlBuilder != null) {
            // Clears the query left by the previous run, because the same builder is reused for
            // each request.
            this.urlBuilder.query = "";
            QueryUrlBuilder queryUrlBuilder = this.urlBuilder;
            queryUrlBuilder.appendStringParam("submit", "detailmap");
            boolean hasDetailMap = false;
            synchronized (this.pendingMeshes) {
                if (this.detailMapFlag) {
                    // The flag takes precedence, and the fixed detailmap value is sent instead of
                    // the queued ids.
                    this.urlBuilder.appendStringParam("detailmap", "m_188139350101");
                    hasDetailMap = true;
                } else if (this.pendingMeshes != null && !this.pendingMeshes.isEmpty()) {
                    // joinWithSeparator turns each queued id into one element, and joinStrings
                    // combines them into a single detailmap parameter.
                    ArrayList<String> mesh = new ArrayList<>(this.pendingMeshes.size());
                    Iterator it = this.pendingMeshes.iterator();
                    while (it.hasNext()) {
                        mesh.add(QueryUrlBuilder.joinWithSeparator("m", Long.toString(((Long) it.next()).longValue()), 6));
                    }
                    if (!mesh.isEmpty()) {
                        this.urlBuilder.appendStringParam("detailmap", QueryUrlBuilder.joinStrings(mesh, 2));
                        hasDetailMap = true;
                    }
                }
            }
            if (hasDetailMap) {
                this.urlBuilder.appendStringParam("comp", "compress");
                this.urlBuilder.appendIntParam("MXSZ", 1024000);
                urlString = this.urlBuilder.toString();
            }
        }
        // Without a detailmap parameter there is nothing to fetch, so the run ends before any
        // network work.
        if (TextUtils.isEmpty(urlString)) {
            resetRequest();
            return;
        }

        DownloadWorker loader = this.downloadWorker;
        if (loader == null) {
            resetRequest();
            return;
        }
        Map headers = this.config.getHeaders();

        DownloadRequest reqParam = new DownloadRequest();
        reqParam.body = urlString;
        reqParam.mode = 0;
        reqParam.headers = headers;
        byte[] data = null;
        synchronized (loader) {
            // A dead DownloadThread is replaced and started before the new task is handed to it.
            if (!loader.thread.isAlive()) {
                loader.thread.interrupt();
                loader.thread = null;
                loader.thread = loader.new DownloadThread();
                loader.thread.start();
            }

            DownloadWorker.DownloadThread tmpThread = loader.thread;

            Objects.requireNonNull(tmpThread);
            // The DownloadTask runs on its own thread while this thread holds the loader monitor.
            // wait() releases that monitor and returns on a notify of loader or on an interrupt.
            Thread tmpDownloadTask = new Thread(new DownloadTask(tmpThread, reqParam));
            tmpDownloadTask.start();
            doLoader = true;

            try {
                loader.wait();
            } catch (InterruptedException e) {
                // On interrupt the in-flight request is marked cancelled, so data below stays
                // null.
                DownloadRequest req = loader.thread.currentRequest;
                if (req != null && !req.cancelled) {
                    req.cancelled = true;
                }
            }
            // The result is taken from the download thread's current request, not from reqParam; a
            // missing or cancelled request yields null.
            DownloadRequest req = loader.thread.currentRequest;
            if (req != null && !req.cancelled) {
                data = req.result.data;
            }
            reqParam.result.data = data;
        }
        // callback must be a NTPositioningManager.MFormatListener. Returning here skips the
        // request-rate check below; the manager skips its next five mesh updates.
        if (data == null) {
            NTPositioningManager.MFormatListener listener = (NTPositioningManager.MFormatListener) this.callback;
            synchronized (listener.owner.meshLock) {
                listener.owner.pendingSkipCount = 5;
            }
            resetRequest();
            return;
        }
        // An empty but non-null result tells each listener that m-format is unavailable, and the
        // request still counts toward the rate check below.
        if (data.length == 0) {
            List listeners = ((NTPositioningManager.MFormatListener) this.callback).owner.listeners;
            if (listeners != null) {
                for (PositioningListener positioningListener : (List<PositioningListener>) listeners) {
                    positioningListener.onMFormatUnavailable();
                }
            }
        } else {
            zipInputStream = new ZipInputStream(new ByteArrayInputStream(data));
            new Date();
            try {
                while (true) {
                    // Entries are handled in archive order, and each is read whole before
                    // handleEntry sees it.
                    ZipEntry e2 = zipInputStream.getNextEntry();
                    if (e2 == null) {
                        break;
                    }
                    String entryName = e2.getName();
                    byte[] entSrc = readEntry(zipInputStream);
                    handleEntry(entryName, entSrc);
                    zipInputStream.closeEntry();
                }
                // Reached only when every entry was processed without an exception.
                parsed = true;
            } catch (Exception e4) {
                e4.printStackTrace();
            } finally {
                try {
                    zipInputStream.close();
                } catch (IOException e3) {
                    NtLogger.warnWithException(TAG, e3);
                }
            }
            if (parsed) {
                boolean isAllCached = false;
                NTNvSQLite3MFormatCache cache = this.mformatCache;
                // If every pending id is now in the cache, the request is not counted toward the
                // rate check. For example, with 101 and 102 pending and both cached, doLoader is
                // cleared; if one is missing, it stays set.
                if (cache != null && cache.isOpen() && this.pendingMeshes != null) {
                    isAllCached = true;
                    Iterator it2 = this.pendingMeshes.iterator();
                    while (it2.hasNext()) {
                        if (!isCached(Long.toString(((Long) it2.next()).longValue()))) {
                            isAllCached = false;
                            break;
                        }
                    }
                }
                if (isAllCached) {
                    doLoader = false;
                }
            }
        }
        // Disable further requests when they repeat within 180 seconds
        if (doLoader) {
            long now = System.currentTimeMillis();
            // With capacity 2, the first two counted requests are only recorded. On the third,
            // offer fails and the oldest time is polled. Counted requests at 0, 60 and 120 seconds
            // compare 120 with 0, which is under 180, so the updater is disabled. At 0, 100 and
            // 200 seconds the gap is 200, so 200 is stored and the queue holds 100 and 200.
            if (!this.requestTimes.offer(Long.valueOf(now))) {
                if (now - ((Long) this.requestTimes.poll()).longValue() < 180000) {
                    this.enabled = false;
                    MFormatCallback callback = this.callback;
                    if (callback != null) {
                        List listeners = ((NTPositioningManager.MFormatListener) callback).owner.listeners;
                        if (listeners != null) {
                            for (PositioningListener positioningListener : (List<PositioningListener>) listeners) {
                                positioningListener.onMFormatUnavailable();
                            }
                        }
                    }
                } else {
                    this.requestTimes.offer(Long.valueOf(now));
                }
            }
        }
        // Clears the queue and loading on success too, so the next requestMeshes can start a new
        // run.
        resetRequest();
    }
}
