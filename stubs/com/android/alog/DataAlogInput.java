/*
 * Stands in for the log record of the alog library (com.android.alog, a carrier's device-log
 * library that is not served), whose other classes stand in src/main/java: one collected record,
 * filled by UtilModel.getAlogData and written out as one CSV line by LogIOFormatter. Each field is
 * a plain value with its getter and setter; the types are the ones the formatter reads.
 */
package com.android.alog;

import java.util.List;

final class DataAlogInput {
    private int[] mNeighborRegistered;
    private int[] mNeighborPCI;
    private int[] mNeighborRSRP;
    private int[] mNeighborRSRQ;
    private int[] mNrNeighborRegistered;
    private int[] mNrNeighborPCI;
    private int[] mNrNeighborCsiRSRP;
    private int[] mNrNeighborCsiRSRQ;
    private int[] mNrNeighborSsRSRP;
    private int[] mNrNeighborSsRSRQ;
    private String mTerminalSDKVersion;
    private String mConfigVersion;
    private String mTerminalAppVersion;
    private String mTerminalAppName;
    private String mTerminalModelName;
    private String mTerminalOSName;
    private String mTerminalOSVersion;
    private int mLogType;
    private int mCommunicationResult;
    private int mHttpStatusCode;
    private double mCommunicationConnectTime;
    private String mCommunicationStartTime;
    private String mCommunicationEndTime;
    private float mCommunicationTime;
    private String mDate;
    private String mHour;
    private int mStartCommSystem;
    private int mEndCommSystem;
    private int mOutOfServiceLogCommSystemBefore;
    private int mOutOfServiceLogCommSystemAfter;
    private int mHdFlag;
    private long mTotalRxDataSize;
    private double mRxTpAve;
    private String mPositionMeasureMode;
    private String mPositioningStartTime;
    private String mPositioningEndTime;
    private int mPositionGPSRecieveCount;
    private List<Integer> mPositionGPSRecieveStrength;
    private int mPositionGPSSetting;
    private long mGpsNwAltitude;
    private float mPositionHorizontalAccuracy;
    private double mPositionSpeed;
    private double mPositionDirection;
    private double mPositionLatitude;
    private double mPositionLongitude;
    private int mAreaRSRP;
    private int mAreaRSRQ;
    private float mAreaSINR;
    private int mRttErr1;
    private int mAreaeNBID;
    private int mAreaSectorID;
    private int mAreaPCI;
    private int mAreaTAC;
    private int mCpuUsed;
    private int mMemoryUsed;
    private int mStartBandNum;
    private int mEndBandNum;
    private String mMCC;
    private String mMNC;
    private int mWiFiSetting;
    private int mAreaAntennaPict;
    private int mAreaRadioLink;
    private int mEtcPhoneState;
    private double mPositionPressure;
    private double mPressureTrend;
    private String mTerminalAPN;
    private String mPositionGPSTime;
    private int mOutOfServiceLogRecentEvent;
    private double mOutOfServiceLogRecentEventTime;
    private int mOutOfServiceLogServiceStateBefore;
    private int mOutOfServiceLogServiceStateAfter;
    private int mStartEarfcn;
    private String mTlsSessionEstablishmentTime;
    private double mConnectionEstablishmentTime;
    private double mRtt1;
    private int mAutoLogProtocol;
    private int mBatteryLevel;
    private int mBatteryChargingStatus;
    private int mBatteryPlugged;
    private float mBatteryTemperature;
    private int mSsRsrp;
    private int mSsRsrq;
    private int mSsSinr;
    private int mCsiRsrp;
    private int mCsiRsrq;
    private int mCsiSinr;
    private int mNetworkMode;
    private long mStartNrNci;
    private int mStartNrPci;
    private int mStartNrArfcn;
    private int mStartEstimatedCaNr;
    private int mEndEstimatedCaNr;
    private int mUSBandwidth;
    private long mStartDLBandwidth;
    private long mEndDLBandwidth;
    private int mStartNrTac;
    private int mNrModeSwitch;
    private String mRsrv8;
    private String mRsrv9;
    private String mRsrv10;
    private String mRsrv11;
    private String mRsrv12;
    private String mRsrv13;

