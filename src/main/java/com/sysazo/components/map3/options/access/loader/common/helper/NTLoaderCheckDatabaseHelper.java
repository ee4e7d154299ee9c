package com.sysazo.components.map3.options.access.loader.common.helper;

import java.util.HashSet;
import java.util.Set;

/**
 * データベース確認済みのパラメータを管理するヘルパ
 *
 * A loader looks in its database once for each param; once the param is marked here, the next
 * pass goes to the network instead. A successful download removes the mark again.
 *
 * @param <P> リクエストパラメータ
 */
public class NTLoaderCheckDatabaseHelper<P> {

    private final Set<P> mCheckedSet = new HashSet<>();

    /**
     * データベースを確認済みかを返す
     */
    public synchronized boolean isCheckedData(P param) {
        return mCheckedSet.contains(param);
    }

    /**
     * データベース確認済みにする
     */
    public synchronized void addCheckedDatabase(P param) {
        mCheckedSet.add(param);
    }

    /**
     * データベース確認済みから外す
     */
    public synchronized void removeCheckedDatabase(P param) {
        mCheckedSet.remove(param);
    }
}
