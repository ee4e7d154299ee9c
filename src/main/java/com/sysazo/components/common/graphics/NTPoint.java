/*
 * Each constructor only calls the matching Point constructor; the copying one takes source's x and
 * y.
 */
package com.sysazo.components.common.graphics;

import android.graphics.Point;

/**
 * 整数の2次元座標.
 */
public class NTPoint extends Point {

    public NTPoint() {
        super();
    }

    public NTPoint(int x, int y) {
        super(x, y);
    }

    public NTPoint(Point source) {
        super(source);
    }
}
