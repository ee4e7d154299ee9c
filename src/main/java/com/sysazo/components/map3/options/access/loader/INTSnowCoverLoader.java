package com.sysazo.components.map3.options.access.loader;

/**
 * 積雪データのローダー.
 */
public interface INTSnowCoverLoader {
}
