package com.sysazo.components.map3.render.manager.openedroad;

/**
 * 開通道路データ: one opened road as the opened-road overlay groups it; attr is the road
 * attribute code (the palette polyline paint key, a decimal number).
 */
public class NTOpenedRoadData {

    private final String mAttr;

    public NTOpenedRoadData(String attr) {
        mAttr = attr;
    }

    public String getAttr() {
        return mAttr;
    }
}
