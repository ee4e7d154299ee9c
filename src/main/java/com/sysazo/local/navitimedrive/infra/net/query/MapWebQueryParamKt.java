/*
 * Builds a new mutable map of two fixed query parameters on every call, so callers may add entries
 * without affecting one another.
 */
package com.sysazo.local.navitimedrive.infra.net.query;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class MapWebQueryParamKt {
    @NotNull
    public static final HashMap<String, String> webQueryParam() {
        HashMap<String, String> map = new HashMap<>();

        map.put("edition", "e3");
        map.put("product", "drive_official_2nd");

        return map;
    }
}
