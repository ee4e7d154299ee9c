/*
 * Adds nothing to PostalCodeAreaPolygon and passes the context and map-note-overlay flag straight
 * to it, giving this package its own figure type.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import android.content.Context;

import com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaPolygon;

/**
 * 郵便番号エリアのポリゴン図形.
 */
public class NTPostalCodeShapeAreaPolygonFigure extends PostalCodeAreaPolygon {

    public NTPostalCodeShapeAreaPolygonFigure(Context context, boolean isMapNoteOverlay) {
        super(context, isMapNoteOverlay);
    }
}
