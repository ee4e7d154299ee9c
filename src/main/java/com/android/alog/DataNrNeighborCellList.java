/*
 * Holds up to three NR neighbour-cell measurement records, added in order and read back by list
 * index. Each typed getter passes a fixed key string to a shared lookup, which picks the matching
 * field of the indexed record. Any lookup that cannot be resolved yields Integer.MAX_VALUE.
 */
package com.android.alog;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers must stay within the three-entry cap of addNeighborCellList and treat Integer.MAX_VALUE
 * from any getter as "no value".
 */
class DataNrNeighborCellList {
    private static final String TAG = "DataNrNeighborCell";
    private List<DataNrNeighborCell> mDataNrNeighborCellList = new ArrayList();
    private static final String NR_IS_REGISTERED = "nr_is_registered";
    private static final String NR_PCI = "nr_pci";
    private static final String NR_CSI_RSRP = "nr_csi_rsrp";
    private static final String NR_CSI_RSRQ = "nr_csi_rsrq";
    private static final String NR_SS_RSRP = "nr_ss_rsrp";
    private static final String NR_SS_RSRQ = "nr_ss_rsrq";

    /**
     * Plain record for one neighbour cell; every field starts at Integer.MAX_VALUE, so a field the
     * caller never sets reads back as that value.
     */
    public static class DataNrNeighborCell {
        public int mRegistered = Integer.MAX_VALUE;
        public int mPci = Integer.MAX_VALUE;
        public int mCsiRsrp = Integer.MAX_VALUE;
        public int mCsiRsrq = Integer.MAX_VALUE;
        public int mSsRsrp = Integer.MAX_VALUE;
        public int mSsRsrq = Integer.MAX_VALUE;
    }

    /**
     * Resolves key s against record i in two steps: the key string becomes a case code, then the
     * code selects a field. Example: getValue("nr_pci", 1) on a two-entry list gives code 1 and
     * returns the second record's mPci. A null list, a negative index or one at or past size()
     * skips the lookup and returns the initial Integer.MAX_VALUE.
     */
    private int getValue(String s, int i) {
        char c;
        int ssRsrq = Integer.MAX_VALUE;
        if (this.mDataNrNeighborCellList != null && i >= 0 && i < this.mDataNrNeighborCellList.size()) {
            try {
                DataNrNeighborCell dataNrCell = this.mDataNrNeighborCellList.get(i);
                switch (s) {
                    case NR_IS_REGISTERED:
                        c = 0;
                        break;
                    case NR_PCI:
                        c = 1;
                        break;
                    case NR_CSI_RSRP:
                        c = 2;
                        break;
                    case NR_CSI_RSRQ:
                        c = 3;
                        break;
                    case NR_SS_RSRP:
                        c = 4;
                        break;
                    case NR_SS_RSRQ:
                        c = 5;
                        break;
                    // An unrecognised key gets code 65535, which no case below matches, so ssRsrq
                    // keeps Integer.MAX_VALUE.
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        ssRsrq = dataNrCell.mRegistered;
                        break;
                    case 1:
                        ssRsrq = dataNrCell.mPci;
                        break;
                    case 2:
                        ssRsrq = dataNrCell.mCsiRsrp;
                        break;
                    case 3:
                        ssRsrq = dataNrCell.mCsiRsrq;
                        break;
                    case 4:
                        ssRsrq = dataNrCell.mSsRsrp;
                        break;
                    case 5:
                        ssRsrq = dataNrCell.mSsRsrq;
                        break;
                }
                DebugLog.debugLog(TAG, s + "[" + i + "] =" + ssRsrq);
            } catch (IndexOutOfBoundsException e) {
                DebugLog.errorLog(TAG, "mDataNrNeighborCellList IndexOutOfBoundsException", e);
            }
        }
        return ssRsrq;
    }

    public void addNeighborCellList(DataNrNeighborCell dataNrNeighborCell) {
        // At most three cells are kept; a fourth or later call is ignored without any signal to
        // the caller.
        if (this.mDataNrNeighborCellList.size() < 3) {
            this.mDataNrNeighborCellList.add(dataNrNeighborCell);
        }
    }

    /**
     * Each getter below differs only in the key it hands to getValue, so index rules and the
     * Integer.MAX_VALUE result for a bad index are shared.
     */
    public int getPci(int i) {
        return getValue(NR_PCI, i);
    }

    public int getCsiRsrp(int i) {
        return getValue(NR_CSI_RSRP, i);
    }

    public int getCsiRsrq(int i) {
        return getValue(NR_CSI_RSRQ, i);
    }

    public int getSsRsrp(int i) {
        return getValue(NR_SS_RSRP, i);
    }

    public int getSsRsrq(int i) {
        return getValue(NR_SS_RSRQ, i);
    }

    public int getRegistered(int i) {
        return getValue(NR_IS_REGISTERED, i);
    }
}
