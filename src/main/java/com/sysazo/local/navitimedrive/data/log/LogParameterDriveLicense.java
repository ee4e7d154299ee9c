/*
 * Key names and values for a driver-license log record. The tag is set to VALUE_DRIVER_LICENSE,
 * and the action key takes one of the success, locked or wrong-PIN values. INSTANCE is the only
 * object the private constructor permits.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * Drive License Log Parameter
 * <pre>
 * Key:tag, Value:
 * Key:action, Value:
 * </pre>
 */
public final class LogParameterDriveLicense {

    private LogParameterDriveLicense() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String KEY_ACTION = "action";
    /**
     * This is the value for KEY_TAG, even though it is not named VALUE_TAG.
     */
    @NotNull
    public static final String VALUE_DRIVER_LICENSE = "driver_license";
    @NotNull
    public static final String VALUE_SUCCESS = "success";
    @NotNull
    public static final String VALUE_LOCKED = "locked";
    @NotNull
    public static final String VALUE_WRONG_PIN = "wrong_pin";
    @NotNull
    public static final LogParameterDriveLicense INSTANCE = new LogParameterDriveLicense();
}
