/*
 * Road width and roadside tree loaders take this listener through setOnChangeLoaderStatusListener.
 */
package com.sysazo.components.map3.options.access.loader.common;

/**
 * ローダーのデータが変わったこと（取得・キャッシュの更新）を受け取ります.
 */
public interface NTOnChangeLoaderStatusListener {

    /**
     * Carries no data, so the receiver reads what changed back through the loader's cache getters.
     */
    void onChangeStatus();
}
