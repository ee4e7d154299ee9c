package com.sysazo.components.map3.options.access.loader;

/**
 * 右左折禁止データのローダー.
 */
public interface INTTurnRestrictionLoader {
    /** キャッシュを削除します. */
    void clearCache();
}
