/*
 * Stands in for the out-of-service record of the alog library (com.android.alog, a carrier's
 * device-log library that is not served), whose other classes stand in src/main/java: the service
 * state, communication system and cellular flag before and after a loss of service, and the last
 * event with the seconds since it.
 */
package com.android.alog;

final class DataOutOfService {
    private int mServiceStateBefore;
    private int mCommSystemBefore;
    private int mCellularBefore;
    private int mServiceStateAfter;
    private int mCommSystemAfter;
    private int mCellularAfter;
    private int mRecentEvent;
    private double mRecentEventTime;

    int getServiceStateBefore() { return mServiceStateBefore; }
    void setServiceStateBefore(int value) { mServiceStateBefore = value; }
    int getCommSystemBefore() { return mCommSystemBefore; }
    void setCommSystemBefore(int value) { mCommSystemBefore = value; }
    int getCellularBefore() { return mCellularBefore; }
    void setCellularBefore(int value) { mCellularBefore = value; }
    int getServiceStateAfter() { return mServiceStateAfter; }
    void setServiceStateAfter(int value) { mServiceStateAfter = value; }
    int getCommSystemAfter() { return mCommSystemAfter; }
    void setCommSystemAfter(int value) { mCommSystemAfter = value; }
    int getCellularAfter() { return mCellularAfter; }
    void setCellularAfter(int value) { mCellularAfter = value; }
    int getRecentEvent() { return mRecentEvent; }
    void setRecentEvent(int value) { mRecentEvent = value; }
    double getRecentEventTime() { return mRecentEventTime; }
    void setRecentEventTime(double value) { mRecentEventTime = value; }
}