    int[] getNeighborRegistered() {
        return mNeighborRegistered;
    }

    void setNeighborRegistered(int[] value) {
        mNeighborRegistered = value;
    }

    int[] getNeighborPCI() {
        return mNeighborPCI;
    }

    void setNeighborPCI(int[] value) {
        mNeighborPCI = value;
    }

    int[] getNeighborRSRP() {
        return mNeighborRSRP;
    }

    void setNeighborRSRP(int[] value) {
        mNeighborRSRP = value;
    }

    int[] getNeighborRSRQ() {
        return mNeighborRSRQ;
    }

    void setNeighborRSRQ(int[] value) {
        mNeighborRSRQ = value;
    }

    int[] getNrNeighborRegistered() {
        return mNrNeighborRegistered;
    }

    void setNrNeighborRegistered(int[] value) {
        mNrNeighborRegistered = value;
    }

    int[] getNrNeighborPCI() {
        return mNrNeighborPCI;
    }

    void setNrNeighborPCI(int[] value) {
        mNrNeighborPCI = value;
    }

    int[] getNrNeighborCsiRSRP() {
        return mNrNeighborCsiRSRP;
    }

    void setNrNeighborCsiRSRP(int[] value) {
        mNrNeighborCsiRSRP = value;
    }

    int[] getNrNeighborCsiRSRQ() {
        return mNrNeighborCsiRSRQ;
    }

    void setNrNeighborCsiRSRQ(int[] value) {
        mNrNeighborCsiRSRQ = value;
    }

    int[] getNrNeighborSsRSRP() {
        return mNrNeighborSsRSRP;
    }

    void setNrNeighborSsRSRP(int[] value) {
        mNrNeighborSsRSRP = value;
    }

    int[] getNrNeighborSsRSRQ() {
        return mNrNeighborSsRSRQ;
    }

    void setNrNeighborSsRSRQ(int[] value) {
        mNrNeighborSsRSRQ = value;
    }

    String getTerminalSDKVersion() {
        return mTerminalSDKVersion;
    }

    void setTerminalSDKVersion(String value) {
        mTerminalSDKVersion = value;
    }

    String getConfigVersion() {
        return mConfigVersion;
    }

    void setConfigVersion(String value) {
        mConfigVersion = value;
    }

    String getTerminalAppVersion() {
        return mTerminalAppVersion;
    }

    void setTerminalAppVersion(String value) {
        mTerminalAppVersion = value;
    }

    String getTerminalAppName() {
        return mTerminalAppName;
    }

    void setTerminalAppName(String value) {
        mTerminalAppName = value;
    }

    String getTerminalModelName() {
        return mTerminalModelName;
    }

    void setTerminalModelName(String value) {
        mTerminalModelName = value;
    }

    String getTerminalOSName() {
        return mTerminalOSName;
    }

    void setTerminalOSName(String value) {
        mTerminalOSName = value;
    }

    String getTerminalOSVersion() {
        return mTerminalOSVersion;
    }

    void setTerminalOSVersion(String value) {
        mTerminalOSVersion = value;
    }

    int getLogType() {
        return mLogType;
    }

    void setLogType(int value) {
        mLogType = value;
    }

    int getCommunicationResult() {
        return mCommunicationResult;
    }

    void setCommunicationResult(int value) {
        mCommunicationResult = value;
    }

    int getHttpStatusCode() {
        return mHttpStatusCode;
    }

    void setHttpStatusCode(int value) {
        mHttpStatusCode = value;
    }

    double getCommunicationConnectTime() {
        return mCommunicationConnectTime;
    }

    void setCommunicationConnectTime(double value) {
        mCommunicationConnectTime = value;
    }

    String getCommunicationStartTime() {
        return mCommunicationStartTime;
    }

    void setCommunicationStartTime(String value) {
        mCommunicationStartTime = value;
    }

    String getCommunicationEndTime() {
        return mCommunicationEndTime;
    }

    void setCommunicationEndTime(String value) {
        mCommunicationEndTime = value;
    }

    float getCommunicationTime() {
        return mCommunicationTime;
    }

    void setCommunicationTime(float value) {
        mCommunicationTime = value;
    }

    String getDate() {
        return mDate;
    }

