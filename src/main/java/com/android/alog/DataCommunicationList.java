/*
 * Collects the DataCommunication samples of one data session and reduces them to one summary
 * record. Callers append samples with addCommunicationData: its first call seeds the start values
 * and a received-bytes snapshot, and it remembers any sample flagged as a hand-down. They then
 * close with addEndCommunicationData, which records end values, neighbour cells and the received
 * volume. setResult then applies hand-down values, picks the serving cell and averages signal
 * readings across every sample, after which the getters read the shared fields. Fields still at
 * their initial -1 or Integer.MAX_VALUE mean no value was obtained.
 */
package com.android.alog;

import android.content.Context;
import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for communication data list.
 */
class DataCommunicationList {
    private static final String TAG = "DataCommunicationList";

    /**
     * Samples in insertion order; each sample's mIndex is set to its position here, which
     * setResult and mHanddownIndex rely on.
     */
    private final List<DataCommunication> mCommunicationList = new ArrayList<>();

    private Context mContext;
    private long mStartDatetime;
    private long mEndDatetime;
    private String mApn;
    private int mTac;
    private String mNetworkOperator;
    private int mDataActivity;
    private int mAntennaPict;
    private int mEndAntennaPict;
    /**
     * Integer.MAX_VALUE marks "no valid reading"; setResult replaces it only when at least one
     * sample falls inside the accepted range.
     */
    private int mRsrp = Integer.MAX_VALUE;
    private int mRsrq = Integer.MAX_VALUE;
    private float mSinr = Integer.MAX_VALUE;
    /**
     * Cell, sector and PCI stay -1 until setResult copies them from a sample; while all three are
     * at most 0, the search in setResult keeps looking.
     */
    private int mCellId = -1;
    private int mSectorId = -1;
    private int mPci = -1;
    private int mStartNetworkType = -1;
    private int mStartCellularType = -1;
    private int mEndNetworkType = -1;
    private int mEndCellularType = -1;
    /**
     * Values captured from the latest hand-down sample; setResult copies them over the end values
     * only when toDay is 0 and a hand-down index above 0 exists.
     */
    private int mEndNetworkTypeHanddown = -1;
    private int mEndCellularTypeHanddown = -1;
    /**
     * Keeps 9 until addEndCommunicationData copies the end sample's phone activity.
     */
    private int mPhoneActivity = 9;
    /**
     * Position of the latest hand-down sample; 0 also stands for "no hand-down", so a hand-down on
     * the very first sample is not distinguished.
     */
    private int mHanddownIndex = 0;
    private int mFreq = -1;
    /**
     * Three neighbour slots, overwritten from the end sample by addEndCommunicationData.
     */
    private final int[] mNeighborRegistered = new int[3];
    private final int[] mNeighborRSRP = new int[3];
    private final int[] mNeighborRSRQ = new int[3];
    private final int[] mNeighborPCI = new int[3];
    private int mNnMCC = Integer.MAX_VALUE;
    private int mNrMNC = Integer.MAX_VALUE;
    private long mNCellID = Long.MAX_VALUE;
    private int mNChNum = Integer.MAX_VALUE;
    private int mNPCI = Integer.MAX_VALUE;
    private int mNTAC = Integer.MAX_VALUE;
    private int mAsu = Integer.MAX_VALUE;
    private int mCsiRsrp = Integer.MAX_VALUE;
    private int mCsiRsrq = Integer.MAX_VALUE;
    private int mCsiSinr = Integer.MAX_VALUE;
    private int mSStrength = Integer.MAX_VALUE;
    private int mAntennaLv = Integer.MAX_VALUE;
    /**
     * Hand-down copies of the NR level, bandwidths, icon and band number, applied by setResult
     * together with the network types.
     */
    private int mEndAntennaLvHanddown = Integer.MAX_VALUE;
    private int mSsRsrp = Integer.MAX_VALUE;
    private int mSsRsrq = Integer.MAX_VALUE;
    private int mSsSinr = Integer.MAX_VALUE;
    private int mStartDSBandwidth = Integer.MAX_VALUE;
    private int mEndDSBandwidth = Integer.MAX_VALUE;
    private int mEndDSBandwidthHanddown = Integer.MAX_VALUE;
    private int mUSBandwidth = Integer.MAX_VALUE;
    private int mEndUSBandwidthHanddown = Integer.MAX_VALUE;
    private final int[] mNrNeighborRegistered = new int[3];
    private final int[] mNrNeighborPCI = new int[3];
    private final int[] mNrNeighborCsiRSRP = new int[3];
    private final int[] mNrNeighborCsiRSRQ = new int[3];
    private final int[] mNrNeighborSsRSRP = new int[3];
    private final int[] mNrNeighborSsRSRQ = new int[3];
    private int mStartCellularIcon = Integer.MAX_VALUE;
    private int mEndCellularIcon = Integer.MAX_VALUE;
    private int mEndCellularIconHandown = Integer.MAX_VALUE;
    private int mStartBandNum = Integer.MAX_VALUE;
    private int mEndBandNum = Integer.MAX_VALUE;
    private int mEndBandNumHanddown = Integer.MAX_VALUE;
    private int mStartCommSystem = -1;
    private int mEndCommSystem = -1;
    /**
     * Kilobytes received between the first sample and the end sample, computed by
     * addEndCommunicationData.
     */
    public long mTotalRxDataSize;
    /**
     * Raw device-wide received-byte total captured when the first sample arrives.
     */
    public long mStartDownloadRxDataSize;

