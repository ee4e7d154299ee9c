package com.sysazo.components.map3.options.access.loader;

/**
 * 天気メッシュデータのローダー.
 */
public interface INTGridWeatherLoader {
}