    void setDate(String value) {
        mDate = value;
    }

    String getHour() {
        return mHour;
    }

    void setHour(String value) {
        mHour = value;
    }

    int getStartCommSystem() {
        return mStartCommSystem;
    }

    void setStartCommSystem(int value) {
        mStartCommSystem = value;
    }

    int getEndCommSystem() {
        return mEndCommSystem;
    }

    void setEndCommSystem(int value) {
        mEndCommSystem = value;
    }

    int getOutOfServiceLogCommSystemBefore() {
        return mOutOfServiceLogCommSystemBefore;
    }

    void setOutOfServiceLogCommSystemBefore(int value) {
        mOutOfServiceLogCommSystemBefore = value;
    }

    int getOutOfServiceLogCommSystemAfter() {
        return mOutOfServiceLogCommSystemAfter;
    }

    void setOutOfServiceLogCommSystemAfter(int value) {
        mOutOfServiceLogCommSystemAfter = value;
    }

    int getHdFlag() {
        return mHdFlag;
    }

    void setHdFlag(int value) {
        mHdFlag = value;
    }

    long getTotalRxDataSize() {
        return mTotalRxDataSize;
    }

    void setTotalRxDataSize(long value) {
        mTotalRxDataSize = value;
    }

    double getRxTpAve() {
        return mRxTpAve;
    }

    void setRxTpAve(double value) {
        mRxTpAve = value;
    }

    String getPositionMeasureMode() {
        return mPositionMeasureMode;
    }

    void setPositionMeasureMode(String value) {
        mPositionMeasureMode = value;
    }

    String getPositioningStartTime() {
        return mPositioningStartTime;
    }

    void setPositioningStartTime(String value) {
        mPositioningStartTime = value;
    }

    String getPositioningEndTime() {
        return mPositioningEndTime;
    }

    void setPositioningEndTime(String value) {
        mPositioningEndTime = value;
    }

    int getPositionGPSRecieveCount() {
        return mPositionGPSRecieveCount;
    }

    void setPositionGPSRecieveCount(int value) {
        mPositionGPSRecieveCount = value;
    }

    List<Integer> getPositionGPSRecieveStrength() {
        return mPositionGPSRecieveStrength;
    }

    void setPositionGPSRecieveStrength(List<Integer> value) {
        mPositionGPSRecieveStrength = value;
    }

    int getPositionGPSSetting() {
        return mPositionGPSSetting;
    }

    void setPositionGPSSetting(int value) {
        mPositionGPSSetting = value;
    }

    long getGpsNwAltitude() {
        return mGpsNwAltitude;
    }

    void setGpsNwAltitude(long value) {
        mGpsNwAltitude = value;
    }

    float getPositionHorizontalAccuracy() {
        return mPositionHorizontalAccuracy;
    }

    void setPositionHorizontalAccuracy(float value) {
        mPositionHorizontalAccuracy = value;
    }

    double getPositionSpeed() {
        return mPositionSpeed;
    }

    void setPositionSpeed(double value) {
        mPositionSpeed = value;
    }

    double getPositionDirection() {
        return mPositionDirection;
    }

    void setPositionDirection(double value) {
        mPositionDirection = value;
    }

    double getPositionLatitude() {
        return mPositionLatitude;
    }

    void setPositionLatitude(double value) {
        mPositionLatitude = value;
    }

    double getPositionLongitude() {
        return mPositionLongitude;
    }

    void setPositionLongitude(double value) {
        mPositionLongitude = value;
    }

    int getAreaRSRP() {
        return mAreaRSRP;
    }

    void setAreaRSRP(int value) {
        mAreaRSRP = value;
    }

    int getAreaRSRQ() {
        return mAreaRSRQ;
    }

    void setAreaRSRQ(int value) {
        mAreaRSRQ = value;
    }

    float getAreaSINR() {
        return mAreaSINR;
    }

    void setAreaSINR(float value) {
        mAreaSINR = value;
    }

    int getRttErr1() {
        return mRttErr1;
    }

    void setRttErr1(int value) {
        mRttErr1 = value;
    }

    int getAreaeNBID() {
        return mAreaeNBID;
    }

    void setAreaeNBID(int value) {
        mAreaeNBID = value;
    }

