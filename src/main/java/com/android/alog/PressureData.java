/*
 * Holds one pressure reading together with a wall-clock time and an elapsed time. It renders these
 * as newline-separated labelled fields for debug output.
 */
package com.android.alog;

class PressureData {
    private static final String TAG = "PressureData";
    public long elapsedTime;
    public float pressure;
    public long time;

    @Override
    public String toString() {
        DebugLog.debugLog(TAG, "start - toString()");
        StringBuilder sb = new StringBuilder();
        sb.append("\nTime = ").append(String.valueOf(this.time));
        sb.append("\nelapsedTime = ").append(String.valueOf(this.elapsedTime));
        sb.append("\npressure = ").append(String.valueOf(this.pressure));
        String result = sb.toString();
        DebugLog.debugLog(TAG, "end - toString()");
        return result;
    }

    public PressureData() {}
}
