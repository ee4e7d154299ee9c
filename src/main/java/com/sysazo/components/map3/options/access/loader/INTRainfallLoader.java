package com.sysazo.components.map3.options.access.loader;

/**
 * 雨雲データのローダー.
 */
public interface INTRainfallLoader {
}
