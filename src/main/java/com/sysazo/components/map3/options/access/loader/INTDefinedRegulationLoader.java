package com.sysazo.components.map3.options.access.loader;

/**
 * 確定規制データのローダー.
 */
public interface INTDefinedRegulationLoader {
    /** キャッシュを削除します. */
    void clearCache();
}
