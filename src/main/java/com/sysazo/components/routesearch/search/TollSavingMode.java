/*
 * Toll road use setting with the single value HIGHWAY_TOLL_SAVING and no fields.
 */
package com.sysazo.components.routesearch.search;

/**
 * 有料道路の利用設定です。
 */
public enum TollSavingMode {
    /**
     * 通行料金が安くなるように利用する有料道路を調整する
     */
    HIGHWAY_TOLL_SAVING;

    TollSavingMode() {
    }
}
