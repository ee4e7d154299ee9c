/*
 * Wraps a native guidance-data handle and reads guidance points, travel times and distances from
 * it. The static factories build the native object from guide bytes or from serialized bytes,
 * reject null input in Java, and turn a 0 handle into null through wrap. Every instance method
 * either is synchronized or delegates to one that is, so reads, serialization and destroy on one
 * object never overlap. destroy frees the handle once and sets it to 0. Per-point data is copied
 * into a new NTGpInfo that native code fills.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内データ（ネイティブ実装のラッパー）.
 * 探索結果の案内データから作られ、案内地点（GP）の情報を返します。
 */
public class NTNvGuidanceResult {

    static {
        // The three native libraries load once, when the class is first initialized, so every ndk
        // method below is linked before use; if one cannot be found, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /** ネイティブのインスタンス. 解放後は0です。 */
    public long nativePointer;

    /**
     * Private, so instances come only from the factories, which pass every handle through wrap
     * first.
     */
    private NTNvGuidanceResult(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    private static NTNvGuidanceResult wrap(long nativePointer) {
        // A 0 handle means the native side built nothing; returning null here means no wrapper
        // ever starts with a 0 handle.
        return nativePointer == 0L ? null : new NTNvGuidanceResult(nativePointer);
    }

    /** 案内データ（GUIDE）から作成します. 作成できないときは null です。 */
    public static NTNvGuidanceResult createFromGuide(byte[] guide, long routeResultPointer) {
        // Null input is rejected in Java before any native call; each factory does this for its
        // first array.
        if (guide == null) {
            return null;
        }
        return wrap(ndkCreateFromGuide(guide, routeResultPointer));
    }

    /** 案内データ（GUIDE_DATA）と案内文字列から作成します. 作成できないときは null です。 */
    public static NTNvGuidanceResult createFromGuideData(byte[] guideData, byte[] guideStrings, long routeResultPointer) {
        if (guideData == null) {
            return null;
        }
        // Only guideData is checked; guideStrings goes to the native call as it is, null included.
        return wrap(ndkCreateFromGuideData(guideData, guideStrings, routeResultPointer));
    }

    /** {@link #serialize()} の結果から復元します. */
    public static NTNvGuidanceResult deserialize(byte[] data, long routeResultPointer) {
        if (data == null) {
            return null;
        }
        return wrap(ndkDeserialize(data, routeResultPointer));
    }

    /** {@link #serializeGuidancePoint()} と {@link #serializeGuidanceString()} の結果から復元します. */
    public static NTNvGuidanceResult deserializeSplit(byte[] guidancePoint, byte[] guidanceString, long routeResultPointer) {
        if (guidancePoint == null) {
            return null;
        }
        return wrap(ndkDeserializeSplit(guidancePoint, guidanceString, routeResultPointer));
    }

    /**
     * Frees the native object at most once: the 0 check makes a second call do nothing, and the
     * lock keeps it from running during another synchronized method.
     */
    public synchronized void destroy() {
        if (nativePointer != 0L) {
            ndkDestroy(nativePointer);
            nativePointer = 0L;
        }
    }

    public synchronized byte[] serialize() {
        return ndkSerialize(nativePointer);
    }

    /**
     * This method and serializeGuidanceString produce the two arrays that deserializeSplit takes,
     * in that order.
     */
    public synchronized byte[] serializeGuidancePoint() {
        return ndkSerializeGuidancePoint(nativePointer);
    }

    public synchronized byte[] serializeGuidanceString() {
        return ndkSerializeGuidanceString(nativePointer);
    }

    /** 案内の数 */
    public synchronized int getGuidanceCount() {
        return ndkGetGuidanceCount(nativePointer);
    }

    /** 案内地点の数 */
    public synchronized int getGuidancePointCount() {
        return ndkGetGuidancePointCount(nativePointer);
    }

    /** index の案内地点の情報. 範囲外は null です。 */
    public synchronized NTGpInfo getGuidancePoint(int index) {
        // The count is read from native on each call, and the reentrant lock lets this nested
        // synchronized call go through. With 5 points, index 4 reaches native, and index 5 or -1
        // returns null.
        if (index < 0 || index >= getGuidancePointCount()) {
            return null;
        }
        NTGpInfo info = new NTGpInfo();
        // A new NTGpInfo is filled by native code and returned only when the fill reports success.
        return ndkGetGuidancePoint(nativePointer, index, info) ? info : null;
    }

    /**
     * 案内地点 from から to までの所要時間. from が -1 のときは出発地からです。
     */
    public synchronized int getTravelTime(int from, int to) {
        return ndkGetTravelTime(nativePointer, from, to);
    }

    /**
     * index の次に表示する案内地点の番号. index が -1 のときは最初のものです。
     */
    public synchronized int getNextShowGuidancePointIndex(int index) {
        return ndkGetNextShowGuidancePointIndex(nativePointer, index);
    }

    /**
     * 更新された案内データ update をこの案内データの経路のものとして受け入れられるかどうか.
     */
    public synchronized boolean acceptsGuidance(NTNvGuidanceResult update) {
        // A null or destroyed update gives false with no native call.
        if (update == null || update.nativePointer == 0L) {
            return false;
        }
        return ndkAcceptsGuidance(nativePointer, update.nativePointer);
    }

    /**
     * 案内地点 from から to までの距離（m）. getTravelTime と同じ数え方です。
     */
    public synchronized int getDistanceBetween(int from, int to) {
        return ndkGetDistance(nativePointer, from, to);
    }

    /**
     * 出発地から案内地点 index までの距離（m）.
     */
    public int getDistance(int index) {
        // Not synchronized itself; the lock is taken inside getDistanceBetween. getDistance(3) is
        // getDistanceBetween(-1, 3).
        return getDistanceBetween(-1, index);
    }

    /**
     * 出発地から案内地点 index までの所要時間（秒）.
     */
    public int getTravelTimeSec(int index) {
        return getTravelTime(-1, index);
    }

    /**
     * 出発してから案内地点 index に着くまでの経過時間（秒）. getTravelTimeSec と同じ値です。
     */
    public int getElapsedSeconds(int index) {
        return getTravelTime(-1, index);
    }

    /**
     * index の次の案内地点の番号. getNextShowGuidancePointIndex と同じ値です。
     */
    public int nextGuideIndex(int index) {
        return getNextShowGuidancePointIndex(index);
    }

    /** index の案内地点の規制情報. 案内地点がないときは null です。 */
    public synchronized NTTrafficRegulationInfo getTrafficRegulationInfo(int index) {
        // Each per-point getter fetches a whole new NTGpInfo. Reading several parts of one point
        // therefore costs one native fetch per getter, while calling getGuidancePoint once and
        // reading its getters costs one fetch.
        NTGpInfo info = getGuidancePoint(index);
        return info == null ? null : info.getTrafficRegulationInfo();
    }

    /** index の案内地点のSA/PA情報. 案内地点がないときは null です。 */
    public synchronized NTGpInfo.NTSAPAInfo getSAPAInfo(int index) {
        NTGpInfo info = getGuidancePoint(index);
        return info == null ? null : info.getSAPAInfo();
    }

    /** index の案内地点の渋滞情報. 案内地点がないときは null です。 */
    public synchronized NTGpInfo.NTTrafficInfo getTrafficInfo(int index) {
        NTGpInfo info = getGuidancePoint(index);
        return info == null ? null : info.getTrafficInfo();
    }

    /** index の案内地点の断続渋滞情報. 案内地点がないときは null です。 */
    public synchronized NTGpInfo.NTIntermittentTrafficInfo getIntermittentTrafficInfo(int index) {
        NTGpInfo info = getGuidancePoint(index);
        return info == null ? null : info.getIntermittentTrafficInfo();
    }

    /** index の案内地点の最高速度の一覧. 案内地点や情報がないときは空の一覧です。 */
    public synchronized java.util.List<NTGpInfo.MaxSpeedInfo> getMaxSpeedInfoList(int index) {
        NTGpInfo info = getGuidancePoint(index);
        java.util.List<NTGpInfo.MaxSpeedInfo> list = info == null ? null : info.getMaxSpeedList();
        // The empty list is new on each call and is not stored, so adding to it changes nothing
        // here.
        return list == null ? new java.util.ArrayList<NTGpInfo.MaxSpeedInfo>() : list;
    }

    /**
     * serialize() の内容を path のファイルに書き出します.
     *
     * @return 書き出せたとき true
     */
    public synchronized boolean saveToFile(String path) {
        byte[] data = serialize();
        // Checked before the stream opens, so when serialize gives null, an existing file at path
        // is left untouched rather than truncated.
        if (data == null) {
            return false;
        }
        // The stream is closed on every path. An IOException from opening, writing or closing
        // gives false, and a failed write can leave the file truncated or partly written.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * The native methods are static and take the raw handle, so each Java method passes
     * nativePointer explicitly.
     */
    private static native long ndkCreateFromGuide(byte[] guide, long routeResultPointer);

    private static native long ndkCreateFromGuideData(byte[] guideData, byte[] guideStrings, long routeResultPointer);

    private static native long ndkDeserialize(byte[] data, long routeResultPointer);

    private static native long ndkDeserializeSplit(byte[] guidancePoint, byte[] guidanceString, long routeResultPointer);

    private static native void ndkDestroy(long instance);

    private static native byte[] ndkSerialize(long instance);

    private static native byte[] ndkSerializeGuidancePoint(long instance);

    private static native byte[] ndkSerializeGuidanceString(long instance);

    private static native int ndkGetGuidanceCount(long instance);

    private static native int ndkGetGuidancePointCount(long instance);

    private static native boolean ndkGetGuidancePoint(long instance, int index, NTGpInfo out);

    private static native int ndkGetTravelTime(long instance, int from, int to);

    private static native int ndkGetNextShowGuidancePointIndex(long instance, int index);

    private static native int ndkGetDistance(long instance, int from, int to);

    private static native boolean ndkAcceptsGuidance(long instance, long update);
}
