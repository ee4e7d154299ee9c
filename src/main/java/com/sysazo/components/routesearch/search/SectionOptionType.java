/*
 * Section option recording which setting was chosen; getValue returns 0 when nothing was selected
 * and 1 for the shared default.
 */
package com.sysazo.components.routesearch.search;

/**
 * 時間帯、または一部の国情報に応じて選択された設定値です。
 */
public enum SectionOptionType implements NTRouteSection.SectionOption {

    /**
     * 何も選択されなかった
     */
    NONE(0),

    /**
     * 全時間帯、または一部の国情報に対して共通の設定値で選択された
     */
    DEFAULT(1);

    private SectionOptionType(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }
}
