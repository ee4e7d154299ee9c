package com.sysazo.components.map3.options.access.loader;

/**
 * 積雪深データのローダー.
 */
public interface INTSnowDepthLoader {
}
