package com.sysazo.components.routesearch.search;

/**
 * Error kinds passed to GuidanceListener.onError. Online and offline failures are separate
 * constants with no numeric value.
 */
public enum RouteSearchErrorType {
    /** オンライン探索 サーバー内エラー */
    ONLINE_ERROR,

    /** オンライン探索 タイムアウト */
    ONLINE_TIMEOUT,

    /** オンライン探索 通信接続 サーバーに接続できない */
    ONLINE_CANNOTCONNECT,

    /** オンライン探索 中断 */
    ONLINE_ABORT,

    /** オンライン探索 終了 */
    ONLINE_TERMINATE,

    /** オフライン探索 サーバー内エラー */
    OFFLINE_ERROR,

    /** オフライン探索 中断 */
    OFFLINE_ABORT,

    /** オフライン探索 終了 */
    OFFLINE_TERMINATE
}