    public DataCommunicationList(Context context) {
        mContext = context;
    }

    /**
     * Maps a start/end comm-system pair to a flag: 0 when both are equal, the table's flag for a
     * listed pair, or 99 for an unlisted pair.
     */
    private int getHdFlag(int startCommSystem, int endCommSystem) {
        DebugLog.debugLog(TAG, "getHdFlag(): CommSystem(start, end) = (" + startCommSystem + ", " + endCommSystem + ")");

        int hdFlag = 0;

        if (startCommSystem != endCommSystem) {
            // {flag, start comm system, end comm system}
            final int[][] hdFlagTable = {{1,         4,    2   },
                                         {2,         4,    1   },
                                         {3,         4,    0   },
                                         {4,         4,    3   },
                                         {5,         2,    4   },
                                         {6,         2,    1   },
                                         {7,         2,    0   },
                                         {8,         2,    3   },
                                         {9,         1,    4   },
                                         {10,        1,    2   },
                                         {11,        1,    0   },
                                         {12,        1,    3   },
                                         {13,        0,    4   },
                                         {14,        0,    2   },
                                         {15,        0,    1   },
                                         {16,        0,    3   },
                                         {17,        3,    4   },
                                         {18,        3,    2   },
                                         {19,        3,    1   },
                                         {20,        3,    0   },
                                         {21,        4,    -1  },
                                         {22,        2,    -1  },
                                         {23,        1,    -1  },
                                         {24,        0,    -1  },
                                         {25,        3,    -1  }};

            // Every non-matching row writes 99 and a matching row overwrites it and stops the
            // loop, so the result is the matched flag or 99; e.g. start 2, end 1 matches the row
            // giving 6, while start 4, end 9 ends as 99.
            for (int i = 0; i < hdFlagTable.length; i++) {
                if (startCommSystem == hdFlagTable[i][1] && endCommSystem == hdFlagTable[i][2]) {
                    hdFlag = hdFlagTable[i][0];
                    break;
                } else {
                    hdFlag = 99;
                }
            }
        }

        DebugLog.debugLog(TAG, "getHdFlag(): " + hdFlag);
        return hdFlag;
    }

