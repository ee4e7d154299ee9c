package com.android.alog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * DataNrCellInfoクラス.
 *
 * <p>Nr Log収集で使用するセル情報を保持するクラスです。</p>
 */
class DataNrCellInfo {

    /** log tag. */
    private static final String TAG = "DataNrCellInfo";

    /** MCC(3GPPのみ). */
    private int mMCC = Integer.MAX_VALUE;

    /** MNC(3GPPのみ). */
    private int mMNC = Integer.MAX_VALUE;

    /** Cell ID(3GPPのみ). */
    private long mCellID = Long.MAX_VALUE;

    /** チャンネル番号(3GPPのみ). */
    private int mChNum = Integer.MAX_VALUE;

    /** PCI(3GPPのみ).設定されない場合は0x7FFFFFFFを設定する. */
    private int mPCI = Integer.MAX_VALUE;

    /** TAC (5Gのみ). */
    private int mTAC = Integer.MAX_VALUE;

    /** ASU. */
    private int mAsu = Integer.MAX_VALUE;

     /** CSI_RSRP. */
    private int mCsiRsrp = Integer.MAX_VALUE;

    /** CSI_RSRQ. */
    private int mCsiRsrq = Integer.MAX_VALUE;

    /** CSI_SINR. */
    private int mCsiSinr = Integer.MAX_VALUE;

    /** SStrength(5Gのみ).信号強度をAsuで表した値. */
    private int mSStrength = Integer.MAX_VALUE;

    /** アンテナINDEX. */
    private int mAntennaLv = Integer.MAX_VALUE;

    /** SS_RSRP(5Gのみ). */
    private int mSsRsrp = Integer.MAX_VALUE;

    /**  SS_RSRQ(5Gのみ). */
    private int mSsRsrq = Integer.MAX_VALUE;

    /** SS_SINR(5Gのみ). */
    private int mSsSinr = Integer.MAX_VALUE;

    /** DSBandwidth(5Gのみ). */
    private int mDSBandwidth = Integer.MAX_VALUE;

    /** USBandwidth(5Gのみ). */
    private int mUSBandwidth = Integer.MAX_VALUE;

    /** LTE RSRP ・・・ LTE（FDD）の場合の受信信号レベル(4Gのみ). */
    private int mLteRsrp = Integer.MAX_VALUE;

    /** LTE RSRQ ・・・ LTE（FDD）の場合の受信信号品質(4Gのみ). */
    private int mLteRsrq = Integer.MAX_VALUE;

    /** LTE SINR ・・・ LTE（FDD）の場合のSINR(4Gのみ). */
    private int mLteSinr = Integer.MAX_VALUE;

    /** LteEnbId ・・・ LTE（FDD）の場合のeNB-ID(4Gのみ). */
    private int mLteEnbId = Integer.MAX_VALUE;

    /** LteSectorId ・・・ LTE（FDD）の場合のSector-ID(4Gのみ). */
    private int mLteSectorId = Integer.MAX_VALUE;

    /** LtePci ・・・ LTE（FDD）の場合のPCI(4Gのみ). */
    private int mLtePci = Integer.MAX_VALUE;

    /** LteFreq ・・・ LTE（FDD）の場合のFreq(4Gのみ). */
    private int mLteFreq = Integer.MAX_VALUE;

    /**
     * 取得コンストラクタ.
     */
    public DataNrCellInfo() {
        /* nop */
    }
    /**
     * セル情報を JSONArray に変換して返す.
     * <p>このネットワークセル情報を JSONArray に変換する。<br>
     * 並び順は以下の通りとなる。<br>
     * MCC, MNC, CellId, ChNumber, PCI, TAC, Asu, Csi_Rsrp, Csi_Rsrq, Csi_SINR, SStrength
     * , anteLv, Ss_Rsrp, Ss_Rsrq, Ss_SINR, DSBandwidth, USBandwidth</p>
     * @return JSONArray
     */
    public JSONArray getDataNrCellInfoJSONArray() {
        // The element order is the format that setDataNrCellInfo reads back by index, so adding,
        // removing or moving an entry must be mirrored there. The LTE fields are not included and
        // do not survive a round trip. Unset fields are written as Integer.MAX_VALUE, or
        // Long.MAX_VALUE for the cell ID.
        JSONArray jsonArray = new JSONArray();
        try {

            jsonArray.put(mMCC);
            jsonArray.put(mMNC);
            // The cell ID is written as a long and read back with getLong at index 2.
            jsonArray.put(mCellID);
            jsonArray.put(mChNum);
            jsonArray.put(mPCI);
            jsonArray.put(mTAC);
            jsonArray.put(mAsu);
            jsonArray.put(mCsiRsrp);
            jsonArray.put(mCsiRsrq);
            jsonArray.put(mCsiSinr);
            jsonArray.put(mSStrength);
            jsonArray.put(mAntennaLv);
            jsonArray.put(mSsRsrp);
            jsonArray.put(mSsRsrq);
            jsonArray.put(mSsSinr);
            jsonArray.put(mDSBandwidth);
            jsonArray.put(mUSBandwidth);

        } catch (ArrayIndexOutOfBoundsException e) {
            DebugLog.exceptionInformation(TAG, e);

        }

        return jsonArray;
    }

