/*
 * Category and special codes as seven-digit strings, plus an unknown code. Each SPECIAL_CODE
 * matches the CATEGORY_CODE of the same kind.
 */
package com.sysazo.local.navitimedrive.data;

import org.jetbrains.annotations.NotNull;

public final class SpecialSearchTypeKt {
    @NotNull
    public static final String CATEGORY_CODE_UNKNOWN = "";
    @NotNull
    public static final String CATEGORY_CODE_GAS = "0801001";
    @NotNull
    public static final String CATEGORY_CODE_PARKING = "0805001";
    @NotNull
    public static final String CATEGORY_CODE_ROADSIDE_STATION = "0804005";
    @NotNull
    public static final String CATEGORY_CODE_CONVENIENCE_STORE = "0201001";
    /**
     * Equal to CATEGORY_CODE_CONVENIENCE_STORE; if one changes without the other, the two no
     * longer match.
     */
    @NotNull
    public static final String SPECIAL_CODE_CONVENIENCE_STORE = "0201001";
    @NotNull
    public static final String SPECIAL_CODE_GAS = "0801001";
    @NotNull
    public static final String SPECIAL_CODE_PARKING = "0805001";
    @NotNull
    public static final String SPECIAL_CODE_ROADSIDE_STATION = "0804005";
}
