/*
 * Spot-related string constants: category prefixes, a provider name, tag and hotel codes, and a
 * 40-character limit for a my-spot name.
 */
package com.sysazo.local.navitimedrive.data;

import org.jetbrains.annotations.NotNull;

public final class SpotKt {
    @NotNull
    private static final String HIGHWAY_CATEGORY_PREFIX = "0803";
    @NotNull
    private static final String SAPA_CATEGORY_PREFIX = "0804001";
    @NotNull
    private static final String PROVIDER_NAME_EPARK = "EPARK";
    /**
     * Only the two discount tags and the length limit are public; the rest are private.
     */
    @NotNull
    public static final String DISCOUNT_CHILD_PARKING_TAG = "000412";
    @NotNull
    public static final String DISCOUNT_PARTNERSHIP_PARKING_TAG = "000411";
    @NotNull
    private static final String PARK_AND_RIDE_TAG = "900001";
    @NotNull
    private static final String RESERVABLE_HOTEL_CODE = "00008";
    @NotNull
    private static final String EVENT_TAG = "0101017001";
    public static final int MAX_MY_SPOT_NAME_LENGTH = 40;
}
