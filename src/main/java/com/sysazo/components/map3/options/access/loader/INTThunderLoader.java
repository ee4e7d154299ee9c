package com.sysazo.components.map3.options.access.loader;

/**
 * 雷データのローダー.
 */
public interface INTThunderLoader {
}