    /**
     * セル情報を設定する.
     * @param jsonArray nr cell info
     * @see #getDataNrCellInfoJSONArray()
     */
    public void setDataNrCellInfo(final JSONArray jsonArray) {

        try {
            // The array must not be null, since only JSONException is caught. Fields are assigned
            // in order, so if an index is missing or not a number, the fields before it hold new
            // values and the rest keep their previous ones. Entries past index 16 are ignored.
            mMCC = jsonArray.getInt(0);
            mMNC = jsonArray.getInt(1);
            mCellID = jsonArray.getLong(2);
            mChNum = jsonArray.getInt(3);
            mPCI = jsonArray.getInt(4);
            mTAC = jsonArray.getInt(5);
            mAsu = jsonArray.getInt(6);
            mCsiRsrp = jsonArray.getInt(7);
            mCsiRsrq = jsonArray.getInt(8);
            mCsiSinr = jsonArray.getInt(9);
            mSStrength = jsonArray.getInt(10);
            mAntennaLv = jsonArray.getInt(11);
            mSsRsrp =  jsonArray.getInt(12);
            mSsRsrq = jsonArray.getInt(13);
            mSsSinr = jsonArray.getInt(14);
            mDSBandwidth = jsonArray.getInt(15);
            mUSBandwidth = jsonArray.getInt(16);
        } catch (JSONException e) {
            DebugLog.exceptionInformation(TAG, e);
        }

    }

    /**
     * MCCを設定する.
     *
     * @param mcc String値
     */
    public void setMCC(final String mcc) {
        try {
            DebugLog.debugLog(TAG, "setMCC() = " + mcc);
            // On a string that is not a decimal integer, including null, the exception is logged
            // and the previous value stays. Leading zeros are lost, so "010" is stored as 10.
            mMCC = Integer.parseInt(mcc);
        } catch (NumberFormatException e) {
            DebugLog.exceptionInformation(TAG, e);
        }
    }

    /**
     * MNCを設定する.
     *
     * @param mnc String値
     */
    public void setMNC(final String mnc) {
        try {
            DebugLog.debugLog(TAG, "setMNC() = " + mnc);
            // The same parse rules as setMCC apply, so "01" is stored as 1 and a bad string keeps
            // the old value.
            mMNC = Integer.parseInt(mnc);
        } catch (NumberFormatException e) {
            DebugLog.exceptionInformation(TAG, e);
        }
    }

    /**
     * @return the antennaLv
     */
    public int getAntennaLv() {
        // Getters return the stored value as is. Integer.MAX_VALUE means the field was never set
        // or was set to that value.
        return mAntennaLv;
    }

    /**
     * @return the asu
     */
    public int getAsu() {
        return mAsu;
    }

    /**
     * @return the cellId
     */
    public long getCellID() {
        // An unset cell ID is Long.MAX_VALUE, not Integer.MAX_VALUE.
        return mCellID;
    }

    /**
     * @return the chNum
     */
    public int getChNum() {
        return mChNum;
    }

    /**
     * @return the csiRsrp
     */
    public int getCsiRsrp() {
        return mCsiRsrp;
    }

    /**
     * @return the csiRsrq
     */
    public int getCsiRsrq() {
        return mCsiRsrq;
    }

    /**
     * @return the csiSinr
     */
    public int getCsiSinr() {
        return mCsiSinr;
    }

    /**
     * @return DSBandwidth
     */
    public int getDSBandwidth() {
        return mDSBandwidth;
    }
    /**
     * @return the enbId
     */
    public int getLteEnbId() {
        // The LTE values are kept only in memory and are not part of the JSON array.
        return mLteEnbId;
    }

    /**
     * @return the freq
     */
    public int getLteFreq() {
        return mLteFreq;
    }

    /**
     * @return the pCI
     */
    public int getLtePci() {
        return mLtePci;
    }

    /**
     * @return the lteRsrp
     */
    public int getLteRsrp() {
        return mLteRsrp;
    }

    /**
     * @return the lteRsrq
     */
    public int getLteRsrq() {
        return mLteRsrq;
    }

    /**
     * @return the sectorId
     */
    public int getLteSectorId() {
        return mLteSectorId;
    }

    /**
     * @return the lteSinr
     */
    public int getLteSinr() {
        return mLteSinr;
    }

    /**
     * @return the mCC
     */
    public int getMCC() {
        return mMCC;
    }

    /**
     * @return the mNC
     */
    public int getMNC() {
        return mMNC;
    }

    /**
     * @return the pCI
     */
    public int getPCI() {
        return mPCI;
    }

