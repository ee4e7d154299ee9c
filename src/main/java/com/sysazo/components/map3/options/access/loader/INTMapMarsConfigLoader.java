package com.sysazo.components.map3.options.access.loader;

/**
 * 地図設定データのローダー.
 */
public interface INTMapMarsConfigLoader {
}
