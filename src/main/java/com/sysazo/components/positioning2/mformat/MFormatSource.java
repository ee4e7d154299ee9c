/*
 * Describes an M-Format data source: its loader, its format version, its readiness and per-grid
 * availability, lifecycle calls and the mesh IDs to load. DummyMFormatSource implements it
 * directly over a file loader.
 */
package com.sysazo.components.positioning2.mformat;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.OfflineState;

/**
 * M-Formatデータの取得元.
 */
public interface MFormatSource {

    String getSourceName();

    NTNvSQLite3MFormatCache.StorageStatus toStorageStatus(int cacheNum);

    void setEnabled(boolean enabled);

    boolean isReady();

    NTMFormatVersion getFormatVersion();

    NTNvLoader getLoader();

    void setFormatVersion(NTMFormatVersion formatVersion);

    /** 指定したコードのデータの状態を返す. */
    OfflineState checkAvailability(String gridCode);

    void refresh();

    /**
     * DummyMFormatSource releases its loader here.
     */
    void destroy();

    /**
     * 読み込み対象のメッシュを設定する
     *
     * @param netMeshId メッシュID
     * @param aroundMeshIds 周辺メッシュID
     * @param neighborhoodMeshIds 近傍メッシュID
     */
    void setMeshIds(long[] netMeshId, long[] aroundMeshIds, long[] neighborhoodMeshIds);
}
