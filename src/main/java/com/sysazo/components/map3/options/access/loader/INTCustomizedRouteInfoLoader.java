package com.sysazo.components.map3.options.access.loader;

/**
 * カスタマイズルート情報データのローダー.
 */
public interface INTCustomizedRouteInfoLoader {
}
