/*
 * Fast food map features implementing MapSpot, one constant per chain. Each carries a one-element
 * list holding its ten-digit code string, a name string resource, and an icon drawable named with
 * the same code. Two code families appear: the first five constants use codes beginning 0303002
 * and the rest 0303001, and declaration order, not code order, is what values() hands to
 * MapSpotGroup.FAST_FOOD.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the diner and convenience store enums, every icon here is named by the bare code, with no
 * shared suffix.
 */
public enum MapSpotFastFood implements MapSpot {
    /**
     * 吉野家
     */
    YOSHINOYA(CollectionsKt.listOf("0303002001"),
            StringResources.map_icon_fast_food_0303002001,
            R.drawable.map_icon_0303002001),

    /**
     * 松屋
     */
    MATSUYA(CollectionsKt.listOf("0303002002"),
            StringResources.map_icon_fast_food_0303002002,
            R.drawable.map_icon_0303002002),

    /**
     * すき家
     */
    SUKIYA(CollectionsKt.listOf("0303002003"),
            StringResources.map_icon_fast_food_0303002003,
            R.drawable.map_icon_0303002003),

    /**
     * なか卯
     */
    NAKAU(CollectionsKt.listOf("0303002004"),
            StringResources.map_icon_fast_food_0303002004,
            R.drawable.map_icon_0303002004),

    /**
     * 天や
     */
    TENYA(CollectionsKt.listOf("0303002005"),
            StringResources.map_icon_fast_food_0303002005,
            R.drawable.map_icon_0303002005),

    /**
     * マクドナルド
     */
    MAC(CollectionsKt.listOf("0303001001"),
            StringResources.map_icon_fast_food_0303001001,
            R.drawable.map_icon_0303001001),

    /**
     * ロッテリア
     */
    LOTTERIA(CollectionsKt.listOf("0303001002"),
            StringResources.map_icon_fast_food_0303001002,
            R.drawable.map_icon_0303001002),

    /**
     * ファーストキッチン
     */
    FIST_KITCHEN(CollectionsKt.listOf("0303001003"),
            StringResources.map_icon_fast_food_0303001003,
            R.drawable.map_icon_0303001003),

    /**
     * モスバーガー
     */
    MOS(CollectionsKt.listOf("0303001004"),
            StringResources.map_icon_fast_food_0303001004,
            R.drawable.map_icon_0303001004),

    /**
     * フレッシュネスバーガー
     */
    FRESHNESS(CollectionsKt.listOf("0303001006"),
            StringResources.map_icon_fast_food_0303001006,
            R.drawable.map_icon_0303001006),

    /**
     * ケンタッキーフライドチキン
     */
    KFC(CollectionsKt.listOf("0303001007"),
            StringResources.map_icon_fast_food_0303001007,
            R.drawable.map_icon_0303001007),

    /**
     * サブウェイ
     */
    SUBWAY(CollectionsKt.listOf("0303001008"),
            StringResources.map_icon_fast_food_0303001008,
            R.drawable.map_icon_0303001008),

    /**
     * ミスタードーナツ
     */
    MISTER_DONUT(CollectionsKt.listOf("0303001009"),
            StringResources.map_icon_fast_food_0303001009,
            R.drawable.map_icon_0303001009),
    /**
     * Terminates the constant list; the trailing comma after the last constant is legal Java.
     */
    ;

    /**
     * These fields are final and set once per constant when the enum class initializes, so the
     * getters are plain field reads.
     */
    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;

    /**
     * Takes tags, name resource and icon resource in that order; swapping the two int arguments
     * would compile but show the wrong name or icon.
     */
    MapSpotFastFood(List<String> tags, int nameId, int iconId) {
        this.tags = tags;
        this.nameId = nameId;
        this.iconId = iconId;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getNameId() {
        return nameId;
    }

    @NotNull
    @Override
    public List<String> getTags() {
        return tags;
    }
}
