/*
 * Serves M-Format data straight from an NTNvAmsExtLoader instead of a cache. It reports itself
 * ready and answers every storage request with SUCCESS. It ignores enable, refresh, version and
 * mesh updates. The format version is read once from the loader at construction.
 */
package com.sysazo.components.positioning2.mformat;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;
import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.OfflineState;

/**
 * ダミーのM-Formatデータソース.
 */
public final class DummyMFormatSource implements MFormatSource {

    public final NTNvAmsExtLoader loader;

    public final NTMFormatVersion formatVersion;

    public DummyMFormatSource(NTFileAccessor accessor) {
        loader = new NTNvAmsExtLoader(accessor, 1);
        // Reads a 26-byte version field. Trailing NUL padding does no harm, because
        // NTMFormatVersion splits on NUL as well as '-' and String.split drops trailing empty
        // tokens.
        byte[] b = new byte[26];
        loader.readVersion(b);
        formatVersion = new NTMFormatVersion();
        formatVersion.setVersion(new String(b));
    }

    @Override
    public String getSourceName() {
        return "dummy";
    }

    @Override
    public NTNvSQLite3MFormatCache.StorageStatus toStorageStatus(int cacheNum) {
        // cacheNum is not used; the answer is fixed.
        return NTNvSQLite3MFormatCache.StorageStatus.SUCCESS;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public NTMFormatVersion getFormatVersion() {
        return formatVersion;
    }

    @Override
    public NTNvLoader getLoader() {
        return loader;
    }

    @Override
    public void setFormatVersion(NTMFormatVersion formatVersion) {
    }

    /**
     * ローダーにデータがあればオフライン状態を返す.
     */
    @Override
    public OfflineState checkAvailability(String gridCode) {
        // Availability depends only on whether the loader reports the grid code as existing.
        return loader.exists(gridCode) ? OfflineState.OFFLINE : OfflineState.NONE;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void destroy() {
        loader.destroy();
    }

    @Override
    public void setMeshIds(long[] netMeshId, long[] aroundMeshIds, long[] neighborhoodMeshIds) {

    }
}