    /**
     * @return the sStrength
     */
    public int getSStrength() {
        return mSStrength;
    }

    /**
     * @return the ssRsrp
     */
    public int getSsRsrp() {
        return mSsRsrp;
    }

    /**
     * @return the ssRsrq
     */
    public int getSsRsrq() {
        return mSsRsrq;
    }

    /**
     * @return the ssSinr
     */
    public int getSsSinr() {
        return mSsSinr;
    }

    /**
     * @return the tAC
     */
    public int getTAC() {
        return mTAC;
    }

    /**
     * @return the USBandwidth
     */
    public int getUSBandwidth() {
        return mUSBandwidth;
    }

    /**
     * @param antennaLv the antennaLv to set
     */
    public void setAntennaLv(final int antennaLv) {
        // This and the other setters without a check store any value, so passing Integer.MAX_VALUE
        // returns the field to unset.
        mAntennaLv = antennaLv;
    }

    /**
     * @param asu the asu to set
     */
    public void setAsu(final int asu) {
        mAsu = asu;
    }

    /**
     * @param cellId the cellId to set
     */
    public void setCellID(final long cellId) {
        mCellID = cellId;
    }

    /**
     * @param chNum the chNum to set
     */
    public void setChNum(final int chNum) {
        mChNum = chNum;
    }

    /**
     * @param csiRsrp the csiRsrp to set
     */
    public void setCsiRsrp(final int csiRsrp) {
        // Integer.MAX_VALUE is ignored, so an unavailable reading never clears a value already
        // stored. The other CSI and SS setters keep the same rule.
        if (csiRsrp != Integer.MAX_VALUE) {
            mCsiRsrp = csiRsrp;
        }
    }

    /**
     * @param csiRsrq the csiRsrq to set
     */
    public void setCsiRsrq(final int csiRsrq) {
        if (csiRsrq != Integer.MAX_VALUE) {
            mCsiRsrq = csiRsrq;
        }
    }

    /**
     * @param csiSinr the csiSinr to set
     */
    public void setCsiSinr(final int csiSinr) {
        if (csiSinr != Integer.MAX_VALUE) {
            mCsiSinr = csiSinr;
        }
    }

    /**
     * @param dSBandwidth DSBandwidth
     */
    public void setDSBandwidth(final int dSBandwidth) {
        mDSBandwidth = dSBandwidth;
    }

    /**
     * @param enbId the enbId to set
     */
    public void setLteEnbId(final int enbId) {
        mLteEnbId = enbId;
    }


    /**
     * @param freq the freq to set
     */
    public void setLteFreq(final int freq) {
        mLteFreq = freq;
    }

    /**
     * @param pCI the pCI to set
     */
    public void setLtePci(final int pCI) {
        mLtePci = pCI;
    }

    /**
     * @param lteRsrp the lteRsrp to set
     */
    public void setLteRsrp(final int lteRsrp) {
        mLteRsrp = lteRsrp;
    }

    /**
     * @param lteRsrq the lteRsrq to set
     */
    public void setLteRsrq(final int lteRsrq) {
        mLteRsrq = lteRsrq;
    }

    /**
     * @param sectorId the sectorId to set
     */
    public void setLteSectorId(final int sectorId) {
        mLteSectorId = sectorId;
    }

    /**
     * @param lteSinr the lteSinr to set
     */
    public void setLteSinr(final int lteSinr) {
        mLteSinr = lteSinr;
    }

    /**
     * @param pCI the pCI to set
     */
    public void setPCI(final int pCI) {
        // mPCI, the array's fifth entry, is separate from mLtePci set by setLtePci.
        mPCI = pCI;
    }

    /**
     * @param sStrength the sStrength to set
     */
    public void setSStrength(final int sStrength) {
        mSStrength = sStrength;
    }

    /**
     * @param ssRsrp the ssRsrp to set
     */
    public void setSsRsrp(final int ssRsrp) {
        // As with the CSI setters, the sentinel is skipped here and in the two SS setters below.
        if (ssRsrp != Integer.MAX_VALUE) {
            mSsRsrp = ssRsrp;
        }
    }

    /**
     * @param ssRsrq the ssRsrq to set
     */
    public void setSsRsrq(final int ssRsrq) {
        if (ssRsrq != Integer.MAX_VALUE) {
            mSsRsrq = ssRsrq;
        }
    }

    /**
     * @param ssSinr the ssSinr to set
     */
    public void setSsSinr(final int ssSinr) {
        if (ssSinr != Integer.MAX_VALUE) {
            mSsSinr = ssSinr;
        }
    }

    /**
     * @param tAC the tAC to set
     */
    public void setTAC(final int tAC) {
        mTAC = tAC;
    }

    /**
     * @param uSBandwidth USBandwidth
     */
    public void setUSBandwidth(final int uSBandwidth) {
        mUSBandwidth = uSBandwidth;
    }
}
