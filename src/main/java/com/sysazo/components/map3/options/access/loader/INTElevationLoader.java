package com.sysazo.components.map3.options.access.loader;

/**
 * 標高データのローダー.
 */
public interface INTElevationLoader {
}
