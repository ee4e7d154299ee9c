/*
 * Non-instantiable helper that asks native code for a road-category code from link attributes and
 * turns it into NTCarRoadCategory.
 */
package com.sysazo.components.routesearch.route;

/**
 * 測位したリンクの属性から自動車の道路種別を決める（ネイティブ実装のラッパー）.
 */
public final class NTNvCarRoadCategory {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    private NTNvCarRoadCategory() {
    }

    /**
     * @param roadAttribute  リンクの道路属性
     * @param linkTollType   リンクの有料種別
     * @param isLinkCarOnly  自動車専用のリンクか
     * @return 道路種別
     */
    public static NTCarRoadCategory toCarRoadCategory(int roadAttribute, int linkTollType, boolean isLinkCarOnly) {
        // Any code the enum does not list, such as 9, becomes NONE through getName.
        return NTCarRoadCategory.getName(ndkToCarRoadCategory(roadAttribute, linkTollType, isLinkCarOnly));
    }

    private static native int ndkToCarRoadCategory(int roadAttribute, int linkTollType, boolean isLinkCarOnly);
}
