/*
 * Restaurant map features implementing MapSpot, one constant per chain plus a catch-all. Each
 * constant carries a one-element list with its ten-digit code string, a name string resource and
 * an icon drawable. MapSpotGroup.DINER takes values() in declaration order, so this order is the
 * order the group shows.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * Chain icons are named after their own code, but the last constant, OTHER_DINER, uses a drawable
 * named only with the seven digits shared by every code here, and its code ending in 012 sits
 * between those ending in 009 and 013.
 */
public enum MapSpotDiner implements MapSpot {
    /**
     * デニーズ
     */
    DENNYS(CollectionsKt.listOf("0302001001"),
            StringResources.map_icon_diner_0302001001,
            R.drawable.map_icon_0302001001_0302001),
    /**
     * ガスト
     */
    GUSTO(CollectionsKt.listOf("0302001002"),
            StringResources.map_icon_diner_0302001002,
            R.drawable.map_icon_0302001002_0302001),


    /**
     * ジョナサン
     */
    JONATHAN(CollectionsKt.listOf("0302001003"),
            StringResources.map_icon_diner_0302001003,
            R.drawable.map_icon_0302001003_0302001),


    /**
     * ロイヤルホスト
     */
    ROYALHOST(CollectionsKt.listOf("0302001004"),
            StringResources.map_icon_diner_0302001004,
            R.drawable.map_icon_0302001004_0302001),


    /**
     * ココス
     */
    COCOS(CollectionsKt.listOf("0302001005"),
            StringResources.map_icon_diner_0302001005,
            R.drawable.map_icon_0302001005_0302001),


    /**
     * びっくりドンキー
     */
    BIKKURI_DONKEY(CollectionsKt.listOf("0302001006"),
            StringResources.map_icon_diner_0302001006,
            R.drawable.map_icon_0302001006_0302001),


    /**
     * サイゼリヤ
     */
    SAIZERIYA(CollectionsKt.listOf("0302001007"),
            StringResources.map_icon_diner_0302001007,
            R.drawable.map_icon_0302001007_0302001),


    /**
     * 和食さと
     */
    SATO(CollectionsKt.listOf("0302001009"),
            StringResources.map_icon_diner_0302001009,
            R.drawable.map_icon_0302001009_0302001),


    /**
     * バーミヤン
     */
    BAMIYAN(CollectionsKt.listOf("0302001013"),
            StringResources.map_icon_diner_0302001013,
            R.drawable.map_icon_0302001013_0302001),


    /**
     * その他飲食店
     */
    OTHER_DINER(CollectionsKt.listOf("0302001012"),
            StringResources.map_icon_diner_0302001012,
            R.drawable.map_icon_0302001),
    /**
     * Ends the constants; keep OTHER_DINER last if it should come after every chain in the group
     * list.
     */
    ;

    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;

    /**
     * Assigns arguments directly, without validation or copying.
     */
    MapSpotDiner(List<String> tags, int nameId, int iconId) {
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
     * Returns the stored list, so every caller shares one instance per constant.
     */
    @NotNull
    @Override
    public List<String> getTags() {
        return tags;
    }
}
