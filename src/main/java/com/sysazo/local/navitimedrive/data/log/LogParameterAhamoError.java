/*
 * Key names and the fixed tag value for an error log record that also carries status and message
 * fields. The private constructor leaves INSTANCE as the only object.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * Ahamo Error Log Parameter
 * <pre>
 * Key:tag, Value:sp_change_error
 * Key:status, Value:
 * Key:message, Value:
 * </pre>
 */
public final class LogParameterAhamoError {

    private LogParameterAhamoError() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String KEY_STATUS = "status";
    @NotNull
    public static final String KEY_MESSAGE = "message";
    /**
     * Goes under KEY_TAG, while the status and message values come from the caller.
     */
    @NotNull
    public static final String VALUE_TAG = "sp_change_error";
    @NotNull
    public static final LogParameterAhamoError INSTANCE = new LogParameterAhamoError();
}
