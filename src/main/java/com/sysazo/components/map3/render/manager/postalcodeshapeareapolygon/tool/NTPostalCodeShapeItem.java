/*
 * Pairs one postal-code area's polygons with its optional label, and copies the list so later
 * edits to the caller's list do not reach the item.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.tool;

import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonFigure;

import java.util.ArrayList;
import java.util.List;

import app.typhoon.OverlayBase;

/**
 * 郵便番号エリア一つ分の表示項目: エリアのポリゴンと, 郵便番号を表示する位置のラベル.
 */
public class NTPostalCodeShapeItem {

    private final List<NTPostalCodeShapeAreaPolygonFigure> mPolygonList;
    private final OverlayBase mTextLocationTag;

    /**
     * @param polygonList     エリアのポリゴン
     * @param textLocationTag 郵便番号のラベル (無いときは null)
     */
    public NTPostalCodeShapeItem(List<NTPostalCodeShapeAreaPolygonFigure> polygonList, OverlayBase textLocationTag) {
        // A null list throws here.
        mPolygonList = new ArrayList<>(polygonList);
        mTextLocationTag = textLocationTag;
    }

    /**
     * Returns the held copy itself, not a new one, so changes made through it alter this item.
     */
    public List<NTPostalCodeShapeAreaPolygonFigure> getPolygonList() {
        return mPolygonList;
    }

    public OverlayBase getTextLocationTag() {
        return mTextLocationTag;
    }
}
