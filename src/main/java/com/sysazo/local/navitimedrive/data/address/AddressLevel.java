/*
 * Three address levels numbered 4, 5 and 6 in declaration order, each with a name resource id.
 */
package com.sysazo.local.navitimedrive.data.address;

import app.resources.StringResources;

public enum AddressLevel {
    CHOME(4, StringResources.address_chome),
    BANCHI(5, StringResources.address_banchi),
    GOU(6, StringResources.address_gou);

    /**
     * An explicit number, not the ordinal, which runs from 0 to 2.
     */
    private final int level;
    private final int nameRes;

    AddressLevel(int level, int nameRes) {
        this.level = level;
        this.nameRes = nameRes;
    }

    public final int getLevel() {
        return level;
    }

    public final int getNameRes() {
        return nameRes;
    }
}
