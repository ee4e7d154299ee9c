package com.sysazo.components.map3.render.manager.common.type.marker;

import android.graphics.Bitmap;

import app.map.types.ScreenAlignment;

/**
 * グルーピングマーカー画像: the image of a grouping marker and where it is anchored.
 */
public class NTGroupingMarkerImageData {

    private final Bitmap mMarkerBitmap;
    private final ScreenAlignment mGravity;

    public NTGroupingMarkerImageData(Bitmap markerBitmap, ScreenAlignment gravity) {
        mMarkerBitmap = markerBitmap;
        mGravity = gravity;
    }

    public Bitmap getMarkerBitmap() {
        return mMarkerBitmap;
    }

    public ScreenAlignment getGravity() {
        return mGravity;
    }
}
