package com.sysazo.components.map3.options.access.loader;

/**
 * 気温データのローダー.
 */
public interface INTTemperatureLoader {
}