    public void addCommunicationData(DataCommunication data) {
        // The index is taken before adding, so it equals the sample's list position.
        data.mIndex = mCommunicationList.size();
        mCommunicationList.add(data);


        // Only the first sample seeds the start values; later samples only feed setResult's
        // averages or the hand-down capture.
        if (data.mIndex == 0) {
            mStartDatetime = data.mDatetime;
            mApn = data.mApn;
            mTac = data.mTac;
            mNetworkOperator = data.mNetworkOperator;
            mStartNetworkType = data.mNetworkType;
            mStartCellularType = data.mCellularType;
            mDataActivity = data.mDataActivity;
            mAntennaPict = data.mAntennaPict;
            mFreq = data.mFreq;

            mNnMCC = data.mDataNrCellInfo.getMCC();
            mNrMNC = data.mDataNrCellInfo.getMNC();
            mNCellID = data.mDataNrCellInfo.getCellID();
            mNChNum = data.mDataNrCellInfo.getChNum();
            mNPCI = data.mDataNrCellInfo.getPCI();
            mNTAC = data.mDataNrCellInfo.getTAC();

            mAntennaLv        = data.mDataNrCellInfo.getAntennaLv();
            mStartDSBandwidth = data.mDataNrCellInfo.getDSBandwidth();
            mUSBandwidth = data.mDataNrCellInfo.getUSBandwidth();
            mStartCellularIcon = data.mCellularIcon;
            mStartBandNum = data.mBandNum;

            // Snapshot of TrafficStats' device-wide received bytes; addEndCommunicationData
            // subtracts it to get the session's volume.
            mStartDownloadRxDataSize = TrafficStats.getTotalRxBytes();
            // The comm system is derived in two steps: a base value from getCommSystem, refined
            // with the sample's SS-RSRP, SS-RSRQ and data activity, then passed through
            // checkForeignCommSystem.
            int commSystem = UtilCommunication.getCommSystem(mContext, 0)[1];
            commSystem = UtilCommunication.getCommSystem(mContext, commSystem, data.mDataNrCellInfo.getSsRsrp(), data.mDataNrCellInfo.getSsRsrq(), mDataActivity);
            mStartCommSystem = UtilCommunication.checkForeignCommSystem(commSystem);
        }

        // Each flagged sample overwrites the previous capture, so the last hand-down before the
        // end wins.
        if (data.mHandDown) {
            mHanddownIndex = data.mIndex;
            mEndNetworkTypeHanddown = data.mNetworkType;
            mEndCellularTypeHanddown = data.mCellularType;
            mEndAntennaLvHanddown = data.mDataNrCellInfo.getAntennaLv();
            mEndDSBandwidthHanddown = data.mDataNrCellInfo.getDSBandwidth();
            mEndUSBandwidthHanddown = data.mDataNrCellInfo.getUSBandwidth();
            mEndCellularIconHandown = data.mCellularIcon;
            mEndBandNumHanddown = data.mBandNum;
        }
    }

    /**
     * Appends the closing sample and records end values from it; it must come after the first
     * addCommunicationData call so the byte snapshot and data activity are set.
     */
    public void addEndCommunicationData(DataCommunication data) {
        data.mIndex = mCommunicationList.size();
        mCommunicationList.add(data);

        mEndNetworkType = data.mNetworkType;
        mEndCellularType = data.mCellularType;
        mPhoneActivity = data.mPhoneActivity;
        mEndAntennaPict = data.mAntennaPict;

        // These overwrite the NR level and upstream bandwidth seeded by the first sample, so
        // getters report end values unless setResult restores hand-down ones.
        mAntennaLv = data.mDataNrCellInfo.getAntennaLv();
        mEndDSBandwidth = data.mDataNrCellInfo.getDSBandwidth();
        mUSBandwidth = data.mDataNrCellInfo.getUSBandwidth();
        // Copies exactly three neighbour entries, so the sample's LTE and NR neighbour arrays need
        // at least three elements each.
        for (int i = 0; i < 3; i++) {
            mNeighborRegistered[i] = data.mNCellRegistered[i];
            mNeighborRSRP[i] = data.mNCellRsrp[i];
            mNeighborRSRQ[i] = data.mNCellRsrq[i];
            mNeighborPCI[i] = data.mNCellPci[i];
        }

        for (int i = 0; i < 3; i++) {
            mNrNeighborRegistered[i] = data.mNrNeighborRegistered[i];
            mNrNeighborPCI[i] = data.mNrNeighborPCI[i];
            mNrNeighborCsiRSRP[i] = data.mNrNeighborCsiRSRP[i];
            mNrNeighborCsiRSRQ[i] = data.mNrNeighborCsiRSRQ[i];
            mNrNeighborSsRSRP[i] = data.mNrNeighborSsRSRP[i];
            mNrNeighborSsRSRQ[i] = data.mNrNeighborSsRSRQ[i];
        }
        mEndCellularIcon = data.mCellularIcon;
        mEndBandNum = data.mBandNum;

        // Device-wide bytes since the first sample, divided down to whole kilobytes; e.g. a
        // snapshot of 1,000,000 and a current total of 1,204,800 give 204,800 / 1024 = 200.
        // Without a first sample the snapshot is 0 and the whole counter is counted.
        mTotalRxDataSize = TrafficStats.getTotalRxBytes();
        mTotalRxDataSize = mTotalRxDataSize - mStartDownloadRxDataSize;
        mTotalRxDataSize = mTotalRxDataSize / 1024;
        int commSystem = UtilCommunication.getCommSystem(mContext, 0)[1];
        commSystem = UtilCommunication.getCommSystem(mContext, commSystem, data.mDataNrCellInfo.getSsRsrp(), data.mDataNrCellInfo.getSsRsrq(), mDataActivity);
        mEndCommSystem = UtilCommunication.checkForeignCommSystem(commSystem);

        mEndDatetime = data.mDatetime;
    }

