package com.sysazo.components.map3.options.access.loader;

/**
 * 混雑情報データのローダー.
 */
public interface INTCrowdInfoLoader {
}
