/*
 * Gas station map features implementing MapSpot, one constant per brand plus a catch-all. Unlike
 * the other spot enums, each constant carries a fourth value, a second drawable read through
 * getPriceId, which is outside the MapSpot interface, so code holding only a MapSpot must cast to
 * reach it. Tags are one-element lists of ten-digit code strings, and the name and icon ids come
 * from the shared resource classes. values() order, which is declaration order, feeds
 * MapSpotGroup.GAS_STATION.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * Brands with their own art use drawables named by code plus a shared suffix, with an extra "_0"
 * variant for the price id; the last three constants fall back to the generic pair
 * map_icon_0801001 and map_icon_0801001_0. Declaration order does not follow code order, e.g.
 * APOLLO_STATION, whose code ends in 025, is third.
 */
public enum MapSpotGasStation implements MapSpot {
    /**
     * 出光
     */
    IDEMITSU(CollectionsKt.listOf("0801001002"),
            StringResources.map_icon_gas_station_0801001002,
            R.drawable.map_icon_0801001002_0801001,
            R.drawable.map_icon_0801001002_0801001_0),

    /**
     * ＥＮＥＯＳ
     */
    ENEOS(CollectionsKt.listOf("0801001003"),
            StringResources.map_icon_gas_station_0801001003,
            R.drawable.map_icon_0801001003_0801001,
            R.drawable.map_icon_0801001003_0801001_0),

    /**
     * アポロステーション
     */
    APOLLO_STATION(CollectionsKt.listOf("0801001025"),
            StringResources.map_icon_gas_station_0801001025,
            R.drawable.map_icon_0801001025_0801001,
            R.drawable.map_icon_0801001025_0801001_0),

    /**
     * コスモ石油
     */
    COSMO(CollectionsKt.listOf("0801001005"),
            StringResources.map_icon_gas_station_0801001005,
            R.drawable.map_icon_0801001005_0801001,
            R.drawable.map_icon_0801001005_0801001_0),

    /**
     * キグナス石油
     */
    KYGNUS(CollectionsKt.listOf("0801001007"),
            StringResources.map_icon_gas_station_0801001007,
            R.drawable.map_icon_0801001007_0801001,
            R.drawable.map_icon_0801001007_0801001_0),

    /**
     * 昭和シェル
     */
    SHOWA_SHELL(CollectionsKt.listOf("0801001011"),
            StringResources.map_icon_gas_station_0801001011,
            R.drawable.map_icon_0801001011_0801001,
            R.drawable.map_icon_0801001011_0801001_0),

    /**
     * 太陽石油ソラート
     */
    SOLATO(CollectionsKt.listOf("0801001013"),
            StringResources.map_icon_gas_station_0801001013,
            R.drawable.map_icon_0801001013_0801001,
            R.drawable.map_icon_0801001013_0801001_0),

    /**
     * JA全農
     */
    JA_SS(CollectionsKt.listOf("0801001016"),
            StringResources.map_icon_gas_station_0801001016,
            R.drawable.map_icon_0801001016_0801001,
            R.drawable.map_icon_0801001016_0801001_0),

    /**
     * 伊藤忠エネクス
     */
    ITOCHU(CollectionsKt.listOf("0801001017"),
            StringResources.map_icon_gas_station_0801001017,
            R.drawable.map_icon_0801001017_0801001,
            R.drawable.map_icon_0801001017_0801001_0),

    /**
     * 宇佐美／ＳＵＭＳ
     */
    USAMI(CollectionsKt.listOf("0801001019"),
            StringResources.map_icon_gas_station_0801001019,
            R.drawable.map_icon_0801001019_0801001,
            R.drawable.map_icon_0801001019_0801001_0),

    /**
     * ＥＮＥＯＳウイング
     */
    ENEOS_WING(CollectionsKt.listOf("0801001023"),
            StringResources.map_icon_gas_station_0801001023,
            R.drawable.map_icon_0801001023_0801001,
            R.drawable.map_icon_0801001023_0801001_0),

    /**
     * 太陽興油
     */
    TAIYO_KOYU(CollectionsKt.listOf("0801001022"),
            StringResources.map_icon_gas_station_0801001022,
            R.drawable.map_icon_0801001022_0801001,
            R.drawable.map_icon_0801001022_0801001_0),

    /**
     * エネフリ
     */
    ENEFURI(CollectionsKt.listOf("0801001020"),
            StringResources.map_icon_gas_station_0801001020,
            R.drawable.map_icon_0801001020_0801001,
            R.drawable.map_icon_0801001020_0801001_0),

    /**
     * 西日本フリート
     */
    NISHINIHON_FLEET(CollectionsKt.listOf("0801001021"),
            StringResources.map_icon_gas_station_0801001021,
            R.drawable.map_icon_0801001,
            R.drawable.map_icon_0801001_0),

    /**
     * ＫＩＴＡＳＥＫＩ
     */
    KITASEKI(CollectionsKt.listOf("0801001024"),
            StringResources.map_icon_gas_station_0801001024,
            R.drawable.map_icon_0801001,
            R.drawable.map_icon_0801001_0),

    /**
     * その他のガソリンスタンド
     */
    OTHER_GAS_STATION(CollectionsKt.listOf("0801001012"),
            StringResources.map_icon_gas_station_0801001012,
            R.drawable.map_icon_0801001,
            R.drawable.map_icon_0801001_0)
    ;

    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;
    /**
     * Second drawable id, returned by getPriceId; it has no counterpart in the other spot enums.
     */
    private final int priceId;

    /**
     * Argument order is tags, name, icon, price; icon and price are both ints, so swapping them
     * compiles but shows the wrong drawable, e.g. the icon in the price slot.
     */
    MapSpotGasStation(List<String> tags, int nameId, int iconId, int priceId) {
        this.tags = tags;
        this.nameId = nameId;
        this.iconId = iconId;
        this.priceId = priceId;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getNameId() {
        return nameId;
    }

    /**
     * Not declared by MapSpot, so callers must hold a MapSpotGasStation, for example after an
     * instanceof check on an element of MapSpotGroup.GAS_STATION.getDetails().
     */
    public final int getPriceId() {
        return priceId;
    }

    /**
     * Returns the stored one-element list itself on every call.
     */
    @NotNull
    @Override
    public List<String> getTags() {
        return tags;
    }
}
