package com.sysazo.components.map3.options.access.loader;

/**
 * 花粉データのローダー.
 */
public interface INTPollenLoader {
}