    int getAreaSectorID() {
        return mAreaSectorID;
    }

    void setAreaSectorID(int value) {
        mAreaSectorID = value;
    }

    int getAreaPCI() {
        return mAreaPCI;
    }

    void setAreaPCI(int value) {
        mAreaPCI = value;
    }

    int getAreaTAC() {
        return mAreaTAC;
    }

    void setAreaTAC(int value) {
        mAreaTAC = value;
    }

    int getCpuUsed() {
        return mCpuUsed;
    }

    void setCpuUsed(int value) {
        mCpuUsed = value;
    }

    int getMemoryUsed() {
        return mMemoryUsed;
    }

    void setMemoryUsed(int value) {
        mMemoryUsed = value;
    }

    int getStartBandNum() {
        return mStartBandNum;
    }

    void setStartBandNum(int value) {
        mStartBandNum = value;
    }

    int getEndBandNum() {
        return mEndBandNum;
    }

    void setEndBandNum(int value) {
        mEndBandNum = value;
    }

    String getMCC() {
        return mMCC;
    }

    void setMCC(String value) {
        mMCC = value;
    }

    String getMNC() {
        return mMNC;
    }

    void setMNC(String value) {
        mMNC = value;
    }

    int getWiFiSetting() {
        return mWiFiSetting;
    }

    void setWiFiSetting(int value) {
        mWiFiSetting = value;
    }

    int getAreaAntennaPict() {
        return mAreaAntennaPict;
    }

    void setAreaAntennaPict(int value) {
        mAreaAntennaPict = value;
    }

    int getAreaRadioLink() {
        return mAreaRadioLink;
    }

    void setAreaRadioLink(int value) {
        mAreaRadioLink = value;
    }

    int getEtcPhoneState() {
        return mEtcPhoneState;
    }

    void setEtcPhoneState(int value) {
        mEtcPhoneState = value;
    }

    double getPositionPressure() {
        return mPositionPressure;
    }

    void setPositionPressure(double value) {
        mPositionPressure = value;
    }

    double getPressureTrend() {
        return mPressureTrend;
    }

    void setPressureTrend(double value) {
        mPressureTrend = value;
    }

    String getTerminalAPN() {
        return mTerminalAPN;
    }

    void setTerminalAPN(String value) {
        mTerminalAPN = value;
    }

    String getPositionGPSTime() {
        return mPositionGPSTime;
    }

    void setPositionGPSTime(String value) {
        mPositionGPSTime = value;
    }

    int getOutOfServiceLogRecentEvent() {
        return mOutOfServiceLogRecentEvent;
    }

    void setOutOfServiceLogRecentEvent(int value) {
        mOutOfServiceLogRecentEvent = value;
    }

    double getOutOfServiceLogRecentEventTime() {
        return mOutOfServiceLogRecentEventTime;
    }

    void setOutOfServiceLogRecentEventTime(double value) {
        mOutOfServiceLogRecentEventTime = value;
    }

    int getOutOfServiceLogServiceStateBefore() {
        return mOutOfServiceLogServiceStateBefore;
    }

    void setOutOfServiceLogServiceStateBefore(int value) {
        mOutOfServiceLogServiceStateBefore = value;
    }

    int getOutOfServiceLogServiceStateAfter() {
        return mOutOfServiceLogServiceStateAfter;
    }

    void setOutOfServiceLogServiceStateAfter(int value) {
        mOutOfServiceLogServiceStateAfter = value;
    }

    int getStartEarfcn() {
        return mStartEarfcn;
    }

    void setStartEarfcn(int value) {
        mStartEarfcn = value;
    }

    String getTlsSessionEstablishmentTime() {
        return mTlsSessionEstablishmentTime;
    }

    void setTlsSessionEstablishmentTime(String value) {
        mTlsSessionEstablishmentTime = value;
    }

    double getConnectionEstablishmentTime() {
        return mConnectionEstablishmentTime;
    }

    void setConnectionEstablishmentTime(double value) {
        mConnectionEstablishmentTime = value;
    }

    double getRtt1() {
        return mRtt1;
    }

    void setRtt1(double value) {
        mRtt1 = value;
    }

    int getAutoLogProtocol() {
        return mAutoLogProtocol;
    }

