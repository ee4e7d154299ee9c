/*
 * Section option for the stud-less tire and chain mode; getValue returns -1 when unspecified, 0
 * for normal and 1 for stud-less.
 */
package com.sysazo.components.routesearch.search;

/**
 * スタッドレスタイヤ・チェーンモードを指定します。
 */
public enum StudlessType implements NTRouteSection.SectionOption {
    /**
     * 指定を行わない。
     */
    NONE(-1),

    /**
     * 普通タイヤ・チェーン（車重による）
     */
    NORMAL(0),

    /**
     * スタッドレスタイヤ・チェーン（車重による）
     */
    STUDLESS(1);


    private StudlessType(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }
}
