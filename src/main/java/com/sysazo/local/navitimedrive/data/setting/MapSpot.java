/*
 * Common shape of a map feature: icon and name resource ids plus the code strings that identify
 * it.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 地図地物
 * <p>
 * 各地物にコードを与え、コードからアイコンを取得できるようにする。
 */
public interface MapSpot {
    int getIconId();

    int getNameId();

    @NotNull
    List<String> getTags();
}