    void setAutoLogProtocol(int value) {
        mAutoLogProtocol = value;
    }

    int getBatteryLevel() {
        return mBatteryLevel;
    }

    void setBatteryLevel(int value) {
        mBatteryLevel = value;
    }

    int getBatteryChargingStatus() {
        return mBatteryChargingStatus;
    }

    void setBatteryChargingStatus(int value) {
        mBatteryChargingStatus = value;
    }

    int getBatteryPlugged() {
        return mBatteryPlugged;
    }

    void setBatteryPlugged(int value) {
        mBatteryPlugged = value;
    }

    float getBatteryTemperature() {
        return mBatteryTemperature;
    }

    void setBatteryTemperature(float value) {
        mBatteryTemperature = value;
    }

    int getSsRsrp() {
        return mSsRsrp;
    }

    void setSsRsrp(int value) {
        mSsRsrp = value;
    }

    int getSsRsrq() {
        return mSsRsrq;
    }

    void setSsRsrq(int value) {
        mSsRsrq = value;
    }

    int getSsSinr() {
        return mSsSinr;
    }

    void setSsSinr(int value) {
        mSsSinr = value;
    }

    int getCsiRsrp() {
        return mCsiRsrp;
    }

    void setCsiRsrp(int value) {
        mCsiRsrp = value;
    }

    int getCsiRsrq() {
        return mCsiRsrq;
    }

    void setCsiRsrq(int value) {
        mCsiRsrq = value;
    }

    int getCsiSinr() {
        return mCsiSinr;
    }

    void setCsiSinr(int value) {
        mCsiSinr = value;
    }

    int getNetworkMode() {
        return mNetworkMode;
    }

    void setNetworkMode(int value) {
        mNetworkMode = value;
    }

    long getStartNrNci() {
        return mStartNrNci;
    }

    void setStartNrNci(long value) {
        mStartNrNci = value;
    }

    int getStartNrPci() {
        return mStartNrPci;
    }

    void setStartNrPci(int value) {
        mStartNrPci = value;
    }

    int getStartNrArfcn() {
        return mStartNrArfcn;
    }

    void setStartNrArfcn(int value) {
        mStartNrArfcn = value;
    }

    int getStartEstimatedCaNr() {
        return mStartEstimatedCaNr;
    }

    void setStartEstimatedCaNr(int value) {
        mStartEstimatedCaNr = value;
    }

    int getEndEstimatedCaNr() {
        return mEndEstimatedCaNr;
    }

    void setEndEstimatedCaNr(int value) {
        mEndEstimatedCaNr = value;
    }

    int getUSBandwidth() {
        return mUSBandwidth;
    }

    void setUSBandwidth(int value) {
        mUSBandwidth = value;
    }

    long getStartDLBandwidth() {
        return mStartDLBandwidth;
    }

    void setStartDLBandwidth(long value) {
        mStartDLBandwidth = value;
    }

    long getEndDLBandwidth() {
        return mEndDLBandwidth;
    }

    void setEndDLBandwidth(long value) {
        mEndDLBandwidth = value;
    }

    int getStartNrTac() {
        return mStartNrTac;
    }

    void setStartNrTac(int value) {
        mStartNrTac = value;
    }

    int getNrModeSwitch() {
        return mNrModeSwitch;
    }

    void setNrModeSwitch(int value) {
        mNrModeSwitch = value;
    }

    String getRsrv8() {
        return mRsrv8;
    }

    void setRsrv8(String value) {
        mRsrv8 = value;
    }

    String getRsrv9() {
        return mRsrv9;
    }

    void setRsrv9(String value) {
        mRsrv9 = value;
    }

    String getRsrv10() {
        return mRsrv10;
    }

    void setRsrv10(String value) {
        mRsrv10 = value;
    }

    String getRsrv11() {
        return mRsrv11;
    }

    void setRsrv11(String value) {
        mRsrv11 = value;
    }

    String getRsrv12() {
        return mRsrv12;
    }

    void setRsrv12(String value) {
        mRsrv12 = value;
    }

    String getRsrv13() {
        return mRsrv13;
    }

    void setRsrv13(String value) {
        mRsrv13 = value;
    }
}
