package com.sysazo.components.map3.options.access.loader;

/**
 * 通行規制データのローダー.
 */
public interface INTRoadRegulationLoader {
    /** キャッシュを削除します. */
    void clearCache();
}
