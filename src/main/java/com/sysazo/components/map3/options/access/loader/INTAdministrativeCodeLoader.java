package com.sysazo.components.map3.options.access.loader;

/**
 * 行政区画コードデータのローダー.
 */
public interface INTAdministrativeCodeLoader {
}
