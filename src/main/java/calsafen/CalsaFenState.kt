package calsafen

/**
 * バックグラウンドナビの状態です。
 *
 * OffTimerTask branches on the ordinal, so the order is fixed: OFF (0), ON_NORMAL (1),
 * ON_OFF_TIMER_ALART (2).
 */
enum class CalsaFenState {
    /** バックグラウンドナビ停止中 */
    OFF,

    /** バックグラウンドで案内継続中(オフタイマー待ち) */
    ON_NORMAL,

    /** オフタイマーの終了予告を案内済み */
    ON_OFF_TIMER_ALART
}
