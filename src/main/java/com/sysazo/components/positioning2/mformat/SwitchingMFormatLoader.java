/*
 * Chooses between the online loader and a DummyMFormatSource for mesh reads, starting with the
 * offline one. On each call, setMeshIds picks offline when both versions are valid and equal.
 * Otherwise it picks online only if every positive target mesh is already cached, then forwards
 * the ids to the online loader or refreshes it. Read calls go to the current source, while
 * refresh, settings, storage status and version updates go to the online loader. The online
 * loader's callbacks arrive here and are reposted as tasks on the listener's callbackHandler.
 */
package com.sysazo.components.positioning2.mformat;

import android.os.Handler;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.PositioningHandler;
import com.sysazo.components.positioning2.location.FailedMformatTask;
import com.sysazo.components.positioning2.location.SaveCacheFailedTask;
import com.sysazo.components.positioning2.location.SuspendRequestTask;
import com.sysazo.components.positioning2.location.OfflineState;
import com.sysazo.components.positioning2.location.PositioningConfig;
import http.HttpRequestConfig;

import java.util.ArrayList;
import java.util.List;

public final class SwitchingMFormatLoader implements MFormatSource, OnlineMFormatLoader.CacheListener {

    public final OnlineMFormatLoader online;
    public final DummyMFormatSource offline;
    /**
     * Source that checkAvailability, getSourceName, getFormatVersion and getLoader read from; only
     * selectSource changes it.
     */
    public MFormatSource current;

    public interface MFormatLoaderListener extends OnlineMFormatLoader.CacheListener {}
    /**
     * May stay null, in which case source switches and relayed callbacks are dropped.
     */
    public MFormatLoaderListener listener;

    /**
     * Registers itself as the online loader's listener so its callbacks come back here.
     */
    public SwitchingMFormatLoader(
            String appKey, int cacheSizeMb, HttpRequestConfig config, NTFileAccessor fileAccessor) {
        this.online = new OnlineMFormatLoader(appKey, cacheSizeMb, config);
        this.online.listener = this;
        this.offline = new DummyMFormatSource(fileAccessor);

        current = offline;
    }

    /**
     * Reports ready regardless of either source's state; online readiness is checked inside
     * setMeshIds.
     */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final OfflineState checkAvailability(String meshcode) {
        return current.checkAvailability(meshcode);
    }

    @Override
    public final void refresh() {
        online.refresh();
    }

    @Override
    public final String getSourceName() {
        return current.getSourceName();
    }

    @Override
    public final NTMFormatVersion getFormatVersion() {
        return current.getFormatVersion();
    }

    @Override
    public final NTNvLoader getLoader() {
        return current.getLoader();
    }

    @Override
    public final void setEnabled(boolean laneInfoEnabled) {
        // laneInfoEnabledは内部でハンドリングして、同じ状態が指定された場合は何もしない
        online.setEnabled(laneInfoEnabled);
    }

    @Override
    public final NTNvSQLite3MFormatCache.StorageStatus toStorageStatus(int offlineSize) {
        return online.toStorageStatus(offlineSize);
    }

    @Override
    public final void setFormatVersion(NTMFormatVersion version) {
        if (!version.isValidVersion()) return;
        // A version matching the offline data is still passed online unless it is already held
        // there, so the versions match and setMeshIds keeps preferring offline.
        if (offline.formatVersion.equals(version) && version.equals(online.getFormatVersion())) return;

        online.setFormatVersion(version);
    }

    @Override
    public final void setMeshIds(long[] aroundMeshIds, long[] targetMeshIds, long[] addMeshIds) {
        final NTMFormatVersion onlineVersion = online.getFormatVersion();
        final NTMFormatVersion offlineVersion = offline.formatVersion;

        // オンラインとオフラインのバージョンが一致する場合はオフラインを使う
        if (onlineVersion.isValidVersion()
                && offlineVersion.isValidVersion()
                && onlineVersion.equals(offlineVersion)) {
            selectSource(offline);
        } else {
            boolean allCached = false;
            // Online cache contents are consulted only once the online loader is ready; otherwise
            // allCached stays false and offline is chosen.
            if (null != targetMeshIds && online.isReady()) {
                final List<String> meshIds = new ArrayList<>(targetMeshIds.length);
                for (long id : targetMeshIds) {
                    if (id > 0) {
                        meshIds.add(String.valueOf(id));
                    }
                }
                allCached = online.isAllCached(meshIds);
            }
            // 対象メッシュがすべてキャッシュ済みならオンラインを使う
            selectSource(allCached ? online : offline);
        }

        // Until the online loader is ready, the mesh ids are not requested; refresh fetches the
        // table or the default meshes first.
        if (online.isReady()) {
            online.setMeshIds(aroundMeshIds, targetMeshIds, addMeshIds);
        } else {
            online.refresh();
        }
    }

    /**
     * Notifies only on an actual change. The listener must be a PositioningHandler, since it is cast
     * to a Handler here.
     */
    private void selectSource(MFormatSource source) {
        if (source != current) {
            this.current = source;
            if (null != listener) {
                source.getSourceName();
                final long length = current.getLoader().pointer;
                // 参照先の切り替えを通知する
                final Handler handler = (PositioningHandler) listener;
                handler.sendMessage(handler.obtainMessage(13));
            }
        }
    }

    /**
     * Tears down both the online loader and the offline source's loader.
     */
    @Override
    public final void destroy() {
        online.destroy();
        offline.loader.destroy();
    }

    @Override
    public final void onError() {
        if (null != listener) {
            // The callbacks below are posted to the guidance's own handler and require a
            // PositioningHandler listener.
            final PositioningHandler guidance = (PositioningHandler) listener;
            guidance.callbackHandler.post(new FailedMformatTask(guidance));
        }
    }

    /**
     * A scheduled backoff is relayed as a SuspendRequestTask.
     */
    @Override
    public final void onRetryScheduled() {
        if (null != listener) {
            final PositioningHandler guidance = (PositioningHandler) listener;
            guidance.callbackHandler.post(new SuspendRequestTask(guidance));
        }
    }

    /**
     * Cache updates are not relayed to the listener.
     */
    @Override
    public final void onCacheUpdated() {

    }

    /**
     * Save failures are relayed as a SaveCacheFailedTask carrying the reason and code.
     */
    @Override
    public final void onStatusChanged(PositioningConfig.MFormatCacheErrorReason newState, int newErrorCode) {
        if (null != listener) {
            final PositioningHandler guidance = (PositioningHandler) listener;
            guidance.callbackHandler.post(new SaveCacheFailedTask(guidance, newState, newErrorCode));
        }
    }

}
