/*
 * Wraps a native sub-route handle. It counts the sub-route's links, fetches one link by index as
 * an NTNvRouteLink, and lists its highway entrances. Each call goes to a static native method with
 * the stored handle.
 */
package com.sysazo.components.routesearch.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 経路のサブルート（経由地で区切った区間、ネイティブ実装のラッパー）.
 */
public class NTNvSubRoute {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    private final long mInstance;

    public NTNvSubRoute(long instance) {
        mInstance = instance;
    }

    public int getLinkCount() {
        return ndkGetLinkCount(mInstance);
    }

    /** index のリンク. 範囲外は null です。 */
    public NTNvRouteLink getLink(int index) {
        // Each call asks the native side for the count again. With 3 links, indexes 0 to 2 pass,
        // while -1 or 3 return null without a native lookup.
        if (index < 0 || index >= getLinkCount()) {
            return null;
        }
        long link = ndkGetLink(mInstance, index);
        return link == 0L ? null : new NTNvRouteLink(link);
    }

    /** このサブルートで通る高速道路の出入口（経路順）. */
    public List<NTNvHighwayEntrance> getHighwayEntrances() {
        NTNvHighwayEntrance[] entrances = ndkGetHighwayEntrances(mInstance);
        // A null array becomes an empty list. Otherwise the array is copied into a new ArrayList,
        // so callers may add or remove items.
        return entrances == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entrances));
    }

    private static native int ndkGetLinkCount(long instance);

    private static native long ndkGetLink(long instance, int index);

    private static native NTNvHighwayEntrance[] ndkGetHighwayEntrances(long instance);
}
