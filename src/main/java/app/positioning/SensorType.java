/*
 * Lists sensor sources, each paired with a fixed string code; the codes are not contiguous, for
 * example 4 follows 1.
 */
package app.positioning;

import org.jetbrains.annotations.NotNull;

public enum SensorType {
    ACCELEROMETER("1"), GYROSCOPE("4"), MAGNETIC_FIELD("5"), PRESSURE("6"), ORIENTATION("7"), OBD2("9"), ANALYZED_SENSOR("10"), ANDROID_AUTO_RAW_SPEED("12"), ANDROID_AUTO_DISPLAY_SPEED("13");

    @NotNull
    public final String code;

    SensorType(@NotNull String code) {
        this.code = code;
    }
}
