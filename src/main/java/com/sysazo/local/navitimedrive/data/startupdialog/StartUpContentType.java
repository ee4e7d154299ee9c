/*
 * Tags each start-up dialog content type with an integer priority from 0 to 6, which getPriority
 * returns.
 */
package com.sysazo.local.navitimedrive.data.startupdialog;

public enum StartUpContentType {

    /**
     * Priorities repeat, with three types sharing level 3, and never decrease in declaration
     * order, so sorting by ordinal also sorts by priority.
     */
    MEMBER_PROMOTE(0),
    UPDATED_AGREEMENT(0),
    ERROR_SP_CHANGE_BILLING(1),
    OPENING_PANEL(1),
    VER_UP_INTRODUCTION(2),
    LOCATION_PERMISSION(3),
    BLUE_TOOTH_PERMISSION(3),
    POST_NOTIFICATIONS_PERMISSION(3),
    POSITIONING_LOG_PERMISSION(4),
    OFF_PEEK_CAMPAIGN(4),
    APP_OPEN_AD(5),
    LOCATION_INFO_TURN_0N(6),
    ;

    private final int priority;

    StartUpContentType(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
