/*
 * Stores neighbor-cell measurements as four parallel lists: registered flag, PCI, RSRP and RSRQ.
 * addNeighborCellList appends one entry to each list, so the same index refers to the same cell in
 * all four. Each getter reads one list by index and returns Integer.MAX_VALUE as a "no value"
 * result when the index is negative, past the end, or the lists are empty.
 */
package com.android.alog;

import java.util.ArrayList;
import java.util.List;

/**
 * 隣接セルのアンテナレベル情報を格納するクラス.
 */
class DataNeighborCell {
    /** デバッグ用のタグ. */
    private static final String TAG = "DataNeighborCell";

    /** Registered List. */
    private List<Integer> registeredList;

    /** PCI List. */
    private List<Integer> pciList;

    /** RSRP List. */
    private List<Integer> rsrpList;

    /** RSRQ List. */
    private List<Integer> rsrqList;

    /**
     * コンストラクタ.
     */
    public DataNeighborCell() {
        registeredList = new ArrayList<>();
        pciList = new ArrayList<>();
        rsrpList = new ArrayList<>();
        rsrqList = new ArrayList<>();
    }

    /**
     * 隣接セル情報を登録する.
     *
     * <p>各リストにパラメタを追加する</p>
     *
     * @param registered Registered
     * @param pci PCI
     * @param rsrp RSRP
     * @param rsrq RSRQ
     */
    public void addNeighborCellList(final int registered, final int pci, final int rsrp, final int rsrq) {
        // All four lists grow together, so they always have equal length. Appending to only one
        // would shift the indexes of every later cell.
        registeredList.add(registered);
        pciList.add(pci);
        rsrpList.add(rsrp);
        rsrqList.add(rsrq);
    }

    /**
     * PCIを取得する.
     * @param index インデックス
     * @return PCI
     */
    public int getPci(final int index) {
        // The range check comes before get. With two cells added, index 2 or -1 skips the lookup
        // and returns Integer.MAX_VALUE.
        if (pciList != null && index >= 0 && index < pciList.size()) {
            try {
                return pciList.get(index);
            } catch (IndexOutOfBoundsException e) {
                // If get still throws, the error is logged and the method falls through to the
                // same MAX_VALUE result as an out-of-range index.
                DebugLog.errorLog(TAG, "pciList IndexOutOfBoundsException", e);
            }
        }
        // Integer.MAX_VALUE is the shared "no value" result for getPci, getRegisterd, getRsrp and
        // getRsrq.
        return Integer.MAX_VALUE;
    }

    /**
     * Registerdを取得する.
     * @param index インデックス
     * @return Registerd
     */
    public int getRegisterd(final int index) {
        if (registeredList != null && index >= 0 && index < registeredList.size()) {
            try {
                return registeredList.get(index);
            } catch (IndexOutOfBoundsException e) {
                DebugLog.errorLog(TAG, "registeredList IndexOutOfBoundsException", e);
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Rsrpを取得する.
     * @param index インデックス
     * @return Rsrp
     */
    public int getRsrp(final int index) {
        if (rsrpList != null && index >= 0 && index < rsrpList.size()) {
            try {
                return rsrpList.get(index);
            } catch (IndexOutOfBoundsException e) {
                DebugLog.errorLog(TAG, "rsrpList IndexOutOfBoundsException", e);
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Rsrqを取得する.
     * @param index インデックス
     * @return Rsrq
     */
    public int getRsrq(final int index) {
        if (rsrqList != null && index >= 0 && index < rsrqList.size()) {
            try {
                return rsrqList.get(index);
            } catch (IndexOutOfBoundsException e) {
                DebugLog.errorLog(TAG, "rsrqList IndexOutOfBoundsException", e);
            }
        }
        return Integer.MAX_VALUE;
    }
}
