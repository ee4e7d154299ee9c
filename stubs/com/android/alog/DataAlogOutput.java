/*
 * Stands in for a stored record of the alog library (com.android.alog, a carrier's device-log library that is not served), whose other classes stand in src/main/java: one log read back from the
 * library's database, its id and its text.
 */
package com.android.alog;

final class DataAlogOutput {
    private final String mLogID;
    private final String mLog;

    DataAlogOutput(String logID, String log) {
        mLogID = logID;
        mLog = log;
    }

    String getLogID() {
        return mLogID;
    }

    String getLog() {
        return mLog;
    }
}
