/*
 * Custom map color palettes, each mapped to the palette name string that getPaletteName returns,
 * e.g. BEGINNER gives "drive_beginner".
 */
package com.sysazo.local.navitimedrive.data.setting;

import org.jetbrains.annotations.NotNull;

public enum MapCustomPalette {

    /**
     * 観光
     */
    TRAVEL("drive_tourism"),

    /**
     * 初心者向け
     */
    BEGINNER("drive_beginner");


    @NotNull
    private final String paletteName;

    MapCustomPalette(String paletteName) {
        this.paletteName = paletteName;
    }

    @NotNull
    public final String getPaletteName() {
        return paletteName;
    }
}