    /**
     * Returns the NR antenna level instead of the antenna picture when the end comm system is 9,
     * or is 2 and a level is known; otherwise the picture, which setResult may have replaced with
     * the end picture.
     */
    public int getAntennaPict() {
        if (mEndCommSystem == 9
                || (mEndCommSystem == 2
                && mAntennaLv != Integer.MAX_VALUE)) {
            return mAntennaLv;
        }
        return mAntennaPict;
    }

    /**
     * Takes the first three characters of the operator string, e.g. "12345" gives "123"; null or
     * shorter strings give null.
     */
    public String getMCC() {
        if (mNetworkOperator == null) {
            return null;
        } else if (mNetworkOperator.length() >= 3) {
            return mNetworkOperator.substring(0, 3);
        } else {
            return null;
        }
    }

    /**
     * Takes everything after the first three characters, e.g. "12345" gives "45"; an exactly
     * three-character operator yields an empty string.
     */
    public String getMNC() {
        if (mNetworkOperator == null) {
            return null;
        } else if (mNetworkOperator.length() >= 3) {
            return mNetworkOperator.substring(3);
        } else {
            return null;
        }
    }

    /**
     * Strings of six or more characters are cut to the first five, e.g. "123456" gives "12345";
     * shorter strings and null come back unchanged.
     */
    public String getNetworkOperator() {
        if (mNetworkOperator != null && mNetworkOperator.length() >= 6) {
            return mNetworkOperator.substring(0, 5);
        } else {
            return mNetworkOperator;
        }
    }

    /**
     * Check to see if the number of records acquired is sufficient to determine which network was accessed.
     * @return It returns true when the number of acquisitions is sufficient (two or more).
     */
    public boolean isCollectLocationData(){
        // Same two-sample threshold that setResult checks, so false here means setResult leaves
        // every average at its no-value marker.
        if (mCommunicationList == null || mCommunicationList.size() < 2) {
            DebugLog.infoLog(TAG, "DataCommunicationList Collect Faile");
            return false;
        }
        return true;
    }

