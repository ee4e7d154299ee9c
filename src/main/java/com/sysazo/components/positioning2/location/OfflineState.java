/*
 * Three source states with string codes "0" to "2"; unlike the other enums in this package, it has
 * no lookup from a code back to a state.
 */
package com.sysazo.components.positioning2.location;

/**
 * 現在位置の必須メッシュのMフォーマットがどこから得られるかを表す状態.
 */
public enum OfflineState {

    /** どこからも得られない. */
    NONE("0"),

    /** オンライン(キャッシュ)で得られる. */
    ONLINE("1"),

    /** 端末内のファイルで得られる. */
    OFFLINE("2"),

    ;

    /** 状態を表す値(ログの接続状態の値と同じ文字). */
    public final String code;

    OfflineState(String code) {
        this.code = code;
    }
}
