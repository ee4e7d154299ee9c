/*
 * Cafe map features, one constant per chain, implementing MapSpot so they can be listed with the
 * other feature kinds. Each constant holds a one-element tag list with its ten-digit code string,
 * a string resource for its display name, and a drawable whose name contains the same code.
 * MapSpotGroup.CAFE collects values() in declaration order, so reordering these constants reorders
 * that group.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

public enum MapSpotCafe implements MapSpot {
    /**
     * スターバックスコーヒー
     */
    STARBUCKS(CollectionsKt.listOf("0301002001"),
            StringResources.map_icon_cafe_0301002001,
            R.drawable.map_icon_0301002001),

    /**
     * ドトールコーヒー
     */
    DOUTOR(CollectionsKt.listOf("0301002002"),
            StringResources.map_icon_cafe_0301002002,
            R.drawable.map_icon_0301002002),

    /**
     * プロント
     */
    PRONTO(CollectionsKt.listOf("0301002003"),
            StringResources.map_icon_cafe_0301002003,
            R.drawable.map_icon_0301002003),

    /**
     * 銀座ルノアール
     */
    GINZA_RENOIR(CollectionsKt.listOf("0301002004"),
            StringResources.map_icon_cafe_0301002004,
            R.drawable.map_icon_0301002004),

    /**
     * 珈琲館
     */
    KOHIKAN(CollectionsKt.listOf("0301002005"),
            StringResources.map_icon_cafe_0301002005,
            R.drawable.map_icon_0301002005),

    /**
     * タリーズコーヒー
     */
    TULLYS(CollectionsKt.listOf("0301002006"),
            StringResources.map_icon_cafe_0301002006,
            R.drawable.map_icon_0301002006),

    /**
     * カフェ・ド・クリエ
     */
    CAFE_DE_CRIE(CollectionsKt.listOf("0301002007"),
            StringResources.map_icon_cafe_0301002007,
            R.drawable.map_icon_0301002007),

    /**
     * ベローチェ
     */
    VELOCE(CollectionsKt.listOf("0301002009"),
            StringResources.map_icon_cafe_0301002009,
            R.drawable.map_icon_0301002009),
    /**
     * The lone semicolon ends the constant list; new constants go above it, and the trailing comma
     * before it is allowed.
     */
    ;

    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;

    /**
     * Stores the arguments as given, with no copy of the tag list and no check that codes are
     * unique across the spot enums.
     */
    MapSpotCafe(List<String> tags, int nameId, int iconId) {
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
