package com.sysazo.components.routesearch.search;

/**
 * 電費を指定する WLTC モードです。LOW は市街地、MEDIUM は郊外、HIGH は高速道路、TOTAL は総合の値です。
 */
public enum WltcMode {
    LOW,
    MEDIUM,
    HIGH,
    TOTAL
}
