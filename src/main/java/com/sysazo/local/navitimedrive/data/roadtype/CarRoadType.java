/*
 * Road categories on a route, each with a numeric id exposed by getId.
 */
package com.sysazo.local.navitimedrive.data.roadtype;

public enum CarRoadType {

    /**
     * Ids run 0 to 12 in declaration order, so ordinal equals id up to NARROW_ROAD, but 13 is
     * skipped: UNWARRANTED_ROAD has ordinal 13 and id 14, so code must use getId rather than
     * ordinal().
     */
    UNKNOWN(0),

    /**
     * 高速道路
     */
    EXPRESS(1),

    /**
     * 都市高速道路
     */
    URBAN_EXPRESS(2),

    /**
     * 国道
     */
    NATIONAL_ROAD(3),

    /**
     * 主要地方道
     */
    PREFECTURAL_ROAD(4),

    /**
     * NWLv4を超えるリンク
     */
    OVER_NWLv4_ROAD(5),

    /**
     * 一般都道府県道
     */
    ORDINARY_PREFECTURAL_ROAD(6),

    /**
     * 都市高速乗り継ぎリンク
     */
    UPGRADE_ROAD(7),

    /**
     * フェリー航路リンク
     */
    FERRY(8),

    /**
     * VICSとリンクで連携している道路
     */
    LOW_LEVEL_ROAD_WITH_VICS_ID(9),

    /**
     * 主要な一般道路
     */
    MAJOR_ORDINARY(10),

    /**
     * 一般道路
     */
    ORDINARY(11),

    /**
     * 狭い道路
     */
    NARROW_ROAD(12),

    /**
     * 乗入不可ステップ・POIからの引き込み
     */
    UNWARRANTED_ROAD(14);

    private final int id;

    CarRoadType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
