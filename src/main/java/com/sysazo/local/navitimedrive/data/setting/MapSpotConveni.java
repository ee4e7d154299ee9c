/*
 * Convenience store map features implementing MapSpot, one constant per chain. Each holds a
 * one-element list with its ten-digit code string, a string resource for the name, and a drawable
 * whose name starts with that code and ends with a suffix shared by every constant. Declaration
 * order is not sorted by code (DAILY_YAMAZAKI's code ends in 004 but comes after 009), and
 * values() keeps declaration order, which is the order MapSpotGroup.CONVENIENCE_STORE lists them
 * in.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

public enum MapSpotConveni implements MapSpot {
    /**
     * セブン-イレブン
     */
    SEVEN(CollectionsKt.listOf("0201001001"),
            StringResources.map_icon_convenience_store_0201001001,
            R.drawable.map_icon_0201001001_0201001),

    /**
     * ミニストップ
     */
    MINI_STOP(CollectionsKt.listOf("0201001005"),
            StringResources.map_icon_convenience_store_0201001005,
            R.drawable.map_icon_0201001005_0201001),

    /**
     * ファミリーマート
     */
    FAMILYMART(CollectionsKt.listOf("0201001006"),
            StringResources.map_icon_convenience_store_0201001006,
            R.drawable.map_icon_0201001006_0201001),

    /**
     * ローソン
     */
    LOWSON(CollectionsKt.listOf("0201001009"),
            StringResources.map_icon_convenience_store_0201001009,
            R.drawable.map_icon_0201001009_0201001),

    /**
     * デイリーヤマザキ
     */
    DAILY_YAMAZAKI(CollectionsKt.listOf("0201001004"),
            StringResources.map_icon_convenience_store_0201001004,
            R.drawable.map_icon_0201001004_0201001),

    /**
     * セイコーマート
     */
    SEICOMART(CollectionsKt.listOf("0201001011"),
            StringResources.map_icon_convenience_store_0201001011,
            R.drawable.map_icon_0201001011_0201001),

    /**
     * ニューデイズ
     */
    NEW_DAYS(CollectionsKt.listOf("0201001012"),
            StringResources.map_icon_convenience_store_0201001012,
            R.drawable.map_icon_0201001012_0201001),
    /**
     * Closes the constant list after the trailing comma; add new constants above this line.
     */
    ;

    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;

    /**
     * Keeps references to the arguments; the tag list is not copied.
     */
    MapSpotConveni(List<String> tags, int nameId, int iconId) {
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

    /**
     * Gives back the same list object on each call.
     */
    @NotNull
    @Override
    public List<String> getTags() {
        return tags;
    }
}
