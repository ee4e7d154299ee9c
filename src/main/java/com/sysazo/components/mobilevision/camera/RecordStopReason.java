package com.sysazo.components.mobilevision.camera;

/**
 * <p>The reason of stopping recording.</p>
 */
public enum RecordStopReason {

    /** Stopped by request. */
    NONE,

    /** Stopped because maximum duration is reached. */
    MAX_DURATION,

    /** Stopped because maximum file size is reached. */
    MAX_FILESIZE,

    /** No matching reason. */
    UNKNOWN;

    /**
     * <p>Retrieves the reason whose hash code equals a given code.</p>
     *
     * @param code Code to look up.
     *
     * @return The reason matching a given code, or {@link #UNKNOWN}.
     */
    public static RecordStopReason fromCode(int code) {
        // A code matches only if it came from hashCode() of one of these constants in the same
        // process. Ordinals do not match.
        for (RecordStopReason reason : values()) {
            if (reason.hashCode() == code) {
                return reason;
            }
        }

        // Any other code maps to UNKNOWN, never null.
        return UNKNOWN;
    }
}
