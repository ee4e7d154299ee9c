package com.sysazo.components.map3.options.access.loader;

/**
 * 路面凍結メッシュデータのローダー.
 */
public interface INTGridFrozenRoadLoader {
}