    /**
     * Set the communication data set from the communication data list.
     * @param toDay Result code. When it is 0 and a hand-down has occurred, the values recorded at the hand-down are used as end values.
     */
    public void setResult(int toDay) {
        try {
            if (mCommunicationList != null && mCommunicationList.size() >= 2) {
                // toDay 0 swaps in hand-down end values when a hand-down was seen, otherwise uses
                // the end sample's antenna picture; other codes keep the values set by
                // addEndCommunicationData.
                if (toDay == 0) {
                    if (mHanddownIndex > 0) {
                        mEndNetworkType = mEndNetworkTypeHanddown;
                        mEndCellularType = mEndCellularTypeHanddown;
                        mAntennaLv = mEndAntennaLvHanddown;
                        mUSBandwidth = mEndUSBandwidthHanddown;
                        mEndDSBandwidth = mEndDSBandwidthHanddown;
                        mEndCellularIcon = mEndCellularIconHandown;
                        mEndBandNum = mEndBandNumHanddown;
                    } else {
                        DebugLog.debugLog(TAG, "DL\u6210\u529f\u3001\u30cf\u30f3\u30c9\u30c0\u30a6\u30f3\u672a\u767a\u751f\u3002\u901a\u4fe1\u7d42\u4e86\u6642\u306e\u30a2\u30f3\u30c6\u30ca\u30d4\u30af\u30c8\u51fa\u529b");
                        mAntennaPict = mEndAntennaPict;
                    }
                }

                // Walks from the last sample back to the first so the cell search meets the most
                // recent samples first.
                int index = mCommunicationList.size() - 1;
                int lastCellularType = -1;
                int rsrpSum = 0;
                int rsrqSum = 0;
                float sinrSum = 0;
                int rsrpCnt = 0;
                int rsrqCnt = 0;
                int sinrCnt = 0;

                int AsuSum = 0;
                int AsuCnt = 0;
                int CsiRsrpSum = 0;
                int CsiRsrpCnt = 0;
                int CsiRsrqSum = 0;
                int CsiRsrqCnt = 0;
                int CsiSinrSum = 0;
                int CsiSinrCnt = 0;
                int SStrengthSum = 0;
                int SStrengthCnt = 0;

                int ssRsrpSum = 0;
                int ssRsrpCnt = 0;
                int ssRsrqSum = 0;
                int ssRsrqCnt = 0;
                int ssSinrSum = 0;
                int ssSinrCnt = 0;

                while (index >= 0) {
                    DataCommunication data = mCommunicationList.get(index);
                    // LTE bounds are exclusive, so -141 and -49 RSRP, -33 and 1 RSRQ, and ±100
                    // SINR are all skipped as invalid.
                    if (-141 < data.mRsrp && data.mRsrp < -49) {
                        rsrpSum += data.mRsrp;
                        rsrpCnt++;
                    }
                    if (-33 < data.mRsrq && data.mRsrq < 1) {
                        rsrqSum += data.mRsrq;
                        rsrqCnt++;
                    }
                    if (-100 < data.mSinr && data.mSinr < 100) {
                        sinrSum += data.mSinr;
                        sinrCnt++;
                    }
                    // NR bounds are inclusive; a reading outside them is neither summed nor
                    // counted, so it cannot pull the average.
                    if (0 <= data.mDataNrCellInfo.getAsu() && data.mDataNrCellInfo.getAsu() <= 97) {
                        AsuSum += data.mDataNrCellInfo.getAsu();
                        AsuCnt++;
                    }
                    if (-140 <= data.mDataNrCellInfo.getCsiRsrp() && data.mDataNrCellInfo.getCsiRsrp() <= -44) {
                        CsiRsrpSum += data.mDataNrCellInfo.getCsiRsrp();
                        CsiRsrpCnt++;
                    }
                    if (-20 <= data.mDataNrCellInfo.getCsiRsrq() && data.mDataNrCellInfo.getCsiRsrq() <= -3) {
                        CsiRsrqSum += data.mDataNrCellInfo.getCsiRsrq();
                        CsiRsrqCnt++;
                    }
                    if (-23 <= data.mDataNrCellInfo.getCsiSinr() && data.mDataNrCellInfo.getCsiSinr() <= 23) {
                        CsiSinrSum += data.mDataNrCellInfo.getCsiSinr();
                        CsiSinrCnt++;
                    }
                    if (-140 <= data.mDataNrCellInfo.getSStrength() && data.mDataNrCellInfo.getSStrength() <= -44) {
                        SStrengthSum += data.mDataNrCellInfo.getSStrength();
                        SStrengthCnt++;
                    }
                    if (-140 <= data.mDataNrCellInfo.getSsRsrp() && data.mDataNrCellInfo.getSsRsrp() <= -44) {
                        ssRsrpSum += data.mDataNrCellInfo.getSsRsrp();
                        ssRsrpCnt++;
                    }
                    if (-43 <= data.mDataNrCellInfo.getSsRsrq() && data.mDataNrCellInfo.getSsRsrq() <= 20) {
                        ssRsrqSum += data.mDataNrCellInfo.getSsRsrq();
                        ssRsrqCnt++;
                    }
                    if (-23 <= data.mDataNrCellInfo.getSsSinr() && data.mDataNrCellInfo.getSsSinr() <= 40) {
                        ssSinrSum += data.mDataNrCellInfo.getSsSinr();
                        ssSinrCnt++;
                    }

                    // The cell is chosen only while no identifier has been found; once any of
                    // cell, sector or PCI is above 0 this block is skipped for the remaining
                    // samples and for later setResult calls.
                    if (mCellId <= 0 && mSectorId <= 0 && mPci <= 0) {
                        if (mHanddownIndex > 0) {
                            if (index < mHanddownIndex) {
                                // Latch the cellular type of the latest valid record before the hand-down
                                if (lastCellularType < 0 && data.mCellularType > 0) {
                                    lastCellularType = data.mCellularType;
                                }
                                // Copies the first matching sample met walking backwards before
                                // the hand-down, i.e. the latest one with the latched cellular
                                // type and any positive identifier.
                                if (lastCellularType == data.mCellularType
                                        && (data.mCellId > 0 || data.mSectorId > 0 || data.mPci > 0)) {
                                    mCellId = data.mCellId;
                                    mSectorId = data.mSectorId;
                                    mPci = data.mPci;
                                }
                            }
                        } else {
                            // Without a hand-down only the last sample is used, and its
                            // identifiers are copied even when they are 0 or negative.
                            if (index == (mCommunicationList.size() - 1)) {
                                mCellId = data.mCellId;
                                mSectorId = data.mSectorId;
                                mPci = data.mPci;
                            }
                        }
                    }
                    --index;
                }

                DebugLog.debugLog(TAG, "setResult() mCellId    = " + mCellId);
                DebugLog.debugLog(TAG, "setResult() mSectorId  = " + mSectorId);
                DebugLog.debugLog(TAG, "setResult() mPci       = " + mPci);

                // Integer averages go through float division and Math.round, which rounds halves
                // upward; e.g. RSRP -100 and -101 give -201 / 2 = -100.5, stored as -100.
                if (rsrpCnt > 0) {
                    mRsrp = Math.round((float) rsrpSum / rsrpCnt);
                    DebugLog.debugLog(TAG, "setResult() mRsrp      = " + mRsrp);
                }
                if (rsrqCnt > 0) {
                    mRsrq = Math.round((float) rsrqSum / rsrqCnt);
                    DebugLog.debugLog(TAG, "setResult() mRsrq      = " + mRsrq);
                }
                if (sinrCnt > 0) {
                    // SINR keeps one decimal: e.g. a sum of 25.0 over 3 samples gives 8.333, times
                    // 10 is 83.33, rounded to 83, divided by 10 gives 8.3.
                    mSinr = Math.round(sinrSum / sinrCnt * 10) / 10F;
                    DebugLog.debugLog(TAG, "setResult() mSinr      = " + mSinr);
                }

                if (AsuCnt > 0) {
                    mAsu = Math.round((float) AsuSum / AsuCnt);
                    DebugLog.debugLog(TAG, "setResult() mAsu = " + mAsu);
                }

                if (CsiRsrpCnt > 0) {
                    mCsiRsrp = Math.round((float) CsiRsrpSum / CsiRsrpCnt);
                    DebugLog.debugLog(TAG, "setResult() mCsiRsrp = " + mCsiRsrp);
                }

                if (CsiRsrqCnt > 0) {
                    mCsiRsrq = Math.round((float) CsiRsrqSum / CsiRsrqCnt);
                    DebugLog.debugLog(TAG, "setResult() mCsiRsrq = " + mCsiRsrq);
                }

                if (CsiSinrCnt > 0) {
                    mCsiSinr = Math.round((float) CsiSinrSum / CsiSinrCnt);
                    DebugLog.debugLog(TAG, "setResult() mCsiSinr = " + mCsiSinr);
                }

                if (SStrengthCnt > 0) {
                    mSStrength = Math.round((float) SStrengthSum / SStrengthCnt);
                    DebugLog.debugLog(TAG, "setResult() mSStrength = " + mSStrength);
                }

                if (ssRsrpCnt > 0) {
                    mSsRsrp = Math.round((float) ssRsrpSum / ssRsrpCnt);
                    DebugLog.debugLog(TAG, "setResult() mSsRsrp = " + mSsRsrp);
                }

                if (ssRsrqCnt > 0) {
                    mSsRsrq = Math.round((float) ssRsrqSum / ssRsrqCnt);
                    DebugLog.debugLog(TAG, "setResult() mSsRsrq = " + mSsRsrq);
                }

                if (ssSinrCnt > 0) {
                    mSsSinr = Math.round((float) ssSinrSum / ssSinrCnt);
                    DebugLog.debugLog(TAG, "setResult() mSsSinr = " + mSsSinr);
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, so fields updated before it keep their new values and
            // the rest keep their previous ones.
            DebugLog.exceptionInformation(TAG, e);
        }
    }

    public int getHdFlag() {
        // Uses the comm systems recorded by the first and end samples; before
        // addEndCommunicationData the end is still -1, which matches the table rows ending in -1.
        return getHdFlag(mStartCommSystem, mEndCommSystem);
    }

    public int getAntennaLv() { return mAntennaLv; }

    public String getApn() {
        return mApn;
    }

    public int getAsu() {
        return mAsu;
    }

    public int getCellId() {
        return mCellId;
    }

    public int getCsiRsrp() {
        return mCsiRsrp;
    }

    public int getCsiRsrq() {
        return mCsiRsrq;
    }

    public int getCsiSinr() {
        return mCsiSinr;
    }

    public int getDataActivity() {
        return mDataActivity;
    }

    public int getEndBandNum() {
        return mEndBandNum;
    }

    public int getEndCellularIcon() { return mEndCellularIcon; }

    public int getEndCellularType() {
        return mEndCellularType;
    }

    public int getEndCommSystem() {
        return mEndCommSystem;
    }

    public int getEndDSBandwidth() { return mEndDSBandwidth; }

    public String getEndDatetime() {
        // Formats the stored millisecond timestamp with UtilSystem.getDateTime15Digits; the start
        // getter does the same for the first sample's time.
        return UtilSystem.getDateTime15Digits(mEndDatetime);
    }

    public int getEndNetworkType() {
        return mEndNetworkType;
    }

    public int getFreq() {
        return mFreq;
    }

    public long getNCellID() {
        return mNCellID;
    }

    public int getNChNum() {
        return mNChNum;
    }

    public int getNPCI() {
        return mNPCI;
    }

    public int getNTAC() {
        return mNTAC;
    }

    public int[] getNeighborPCI() {
        // Returns the backing array itself, so writes by the caller change this object's neighbour
        // data.
        return mNeighborPCI;
    }

    public int[] getNeighborRSRP() {
        return mNeighborRSRP;
    }

    public int[] getNeighborRSRQ() {
        return mNeighborRSRQ;
    }

    public int[] getNeighborRegistered() {
        return mNeighborRegistered;
    }

    public int getNnMCC() {
        return mNnMCC;
    }

    public int getNrMNC() {
        return mNrMNC;
    }

    public int[] getNrNeighborCsiRSRP() {
        return mNrNeighborCsiRSRP;
    }

    public int[] getNrNeighborCsiRSRQ() {
        return mNrNeighborCsiRSRQ;
    }

    public int[] getNrNeighborPCI()
    {
        return mNrNeighborPCI;
    }

    public int[] getNrNeighborRegistered()
    {
        return mNrNeighborRegistered;
    }

    public int[] getNrNeighborSsRSRP() {
        return mNrNeighborSsRSRP;
    }

    public int[] getNrNeighborSsRSRQ() {
        return mNrNeighborSsRSRQ;
    }

    public int getPci() {
        return mPci;
    }

    public int getPhoneActivity() {
        return mPhoneActivity;
    }

    public int getRsrp() {
        return mRsrp;
    }

    public int getRsrq() {
        return mRsrq;
    }

    public int getSStrength() {
        return mSStrength;
    }

    public int getSectorId() {
        return mSectorId;
    }

    public float getSinr() {
        return mSinr;
    }

    public int getSsRsrp() {
        return mSsRsrp;
    }

    public int getSsRsrq() {
        return mSsRsrq;
    }

    public int getSsSinr() {
        return mSsSinr;
    }

    public int getStartBandNum() {
        return mStartBandNum;
    }

    public int getStartCellularIcon() { return mStartCellularIcon; }

    public int getStartCellularType() {
        return mStartCellularType;
    }

    public int getStartCommSystem() {
        return mStartCommSystem;
    }

    public int getStartDSBandwidth() { return mStartDSBandwidth; }

    public String getStartDatetime() {
        return UtilSystem.getDateTime15Digits(mStartDatetime);
    }

    public int getStartNetworkType() {
        return mStartNetworkType;
    }

    public int getTac() {
        return mTac;
    }

    /**
     * Holds 0 until addEndCommunicationData computes it.
     */
    public long getTotalRxDataSize() { return mTotalRxDataSize; }

    /**
     * Reports the end sample's upstream bandwidth, or the hand-down value after setResult with
     * toDay 0.
     */
    public int getUSBandwidth() { return mUSBandwidth; }
}
