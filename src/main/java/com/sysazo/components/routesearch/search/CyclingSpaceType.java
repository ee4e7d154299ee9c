/*
 * Each constant holds an int value in the public value field, set by the constructor.
 */
package com.sysazo.components.routesearch.search;

/**
 * 自転車の走行空間の種別. 値はビットの組み合わせとして探索条件 except_cycling_space に送られます。
 * 種別は探索エンジンの応答から受け取ります。
 */
public enum CyclingSpaceType {
    ;

    public final int value;

    CyclingSpaceType(int value) {
        this.value = value;
    }
}
