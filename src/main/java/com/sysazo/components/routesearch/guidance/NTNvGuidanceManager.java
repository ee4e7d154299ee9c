/*
 * Java front end to a native guidance engine whose handle is created in the constructor and
 * released by destroy. A route and its guidance data are applied from a RouteResultStore. After
 * that, position updates, phrase creation, route comparison and settings calls all go to the same
 * native instance. Every public method is synchronized on this object, so native calls through one
 * manager never overlap. Apart from the null-input guards and isTtsMode, every result comes from
 * the native side.
 */
package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;

import route.RouteLocationState;

/**
 * 案内エンジン（ネイティブ実装のラッパー）.
 * 誘導中の経路と案内データを保持し、案内フレーズの作成と案内設定を受け持ちます。
 */
public class NTNvGuidanceManager {

    static {
        // The native libraries load once, when the class initializes; a missing library throws
        // UnsatisfiedLinkError.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /** ネイティブのインスタンス. 解放後は0です。 */
    public long nativePointer;

    /** {@link #setEnableTTS(boolean)} で設定した値. */
    private boolean enableTTS = false;

    public NTNvGuidanceManager() {
        // The returned handle is passed to every later native call.
        nativePointer = ndkCreate();
    }

    public synchronized void destroy() {
        // The guard makes a second destroy do nothing. The other methods pass nativePointer on
        // without checking it, so no method should be called after destroy.
        if (nativePointer != 0L) {
            ndkDestroy(nativePointer);
            nativePointer = 0L;
        }
    }

    /** 誘導する経路と案内データを適用します. 0 が成功です。 */
    public synchronized int applyRouteGuidance(RouteResultStore store, boolean guidanceEnabled, boolean onMap) {
        // Returns -1 without calling native code when the store or either result is missing;
        // otherwise it returns the native status unchanged.
        if (store == null || store.mRouteResult == null || store.mGuidanceResult == null) {
            return -1;
        }
        // Only the native handles of both results are passed, not the Java objects.
        return ndkApplyRouteGuidance(nativePointer, store.mRouteResult.getRouteResultPointer(),
                store.mGuidanceResult.nativePointer, guidanceEnabled, onMap);
    }

    /** 適用した経路と案内データの参照を解除します. */
    public synchronized void resetRouteAndGuideDataPath() {
        ndkResetRouteAndGuideDataPath(nativePointer);
    }

    /** 2つの経路を比較します. 比較できないときは null です。 */
    public synchronized NTRouteCompareResult compareRoute(RouteResultStore current, RouteResultStore candidate) {
        // Unlike applyRouteGuidance, a comparison needs only the two route results; guidance data
        // may be absent.
        if (current == null || candidate == null || current.mRouteResult == null || candidate.mRouteResult == null) {
            return null;
        }
        return ndkCompareRoute(nativePointer, current.mRouteResult.getRouteResultPointer(),
                candidate.mRouteResult.getRouteResultPointer());
    }

    public synchronized void setPosition(NTRoutePosition position) {
        if (position == null) {
            return;
        }
        // A null position is ignored. Otherwise the subroute, link and coordinate indexes are
        // passed in that order.
        ndkSetPosition(nativePointer, position.getSubRouteIndex(), position.getLinkIndex(), position.getCoordIndex());
    }

    /** 現在位置での案内フレーズを作成します. */
    public synchronized Object[] createGuidePhrase(RouteLocationState location, String event) {
        // The event string goes to native code as is, and the element types of the returned array
        // are set by the native side.
        return ndkCreateGuidePhrase(nativePointer, event);
    }

    /** 到着時の案内フレーズを作成します. */
    public synchronized Object[] createArrivalGuidePhrase(RouteLocationState location) {
        return ndkCreateArrivalGuidePhrase(nativePointer);
    }

    /** 指定した案内地点の案内フレーズを作成します. */
    public synchronized Object[] createGuidePhraseAtIndex(int guidePointIndex) {
        return ndkCreateGuidePhraseAtIndex(nativePointer, guidePointIndex);
    }

    /** 出発案内を行うかどうか. */
    public synchronized boolean isDepatureGuidance(int guidePointIndex, int guidePointDistance) {
        return ndkIsDepatureGuidance(nativePointer, guidePointIndex, guidePointDistance);
    }

    /** ルートチェックの要求状態（0: 不要, 1: 要求, 2: 即時要求）. */
    public synchronized int isRouteCheckRequestable() {
        return ndkIsRouteCheckRequestable(nativePointer);
    }

    /** 拡張案内の設定を適用します. null のときは何もしません。 */
    public synchronized void setExtensionGuidance(NTNavigationExtensionGuidance guidance) {
        if (guidance == null) {
            return;
        }
        // The two string fields may be null and are passed as is; the int fields read 0 unless
        // set.
        ndkSetExtensionGuidance(nativePointer, guidance.bikeEntranceInfo, guidance.bikeLaneInfo,
                guidance.bikeNoDivisionInfo, guidance.bikeParkingInfo);
    }

    /**
     * Every setting from here to setWeatherGuidanceType is passed to native code with no checks or
     * caching, except setEnableTTS.
     */
    public synchronized void setGuidePhraseEnable(int phraseType, boolean enable) {
        ndkSetGuidePhraseEnable(nativePointer, phraseType, enable);
    }

    public synchronized void setVelocityTuningGuidanceEnable(boolean enable) {
        ndkSetVelocityTuningGuidanceEnable(nativePointer, enable);
    }

    public synchronized void setRouteCheckCycle(int cycle) {
        ndkSetRouteCheckCycle(nativePointer, cycle);
    }

    public synchronized void setGoalPassDistance(int distance) {
        ndkSetGoalPassDistance(nativePointer, distance);
    }

    public synchronized void setFollowRoadNavigation(boolean followRoad) {
        ndkSetFollowRoadNavigation(nativePointer, followRoad);
    }

    public synchronized void setGuideLanguage(String languageCode) {
        ndkSetGuideLanguage(nativePointer, languageCode);
    }

    public synchronized void setEnableTTS(boolean enable) {
        // Caching the flag first lets isTtsMode answer from Java state.
        enableTTS = enable;
        ndkSetEnableTTS(nativePointer, enable);
    }

    /** 案内フレーズを音声合成（TTS）で作成するかどうか. */
    public synchronized boolean isTtsMode() {
        // Returns the last value given to setEnableTTS, or false if it was never called; it does
        // not query the native engine.
        return enableTTS;
    }

    public synchronized void setWeatherGuidanceType(int type) {
        ndkSetWeatherGuidanceType(nativePointer, type);
    }

    /**
     * 測位データと経路マッチの結果（どちらも文字列にしたもの）から現在位置の案内マッチを求め、
     * result に書き込みます.
     */
    public synchronized void setCurrentPosition(String positioningData, String routeMatchResult,
            NTGuidanceRouteMatchResult result) {
        // The native call writes into result in place, so its fields can be read once this method
        // returns.
        ndkSetCurrentPosition(nativePointer, positioningData, routeMatchResult, result);
    }

    /** 適用中の案内で store の経路と案内データを案内できるかどうか. */
    public synchronized boolean canGuide(RouteResultStore store) {
        // Returns false without a native call when the store or either result is missing, the same
        // guard as in applyRouteGuidance.
        if (store == null || store.mRouteResult == null || store.mGuidanceResult == null) {
            return false;
        }
        return ndkCanGuide(nativePointer, store.mRouteResult.getRouteResultPointer(),
                store.mGuidanceResult.nativePointer);
    }

    private static native long ndkCreate();

    private static native void ndkDestroy(long pointer);

    private static native int ndkApplyRouteGuidance(long pointer, long routeResultPointer, long guidanceResultPointer,
            boolean guidanceEnabled, boolean onMap);

    private static native void ndkResetRouteAndGuideDataPath(long pointer);

    private static native NTRouteCompareResult ndkCompareRoute(long pointer, long currentRoutePointer, long candidateRoutePointer);

    private static native void ndkSetPosition(long pointer, long subRouteIndex, long linkIndex, long coordIndex);

    private static native Object[] ndkCreateGuidePhrase(long pointer, String event);

    private static native Object[] ndkCreateArrivalGuidePhrase(long pointer);

    private static native Object[] ndkCreateGuidePhraseAtIndex(long pointer, int guidePointIndex);

    private static native boolean ndkIsDepatureGuidance(long pointer, int guidePointIndex, int guidePointDistance);

    private static native int ndkIsRouteCheckRequestable(long pointer);

    private static native void ndkSetExtensionGuidance(long pointer, int bikeEntranceInfo, int bikeLaneInfo,
            String bikeNoDivisionInfo, String bikeParkingInfo);

    private static native void ndkSetGuidePhraseEnable(long pointer, int phraseType, boolean enable);

    private static native void ndkSetVelocityTuningGuidanceEnable(long pointer, boolean enable);

    private static native void ndkSetRouteCheckCycle(long pointer, int cycle);

    private static native void ndkSetGoalPassDistance(long pointer, int distance);

    private static native void ndkSetFollowRoadNavigation(long pointer, boolean followRoad);

    private static native void ndkSetGuideLanguage(long pointer, String languageCode);

    private static native void ndkSetEnableTTS(long pointer, boolean enable);

    private static native void ndkSetWeatherGuidanceType(long pointer, int type);

    private static native void ndkSetCurrentPosition(long pointer, String positioningData, String routeMatchResult,
            NTGuidanceRouteMatchResult result);

    private static native boolean ndkCanGuide(long pointer, long routeResultPointer, long guidanceResultPointer);
}
