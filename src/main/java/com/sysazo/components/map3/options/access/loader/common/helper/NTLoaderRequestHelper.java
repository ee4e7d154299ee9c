package com.sysazo.components.map3.options.access.loader.common.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ローダのリクエスト管理ヘルパ
 *
 * Keeps, for one kind of request, the params queued during the current update, the params whose
 * requests are in flight and the data already received. The loader's update cycle uses it as
 * follows: the queue is cleared before the managers update, the managers queue what they need,
 * then the cache is reduced and the params still needed are requested. All methods are
 * synchronized, since the loaders fetch on their own executors.
 *
 * @param <P> リクエストパラメータ (equals and hashCode make it the key)
 * @param <V> 取得データ
 */
public class NTLoaderRequestHelper<P, V> {

    /** No limit on the request queue unless one is set. */
    private static final int UNLIMITED = -1;

    /** 要求待ちのパラメータ */
    private final Set<P> mRequestQueue = new LinkedHashSet<>();

    /** リクエスト中のパラメータ */
    private final Set<P> mRequestingList = new HashSet<>();

    /** 取得済みデータ, in access order so that the least recently used come first. */
    private final LinkedHashMap<P, V> mCache = new LinkedHashMap<>(16, 0.75f, true);

    private int mMaxQueueSize = UNLIMITED;

    /**
     * 要求待ちの上限を設定する
     *
     * @param maxQueueSize 上限
     */
    public synchronized void setMaxQueueSize(int maxQueueSize) {
        mMaxQueueSize = maxQueueSize;
    }

    /**
     * 要求待ちに追加する. A param already cached, in flight or queued is not queued again, nor
     * one beyond the queue's limit.
     *
     * @return 追加した場合 true
     */
    public synchronized boolean addRequestQueue(P param) {
        if (param == null || mCache.containsKey(param) || mRequestingList.contains(param)
                || mRequestQueue.contains(param)) {
            return false;
        }
        if (mMaxQueueSize != UNLIMITED && mRequestQueue.size() >= mMaxQueueSize) {
            return false;
        }
        return mRequestQueue.add(param);
    }

    /**
     * 要求待ちをクリアする
     */
    public synchronized void clearRequestQueue() {
        mRequestQueue.clear();
    }

    /**
     * 要求待ちの数
     */
    public synchronized int getRequestQueueCount() {
        return mRequestQueue.size();
    }

    /**
     * リクエストが必要なパラメータのリストを作る: the queued params neither cached nor in flight.
     */
    public synchronized List<P> createRequireRequestList() {
        final List<P> list = new ArrayList<>();
        for (P param : mRequestQueue) {
            if (!mCache.containsKey(param) && !mRequestingList.contains(param)) {
                list.add(param);
            }
        }
        return list;
    }

    /**
     * リクエスト中に追加する
     */
    public synchronized void addAllRequestingList(Collection<P> paramList) {
        mRequestingList.addAll(paramList);
    }

    /**
     * リクエスト中から削除する
     */
    public synchronized void removeRequestingList(P param) {
        mRequestingList.remove(param);
    }

    /**
     * キャッシュに追加する
     */
    public synchronized void addCache(P param, V data) {
        mCache.put(param, data);
    }

    /**
     * キャッシュを取得する
     *
     * @return キャッシュがない場合 null
     */
    public synchronized V getCacheData(P param) {
        if (param == null) {
            return null;
        }
        return mCache.get(param);
    }

    /**
     * キャッシュをクリアする
     */
    public synchronized void clearCache() {
        mCache.clear();
    }

    /**
     * キャッシュを表示メッシュの数まで減らす. The data asked for while drawing the displayed
     * meshes was used last, so the least recently used entries beyond the number of displayed
     * meshes (at least one) are dropped.
     *
     * @param displayMesh 表示中のメッシュ
     */
    public synchronized void reductionCache(String[] displayMesh) {
        final int keepSize = Math.max(displayMesh != null ? displayMesh.length : 0, 1);
        final Iterator<Map.Entry<P, V>> iterator = mCache.entrySet().iterator();
        while (mCache.size() > keepSize && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
