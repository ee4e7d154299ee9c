/*
 * Key names and values for log records about arriving from the license app. The tag is fixed to
 * VALUE_TAG, and the event key holds one of four outcome values. INSTANCE is the only object,
 * because the constructor is private.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * From License App Log Parameter
 * <pre>
 * Key:tag, Value:from_license_app
 * Key:event, Value:
 * </pre>
 */
public final class LogParameterFromLicenseApp {

    private LogParameterFromLicenseApp() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String VALUE_TAG = "from_license_app";
    @NotNull
    public static final String KEY_EVENT = "event";
    /**
     * The four VALUE_EVENT_ constants are the values meant for KEY_EVENT. They cover the popup
     * being shown, ticket use success, ticket use error, and an existing member.
     */
    @NotNull
    public static final String VALUE_EVENT_SHOW_POPUP = "show_popup";
    @NotNull
    public static final String VALUE_EVENT_USE_TICKET_SUCCESS = "use_ticket_success";
    @NotNull
    public static final String VALUE_EVENT_USE_TICKET_ERROR = "use_ticket_error";
    @NotNull
    public static final String VALUE_EVENT_ALREADY_MEMBER = "already_member";
    @NotNull
    public static final LogParameterFromLicenseApp INSTANCE = new LogParameterFromLicenseApp();
}
