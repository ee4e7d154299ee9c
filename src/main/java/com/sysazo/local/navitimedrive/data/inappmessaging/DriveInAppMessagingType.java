/*
 * Maps each in-app messaging case to the event-name string it is known by. The string is fixed per
 * constant when it is built, and getEventName returns it unchanged.
 */
package com.sysazo.local.navitimedrive.data.inappmessaging;

import org.jetbrains.annotations.NotNull;

public enum DriveInAppMessagingType {

    /**
     * This is the only event name with the "iam_" prefix.
     */
    UNREGISTERED_MY_CAR("iam_unregistered_my_car"),
    PROMOTE_FUNCTION_PREMIUM_BILLING_FROM_ROUTE_SIMULATION("promote_function_premium_billing_from_route_simulation"),
    PROMOTE_FUNCTION_PREMIUM_PLUS_BILLING_FROM_ROUTE_SIMULATION("promote_function_premium_plus_billing_from_route_simulation");

    @NotNull
    private final String eventName;

    DriveInAppMessagingType(final String eventName) {
        this.eventName = eventName;
    }

    @NotNull
    public final String getEventName() {
        return eventName;
    }
}
