/*
 * Reads cellular and network state from the Android telephony and connectivity services and
 * reduces it to the integer codes and data records that the logging code stores. UtilCommon
 * version checks choose between direct platform getters on newer releases and reflection on older
 * ones, and values that cannot be read come back as Integer.MAX_VALUE or -1. getCellularIFMapping
 * turns a network type into a technology index, and the cell readers use that index to pick the
 * serving CellInfo entry. getSectorInfo runs a worker thread with its own Looper whose callbacks
 * fill shared static fields, then passes those fields to updateSectorInfo, which saves a sector
 * record.
 */
package com.android.alog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static helpers and static state, and instances carry nothing. The static fields are
 * written by the getSectorInfo worker thread and by the telephony callbacks it registers, so each
 * getSectorInfo run overwrites the values left by the previous run.
 */
class UtilCommunication {

    /** 自クラス&アプリのTAG. */
    private static final String TAG = "UtilCommunication";

    /** AU対応 MNC. */
    private static final String[] MCC_MNC_AU = {"44050", "44051", "44054"};

    /** radio情報.SignalStrengthフィールド名 LTE RSRP. */
    private static final String HIDE_FIELD_RSRP = "mLteRsrp";

    /** radio情報.SignalStrengthフィールド名 LTE RSRQ. */
    private static final String HIDE_FIELD_RSRQ = "mLteRsrq";

    /** radio情報.SignalStrengthフィールド名 LTE SINR. */
    private static final String HIDE_FIELD_SINR = "mLteRssnr";

    /** radio情報.CellSignalStrengthLteフィールド名. */
    private static final String HIDE_FIELD_RSRQ_CELL_SIGNAL_STRENGTH_LTE = "mRsrq";

    /**
     * The REFLECTION_METHOD_ names are platform getter names. On P and later, getCellIdentity and
     * getCellSignalStrength only compare them by string equality to choose a direct call. On older
     * releases the ...Method variants look the getter up by this name with Class.getMethod and
     * invoke it.
     */
    private static final String REFLECTION_METHOD_LTE_CELL_ID = "getCi";

    /**
     * Read as the EARFCN. getCellData asks for it only on N and later, and passes an empty CDMA
     * slot, so CDMA cells give no frequency.
     */
    private static final String REFLECTION_METHOD_LTE_FREQ = "getEarfcn";

    /**
     * Passed in the LTE slot only, with empty strings for the other technologies, so a PCI can be
     * produced only for an LTE or NR mapping.
     */
    private static final String REFLECTION_METHOD_PCI = "getPci";

    /**
     * Requested only through getTrackingAreCode, which asks for it just for mapping 0 or 5.
     */
    private static final String REFLECTION_METHOD_TAC = "getTac";

    /**
     * getDbm of CellSignalStrengthLte is what getCellData and getRsrp record as RSRP. The neighbor
     * reader calls the same getter.
     */
    private static final String REFLECTION_METHOD_RSRP = "getDbm";

    /**
     * CDMA has no separate cell id getter here, so the base station id fills the cell id slot for
     * mapping 1.
     */
    private static final String REFLECTION_METHOD_CDMA_CELL_ID = "getBasestationId";

    private static final String REFLECTION_METHOD_GSM_CELL_ID = "getCid";

    private static final String REFLECTION_METHOD_GSM_FREQ = "getArfcn";

    /**
     * Has the same text as REFLECTION_METHOD_GSM_CELL_ID. The CellInfo or CellIdentity class
     * decides whether the GSM or the WCDMA getter runs, not the string, so the two constants
     * behave the same in every comparison.
     */
    private static final String REFLECTION_METHOD_WCDMA_CELL_ID = "getCid";

    private static final String REFLECTION_METHOD_WCDMA_FREQ = "getUarfcn";

    /**
     * getAntennaPict passes this name in all four technology slots, so it returns the level of the
     * matching serving cell whatever that cell's technology.
     */
    private static final String REFLECTION_METHOD_ANTENNA_PICT = "getLevel";

    /**
     * LTE_BANDS and NR_BANDS share the text getBands. Only the LTE branch of getCellIdentity reads
     * it, and the value reported is the number of bands, not a band value.
     */
    private static final String REFLECTION_METHOD_LTE_BANDS = "getBands";

    private static final String REFLECTION_METHOD_NR_BANDS = "getBands";

    /**
     * Holds the cell list gathered by the last getSectorInfo run. On Q and later the
     * CellInfoCallback sets it; before Q it is read synchronously. It is passed to
     * updateSectorInfo after the latch wait.
     */
    private static List<CellInfo> mCellInfoList;

    /**
     * Created fresh on each getSectorInfo run. The count is 2 on Q and later (the cell info
     * callback plus one telephony callback) and 1 before Q (the telephony callback only). The
     * callbacks count it down, and the worker waits on it for up to two seconds after its Looper
     * stops.
     */
    private static CountDownLatch mCountDownLatch;

    /**
     * Holds the override network type from the latest display-info callback. It is
     * Integer.MAX_VALUE when the info is null or the network type is neither LTE nor NR. Being
     * static, it keeps its last value when no display-info callback fires during a run.
     */
    private static int mOverrideNetworkType;

    /**
     * Signal strength handed to updateSectorInfo. It is set by onSignalStrengthsChanged below R,
     * and read synchronously from TelephonyManager on R and later on the PhoneStateListener path.
     * The S-and-later path does not assign it, so that run passes the value left from before.
     * updateSectorInfo fetches a fresh one in its LTE branch on P and later when the value is
     * null.
     */
    private static SignalStrength mSignalStrength;

    /**
     * Looper of the current getSectorInfo worker. The first callback to run quits it and sets it
     * to null, so Looper.loop in the worker returns and later callbacks do not quit it again.
     */
    private static Looper myLooper = null;

    /**
     * アクセスポイント名取得.
     *
     * @param context コンテキスト
     * @return アクセスポイント名
     */
    public static String getAccessPointName(Context context) {
        // Returns NetworkInfo.getExtraInfo of the active network only when that network is
        // connected and of type TYPE_MOBILE. Every other case returns null: no
        // ConnectivityManager, no active network, a disconnected network, or Wi-Fi and other
        // types.
        DebugLog.debugLog(TAG,"start - getAccessPointName(Context)");

        String attpn = null;

        ConnectivityManager connectivityMngr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityMngr) {
            NetworkInfo networkInfo = connectivityMngr.getActiveNetworkInfo();
            if (null == networkInfo) {
                DebugLog.debugLog(TAG,"end1 - getAccessPointName(Context)");
                return null;
            }

            if (networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    attpn = networkInfo.getExtraInfo();
                }
            }
        }

        DebugLog.debugLog(TAG,"end - getAccessPointName(Context)");

        return attpn;
    }

    /**
     * アンテナ情報取得.
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     * @return アンテナ情報
     */
    public static int getAntennaPict(Context context, int cellularType, List<CellInfo> cellInfoList) {
        // The mapping from getCellularIFMapping decides which cell counts. The result stays
        // Integer.MAX_VALUE when no cell matches. On P and later, mapping 5 takes the level of the
        // first LTE entry in the list. Before P, mappings 5 and 4 never produce a value.
        DebugLog.debugLog(TAG,"start - getAntennaPict(Context, int)");

        int antennaPict = Integer.MAX_VALUE;

        int cellularIF = getCellularIFMapping(context, cellularType);

        antennaPict = getCellSignalStrengthMethod(context, cellularIF, cellInfoList, REFLECTION_METHOD_ANTENNA_PICT, REFLECTION_METHOD_ANTENNA_PICT,
                REFLECTION_METHOD_ANTENNA_PICT, REFLECTION_METHOD_ANTENNA_PICT);

        DebugLog.debugLog(TAG,"end - getAntennaPict(Context, int)");

        return antennaPict;
    }

    /**
     * セル情報取得（通信情報DB登録用）.
     *
     * @param context コンテキスト
     * @param signalStrength SignalStrength
     * @param cellularType セルラー種別
     * @param cDataCommunication 通信情報
     */
    public static void getCellData(Context context, SignalStrength signalStrength, List<CellInfo> cellInfoList,
                                   int cellularType, DataCommunication cDataCommunication) {
        // Fills cDataCommunication with the serving cell's radio values. For LTE or NR mappings
        // these are the NR record, RSRP, RSRQ and SINR; for every mapping they are then cell id,
        // sector id, PCI, frequency and band count. Any value that is not read stays
        // Integer.MAX_VALUE. From Q on, cellInfoList is used as given; on P the helpers re-read it
        // from TelephonyManager, and before P they reach getAllCellInfo by reflection.
        DebugLog.debugLog(TAG,"start - getCellData(Context, SignalStrength, int, DataCommunication)");

        // Nothing is read and nothing is stored when there is no record to fill.
        if (null == cDataCommunication) {
            return;
        }

        int rsrp = Integer.MAX_VALUE;
        int rsrq = Integer.MAX_VALUE;
        int sinr = Integer.MAX_VALUE;

        int cellularIF = getCellularIFMapping(context, cellularType);

        // 5: NR, 0: LTE
        if ((cellularIF == 5) || (cellularIF == 0)) {
            // The NR record is built first and stored for both mapping 0 and mapping 5. For
            // mapping 0, getDataNrCellInfo skips LTE entries and takes the first NR cell whatever
            // its registration.
            cDataCommunication.setNrRadioData(getDataNrCellInfo(context, cellularIF, cellInfoList, signalStrength));
            // Mapping 0 is passed even when cellularIF is 5. RSRP therefore always comes from
            // getDbm of a registered LTE cell, never from an unregistered LTE entry that mapping 5
            // would accept.
            rsrp = getCellSignalStrengthMethod(context, 0, cellInfoList, REFLECTION_METHOD_RSRP, "", "", "");
            // RSRQ comes from the SignalStrength object, not from the cell list. On Q and later
            // getSignalStrengthField reads getRsrq of the first CellSignalStrengthLte; before Q it
            // reads the hidden field mLteRsrq.
            rsrq = getSignalStrengthField(signalStrength, HIDE_FIELD_RSRQ);
            // Below R the raw SINR is divided by ten with Java integer division, which truncates
            // toward zero: 135 gives 13 and -25 gives -2. From R on the value is stored as read.
            if (!UtilCommon.isAtLeastR()) {
                // SINR
                sinr = getSignalStrengthField(signalStrength,
                        HIDE_FIELD_SINR) / 10;

            } else {
                // Android11以降は10で割らない
                sinr = getSignalStrengthField(signalStrength,
                        HIDE_FIELD_SINR);

            }
        }

        // The cell id comes from the slot that matches the mapping: getCi for LTE (mapping 0, and
        // mapping 5 on P and later), getBasestationId for CDMA, and getCid for WCDMA and GSM.
        // Mapping 4 never matches a cell, so its cell id stays Integer.MAX_VALUE.
        int cellId = getCellIdentityMethod(context, cellularIF, cellInfoList, REFLECTION_METHOD_LTE_CELL_ID,
                REFLECTION_METHOD_CDMA_CELL_ID, REFLECTION_METHOD_WCDMA_CELL_ID, REFLECTION_METHOD_GSM_CELL_ID);

        int sectorId = Integer.MAX_VALUE;

        if ((cellularIF == 5) || (cellularIF == 0)) {
            DebugLog.debugLog(TAG, "cellId = " + cellId);

            // For LTE or NR the cell identity is split: the low 8 bits become the sector id and
            // the remaining bits the eNodeB id. Example: cellId 0x00ABCD12 gives sectorId 0x12 =
            // 18 and cellId 0xABCD = 43981. The unsigned shift fills with zeros, so a negative
            // input does not carry sign bits into the result.
            sectorId = cellId & 0xFF;
            cellId = cellId >>> 8;

            DebugLog.debugLog(TAG, "sectorId(cellId & 0xFF) = " + sectorId);
            DebugLog.debugLog(TAG, "e Node B ID(cellId >>> 8) = " + cellId);
        }

        // PCI is requested in the LTE slot only. The empty strings make every other technology
        // return Integer.MAX_VALUE; on P and later this happens through the TextUtils.isEmpty
        // checks.
        int pci = getCellIdentityMethod(context, cellularIF, cellInfoList, REFLECTION_METHOD_PCI, "", "", "");

        int freq = Integer.MAX_VALUE;

        // Frequency is read only from N on. The CDMA slot is empty, so CDMA leaves freq at
        // Integer.MAX_VALUE, while LTE gives the EARFCN, WCDMA the UARFCN and GSM the ARFCN.
        if (UtilCommon.isAtLeastN()) {
            freq = getCellIdentityMethod(context, cellularIF, cellInfoList, REFLECTION_METHOD_LTE_FREQ, "", REFLECTION_METHOD_WCDMA_FREQ, REFLECTION_METHOD_GSM_FREQ);
            DebugLog.debugLog(TAG, "freq = " + freq);
        }

        // Band data is the number of bands the LTE cell reports, and is read only from R on.
        // Before R, when no cell matches, or when the band array is null or empty,
        // Integer.MAX_VALUE is stored rather than 0.
        if (UtilCommon.isAtLeastR()) {
            int bandNum = getCellIdentityMethod(context, cellularIF, cellInfoList, REFLECTION_METHOD_LTE_BANDS, "", "", "");
            DebugLog.debugLog(TAG, "bandNum = " + bandNum);
            cDataCommunication.setBandData(bandNum);
        } else {
            cDataCommunication.setBandData(Integer.MAX_VALUE);
        }
        // For LTE or NR mappings cellId here already holds only the eNodeB part. For the other
        // technologies it is the raw cell id or base station id, and sectorId stays
        // Integer.MAX_VALUE.
        cDataCommunication.setRadioData(rsrp, rsrq, sinr, cellId, sectorId, pci, freq);
        DebugLog.debugLog(TAG,"end - getCellData(Context, SignalStrength, int, DataCommunication)");
    }

    /**
     * セルの情報取得.
     *
     * @param context コンテキスト
     * @param cellularMapping セルラーマッピング
     * @param rApi LTE用メソッド名
     * @param nrApi CDMA用メソッド名
     * @param rMethod WCDMA用メソッド名
     * @param nrMethod GSM用メソッド名
     * @return 取得情報
     */
    private static int getCellIdentity(
            Context context,
            int cellularMapping,
            List<CellInfo> cellInfoList,
            String rApi,
            String nrApi,
            String rMethod,
            String nrMethod) {
        // Direct-call path, used on P and later. It walks the cell list and, at the first cell
        // whose class and registration fit the mapping and whose slot names a known getter, reads
        // that one value and stops. The slots are rApi for LTE, nrApi for CDMA, rMethod for WCDMA
        // and nrMethod for GSM. Integer.MAX_VALUE means there was no list, no TelephonyManager on
        // P, or no matching cell.
        DebugLog.debugLog(TAG,"start - getCellIdentity(Context, int, String, String, String, String)");

        int value = Integer.MAX_VALUE;

        if (UtilCommon.isAtLeastP()) {

            // Only on P (not Q or later) is the caller's list replaced by a fresh getAllCellInfo
            // result. From Q on, the list supplied by the caller is used as is, so the caller
            // decides how fresh it is.
            if (!UtilCommon.isAtLeastQ()) {
                TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);
                if (telephonyManager == null) {
                    DebugLog.debugLog(TAG,"end2 - getCellIdentity(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }
                cellInfoList = telephonyManager.getAllCellInfo();
            }
            // A null list, whether from the caller or from getAllCellInfo, ends the search with
            // Integer.MAX_VALUE.
            if (cellInfoList == null){
                DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
                DebugLog.debugLog(TAG,"end7 - getCellIdentity(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }
            for (CellInfo ci : cellInfoList) {
                if (ci instanceof CellInfoLte) {
                    CellInfoLte lte = (CellInfoLte) ci;
                    CellIdentityLte identityLte = lte.getCellIdentity();

                    // Mapping 0 takes the first registered LTE cell. Mapping 5 takes the first LTE
                    // cell in list order without checking registration. If the slot string names
                    // no getter handled here, the loop moves on to the next cell instead of
                    // stopping.
                    if (((lte.isRegistered()) && (cellularMapping == 0))
                            || (cellularMapping == 5)) {
                        if (!TextUtils.isEmpty(rApi)) {
                            if (rApi.equals(REFLECTION_METHOD_LTE_CELL_ID)) {
                                value = identityLte.getCi();
                                DebugLog.debugLog(TAG, "getCi() = " + value);
                                break;
                            } else if (rApi.equals(REFLECTION_METHOD_LTE_FREQ)) {
                                value = identityLte.getEarfcn();
                                DebugLog.debugLog(TAG, "getEarfcn() = " + value);
                                break;
                            } else if (rApi.equals(REFLECTION_METHOD_PCI)) {
                                value = identityLte.getPci();
                                DebugLog.debugLog(TAG, "getPci() = " + value);
                                break;
                            } else if (rApi.equals(REFLECTION_METHOD_TAC)) {
                                value = identityLte.getTac();
                                DebugLog.debugLog(TAG, "getTac() = " + value);
                                break;
                            } else if (rApi.equals(REFLECTION_METHOD_LTE_BANDS) && UtilCommon.isAtLeastR()) {
                                if (null != identityLte.getBands()) {
                                    int length = identityLte.getBands().length;
                                    if (length != 0) {
                                        value = length;
                                    }
                                }
                                DebugLog.debugLog(TAG, "getBands() length = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoGsm) {
                    CellInfoGsm gsm = (CellInfoGsm) ci;
                    CellIdentityGsm identityGsm = gsm.getCellIdentity();


                    // GSM, CDMA and WCDMA cells count only when they are registered and the
                    // mapping equals their index (3, 1 and 2), so an unregistered neighbor never
                    // supplies a value.
                    if ((gsm.isRegistered()) && (cellularMapping == 3)) {
                        if (!TextUtils.isEmpty(nrMethod)) {
                            if (nrMethod.equals(REFLECTION_METHOD_GSM_CELL_ID)) {
                                value = identityGsm.getCid();
                                DebugLog.debugLog(TAG, "getCid() = " + value);
                                break;
                            } else if (nrMethod.equals(REFLECTION_METHOD_GSM_FREQ)) {
                                value = identityGsm.getArfcn();
                                DebugLog.debugLog(TAG, "getArfcn() = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoCdma) {
                    CellInfoCdma cdma = (CellInfoCdma) ci;
                    CellIdentityCdma identityCdma = cdma.getCellIdentity();

                    if ((cdma.isRegistered())
                            && (cellularMapping == 1)) {
                        if (!TextUtils.isEmpty(nrApi)) {
                            if (nrApi.equals(REFLECTION_METHOD_CDMA_CELL_ID)) {
                                value = identityCdma.getBasestationId();
                                DebugLog.debugLog(TAG, "getBasestationId() = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoWcdma) {
                    CellInfoWcdma wcdma = (CellInfoWcdma) ci;
                    CellIdentityWcdma identityWcdma = wcdma.getCellIdentity();

                    if ((wcdma.isRegistered())
                            && (cellularMapping == 2)) {
                        if (!TextUtils.isEmpty(rMethod)) {
                            if (rMethod.equals(REFLECTION_METHOD_WCDMA_CELL_ID)) {
                                value = identityWcdma.getCid();
                                DebugLog.debugLog(TAG, "getCid() = " + value);
                                break;
                            } else if (rMethod.equals(REFLECTION_METHOD_WCDMA_FREQ)) {
                                value = identityWcdma.getUarfcn();
                                DebugLog.debugLog(TAG, "getUarfcn() = " + value);
                                break;
                            }
                        }
                    }
                }
            }
        }

        DebugLog.debugLog(TAG,"end - getCellIdentity(Context, int, String, String, String, String)");

        return value;

    }

    /**
     * セルの情報取得.
     *
     * @param context コンテキスト
     * @param cellularMapping セルラーマッピング
     * @param rApi LTE用メソッド名
     * @param nrApi CDMA用メソッド名
     * @param rMethod WCDMA用メソッド名
     * @param nrMethod GSM用メソッド名
     * @return 取得情報
     */
    private static int getCellIdentityMethod(
            Context context,
            int cellularMapping,
            List<CellInfo> cellInfoList,
            String rApi,
            String nrApi,
            String rMethod,
            String nrMethod) {
        // Entry point for cell identity values. On P and later it hands off to getCellIdentity.
        // Before P it runs the same search through reflection, calling getAllCellInfo,
        // isRegistered, getCellIdentity and the named getter by name. Each reflection failure is
        // logged and returns Integer.MAX_VALUE at once instead of skipping the cell.
        DebugLog.debugLog(TAG,"start - getCellIdentityMethod(Context, int, String, String, String, String)");

        if (UtilCommon.isAtLeastP()) {
            return getCellIdentity(context, cellularMapping, cellInfoList, rApi, nrApi, rMethod, nrMethod);
        }

        int value = Integer.MAX_VALUE;

        TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);
        if (null != telephonyManager) {
            Class<?> cls = telephonyManager.getClass();
            Method methodGetCellLocation;
            try {
                methodGetCellLocation = cls.getMethod("getAllCellInfo");
            } catch (NoSuchMethodException e) {
                DebugLog.errorLog(TAG, "NoSuchMethodException1", e);
                DebugLog.debugLog(TAG,"end3 - getCellIdentityMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }

            Object objCellLocation;
            try {
                objCellLocation = methodGetCellLocation.invoke(telephonyManager);
            } catch (IllegalArgumentException e) {
                DebugLog.errorLog(TAG, "IllegalArgumentException1", e);
                DebugLog.debugLog(TAG,"end4 - getCellIdentityMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            } catch (IllegalAccessException e) {
                DebugLog.errorLog(TAG, "IllegalAccessException1", e);
                DebugLog.debugLog(TAG,"end5 - getCellIdentityMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            } catch (InvocationTargetException e) {
                DebugLog.errorLog(TAG, "InvocationTargetException1", e);
                DebugLog.debugLog(TAG,"end6 - getCellIdentityMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }

            // The result is cast to ArrayList, and a null result ends the search with
            // Integer.MAX_VALUE.
            ArrayList<?> list = (ArrayList<?>) objCellLocation;
            if (null == list){
                DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
                DebugLog.debugLog(TAG,"end7 - getCellIdentityMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }
            // Cells are visited in list order, and the first registered cell whose identity class
            // matches the mapping wins. The named getter is looked up and invoked before the
            // registration and mapping test. So when any listed cell of that class has an empty or
            // unknown slot string, the whole search ends with Integer.MAX_VALUE, even if that cell
            // is an unregistered neighbor.
            for (int i = 0; i < list.size(); i++) {
                Object elem = list.get(i);

                cls = elem.getClass();
                Method methodIsRegistered;
                try {
                    methodIsRegistered = cls.getMethod("isRegistered");
                } catch (NoSuchMethodException e) {
                    DebugLog.errorLog(TAG, "NoSuchMethodException2", e);
                    DebugLog.debugLog(TAG,"end8 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                Object objIsRegistered;
                try {
                    objIsRegistered = methodIsRegistered.invoke(elem);
                } catch (IllegalArgumentException e) {
                    DebugLog.errorLog(TAG, "IllegalArgumentException2", e);
                    DebugLog.debugLog(TAG,"end9 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (IllegalAccessException e) {
                    DebugLog.errorLog(TAG, "IllegalAccessException2", e);
                    DebugLog.debugLog(TAG,"end10 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (InvocationTargetException e) {
                    DebugLog.errorLog(TAG, "InvocationTargetException2", e);
                    DebugLog.debugLog(TAG,"end11 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                // isRegistered is unboxed here. The getters below are still called for
                // unregistered cells; only their results are discarded.
                boolean isRegistered = (Boolean) objIsRegistered;

                Method methodGetCellIdentity;
                try {
                    methodGetCellIdentity = cls.getMethod("getCellIdentity");
                } catch (NoSuchMethodException e) {
                    DebugLog.errorLog(TAG, "NoSuchMethodException3", e);
                    DebugLog.debugLog(TAG,"end12 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                Object objCellIdentity;
                try {
                    objCellIdentity = methodGetCellIdentity.invoke(elem);
                } catch (IllegalArgumentException e) {
                    DebugLog.errorLog(TAG, "IllegalArgumentException3", e);
                    DebugLog.debugLog(TAG,"end13 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (IllegalAccessException e) {
                    DebugLog.errorLog(TAG, "IllegalAccessException3", e);
                    DebugLog.debugLog(TAG,"end14 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (InvocationTargetException e) {
                    DebugLog.errorLog(TAG, "InvocationTargetException3", e);
                    DebugLog.debugLog(TAG,"end15 - getCellIdentityMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                // The identity is recognized by its exact class name, so only the four platform
                // identity classes are handled. Any other class is only logged, and only when its
                // cell is registered.
                Class<?> class_identity = objCellIdentity.getClass();
                String className = class_identity.getName();
                Method method;
                Object obj;

                if (className.equals("android.telephony.CellIdentityLte")) {
                    try {
                        method = class_identity.getMethod(rApi);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end21 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objCellIdentity);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end22 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end23 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end24 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    // On this path LTE is accepted only under mapping 0, so mapping 5 yields no
                    // LTE value before P. The getter result is unboxed as Integer, which fits the
                    // int getters named by the constants.
                    if ((isRegistered) && (cellularMapping == 0)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, rApi + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellIdentityCdma")) {
                    try {
                        method = class_identity.getMethod(nrApi);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end31 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objCellIdentity);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end32 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end33 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end34 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered)
                            && (cellularMapping == 1)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, nrApi + "=" + value);

                        DebugLog.debugLog(TAG,"end - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellIdentityWcdma")) {
                    try {
                        method = class_identity.getMethod(rMethod);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end41 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objCellIdentity);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end42 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end43 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end44 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered)
                            && (cellularMapping == 2)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, rMethod + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellIdentityGsm")) {
                    try {
                        method = class_identity.getMethod(nrMethod);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end51 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objCellIdentity);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end52 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end53 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end54 - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered) && (cellularMapping == 3)) {

                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, nrMethod + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellIdentityMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else {
                    if (isRegistered) {
                        DebugLog.debugLog(TAG, "Registered CellIdentityXXX : " + class_identity.toString());
                        DebugLog.debugLog(TAG, "CellIdentityXXX : " + objCellIdentity.toString());
                    }

                }
            }
        }

        // Reached when no cell matched or there is no TelephonyManager, so value is still
        // Integer.MAX_VALUE.
        DebugLog.debugLog(TAG,"end - getCellIdentityMethod(Context, int, String, String, String, String)");

        return value;
    }

    /**
     * セルの情報取得.
     *
     * @param context コンテキスト
     * @param cellularMapping セルラーマッピング
     * @param rApi LTE用メソッド名
     * @param nrApi CDMA用メソッド名
     * @param rMethod WCDMA用メソッド名
     * @param nrMethod GSM用メソッド名
     * @return 取得情報
     */
    private static int getCellSignalStrength(
            Context context,
            int cellularMapping,
            List<CellInfo> cellInfoList,
            String rApi,
            String nrApi,
            String rMethod,
            String nrMethod) {
        // Runs the same search as getCellIdentity, but over each cell's signal strength. LTE can
        // give getDbm or getLevel, while CDMA, WCDMA and GSM give only getLevel. The slot order is
        // the same (rApi LTE, nrApi CDMA, rMethod WCDMA, nrMethod GSM), and the first matching
        // cell ends the loop.
        DebugLog.debugLog(TAG,"start - getCellSignalStrength(Context, int, String, String, String, String)");

        int value = Integer.MAX_VALUE;

        if (UtilCommon.isAtLeastP()) {

            // As in getCellIdentity, P re-reads the cell list while Q and later rely on the list
            // the caller passed in.
            if (!UtilCommon.isAtLeastQ()) {
                TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);
                if (telephonyManager == null) {
                    DebugLog.debugLog(TAG,"end2 - getCellSignalStrength(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }
                cellInfoList = telephonyManager.getAllCellInfo();
            }
            if (cellInfoList == null){
                DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
                DebugLog.debugLog(TAG,"end7 - getCellSignalStrength(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }
            for (CellInfo ci : cellInfoList) {
                if (ci instanceof CellInfoLte) {
                    CellInfoLte lte = (CellInfoLte) ci;
                    CellSignalStrengthLte signalStrengthLte = lte.getCellSignalStrength();

                    // Mapping 5 accepts the first LTE entry whatever its registration. getCellData
                    // passes mapping 0 for RSRP, so that value always comes from a registered LTE
                    // cell.
                    if (((lte.isRegistered()) && (cellularMapping == 0))
                            || (cellularMapping == 5)) {
                        if (!TextUtils.isEmpty(rApi)) {
                            if (rApi.equals(REFLECTION_METHOD_RSRP)) {
                                value = signalStrengthLte.getDbm();
                                DebugLog.debugLog(TAG, "getDbm() = " + value);
                                break;
                            } else if (rApi.equals(REFLECTION_METHOD_ANTENNA_PICT)) {
                                value = signalStrengthLte.getLevel();
                                DebugLog.debugLog(TAG, "getLevel() = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoGsm) {
                    CellInfoGsm gsm = (CellInfoGsm) ci;
                    CellSignalStrengthGsm gsmCellSignalStrengthGsm = gsm.getCellSignalStrength();

                    if ((gsm.isRegistered()) && (cellularMapping == 3)) {
                        if (!TextUtils.isEmpty(nrMethod)) {
                            if (nrMethod.equals(REFLECTION_METHOD_ANTENNA_PICT)) {
                                value = gsmCellSignalStrengthGsm.getLevel();
                                DebugLog.debugLog(TAG, "getLevel() = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoCdma) {
                    CellInfoCdma cdma = (CellInfoCdma) ci;
                    CellSignalStrengthCdma signalStrengthCdma = cdma.getCellSignalStrength();

                    if ((cdma.isRegistered())
                            && (cellularMapping == 1)) {

                        if (!TextUtils.isEmpty(nrApi)) {
                            if (nrApi.equals(REFLECTION_METHOD_ANTENNA_PICT)) {
                                value = signalStrengthCdma.getLevel();
                                DebugLog.debugLog(TAG, "getLevel() = " + value);
                                break;
                            }
                        }
                    }
                } else if (ci instanceof CellInfoWcdma) {
                    CellInfoWcdma wcdma = (CellInfoWcdma) ci;
                    CellSignalStrengthWcdma signalStrengthWcdma = wcdma.getCellSignalStrength();

                    if ((wcdma.isRegistered())
                            && (cellularMapping == 2)) {

                        if (!TextUtils.isEmpty(rMethod)) {
                            if (rMethod.equals(REFLECTION_METHOD_ANTENNA_PICT)) {
                                value = signalStrengthWcdma.getLevel();
                                DebugLog.debugLog(TAG, "getLevel() = " + value);
                                break;
                            }
                        }
                    }
                }
            }
        }

        DebugLog.debugLog(TAG,"end - getCellSignalStrength(Context, int, String, String, String, String)");

        return value;
    }

    /**
     * セルの情報取得.
     *
     * @param context コンテキスト
     * @param cellularMapping セルラーマッピング
     * @param rApi LTE用メソッド名
     * @param nrApi CDMA用メソッド名
     * @param rMethod WCDMA用メソッド名
     * @param nrMethod GSM用メソッド名
     * @return 取得情報
     */
    private static int getCellSignalStrengthMethod(
            Context context,
            int cellularMapping,
            List<CellInfo> cellInfoList,
            String rApi,
            String nrApi,
            String rMethod,
            String nrMethod) {
        // Dispatches to getCellSignalStrength on P and later. Before P it walks getAllCellInfo by
        // reflection, calls getCellSignalStrength on every cell, and invokes the slot's getter on
        // the result by name. A value is returned only for a registered cell whose class matches
        // the mapping, and any reflection failure returns Integer.MAX_VALUE immediately.
        DebugLog.debugLog(TAG,"start - getCellSignalStrengthMethod(Context, int, String, String, String, String)");

        if (UtilCommon.isAtLeastP()) {
            return getCellSignalStrength(context, cellularMapping, cellInfoList, rApi, nrApi, rMethod, nrMethod);
        }

        int value = Integer.MAX_VALUE;

        TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);
        if (null != telephonyManager) {
            Class<?> cls = telephonyManager.getClass();
            Method methodGetCellLocation;
            try {
                methodGetCellLocation = cls.getMethod("getAllCellInfo");
            } catch (NoSuchMethodException e) {
                DebugLog.errorLog(TAG, "NoSuchMethodException1", e);
                DebugLog.debugLog(TAG,"end3 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }

            Object objCellLocation;
            try {
                objCellLocation = methodGetCellLocation.invoke(telephonyManager);
            } catch (IllegalArgumentException e) {
                DebugLog.errorLog(TAG, "IllegalArgumentException1", e);
                DebugLog.debugLog(TAG,"end4 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            } catch (IllegalAccessException e) {
                DebugLog.errorLog(TAG, "IllegalAccessException1", e);
                DebugLog.debugLog(TAG,"end5 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            } catch (InvocationTargetException e) {
                DebugLog.errorLog(TAG, "InvocationTargetException1", e);
                DebugLog.debugLog(TAG,"end6 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }

            ArrayList<?> list = (ArrayList<?>) objCellLocation;
            if (null == list){
                DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
                DebugLog.debugLog(TAG,"end7 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                return Integer.MAX_VALUE;
            }
            for (int i = 0; i < list.size(); i++) {
                Object elem = list.get(i);

                cls = elem.getClass();
                Method methodIsRegistered;
                try {
                    methodIsRegistered = cls.getMethod("isRegistered");
                } catch (NoSuchMethodException e) {
                    DebugLog.errorLog(TAG, "NoSuchMethodException2", e);
                    DebugLog.debugLog(TAG,"end8 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                Object objIsRegistered;
                try {
                    objIsRegistered = methodIsRegistered.invoke(elem);
                } catch (IllegalArgumentException e) {
                    DebugLog.errorLog(TAG, "IllegalArgumentException2", e);
                    DebugLog.debugLog(TAG,"end9 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (IllegalAccessException e) {
                    DebugLog.errorLog(TAG, "IllegalAccessException2", e);
                    DebugLog.debugLog(TAG,"end10 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (InvocationTargetException e) {
                    DebugLog.errorLog(TAG, "InvocationTargetException2", e);
                    DebugLog.debugLog(TAG,"end11 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                boolean isRegistered = (Boolean) objIsRegistered;

                Method methodGetSignalStrength;
                try {
                    methodGetSignalStrength = cls.getMethod("getCellSignalStrength");
                } catch (NoSuchMethodException e) {
                    DebugLog.errorLog(TAG, "NoSuchMethodException3", e);
                    DebugLog.debugLog(TAG,"end12 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                Object objSignalStrength;
                try {
                    objSignalStrength = methodGetSignalStrength.invoke(elem);
                } catch (IllegalArgumentException e) {
                    DebugLog.errorLog(TAG, "IllegalArgumentException3", e);
                    DebugLog.debugLog(TAG,"end13 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (IllegalAccessException e) {
                    DebugLog.errorLog(TAG, "IllegalAccessException3", e);
                    DebugLog.debugLog(TAG,"end14 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                } catch (InvocationTargetException e) {
                    DebugLog.errorLog(TAG, "InvocationTargetException3", e);
                    DebugLog.debugLog(TAG,"end15 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                    return Integer.MAX_VALUE;
                }

                // As in getCellIdentityMethod, the strength object is recognized by exact class
                // name and its getter runs before the registration test. An empty slot string on
                // any listed cell of that class therefore ends the search with Integer.MAX_VALUE.
                Class<?> signalStrength = objSignalStrength.getClass();
                String className = signalStrength.getName();
                Method method;
                Object obj;

                if (className.equals("android.telephony.CellSignalStrengthLte")) {
                    try {
                        method = signalStrength.getMethod(rApi);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end21 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objSignalStrength);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end22 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end23 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end24 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered) && (cellularMapping == 0)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, rApi + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellSignalStrengthCdma")) {
                    try {
                        method = signalStrength.getMethod(nrApi);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end31 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objSignalStrength);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end32 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end33 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end34 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered)
                            && (cellularMapping == 1)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, nrApi + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellSignalStrengthWcdma")) {
                    try {
                        method = signalStrength.getMethod(rMethod);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end51 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objSignalStrength);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end52 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end53 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end54 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered)
                            && (cellularMapping == 2)) {
                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, rMethod + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else if (className.equals("android.telephony.CellSignalStrengthGsm")) {
                    try {
                        method = signalStrength.getMethod(nrMethod);
                    } catch (NoSuchMethodException e) {
                        DebugLog.errorLog(TAG, "NoSuchMethodException4", e);
                        DebugLog.debugLog(TAG,"end41 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    try {
                        obj = method.invoke(objSignalStrength);
                    } catch (IllegalArgumentException e) {
                        DebugLog.errorLog(TAG, "IllegalArgumentException4", e);
                        DebugLog.debugLog(TAG,"end42 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (IllegalAccessException e) {
                        DebugLog.errorLog(TAG, "IllegalAccessException4", e);
                        DebugLog.debugLog(TAG,"end43 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    } catch (InvocationTargetException e) {
                        DebugLog.errorLog(TAG, "InvocationTargetException4", e);
                        DebugLog.debugLog(TAG,"end44 - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return Integer.MAX_VALUE;
                    }

                    if ((isRegistered) && (cellularMapping == 3)) {

                        value = (Integer) obj;
                        DebugLog.debugLog(TAG, nrMethod + "=" + value);
                        DebugLog.debugLog(TAG,"end - getCellSignalStrengthMethod(Context, int, String, String, String, String)");
                        return value;
                    }
                } else {
                    if (isRegistered) {
                        DebugLog.debugLog(TAG, "Registered CellIdentityXXX : " + signalStrength.toString());
                        DebugLog.debugLog(TAG, "CellIdentityXXX : " + objSignalStrength.toString());
                    }

                }
            }
        }

        DebugLog.debugLog(TAG,"end - getCellSignalStrengthMethod(Context, int, String, String, String, String)");

        return value;
    }

    /**
     * セルラーマッピング取得（ハンドダウン判定用）.
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     * @return セルラーマッピング
     */
    public static int getCellularHanddownMapping(Context context, int cellularType) {
        // Uses a numbering different from getCellularIFMapping: 0 NR, 1 LTE (including LTE_CA), 2
        // 3G, 3 2G, 4 unknown, and -1 for any type not listed. Here CDMA and 1xRTT count as 2G and
        // EVDO as 3G, whereas getCellularIFMapping puts all of them under CDMA. Example:
        // NETWORK_TYPE_LTE gives 1 here but 0 there, and NETWORK_TYPE_NR on Q gives 0 here but 5
        // there.
        DebugLog.debugLog(TAG,"start - getCellularHanddownMapping(int)");

        int cellularMapping = 3;

        switch (cellularType) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                // unknown
                cellularMapping = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // 2G
                cellularMapping = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                // 3G
                cellularMapping = 2;
                break;
            default:
                // Types outside the fixed cases are compared with values resolved at call time.
                // Some of these constants are read by reflection before P, NR resolves to -1
                // before Q, and any type that cannot be resolved comes back as -1.
                int networkTypeLte = getNetworkTypeLte(context);
                int networkTypeLteca = getNetworkTypeLteca(context);
                int networkTypeEvdoB = getNetworkTypeEvdoB(context);
                int networkTypeEhrpd = getNetworkTypeEhrpd(context);
                int networkTypeHspap = getNetworkTypeHspap(context);
                int networkTypeTdscdma = getNetworkTypeTdscdma(context);
                int networkTypeIwlan = getNetworkTypeIwlan(context);
                int networkTypeGsm = getNetworkTypeGsm(context);
                int networkTypeNr = getNetworkTypeNr();
                if (cellularType == networkTypeLte || cellularType == networkTypeLteca) {
                    // LTE
                    cellularMapping = 1;
                } else if (cellularType == networkTypeEvdoB
                        || cellularType == networkTypeEhrpd
                        || cellularType == networkTypeHspap
                        || cellularType == networkTypeTdscdma
                        || cellularType == networkTypeIwlan) {
                    // 3G
                    cellularMapping = 2;
                } else if (cellularType == networkTypeGsm) {
                    // 2G
                    cellularMapping = 3;
                } else if (cellularType == networkTypeNr) {
                    cellularMapping = 0;
                } else {
                    cellularMapping = -1;
                }
                break;
        }

        DebugLog.debugLog(TAG,"end - getCellularHanddownMapping(int)");

        return cellularMapping;
    }

    /**
     * セルラーマッピング取得.
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     * @return セルラーマッピング（0:LTE, 1:CDMA, 2:WCDMA, 3:GSM, 4:その他, 5:NR）
     */
    public static int getCellularIFMapping(Context context, int cellularType) {
        // Maps a network type to the technology index that the cell readers compare against: 0 LTE
        // (LTE, LTE_CA), 1 CDMA (CDMA, 1xRTT, EVDO 0/A/B, EHRPD), 2 WCDMA (UMTS, HSDPA, HSUPA,
        // HSPA, HSPAP, TD_SCDMA, IWLAN), 3 GSM (GPRS, EDGE, IDEN, GSM), 4 unknown or unlisted, and
        // 5 NR. Example: NETWORK_TYPE_NR gives 5 on Q and later; before Q NR resolves to -1, so
        // the type falls through to 4.
        DebugLog.debugLog(TAG,"start - getCellularIFMapping(int)");

        int cellularIF = 1;

        switch (cellularType) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                // unknown
                cellularIF = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // 2G
                cellularIF = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                // 3G
                cellularIF = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                // CDMA
                cellularIF = 1;
                break;
            default:
                int networkTypeLte = getNetworkTypeLte(context);
                int networkTypeEvdoB = getNetworkTypeEvdoB(context);
                int networkTypeEhrpd = getNetworkTypeEhrpd(context);
                int networkTypeHspap = getNetworkTypeHspap(context);
                int networkTypeLteca = getNetworkTypeLteca(context);
                int networkTypeGsm = getNetworkTypeGsm(context);
                int networkTypeIwlan = getNetworkTypeIwlan(context);
                int networkTypeTdscdma = getNetworkTypeTdscdma(context);
                int networkTypeNr = getNetworkTypeNr();
                if (cellularType == networkTypeLte || cellularType == networkTypeLteca) {
                    // LTE
                    cellularIF = 0;
                } else if (cellularType == networkTypeHspap) {
                    // 3G
                    cellularIF = 2;
                } else if (cellularType == networkTypeEvdoB
                        || cellularType == networkTypeEhrpd) {
                    // CDMA
                    cellularIF = 1;
                } else if (cellularType == networkTypeIwlan
                        || cellularType == networkTypeTdscdma) {
                    // 3G
                    cellularIF = 2;
                } else if (cellularType == networkTypeGsm) {
                    // 2G
                    cellularIF = 3;
                } else if (cellularType == networkTypeNr) {
                    cellularIF = 5;
                } else {
                    cellularIF = 4;
                }
                break;
        }

        DebugLog.debugLog(TAG,"end - getCellularIFMapping(int)");

        return cellularIF;
    }

    /**
     * 通信方式をauネットワーク・NR接続状態で補正する.
     *
     * @param context コンテキスト
     * @param commSystem 通信方式
     * @param rsrp RSRP
     * @param rsrq RSRQ
     * @param roamingByte ローミング種別
     * @return 補正後の通信方式
     */
    public static int getCommSystem(Context context, int commSystem, int rsrp, int rsrq, int roamingByte) {
        // Adjusts a code from transNetworkType. Code 4 (LTE) becomes 5 when isAuNetwork is true
        // and NR is judged connected, stays 4 on that network without NR, and otherwise becomes 8
        // with NR or 7 without. Code 9 (NR) becomes 10 when isAuNetwork is false, and any other
        // code is returned unchanged. Example: code 4, rsrp -95, rsrq Integer.MAX_VALUE, roaming
        // 0, an operator not in MCC_MNC_AU, on Q or later, gives 8.
        if (commSystem == 4) {
            if (isAuNetwork(context)) {
                if (isNrConnected(rsrp, rsrq, roamingByte)) {
                    commSystem = 5;
                }
            } else {
                if (isNrConnected(rsrp, rsrq, roamingByte)) {
                    commSystem = 8;
                } else {
                    commSystem = 7;
                }
            }
        } else if (commSystem == 9) {
            if (!isAuNetwork(context)) {
                commSystem = 10;
            }
        }

        return commSystem;
    }


    /**
     * データ通信の通信方式取得.
     *
     * @param context コンテキスト
     * @param roaming ローミング種別
     * @return 通信方式
     */
    private static int getCommSystemConnectivityManager(Context context, int roaming) {
        // Returns -1 when there is no ConnectivityManager, no active network or no capabilities,
        // or when the active transport is neither cellular nor Wi-Fi. A cellular transport gives
        // transNetworkType of the data network type and the roaming value. Wi-Fi gives the fixed
        // code 2, which transNetworkType never produces for a cellular type.
        int cellularType = -1;
        int networkType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    // セルラーネットワークの時
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        networkType = getDataNetworkType(context);
                        cellularType = transNetworkType(networkType, roaming);
                        // WI-FIの時
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        cellularType = 2;
                    }
                }
            }
        }
        DebugLog.debugLog(TAG,"getCommSystemConnectivityManager(): " + cellularType);
        return cellularType;
    }

    /**
     * データ通信のネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return ネットワークタイプ
     */
    public static int getDataNetworkType(Context context) {
        // Returns a TelephonyManager network type, or 0 (NETWORK_TYPE_UNKNOWN) when nothing can be
        // read. Without READ_PHONE_STATE it falls back to the active NetworkInfo subtype, and only
        // when that network is connected and mobile. With the permission it asks
        // TelephonyManager.getDataNetworkType, and any exception there leaves 0.
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        int networkType = 0; // NETWORK_TYPE_UNKNOWN
        if (null != mTelephonyManager) {
            // The permission is checked first, so a device without READ_PHONE_STATE goes straight
            // to the NetworkInfo fallback instead of calling getDataNetworkType.
            if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                DebugLog.debugLog(TAG, "getDataNetworkType(): READ_PHONE_STATE permission deny");

                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (null == cm) {
                    DebugLog.debugLog(TAG, "getDataNetworkType(): connectivityManager is null.");
                    return 0;
                }

                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (null == networkInfo) {
                    DebugLog.debugLog(TAG, "getDataNetworkType(): networkInfo is null.");
                    return 0;
                }

                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        DebugLog.debugLog(TAG, "getDataNetworkType(): use NetworkInfo.getSubtype()");
                        return networkInfo.getSubtype();
                    } else {
                        DebugLog.debugLog(TAG, "getDataNetworkType(): not mobile or disconnected.");
                        return 0;
                    }
                } else {
                    DebugLog.debugLog(TAG, "getDataNetworkType(): not mobile or disconnected.");
                    return 0;
                }
            }
            // Any exception, including a SecurityException if the permission changes between the
            // check and the call, is logged, and networkType stays 0.
            try {
                networkType = mTelephonyManager.getDataNetworkType();
            } catch (Exception e) {
                DebugLog.debugLog(TAG, "getDataNetworkType()");
                DebugLog.exceptionInformation(TAG, e);
            }
        }
        DebugLog.debugLog(TAG,"getDataNetworkType(): " + networkType);
        return networkType;
    }

    /**
     * 5G情報取得.
     *
     * @param context コンテキスト
     * @param cellularIFMapping セルラーインターフェースマッピング
     * @param cellInfoList セルラー情報
     * @param signalStrength セルシグナル
     * @return 取得情報
     */
    private static DataNrCellInfo getDataNrCellInfo(Context context, int cellularIFMapping, List<CellInfo> cellInfoList,
                                                    SignalStrength signalStrength) {
        // On Q and later, builds an NR record for LTE or NR mappings in two passes. The first pass
        // reads the cell list. Under mapping 5 the first LTE entry supplies the LTE values and the
        // first registered NR cell supplies identity and signal values; under mapping 0 LTE
        // entries are skipped and the first NR cell is taken whatever its registration. The second
        // pass reads SignalStrength to get the LTE SINR and to fill NR values the first pass left
        // unset. Below Q the record is returned with only its defaults.
        DebugLog.debugLog(TAG,"start - getDataNrCellInfo(Context,SignalStrength)");

        int lteRsrp = Integer.MAX_VALUE;
        int lteRsrq = Integer.MAX_VALUE;
        int lteEnbId = Integer.MAX_VALUE;
        int lteSectorId = Integer.MAX_VALUE;
        int ltePci = Integer.MAX_VALUE;
        int lteFreq = Integer.MAX_VALUE;
        int lteSinr = Integer.MAX_VALUE;

        DataNrCellInfo nrCellInfo = new DataNrCellInfo();

        if (UtilCommon.isAtLeastQ()) {
            if (cellInfoList != null) {
                // isCellInfoSearchEnd marks that the LTE values have been taken under mapping 5,
                // so later LTE entries are skipped. It is also set after an NR cell whose signal
                // strength object could not be read.
                boolean isCellInfoSearchEnd = false;
                for (CellInfo ci : cellInfoList) {
                    if (ci instanceof CellInfoLte) {
                        CellInfoLte lte = (CellInfoLte) ci;

                        // Under mapping 0 no LTE entry is read here, so the LTE fields written at
                        // the end stay Integer.MAX_VALUE.
                        if (cellularIFMapping == 0) {
                            DebugLog.debugLog(TAG, "LTE Info skip");
                            continue;
                        } else if (isCellInfoSearchEnd) {
                            DebugLog.debugLog(TAG, "LTE Info Already get.");
                            continue;
                        }

                        CellIdentityLte identityLte = lte.getCellIdentity();
                        CellSignalStrengthLte signalStrengthLte = lte.getCellSignalStrength();

                        // Here RSRP and RSRQ come from getRsrp and getRsrq rather than getDbm. The
                        // cell id is split the same way as in getCellData: 0x00ABCD12 gives eNodeB
                        // 43981 and sector 18.
                        lteRsrp = signalStrengthLte.getRsrp();

                        lteRsrq = signalStrengthLte.getRsrq();

                        int cellId = identityLte.getCi();
                        lteEnbId = cellId >>> 8;
                        lteSectorId = cellId & 0xFF;
                        ltePci = identityLte.getPci();
                        lteFreq = identityLte.getEarfcn();
                        isCellInfoSearchEnd = true;
                    } else if (ci.getClass().getName().equals("android.telephony.CellInfoNr")) {
                        // 5G情報
                        Object objRegisterObj = UtilSystem.getMethod(ci, "isRegistered");
                        // NR cells are recognized by class name rather than instanceof, and their
                        // getters are called by name through UtilSystem.getMethod. A null
                        // isRegistered result counts as unregistered, which under mapping 5 skips
                        // the cell.
                        boolean isRegister = false;
                        if (objRegisterObj != null){
                            isRegister = (Boolean)objRegisterObj;
                        }

                        // Under mapping 0 registration is not checked, and the first NR cell is
                        // used unless an earlier NR cell has already ended the search. Under
                        // mapping 5 only registered NR cells are used.
                        if (cellularIFMapping == 0) {
                            if (isCellInfoSearchEnd) {
                                DebugLog.debugLog(TAG, "5G Info Already get.");
                                continue;
                            }
                        } else {
                            if (!isRegister) {
                                DebugLog.debugLog(TAG, "5G Not Registered");
                                continue;
                            }
                        }

                        // The connection status is only logged and does not affect which values
                        // are taken.
                        Object objCellConnectObj = UtilSystem.getMethod(ci, "getCellConnectionStatus");
                        if (objCellConnectObj != null){
                            int cellConnectStatus = (Integer)objCellConnectObj;
                            DebugLog.debugLog(TAG, "CellInfoNr.getCellConnectionStatus() = " + cellConnectStatus);
                        }

                        // Each identity getter result is stored only when it is non-null. NCI is
                        // unboxed as Long, PCI, NRARFCN and TAC as Integer, and MCC and MNC as
                        // String.
                        Object objCellIdentityObj = UtilSystem.getMethod(ci, "getCellIdentity");
                        if (objCellIdentityObj != null){
                            Object objMccString = UtilSystem.getMethod(objCellIdentityObj, "getMccString");
                            if (objMccString != null){
                                nrCellInfo.setMCC((String) objMccString);
                            }

                            Object objMncString = UtilSystem.getMethod(objCellIdentityObj, "getMncString");
                            if (objMncString != null){
                                nrCellInfo.setMNC((String) objMncString);
                            }

                            Object objNci = UtilSystem.getMethod(objCellIdentityObj, "getNci");
                            if (objNci != null){
                                nrCellInfo.setCellID((Long) objNci);
                            }

                            Object objNrarfcn = UtilSystem.getMethod(objCellIdentityObj, "getNrarfcn");
                            if (objNrarfcn != null){
                                nrCellInfo.setChNum((Integer) objNrarfcn);
                            }

                            Object objPci = UtilSystem.getMethod(objCellIdentityObj, "getPci");
                            if (objPci != null){
                                nrCellInfo.setPCI((Integer) objPci);
                            }

                            Object objTac = UtilSystem.getMethod(objCellIdentityObj, "getTac");
                            if (objTac != null){
                                nrCellInfo.setTAC((Integer) objTac);
                            }
                        }

                        // Signal getters follow the same non-null rule. A value left unset here
                        // can still be filled in the second pass below.
                        Object objCellSignalStrengthObj = UtilSystem.getMethod(ci, "getCellSignalStrength");
                        if (objCellSignalStrengthObj != null){
                            Object objAsuLevel = UtilSystem.getMethod(objCellSignalStrengthObj, "getAsuLevel");
                            if (objAsuLevel != null){
                                nrCellInfo.setAsu((Integer) objAsuLevel);
                            }

                            Object objCsiRsrp = UtilSystem.getMethod(objCellSignalStrengthObj, "getCsiRsrp");
                            if (objCsiRsrp != null){
                                nrCellInfo.setCsiRsrp((Integer) objCsiRsrp);
                            }

                            Object objCsiRsrq = UtilSystem.getMethod(objCellSignalStrengthObj, "getCsiRsrq");
                            if (objCsiRsrq != null){
                                nrCellInfo.setCsiRsrq((Integer) objCsiRsrq);
                            }

                            Object objCsiSinr = UtilSystem.getMethod(objCellSignalStrengthObj, "getCsiSinr");
                            if (objCsiSinr != null){
                                nrCellInfo.setCsiSinr((Integer) objCsiSinr);
                            }

                            Object objDbm = UtilSystem.getMethod(objCellSignalStrengthObj, "getDbm");
                            if (objDbm != null){
                                nrCellInfo.setSStrength((Integer) objDbm);
                            }

                            Object objLevel = UtilSystem.getMethod(objCellSignalStrengthObj, "getLevel");
                            if (objLevel != null){
                                nrCellInfo.setAntennaLv((Integer) objLevel);
                            }

                            Object objSsRsrp = UtilSystem.getMethod(objCellSignalStrengthObj, "getSsRsrp");
                            if (objSsRsrp != null){
                                nrCellInfo.setSsRsrp((Integer) objSsRsrp);
                            }

                            Object objSsRsrq = UtilSystem.getMethod(objCellSignalStrengthObj, "getSsRsrq");
                            if (objSsRsrq != null){
                                nrCellInfo.setSsRsrq((Integer) objSsRsrq);
                            }

                            Object objSsSinr = UtilSystem.getMethod(objCellSignalStrengthObj, "getSsSinr");
                            if (objSsSinr != null){
                                nrCellInfo.setSsSinr((Integer) objSsSinr);
                            }

                            // Bandwidths come from the first cellular network that has internet
                            // capability, and each is -1 when no such network is found.
                            int[] networkCapabilities = getNetworkCapabilities(context);
                            nrCellInfo.setDSBandwidth(networkCapabilities[0]);
                            nrCellInfo.setUSBandwidth(networkCapabilities[1]);
                            // The loop ends at the first NR cell whose signal strength object is
                            // available. List entries after it are not read, including LTE entries
                            // under mapping 5.
                            break;
                        }
                        // Reached only when the NR cell had no signal strength object. The flag
                        // then causes later NR cells to be skipped under mapping 0, and later LTE
                        // entries to be skipped under mapping 5.
                        isCellInfoSearchEnd = true;
                    }
                }
            }

            // Second pass, over SignalStrength.getCellSignalStrengths called by name. LTE entries
            // set the LTE SINR, divided by ten below R (135 gives 13). The first NR entry fills
            // each NR value only where it is still Integer.MAX_VALUE, so values from the cell list
            // take precedence, and then the pass stops; LTE entries after it do not update the
            // SINR.
            Object objCellSignalStrengthObj = UtilSystem.getMethod(signalStrength, "getCellSignalStrengths");
            if (objCellSignalStrengthObj != null){
                List<?> cellSignalStrengths = (List<?>) objCellSignalStrengthObj;
                for (Object elem : cellSignalStrengths) {
                    if (elem instanceof CellSignalStrengthLte) {
                        CellSignalStrengthLte cellSignalStrengthLte = (CellSignalStrengthLte) elem;

                        if (!UtilCommon.isAtLeastR()) {
                            // SINR
                            lteSinr = cellSignalStrengthLte.getRssnr() / 10;
                        } else {
                            lteSinr = cellSignalStrengthLte.getRssnr();
                        }
                    } else if (elem.getClass().getName().equals("android.telephony.CellSignalStrengthNr")) {
                        Object objCellSignalObj = UtilSystem.getMethod(elem, "getCsiRsrp");
                        if (objCellSignalObj != null && nrCellInfo.getCsiRsrp() == Integer.MAX_VALUE){
                            nrCellInfo.setCsiRsrp((Integer) objCellSignalObj);
                        }

                        objCellSignalObj = UtilSystem.getMethod(elem, "getCsiRsrq");
                        if (objCellSignalObj != null && nrCellInfo.getCsiRsrq() == Integer.MAX_VALUE){
                            nrCellInfo.setCsiRsrq((Integer) objCellSignalObj);
                        }

                        objCellSignalObj = UtilSystem.getMethod(elem, "getCsiSinr");
                        if (objCellSignalObj != null && nrCellInfo.getCsiSinr() == Integer.MAX_VALUE){
                            nrCellInfo.setCsiSinr((Integer) objCellSignalObj);
                        }

                        objCellSignalObj = UtilSystem.getMethod(elem, "getSsRsrp");
                        if (objCellSignalObj != null && nrCellInfo.getSsRsrp() == Integer.MAX_VALUE){
                            nrCellInfo.setSsRsrp((Integer) objCellSignalObj);
                        }

                        objCellSignalObj = UtilSystem.getMethod(elem, "getSsRsrq");
                        if (objCellSignalObj != null && nrCellInfo.getSsRsrq() == Integer.MAX_VALUE){
                            nrCellInfo.setSsRsrq((Integer) objCellSignalObj);
                        }

                        objCellSignalObj = UtilSystem.getMethod(elem, "getSsSinr");
                        if (objCellSignalObj != null && nrCellInfo.getSsSinr() == Integer.MAX_VALUE){
                            nrCellInfo.setSsSinr((Integer) objCellSignalObj);
                        }

                        // Bandwidth is fetched here only when both directions are still unset. If
                        // the first pass stored -1 from getNetworkCapabilities, those values count
                        // as set and are kept.
                        if (nrCellInfo.getDSBandwidth() == Integer.MAX_VALUE &&
                                nrCellInfo.getUSBandwidth() == Integer.MAX_VALUE){
                            int[] networkCapabilities = getNetworkCapabilities(context);
                            nrCellInfo.setDSBandwidth(networkCapabilities[0]);
                            nrCellInfo.setUSBandwidth(networkCapabilities[1]);
                        }
                        break;
                    }
                }
            }

            // The LTE values are written last and unconditionally. For mapping 0 they are all
            // Integer.MAX_VALUE except SINR, which the second pass may have set.
            nrCellInfo.setLteRsrp(lteRsrp);
            nrCellInfo.setLteRsrq(lteRsrq);
            nrCellInfo.setLteEnbId(lteEnbId);
            nrCellInfo.setLteSectorId(lteSectorId);
            nrCellInfo.setLtePci(ltePci);
            nrCellInfo.setLteFreq(lteFreq);
            nrCellInfo.setLteSinr(lteSinr);
        }

        DebugLog.debugLog(TAG,"end - getDataNrCellInfo(Context,SignalStrength)");

        return nrCellInfo;
    }


    /**
     * 切断時セル情報.
     *
     * @param context コンテキスト
     * @param signalStrength セルシグナル
     * @param cellularType セルラー種別
     * @param cellInfoList セルラー情報
     * @param cDataCommunication 通信情報
     */
    public static void getEndCellData(
            Context context,
            SignalStrength signalStrength,
            int cellularType,
            List<CellInfo> cellInfoList,
            DataCommunication cDataCommunication) {

        // Collects the values logged when a data session ends: the serving cell, the LTE
        // neighbors, the NR neighbors and, for LTE or NR mappings, the NR record. It then stores
        // them together. Nothing is stored when cDataCommunication is null or no TelephonyManager
        // is available.
        DebugLog.debugLog(TAG,"start - getEndCellData(Context, SignalStrength, int, DataCommunication)");
        if (null == cDataCommunication) {
            DebugLog.debugLog(TAG, "DataCommunication null");
            DebugLog.debugLog(TAG,"end1 - getEndCellData(Context, SignalStrength, int, DataCommunication)");
            return;
        }

        DataServingCell servingCellList = null;
        DataNeighborCell neighborCellList = null;
        DataNrNeighborCellList nrNeighborCellList = null;

        int cellularIF = getCellularIFMapping(context, cellularType);

        TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);
        if (null == telephonyManager) {
            DebugLog.debugLog(TAG,"end2 - getEndCellData(Context, SignalStrength, int, DataCommunication)");
            return;
        }

        // Before Q the caller's list is replaced by a fresh getAllCellInfo result; from Q on the
        // supplied list is used. The readers below all share this one list, so their values come
        // from the same snapshot.
        if (!UtilCommon.isAtLeastQ()) {
            cellInfoList = telephonyManager.getAllCellInfo();
        }

        servingCellList = getServingCell(context, signalStrength, cellInfoList, cellularType, cellularIF);

        // The LTE neighbor reader runs for every mapping. Under a non-LTE mapping it still lists
        // LTE entries, skipping the first registered one.
        neighborCellList = getNeighborCell(cellInfoList, cellularIF);

        nrNeighborCellList = getNrNeighborCell(cellInfoList);

        if ((cellularIF == 5) || (cellularIF == 0)) {
            cDataCommunication.setNrRadioData(getDataNrCellInfo(context, cellularIF, cellInfoList, signalStrength));
        }

        cDataCommunication.setEndCommunicationData(servingCellList, neighborCellList, nrNeighborCellList);
        DebugLog.debugLog(TAG,
                "end - getEndCellData(Context, SignalStrength, int, int, DataCommunication, boolean)");
    }

    /**
     * 周辺セル情報取得.
     *
     * @param cellInfoList CellInfo
     * @param cellularIF セルラー種別マッピング
     * @return 周辺セル情報
     */
    private static DataNeighborCell getNeighborCell(List<CellInfo> cellInfoList, int cellularIF) {
        // Lists LTE cells other than the serving one. The first registered LTE cell in list order
        // is taken as the serving cell and skipped. Every other LTE entry, including any further
        // registered one, is added with its registration flag (1 or 0), PCI, getDbm and RSRQ, and
        // non-LTE entries are ignored. Example: [registered A, unregistered B, registered C]
        // yields B with flag 0 and C with flag 1.
        DebugLog.debugLog(TAG,"start - getNeighborCell(List<CellInfo>, int)");

        DataNeighborCell neighborList = new DataNeighborCell();
        int rsrp = Integer.MAX_VALUE;
        int rsrq = Integer.MAX_VALUE;
        int pci = Integer.MAX_VALUE;

        boolean isLteRegisterReady  = false;
        // A null list returns the empty record, never null.
        if (null == cellInfoList){
            DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
            DebugLog.debugLog(TAG,"end - getNeighborCell(List<CellInfo>, int)");
            return neighborList;
        }
        DebugLog.debugLog(TAG, "getAllCellInfo()：" + cellInfoList.toString());
        for (CellInfo ci : cellInfoList) {
            if (ci instanceof CellInfoLte) {
                int registered = 0;
                CellInfoLte lte = (CellInfoLte) ci;
                CellIdentityLte identityLte = lte.getCellIdentity();
                CellSignalStrengthLte signalStrengthLte = lte.getCellSignalStrength();

                if (lte.isRegistered()) {
                    registered = 1;
                }

                // 最初の登録済みセルはサービングセルとして除外
                if (registered == 1) {
                    if (!isLteRegisterReady) {
                        DebugLog.debugLog(TAG, "CellInfoLte ServingCell");
                        isLteRegisterReady = true;
                        continue;
                    }
                }

                DebugLog.debugLog(TAG, "get NeighborCell Info：" + ci.toString());

                pci = identityLte.getPci();

                rsrp = signalStrengthLte.getDbm(); // -43 to -140 [dBm] or UNKNOWN
                // RSRQ goes through getRsrqRef, which uses the public getter from O on and the
                // private field mRsrq before that.
                rsrq = getRsrqRef(signalStrengthLte);

                DebugLog.debugLog(TAG, "registered = " + registered);
                DebugLog.debugLog(TAG, "pci        = " + pci);
                DebugLog.debugLog(TAG, "rsrp       = " + rsrp);
                DebugLog.debugLog(TAG, "rsrq       = " + rsrq);

                neighborList.addNeighborCellList(registered, pci, rsrp, rsrq);
            }
        }
        DebugLog.debugLog(TAG,"end - getNeighborCell(List<CellInfo>, int)");
        return neighborList;
    }

    /**
     * ネットワークの帯域幅取得.
     *
     * @param context コンテキスト
     *@return 帯域幅（DS/US）
     */
    private static int[] getNetworkCapabilities(Context context) {
        // Returns {downstream, upstream} link bandwidth in kbps for the first network, in
        // getAllNetworks order, that is cellular and has internet capability. Both entries stay -1
        // when there is no ConnectivityManager or no such network.
        DebugLog.debugLog(TAG,"start - getNetworkCapabilities(Context)");

        int[] bWidth = new int[] { -1, -1 };      // DS,US
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network[] allNetwork = cm.getAllNetworks();
            for (Network network : allNetwork) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc != null){
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                            nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)){
                        bWidth[0] = nc.getLinkDownstreamBandwidthKbps();
                        bWidth[1] = nc.getLinkUpstreamBandwidthKbps();
                        break;
                    }
                }
            }
        }

        DebugLog.debugLog(TAG,"end - getNetworkCapabilities(Context)");

        return bWidth;
    }

    /**
     * 現在のネットワーク情報を取得する。
     *
     * @param context コンテキスト
     * @return 0=ネットワークタイプ、1=通信規格
     */
    public static int[] getNetworkInfo(Context context) {
        // Returns {type, technology}. type is 0 for mobile, 1 for Wi-Fi and 2 for WiMAX, and stays
        // -1 when there is no active network, it is not connected, or it is of another type.
        // technology is a network type constant, is 0 when nothing is read, and stays 0 for WiMAX.
        // Example: a connected Wi-Fi network on Q or later without phone permission, while a
        // mobile network is also up, gives {1, that mobile network's subtype}.
        DebugLog.debugLog(TAG,"start - getNetworkInfo(Context)");

        int[] nwInfo = new int[] { -1, 0 };
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null != cm) {
            NetworkInfo info = cm.getActiveNetworkInfo();

            if (null == info) {
                DebugLog.debugLog(TAG, "NetworkInfo null");
                DebugLog.debugLog(TAG,"end1 - getNetworkInfo(Context)");
                return nwInfo;
            }

            DebugLog.debugLog(TAG, "NetworkInfo getType = " + info.getType());

            if (info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    nwInfo[0] = 0;
                } else if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                    nwInfo[0] = 1;
                } else if (ConnectivityManager.TYPE_WIMAX == info.getType()) {
                    nwInfo[0] = 2;
                }

                // WiMAX以外は通信規格を取得
                if (nwInfo[0] != 2) {

                    // From Q on, when UtilSystem.checkPhonePermission fails, the subtype comes
                    // from NetworkInfo instead of TelephonyManager. On Wi-Fi it is taken from the
                    // first mobile network among all networks; otherwise from the active network
                    // itself.
                    if (UtilCommon.isAtLeastQ() && !UtilSystem.checkPhonePermission(context)) {

                        // Wi-Fi接続時はモバイルネットワークの通信規格を探す
                        if (UtilCommon.isAtLeastQ()
                                && nwInfo[0] == 1) {
                            DebugLog.debugLog(TAG,
                                    "use getAllNetworks() NetworkInfo.getSubtype()");
                            Network[] network = cm.getAllNetworks();

                            for (Network net : network) {
                                NetworkInfo ni = cm.getNetworkInfo(net);
                                if (null != ni) {
                                    if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                                        nwInfo[1] = ni.getSubtype();
                                        break;
                                    }
                                }
                            }
                        } else {
                            DebugLog.debugLog(TAG,
                                    "use NetworkInfo.getSubtype()");
                            nwInfo[1] = info.getSubtype();
                        }

                    } else {
                        // With the permission, or before Q, TelephonyManager.getNetworkType is
                        // used even when the active network is Wi-Fi. A missing TelephonyManager
                        // leaves 0.
                        DebugLog.debugLog(TAG, "use TelephonyManager.getNetworkType()");
                        TelephonyManager manager = UtilSystem.getTelephonyManager(context);
                        if (null != manager) {
                            int networkType = manager.getNetworkType();
                            nwInfo[1] = networkType;
                        }
                    }

                }
            }
        }

        UtilCommon.isAtLeastQ();

        DebugLog.debugLog(TAG,"end - getNetworkInfo(Context) type=" + nwInfo[0] + " cellular=" + nwInfo[1]);

        return nwInfo;
    }

    /**
     * EHRPDネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return EHRPDネットワークタイプ
     */
    private static int getNetworkTypeEhrpd(Context context) {
        // From P on, the compile-time constant is returned. Before P, the public field of the same
        // name is read from TelephonyManager by reflection, giving -1 when it is missing or
        // unreadable. The sibling getNetworkType helpers below follow the same pattern.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_EHRPD;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_EHRPD");
        }
        return networkType;
    }

    /**
     * Evdo Bネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return Evdo Bネットワークタイプ
     */
    private static int getNetworkTypeEvdoB(Context context) {
        // Resolved the same way as EHRPD. getCellularIFMapping groups the result with CDMA, and
        // getCellularHanddownMapping groups it with 3G.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_EVDO_B;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_EVDO_B");
        }
        return networkType;
    }

    /**
     * GSMネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return GSMネットワークタイプ
     */
    private static int getNetworkTypeGsm(Context context) {
        // Resolved the same way as EHRPD. Both mappings place the result at index 3.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_GSM;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_GSM");
        }
        return networkType;
    }

    /**
     * HSPA+ネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return HSPA+ネットワークタイプ
     */
    private static int getNetworkTypeHspap(Context context) {
        // Resolved the same way as EHRPD. Both mappings place the result at index 2.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_HSPAP;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_HSPAP");
        }
        return networkType;
    }

    /**
     * IWLANネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return IWLANネットワークタイプ
     */
    private static int getNetworkTypeIwlan(Context context) {
        // Resolved the same way as EHRPD. Both mappings place the result at index 2.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_IWLAN;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_IWLAN");
        }
        return networkType;
    }

    /**
     * LTEネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return LTEネットワークタイプ
     */
    public static int getNetworkTypeLte(Context context) {
        // Resolved the same way as EHRPD, and public for callers outside this class. The result is
        // index 0 in getCellularIFMapping and index 1 in getCellularHanddownMapping.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_LTE;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_LTE");
        }
        return networkType;
    }

    /**
     * NRネットワークタイプ取得.
     *
     * @return NRネットワークタイプ
     */
    public static int getNetworkTypeNr(){
        // There is no reflection fallback, so before Q the result is -1. An NR network type then
        // matches nothing, and the mappings return 4 and -1 for it.
        int networkType = -1;

        if(UtilCommon.isAtLeastQ()){
            networkType = TelephonyManager.NETWORK_TYPE_NR;
        }

        return networkType;
    }

    /**
     * LTE_CAネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return LTE_CAネットワークタイプ
     */
    private static int getNetworkTypeLteca(Context context) {
        // From S on, the literal 19 is returned. Before S, NETWORK_TYPE_LTE_CA is looked up with
        // getField, which sees only public fields, so the result is -1 when the field is not
        // public or absent.
        int networkType = -1;

        if (UtilCommon.isAtLeastS()) {
            networkType = 19; // NETWORK_TYPE_LTE_CA
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_LTE_CA");
        }
        return networkType;
    }

    /**
     * TD_SCDMAネットワークタイプ取得.
     *
     * @param context コンテキスト
     * @return TD_SCDMAネットワークタイプ
     */
    private static int getNetworkTypeTdscdma(Context context) {
        // Resolved the same way as EHRPD. Both mappings place the result at index 2.
        int networkType = -1;

        if (UtilCommon.isAtLeastP()) {
            networkType = TelephonyManager.NETWORK_TYPE_TD_SCDMA;
        } else {
            networkType = getTelephonyManagerFieldValue(context,
                    "NETWORK_TYPE_TD_SCDMA");
        }
        return networkType;
    }

    /**
     * 5G周辺セル情報取得.
     *
     * @param cellInfoList CellInfo
     * @return 周辺セル情報
     */
    private static DataNrNeighborCellList getNrNeighborCell(List<CellInfo> cellInfoList) {
        // On Q and later, lists NR cells other than the serving one; below Q the record stays
        // empty. The first registered NR cell is taken as the serving cell and skipped. Each other
        // NR cell is added with its registration flag, PCI, and CSI and SS RSRP and RSRQ, each
        // field set only when its getter returns non-null. A cell whose signal strength object is
        // null is not added at all.
        DebugLog.debugLog(TAG,"start - getNrNeighborCell(List<CellInfo>, int)");

        DataNrNeighborCellList neighborList = new DataNrNeighborCellList();

        if (!UtilCommon.isAtLeastQ()) {
            DebugLog.debugLog(TAG,"API level is small.");
            DebugLog.debugLog(TAG,"end - getNrNeighborCell(List<CellInfo>, int)");
            return neighborList;
        }

        boolean isNrRegisterReady = false;
        if (null == cellInfoList){
            DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
            DebugLog.debugLog(TAG,"end - getNrNeighborCell(List<CellInfo>, int)");
            return neighborList;
        }
        DebugLog.debugLog(TAG, "getAllCellInfo()：" + cellInfoList.toString());
        for (CellInfo ci : cellInfoList) {
            if (ci.getClass().getName().equals("android.telephony.CellInfoNr")) {
                int registered = 0;

                int pci = Integer.MAX_VALUE;
                int csiRsrp = Integer.MAX_VALUE;
                int csiRsrq = Integer.MAX_VALUE;
                int ssRsrp = Integer.MAX_VALUE;
                int ssRsrq = Integer.MAX_VALUE;

                Object objRegsterObj  = UtilSystem.getMethod(ci, "isRegistered");
                if(objRegsterObj != null){
                    // A null isRegistered result leaves registered at 0, so that cell is treated
                    // as a neighbor and listed.
                    registered = (Boolean) objRegsterObj ? 1 : 0;
                }

                // 最初の登録済みセルはサービングセルとして除外
                if (registered != 0) {
                    if (!isNrRegisterReady) {
                        DebugLog.debugLog(TAG, "CellInfoLte ServingCell");
                        isNrRegisterReady = true;
                        continue;
                    }
                }

                DataNrNeighborCellList.DataNrNeighborCell nrNeighborCell =
                        new DataNrNeighborCellList.DataNrNeighborCell();

                DebugLog.debugLog(TAG, "get NeighborCell Info：" + ci.toString());

                nrNeighborCell.mRegistered = registered;

                // objRegsterObj is reused for each getter result. Fields left unread keep whatever
                // DataNrNeighborCell sets by default, not the local Integer.MAX_VALUE.
                Object objCellIdentity = UtilSystem.getMethod(ci, "getCellIdentity");
                objRegsterObj = UtilSystem.getMethod(objCellIdentity, "getPci");
                if (objRegsterObj != null){
                    pci = (int) objRegsterObj;
                    nrNeighborCell.mPci = pci;
                }

                Object objCellSignalStrength = UtilSystem.getMethod(ci, "getCellSignalStrength");
                if (objCellSignalStrength != null){
                    objRegsterObj = UtilSystem.getMethod(objCellSignalStrength, "getCsiRsrp");
                    if (objRegsterObj != null){
                        csiRsrp = (int)objRegsterObj;
                        nrNeighborCell.mCsiRsrp = csiRsrp;
                    }

                    objRegsterObj = UtilSystem.getMethod(objCellSignalStrength, "getCsiRsrq");
                    if (objRegsterObj != null){
                        csiRsrq = (int)objRegsterObj;
                        nrNeighborCell.mCsiRsrq = csiRsrq;
                    }

                    objRegsterObj = UtilSystem.getMethod(objCellSignalStrength, "getSsRsrp");
                    if (objRegsterObj != null){
                        ssRsrp = (int)objRegsterObj;
                        nrNeighborCell.mSsRsrp = ssRsrp;
                    }

                    objRegsterObj = UtilSystem.getMethod(objCellSignalStrength, "getSsRsrq");
                    if (objRegsterObj != null){
                        ssRsrq = (int)objRegsterObj;
                        nrNeighborCell.mSsRsrq = ssRsrq;
                    }

                    neighborList.addNeighborCellList(nrNeighborCell);
                }
            }
        }

        DebugLog.debugLog(TAG,"end - getNrNeighborCell(List<CellInfo>, int)");

        return neighborList;
    }

    /**
     * 登録済みLTEセルのRSRP取得.
     *
     * @param signalStrength SignalStrength
     * @param cellInfoList CellInfo
     * @return RSRP
     */
    private static int getRsrp(SignalStrength signalStrength, List<CellInfo> cellInfoList) {
        // Returns getDbm of the first registered LTE cell, or Integer.MAX_VALUE when the list is
        // null or holds no registered LTE cell. The value comes from the cell list only.
        DebugLog.debugLog(TAG, "start - getRsrp(SignalStrength, List<CellInfo>)");

        int rsrp = Integer.MAX_VALUE;

        if (null != cellInfoList) {
            for (CellInfo ci : cellInfoList) {
                if (ci instanceof CellInfoLte) {
                    CellInfoLte lte = (CellInfoLte) ci;
                    CellSignalStrengthLte signalStrengthLte = lte.getCellSignalStrength();

                    if (lte.isRegistered()) {
                        rsrp = signalStrengthLte.getDbm();
                        DebugLog.debugLog(TAG, "getDbm() = " + rsrp);
                        break;
                    }
                }
            }
        } else {
            DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
        }

        DebugLog.debugLog(TAG, "end - getRsrp(SignalStrength, List<CellInfo>)");
        return rsrp;
    }

    /**
     * RSRQ取得.
     *
     * @param signalStrengthLte CellSignalStrengthLte
     * @return RSRQ
     */
    private static int getRsrqRef(CellSignalStrengthLte signalStrengthLte) {
        // From O on, the public getRsrq is used. Before O, the private field mRsrq is read by
        // reflection. Integer.MAX_VALUE remains when the field is missing or cannot be read.
        int rsrq = Integer.MAX_VALUE;

        if(UtilCommon.isAtLeastO()){
            rsrq = signalStrengthLte.getRsrq();
        }else{
            Class<?> cls = signalStrengthLte.getClass();

            try {
                Field f = cls.getDeclaredField(HIDE_FIELD_RSRQ_CELL_SIGNAL_STRENGTH_LTE);
                f.setAccessible(true);

                rsrq = f.getInt(signalStrengthLte);
            } catch (NoSuchFieldException e) {
                DebugLog.errorLog(TAG, "getRsrqRef(CellSignalStrengthLte) NoSuchFieldException", e);
            } catch (IllegalArgumentException e) {
                DebugLog.errorLog(TAG, "getRsrqRef(CellSignalStrengthLte) IllegalArgumentException", e);
            } catch (IllegalAccessException e) {
                DebugLog.errorLog(TAG, "getRsrqRef(CellSignalStrengthLte) IllegalAccessException", e);
            }
        }
        return rsrq;
    }

    /**
     * セクタ情報を取得し、設定します。
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     */
    public static void getSectorInfo(final Context context, final int cellularType) {
        // Gathers sector data on a new worker thread and blocks the caller for at most three
        // seconds. The worker prepares its own Looper, starts the cell info request and one
        // telephony callback, and runs Looper.loop until a callback quits it. It then waits up to
        // two more seconds on the latch, unregisters, and calls updateSectorInfo with the static
        // fields. A join that ends by timeout does not stop the worker, which still saves its
        // result when it finishes.
        DebugLog.debugLog(TAG, "start - getSectorInfo(Context, int)");

        Thread getSectorInfoThread = (new Thread() {

            @Override
            public void run() {
                DebugLog.debugLog(TAG, "start - Get Sector Info Thread name = " + Thread.currentThread().getName());

                // Looper.prepare runs before the listener is created so that the
                // PhoneStateListener, built with no Looper argument, binds to this thread.
                // myLooper is published so the callbacks can quit it.
                Looper.prepare();
                myLooper = Looper.myLooper();

                TelephonyManager telephonyMngr = UtilSystem.getTelephonyManager(context);

                if (null != telephonyMngr) {
                    try {
                        if (UtilCommon.isAtLeastQ()) {

                            // Count 2: one count from onCellInfo and one from whichever telephony
                            // callback fires. Looper.loop can return after the telephony callback
                            // alone, and the latch wait then covers a cell info reply that has not
                            // arrived yet.
                            mCountDownLatch = new CountDownLatch(2);

                            TelephonyManager.CellInfoCallback cellInfoCallback = new TelephonyManager.CellInfoCallback() {
                                @Override
                                public void onCellInfo(List<CellInfo> cellInfoList) {
                                    DebugLog.debugLog(TAG, "start - onCellInfo(List<CellInfo>)");
                                    mCellInfoList = cellInfoList;

                                    mCountDownLatch.countDown();
                                    DebugLog.debugLog(TAG, "end - onCellInfo(List<CellInfo>)");
                                }
                            };

                            // The callback is handed to UtilSystem.requestCellInfoUpdate.
                            // onCellInfo stores the list and counts down, but it does not quit the
                            // Looper.
                            UtilSystem.requestCellInfoUpdate(context, cellInfoCallback);
                        } else {
                            // Before Q the list is read synchronously, so only the telephony
                            // callback is counted.
                            mCountDownLatch = new CountDownLatch(1);
                            mCellInfoList = telephonyMngr.getAllCellInfo();
                        }

                        PhoneStateListener phoneStateListener = null;
                        LocalTelephonyCallback telephonyCallback = null;
                        // From S on, LocalTelephonyCallback is registered through UtilSystem; it
                        // handles display info only and does not set mSignalStrength. Before S, a
                        // PhoneStateListener is used instead.
                        if (UtilCommon.isAtLeastS()) {
                            telephonyCallback = new LocalTelephonyCallback();
                            UtilSystem.registerTelephonyCallback(telephonyMngr, telephonyCallback);
                        } else {
                            // Both overrides count the latch down and quit the Looper. Whichever
                            // event is listened for is the one that ends Looper.loop.
                            phoneStateListener = new PhoneStateListener() {
                                @Override
                                public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                                    DebugLog.debugLog(TAG, "start - onDisplayInfoChanged(TelephonyDisplayInfo) Thread name = "
                                            + Thread.currentThread().getName());

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        if (telephonyDisplayInfo != null) {
                                            // The override type is kept only for LTE or NR
                                            // connections. Any other network type, or null info,
                                            // stores Integer.MAX_VALUE.
                                            if (telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE ||
                                                    telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR) {
                                                mOverrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                                                DebugLog.debugLog(TAG, "LTE Connect OverrideNetworkType = " + mOverrideNetworkType);
                                            } else {
                                                mOverrideNetworkType = Integer.MAX_VALUE;
                                            }
                                        } else {
                                            mOverrideNetworkType = Integer.MAX_VALUE;
                                        }
                                    }

                                    mCountDownLatch.countDown();

                                    // The null check and reset mean quit is called only once per
                                    // run; a later callback finds myLooper null and skips it.
                                    if (null != myLooper) {
                                        myLooper.quit();
                                        myLooper = null;
                                    }

                                    DebugLog.debugLog(TAG, "end - onDisplayInfoChanged(TelephonyDisplayInfo)");
                                }

                                @Override
                                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                                    DebugLog.debugLog(TAG, "start - onSignalStrengthsChanged(SignalStrength) Thread name = "
                                            + Thread.currentThread().getName());

                                    mSignalStrength = signalStrength;

                                    mCountDownLatch.countDown();

                                    if (null != myLooper) {
                                        myLooper.quit();
                                        myLooper = null;
                                    }

                                    DebugLog.debugLog(TAG, "end - onSignalStrengthsChanged(SignalStrength)");
                                }

                            };

                            // On R and later only display info changes are listened for, and the
                            // signal strength is read once from TelephonyManager here. Below R the
                            // listener waits for a signal strength change, and the display
                            // override is not read.
                            int listenEvent = 0;
                            if (UtilCommon.isAtLeastR()) {
                                DebugLog.debugLog(TAG, "Over Android 11 set LISTEN_DISPLAY_INFO_CHANGED");
                                listenEvent = PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED;

                                mSignalStrength = telephonyMngr.getSignalStrength();
                            } else {
                                DebugLog.debugLog(TAG, "Under Android 10 set LISTEN_SIGNAL_STRENGTHS");
                                listenEvent = PhoneStateListener.LISTEN_SIGNAL_STRENGTHS;
                            }

                            telephonyMngr.listen(phoneStateListener, listenEvent);
                        }


                        // Blocks until a callback calls myLooper.quit(). If no callback arrives
                        // this call does not return, and the caller's join stops waiting after
                        // three seconds.
                        Looper.loop();

                        // Waits at most two seconds for the remaining count and does not check
                        // whether the count reached zero, so updateSectorInfo runs with whatever
                        // the fields hold at that moment.
                        mCountDownLatch.await(2, TimeUnit.SECONDS);

                        // Unregistering uses the same version test as registration, so the object
                        // passed here is the one that was registered.
                        if (UtilCommon.isAtLeastS()) {
                            telephonyMngr.unregisterTelephonyCallback(telephonyCallback);
                        } else {
                            telephonyMngr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        }

                        DebugLog.debugLog(TAG, "updateSectorInfo() call start");
                        updateSectorInfo(context, telephonyMngr, mCellInfoList, mSignalStrength, cellularType, mOverrideNetworkType);
                        DebugLog.debugLog(TAG, "updateSectorInfo() call end");
                    } catch (SecurityException e) {
                        // A SecurityException from any telephony call ends the run without calling
                        // updateSectorInfo. An interrupt during the latch wait does the same.
                        DebugLog.debugLog(TAG, "SecurityException");
                    } catch (InterruptedException e) {
                        DebugLog.debugLog(TAG, "InterruptedException");
                    }
                }

                DebugLog.debugLog(TAG, "end - Get Sector Info");
            }
        });

        getSectorInfoThread.start();

        try {
            DebugLog.debugLog(TAG, "セクタ情報更新待ち");
            // Waits at most three seconds. An interrupt is logged, and the method returns while
            // the worker keeps running.
            getSectorInfoThread.join(TimeUnit.SECONDS.toMillis(3));
            DebugLog.debugLog(TAG, "セクタ情報更新完了");
        } catch (InterruptedException e) {
            DebugLog.exceptionInformation(TAG, e);
        } finally {
            getSectorInfoThread = null;
        }
        DebugLog.debugLog(TAG, "end - getSectorInfo(Context, int)");
    }

    /**
     * サービングセル情報取得.
     *
     * @param context コンテキスト
     * @param signalStrength CellSignalStrength
     * @param cellInfoList CellInfo
     * @param cellularType セルラー種別
     * @param cellularIF セルラー種別マッピング
     * @return サービングセル情報
     */
    private static DataServingCell getServingCell(Context context, SignalStrength signalStrength, List<CellInfo> cellInfoList,
                                                  int cellularType, int cellularIF) {
        // Builds the serving cell record. For LTE or NR mappings, RSRP comes from the registered
        // LTE cell, and RSRQ and SINR come from SignalStrength, with SINR divided by ten below R.
        // The cell loop then takes the first cell that fits the mapping, as in getCellIdentity,
        // and reads PCI, frequency from N on, and band count from R on. The id is written to the
        // record only for LTE or NR, split into sector and eNodeB parts.
        DebugLog.debugLog(TAG,"start - getEndCellData(Context, SignalStrength, List<CellInfo>, int, int)");
        int cellId = Integer.MAX_VALUE;

        DataServingCell servingCellList = new DataServingCell();

        if ((cellularIF == 0) || (cellularIF == 5)) {
            servingCellList.rsrp = getRsrp(signalStrength, cellInfoList);
            servingCellList.rsrq = getSignalStrengthField(signalStrength, HIDE_FIELD_RSRQ);
            if (UtilCommon.isAtLeastR()) {
                servingCellList.sinr = getSignalStrengthField(signalStrength, HIDE_FIELD_SINR);
            } else {
                servingCellList.sinr = getSignalStrengthField(signalStrength, HIDE_FIELD_SINR) / 10;
            }
        }

        // A null list returns the record with only the SignalStrength values set.
        if (null == cellInfoList){
            DebugLog.debugLog(TAG, "getAllCellInfoの取得失敗");
            DebugLog.debugLog(TAG,"end - getEndCellData(Context, SignalStrength, List<CellInfo>, int, int)");
            return servingCellList;
        }
        for (CellInfo ci : cellInfoList) {
            if (ci instanceof CellInfoLte) {
                CellInfoLte lte = (CellInfoLte) ci;
                CellIdentityLte identityLte = lte.getCellIdentity();

                // Mapping 5 takes the first LTE entry in list order without a registration check.
                // Mapping 0 requires the entry to be registered.
                if (((lte.isRegistered()) && (cellularIF == 0))
                        || (cellularIF == 5)) {
                    cellId = identityLte.getCi();
                    DebugLog.debugLog(TAG, "getCi() = " + cellId);

                    servingCellList.pci = identityLte.getPci();
                    DebugLog.debugLog(TAG, "getPci() = " + servingCellList.pci);

                    if (UtilCommon.isAtLeastN()) {
                        servingCellList.freq = identityLte.getEarfcn();
                        DebugLog.debugLog(TAG, "getEarfcn() = " + servingCellList.freq);
                    }

                    if (UtilCommon.isAtLeastR()) {
                        if (null != identityLte.getBands()) {
                            int length = identityLte.getBands().length;
                            if (length != 0) {
                                servingCellList.bandNum = length;
                            }
                        }
                        DebugLog.debugLog(TAG, "getBands()  length = " + servingCellList.bandNum);
                    }

                    break;
                }
            } else if (ci instanceof CellInfoGsm) {
                CellInfoGsm gsm = (CellInfoGsm) ci;
                CellIdentityGsm identityGsm = gsm.getCellIdentity();

                if ((gsm.isRegistered()) && (cellularIF == 3)) {
                    cellId = identityGsm.getCid();
                    DebugLog.debugLog(TAG, "getCid() = " + cellId);

                    if (UtilCommon.isAtLeastN()) {
                        servingCellList.freq = identityGsm.getArfcn();
                        DebugLog.debugLog(TAG, "getArfcn() = " + servingCellList.freq);
                    }

                    break;
                }
            } else if (ci instanceof CellInfoCdma) {
                CellInfoCdma cdma = (CellInfoCdma) ci;
                CellIdentityCdma identityCdma = cdma.getCellIdentity();

                if ((cdma.isRegistered()) && (cellularIF == 1)) {
                    cellId = identityCdma.getBasestationId();
                    DebugLog.debugLog(TAG, "getBasestationId() = " + cellId);

                    break;
                }
            } else if (ci instanceof CellInfoWcdma) {
                CellInfoWcdma wcdma = (CellInfoWcdma) ci;
                CellIdentityWcdma identityWcdma = wcdma.getCellIdentity();

                if ((wcdma.isRegistered())
                        && (cellularIF == 2)) {
                    cellId = identityWcdma.getCid();
                    DebugLog.debugLog(TAG, "getCid() = " + cellId);

                    if (UtilCommon.isAtLeastN()) {
                        servingCellList.freq = identityWcdma.getUarfcn();
                        DebugLog.debugLog(TAG, "getUarfcn() = " + servingCellList.freq);
                    }

                    break;
                }
            }
        }

        // Example: getCi 0x00ABCD12 stores sectorId 18 and cellId 43981. When no LTE cell matched,
        // cellId is still Integer.MAX_VALUE, and the split gives 255 and 8388607.
        if ((cellularIF == 5) || (cellularIF == 0)) {
            DebugLog.debugLog(TAG, "cellId = " + cellId);

            servingCellList.sectorId = cellId & 0xFF;
            servingCellList.cellId = cellId >>> 8;

            DebugLog.debugLog(TAG, "sectorId(cellId & 0xFF) = " + servingCellList.sectorId);
            DebugLog.debugLog(TAG, "e Node B ID(cellId >>> 8) = " + servingCellList.cellId);
        }

        DebugLog.debugLog(TAG,"end1 - getEndCellData(Context, SignalStrength, List<CellInfo>, int, int)");
        return servingCellList;
    }

    /**
     * SignalStrengthフィールド情報取得.
     *	第1引数がnullの場合はInteger.MAX_VALUEを返却
     * @param ss SignalStrength
     * @param fieldName フィールド名
     * @return フィールド値
     */
    private static int getSignalStrengthField(SignalStrength ss, String fieldName) {
        // Reads one LTE value from a SignalStrength. On Q and later the three known field names
        // map to getters of the first CellSignalStrengthLte in getCellSignalStrengths: RSRP to
        // getRsrp, RSRQ to getRsrq, SINR to getRssnr. Any other name, or any release before Q,
        // reads the named private field by reflection. Integer.MAX_VALUE is returned for a null
        // SignalStrength, a missing field, an access failure, or no LTE entry.
        DebugLog.debugLog(TAG, "start - getSignalStrengthField(Context, SignalStrength, String)");

        if (null == ss) {
            DebugLog.debugLog(TAG, "end1 - getSignalStrengthField(Context, SignalStrength, String)");
            return Integer.MAX_VALUE;
        }

        int value = Integer.MAX_VALUE;

        // fieldName is dereferenced here, so callers must pass a non-null name; this class passes
        // only its HIDE_FIELD constants.
        if ((fieldName.equals(HIDE_FIELD_RSRP)
            || fieldName.equals(HIDE_FIELD_RSRQ)
            || fieldName.equals(HIDE_FIELD_SINR))
            && UtilCommon.isAtLeastQ()){
            Object objCellSignal = UtilSystem.getMethod(ss, "getCellSignalStrengths");
            if (objCellSignal != null){
                List<?> list = (List<?>) objCellSignal;
                for (Object cellSignalStrength : list) {
                    if (cellSignalStrength instanceof  CellSignalStrengthLte){
                        CellSignalStrengthLte signalStrengthLte = (CellSignalStrengthLte)cellSignalStrength;
                        if (fieldName.equals(HIDE_FIELD_RSRP)){
                            value = signalStrengthLte.getRsrp();
                        }else if (fieldName.equals(HIDE_FIELD_RSRQ)){
                            value = signalStrengthLte.getRsrq();
                        }else{
                            value = signalStrengthLte.getRssnr();
                        }
                        DebugLog.debugLog(TAG, fieldName + "=" + value);
                        break;
                    }
                }
            }
        }else{
            // getDeclaredField looks only at the runtime class itself, not its superclasses.
            // setAccessible opens the private field, and its value is read as a boxed Integer.
            Class<?> ssClass = ss.getClass();

            try {
                Field f = ssClass.getDeclaredField(fieldName);
                f.setAccessible(true);

                Integer objValue = (Integer) f.get(ss);
                if (null != objValue) {
                    value = objValue.intValue();
                    DebugLog.debugLog(TAG, fieldName + "=" + objValue.intValue());
                }
            } catch (NoSuchFieldException e) {
                DebugLog.errorLog(TAG, "NoSuchFieldException", e);
                DebugLog.debugLog(TAG, "end2 - getSignalStrengthField(Context, SignalStrength, String)");
                return Integer.MAX_VALUE;
            } catch (IllegalArgumentException e) {
                DebugLog.errorLog(TAG, "IllegalArgumentException", e);
                DebugLog.debugLog(TAG, "end3 - getSignalStrengthField(Context, SignalStrength, String)");
                return Integer.MAX_VALUE;
            } catch (IllegalAccessException e) {
                DebugLog.errorLog(TAG, "IllegalAccessException", e);
                DebugLog.debugLog(TAG, "end4 - getSignalStrengthField(Context, SignalStrength, String)");
                return Integer.MAX_VALUE;
            }
        }
        DebugLog.debugLog(TAG, "end - getSignalStrengthField(Context, SignalStrength, String)");
        return value;
    }

    /**
     * TelephonyManagerのフィールド値を取得する。
     *
     * @param context	アプリコンテキスト
     * @param fieldName	フィールド名
     * @return	フィールド値
     */
    private static int getTelephonyManagerFieldValue(Context context, String fieldName) {
        // Reads a public int field of TelephonyManager by name; the network type helpers use it
        // before P. It returns -1 for a null context, a null or empty name, no TelephonyManager,
        // or no such public field, and an access failure is logged and also leaves -1. getField
        // also finds inherited public fields, and getInt on a static field ignores the instance
        // passed.
        DebugLog.debugLog(TAG, "start - getTelephonyManagerFieldValue(Context, String)");

        int value = -1;

        if (context == null || fieldName == null || fieldName.equals("")) {
            DebugLog.debugLog(TAG, "end3 - getTelephonyManagerFieldValue(Context, String)");
            return value;
        }

        TelephonyManager telephonyManager = UtilSystem.getTelephonyManager(context);

        if (null == telephonyManager) {
            DebugLog.debugLog(TAG, "end1 - getTelephonyManagerFieldValue(Context, String)");
            return -1;
        }

        Field method;
        try {
            method = telephonyManager.getClass().getField(fieldName);
        } catch (NoSuchFieldException e) {
            DebugLog.errorLog(TAG, "NoSuchFieldException1", e);
            DebugLog.debugLog(TAG, "end2 - getTelephonyManagerFieldValue(Context, String)");
            return -1;
        }

        try {
            value = method.getInt(telephonyManager);
        } catch (IllegalArgumentException e){
            DebugLog.errorLog(TAG, "IllegalArgumentException2", e);
        }
        catch (IllegalAccessException e) {
            DebugLog.errorLog(TAG, "IllegalAccessException3", e);
        }
        DebugLog.debugLog(TAG, "end - getTelephonyManagerFieldValue(Context, String)");
        return value;
    }

    /**
     * トラッキングエリアコード取得.
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     * @return トラッキングエリアコード
     */
    public static int getTrackingAreCode(Context context, int cellularType, List<CellInfo> cellInfoList) {
        // Returns the LTE tracking area code for mapping 0 or 5. For every other mapping it
        // returns Integer.MAX_VALUE without reading any cell. On P and later mapping 5 takes the
        // first LTE entry whatever its registration; before P only mapping 0 can produce a value.
        DebugLog.debugLog(TAG,"start - getTrackingAreCode(Context, int)");

        int tac = Integer.MAX_VALUE;
        int cellularIF = getCellularIFMapping(context, cellularType);

        if ((cellularIF == 0) || (cellularIF == 5)) {
            tac = getCellIdentityMethod(context, cellularIF, cellInfoList,REFLECTION_METHOD_TAC, "", "", "");
        }

        DebugLog.debugLog(TAG,"end - getTrackingAreCode(Context, int)");
        return tac;
    }

    /**
     * SignalStrengthから5Gのネットワークかを判定.
     *
     * @param signalStrength SignalStrength
     * @return 5Gのネットワーク true：5G、false：5G以外
     */
    private static boolean is5GNetwork(SignalStrength signalStrength) {
        // Returns true on Q and later when any entry of getCellSignalStrengths has the exact class
        // name CellSignalStrengthNr. Returns false for a null SignalStrength or an earlier
        // release.
        DebugLog.debugLog(TAG,"start - is5GNetwork(SignalStrength)");

        boolean ret = false;

        if (UtilCommon.isAtLeastQ()) {
            if (signalStrength != null) {
                List<CellSignalStrength> cellSignalStrengthList = signalStrength.getCellSignalStrengths();
                for (CellSignalStrength cellSignalStrength : cellSignalStrengthList) {
                    if (cellSignalStrength.getClass().getName().equals("android.telephony.CellSignalStrengthNr")){
                        ret = true;
                        break;
                    }
                }
            }
        }

        DebugLog.debugLog(TAG,"end - is5GNetwork(SignalStrength) ret = " + ret);
        return ret;
    }

    /**
     * auネットワークか判定
     *
     * @param context コンテキスト
     * @return true：auネットワーク
     */
    public static boolean isAuNetwork(Context context) {
        // Compares TelephonyManager.getNetworkOperator, the MCC and MNC of the registered operator
        // as one string, with each entry of MCC_MNC_AU by exact string equality. Returns false
        // when there is no TelephonyManager or no entry matches.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean ret = false;

        if (null != tm) {
            String currOperator = tm.getNetworkOperator();
            for (String operatorStr : MCC_MNC_AU) {
                if (operatorStr.equals(currOperator)) {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * NR接続判定
     *
     * @param rsrp RSRP
     * @param rsrq RSRQ
     * @param roamingType ローミング種別
     * @return true：NR接続
     */
    public static boolean isNrConnected(int rsrp, int rsrq, int roamingType) {
        // Returns true only on Q and later, when isValidSignalStrengthNr accepts the pair and
        // roamingType is not 4. Example: rsrp -100, rsrq Integer.MAX_VALUE and roaming 0 give
        // true; the same values with roaming 4 give false.
        boolean isNrConnected;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                isValidSignalStrengthNr(rsrp, rsrq) && (roamingType != 4)){
            isNrConnected = true;
        }else{
            isNrConnected = false;
        }
        DebugLog.debugLog(TAG,"isNrConnected(): " + isNrConnected);
        return isNrConnected;
    }

    /**
     * NR有効/無効判断
     *
     * @param rsrp RSRP
     * @param rsrq RSRQ
     * @return true：有効
     */
    public static boolean isValidSignalStrengthNr(int rsrp, int rsrq){
        // Treats Integer.MIN_VALUE and Integer.MAX_VALUE as unread, and rejects the pair only when
        // both values are unread, so one readable value is enough. Examples: (-100, MAX_VALUE) is
        // valid, while (MAX_VALUE, MIN_VALUE) is not. Before Q the result is always false.
        boolean valueFlag;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !((rsrp == Integer.MIN_VALUE || rsrp == Integer.MAX_VALUE) &&
                        (rsrq == Integer.MIN_VALUE || rsrq == Integer.MAX_VALUE))){
            valueFlag = true;
        }else{
            valueFlag = false;
        }
        DebugLog.debugLog(TAG,"isValidSignalStrengthNr(): " + valueFlag);
        return valueFlag;
    }

    /**
     * ServiceState.roamingTypeと通信方式コードから通信情報コード（サービス方式）に変換
     *
     * @param networkType ネットワークタイプ
     * @param roam ローミング種別
     * @return 通信情報コード
     */
    public static int transNetworkType(int networkType, int roam) {
        // Turns a network type and roaming kind into a communication code. Roaming 2 gives 99 for
        // any type. Otherwise NR gives 9, GPRS/EDGE/IDEN give 102, and UMTS/HSDPA/HSUPA/HSPA/HSPAP
        // give 103. CDMA/1xRTT give 0 with roaming 0 and 101 otherwise; EVDO/EHRPD give 1 only
        // with roaming 0; LTE gives 4 with roaming 0 and 100 otherwise. Everything else stays 99.
        // Example: LTE with roaming 1 gives 100.
        DebugLog.debugLog(TAG, "transNetworkType(): networkType = " + networkType + ", roaming = " + roam);
        int networkTypeCode = 99;		// default

        // 国内ROAMING
        if (roam == 2) {
            DebugLog.debugLog(TAG, "transNetworkType(): ret = 99");
            return 99;
        }

        // NR is tested before the switch, so it gives 9 for every roaming value except 2.
        if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
            networkTypeCode = 9;
        } else {
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkTypeCode = 102;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkTypeCode = 103;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    if (roam == 0) {
                        networkTypeCode = 0;
                    } else {
                        networkTypeCode = 101;
                    }
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    if (roam == 0) {
                        networkTypeCode = 1;
                    }
                    break;
                // LTE
                case TelephonyManager.NETWORK_TYPE_LTE:
                    if (roam == 0) {
                        networkTypeCode = 4;
                    } else {
                        networkTypeCode = 100;
                    }
                    break;
                default:
                    break;
            }
        }

        DebugLog.debugLog(TAG, "transNetworkType(): ret = " + networkTypeCode);
        return networkTypeCode;
    }

    /**
     * セクタ情報更新.
     *
     * @param context コンテキスト
     * @param cellularType セルラー種別
     */
    private static void updateSectorInfo(Context context, TelephonyManager telephonyMngr, List<CellInfo> cellinfoList,
                                         SignalStrength signalStrength, int cellularType, int overrideNetworkType) {
        // Builds an OutOfServiceLog.SectorInfo from one cell list and stores it with
        // UtilSharedPreferencesBase.setOutOfServiceSectorInfo. The serving cell is chosen as in
        // getCellIdentity. For LTE or NR mappings it also collects NR cell values and the LTE and
        // NR neighbor lists. Nothing is stored when the list is null or empty.
        DebugLog.debugLog(TAG,"start - updateSectorInfo(Context, List<CellInfo>, int)");

        OutOfServiceLog.SectorInfo secInfo = new OutOfServiceLog.SectorInfo();

        // The display override from the callbacks is recorded on R and later only; below R,
        // displayIcon keeps the SectorInfo default.
        if (UtilCommon.isAtLeastR()) {

            secInfo.displayIcon = overrideNetworkType;
            DebugLog.debugLog(TAG, "displayIcon               = " + secInfo.displayIcon);
        }

        if (null == cellinfoList) {
            DebugLog.debugLog(TAG, "getAllCellInfo() return null");
            DebugLog.debugLog(TAG,"end - updateSectorInfo(Context, List<CellInfo>, int)");
            return;
        } else if (cellinfoList.size() == 0) {
            DebugLog.debugLog(TAG, "getAllCellInfo() size 0");
            DebugLog.debugLog(TAG,"end - updateSectorInfo(Context, List<CellInfo>, int)");
            return;
        }

        int cellularMapping = getCellularIFMapping(context, cellularType);

        for (CellInfo ci : cellinfoList) {
            if (ci instanceof CellInfoLte) {
                CellInfoLte lte = (CellInfoLte) ci;
                CellIdentityLte identityLte = lte.getCellIdentity();
                CellSignalStrengthLte cellSignalStrengthLte = lte.getCellSignalStrength();

                // LTE fields are filled from the first registered LTE cell under mapping 0, or the
                // first LTE entry under mapping 5, and then the loop stops. NR entries after that
                // LTE entry are therefore not read.
                if (((lte.isRegistered()) && (cellularMapping == 0))
                        || (cellularMapping == 5)) {

                    int cellId = identityLte.getCi();
                    DebugLog.debugLog(TAG, "cellId = " + cellId);

                    // Example: getCi 0x00ABCD12 gives sectorID 18 and eNodeID 43981.
                    secInfo.sectorID = cellId & 0xFF;
                    secInfo.eNodeID = cellId >>> 8;
                    secInfo.tac = identityLte.getTac();
                    secInfo.pci = identityLte.getPci();
                    secInfo.freq = identityLte.getEarfcn();

                    // When the caller had no SignalStrength, one is read from TelephonyManager on
                    // P and later. The assignment replaces only the local parameter.
                    if (UtilCommon.isAtLeastP() && signalStrength == null && null != telephonyMngr) {
                        signalStrength = telephonyMngr.getSignalStrength();
                    }

                    // RSRQ and SINR need a SignalStrength; without one they keep the SectorInfo
                    // defaults. SINR is divided by ten below R, as elsewhere in this class.
                    if(null != signalStrength){
                        secInfo.rsrq = getSignalStrengthField(signalStrength, HIDE_FIELD_RSRQ);

                        if (UtilCommon.isAtLeastR()) {
                            secInfo.sinr = getSignalStrengthField(signalStrength, HIDE_FIELD_SINR);
                        } else {
                            secInfo.sinr = getSignalStrengthField(signalStrength, HIDE_FIELD_SINR) / 10;
                        }
                    }

                    // From L on, RSRP comes from the cell's own getDbm; only before L is the
                    // hidden SignalStrength field used.
                    if (UtilCommon.isAtLeastL()) {
                        secInfo.rsrp = cellSignalStrengthLte.getDbm();
                    } else {
                        if (null != signalStrength) {
                            secInfo.rsrp = getSignalStrengthField(signalStrength, HIDE_FIELD_RSRP);
                        }
                    }

                    if (UtilCommon.isAtLeastR()) {
                        if (null != identityLte.getBands()) {
                            int length = identityLte.getBands().length;
                            if (length != 0) {
                                secInfo.bandNum = length;
                            }
                        }
                        DebugLog.debugLog(TAG, "getBands()  length = " + secInfo.bandNum);
                    }

                    DebugLog.debugLog(TAG, "sectorId(cellId & 0xFF)   = " + secInfo.sectorID);
                    DebugLog.debugLog(TAG, "e Node B ID(cellId >>> 8) = " + secInfo.eNodeID);
                    DebugLog.debugLog(TAG, "pci                       = " + secInfo.pci);
                    DebugLog.debugLog(TAG, "tac                       = " + secInfo.tac);
                    DebugLog.debugLog(TAG, "rsrq                      = " + secInfo.rsrq);
                    DebugLog.debugLog(TAG, "rsrp                      = " + secInfo.rsrp);
                    DebugLog.debugLog(TAG, "sinr                      = " + secInfo.sinr);
                    DebugLog.debugLog(TAG, "freq                      = " + secInfo.freq);

                    break;
                }
            } else if (ci instanceof CellInfoGsm) {
                CellInfoGsm gsm = (CellInfoGsm) ci;
                CellIdentityGsm identityGsm = gsm.getCellIdentity();

                // For GSM, CDMA and WCDMA the cell id or base station id goes into eNodeID
                // unsplit, with no sector, TAC or signal values.
                if ((gsm.isRegistered()) && (cellularMapping == 3)) {
                    secInfo.eNodeID = identityGsm.getCid();

                    if (UtilCommon.isAtLeastN()) {
                        secInfo.freq = identityGsm.getArfcn();
                    }

                    break;
                }
            } else if (ci instanceof CellInfoCdma) {
                CellInfoCdma cdma = (CellInfoCdma) ci;
                CellIdentityCdma identityCdma = cdma.getCellIdentity();

                if ((cdma.isRegistered()) && (cellularMapping == 1)) {
                    secInfo.eNodeID = identityCdma.getBasestationId();

                    break;
                }
            } else if (ci instanceof CellInfoWcdma) {
                CellInfoWcdma wcdma = (CellInfoWcdma) ci;
                CellIdentityWcdma identityWcdma = wcdma.getCellIdentity();

                if ((wcdma.isRegistered()) && (cellularMapping == 2)) {
                    secInfo.eNodeID = identityWcdma.getCid();

                    if (UtilCommon.isAtLeastN()) {
                        secInfo.freq = identityWcdma.getUarfcn();
                    }

                    break;
                }
            } else if (UtilCommon.isAtLeastQ()) {
                // NR cells are reached only from Q on and are recognized by class name. This
                // branch does not stop the loop, so when several NR cells qualify, the last one
                // read overwrites the earlier values.
                if (ci.getClass().getName().equals("android.telephony.CellInfoNr")){
                    // 5G情報を保持する
                    Object objRegisterObj = UtilSystem.getMethod(ci, "isRegistered");

                    // A null isRegistered result skips the cell entirely, even under mapping 0.
                    if (objRegisterObj != null) {
                        boolean isRegister = (Boolean) objRegisterObj;
                        // LTEマッピング時は登録状態を問わず取得する
                        if ((isRegister && (cellularMapping == 5)) || (cellularMapping == 0)) {
                            Object objCellIdentityObj = UtilSystem.getMethod(ci, "getCellIdentity");
                            if (objCellIdentityObj != null){
                                Object objMccString = UtilSystem.getMethod(objCellIdentityObj, "getMccString");
                                if (objMccString != null){
                                    secInfo.mDataNrCellInfo.setMCC((String) objMccString);
                                }

                                Object objMncString = UtilSystem.getMethod(objCellIdentityObj, "getMncString");
                                if (objMncString != null){
                                    secInfo.mDataNrCellInfo.setMNC((String) objMncString);
                                }

                                Object objNci = UtilSystem.getMethod(objCellIdentityObj, "getNci");
                                if (objNci != null){
                                    secInfo.mDataNrCellInfo.setCellID((Long) objNci);
                                }

                                Object objNrarfcn = UtilSystem.getMethod(objCellIdentityObj, "getNrarfcn");
                                if (objNrarfcn != null){
                                    secInfo.mDataNrCellInfo.setChNum((Integer) objNrarfcn);
                                }

                                Object objPci = UtilSystem.getMethod(objCellIdentityObj, "getPci");
                                if (objPci != null){
                                    secInfo.mDataNrCellInfo.setPCI((Integer) objPci);
                                }

                                Object objTac = UtilSystem.getMethod(objCellIdentityObj, "getTac");
                                if (objTac != null){
                                    secInfo.mDataNrCellInfo.setTAC((Integer) objTac);
                                }
                            }

                            Object objSignalStrengthLteObj = UtilSystem.getMethod(ci, "getCellSignalStrength");
                            if (objSignalStrengthLteObj != null){

                                int cellSignalId = Integer.MAX_VALUE;
                                // Each signal getter result is stored only when it is non-null.
                                // cellSignalId is a scratch variable reused for every value.
                                Object objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getAsuLevel");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setAsu(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getCsiRsrp");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setCsiRsrp(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getCsiRsrq");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setCsiRsrq(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getCsiSinr");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setCsiSinr(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getDbm");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setSStrength(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getLevel");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setAntennaLv(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getSsRsrp");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setSsRsrp(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getSsRsrq");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setSsRsrq(cellSignalId);
                                }

                                objSignalDbm = UtilSystem.getMethod(objSignalStrengthLteObj, "getSsSinr");
                                if (objSignalDbm != null){
                                    cellSignalId = (Integer) objSignalDbm;
                                    secInfo.mDataNrCellInfo.setSsSinr(cellSignalId);
                                }
                            }

                            // Bandwidths are set for every qualifying NR cell, and each is -1 when
                            // no cellular network with internet capability is found.
                            int[] networkCapabilities = getNetworkCapabilities(context);
                            secInfo.mDataNrCellInfo.setDSBandwidth(networkCapabilities[0]);
                            secInfo.mDataNrCellInfo.setUSBandwidth(networkCapabilities[1]);
                        }
                    }
                }
            }
        }

        // Neighbor lists are added only for LTE or NR mappings. They read the whole list again, so
        // their choice of serving cell (the first registered cell of that class) does not depend
        // on the choice made above.
        if (cellularMapping == 5 || cellularMapping == 0) {
            secInfo.mNeighborCell = getNeighborCell(cellinfoList, cellularMapping);
            secInfo.mDataNrNeighborCellList = getNrNeighborCell(cellinfoList);
        }

        // The record is saved even when no cell matched the mapping; it then holds only defaults
        // and displayIcon.
        UtilSharedPreferencesBase.setOutOfServiceSectorInfo(context, secInfo);
        DebugLog.debugLog(TAG,"end - updateSectorInfo(Context, List<CellInfo>, int)");
    }

    /**
     * 通信方式取得.
     *
     * @param context コンテキスト
     * @param roaming ローミング種別
     * @return 0=ローミング種別、1=通信方式
     */
    public static int[] getCommSystem(Context context, int roaming) {
        // Returns {roaming, code}. The roaming value passes through unchanged, and the code is
        // getCommSystemConnectivityManager's result: -1 with no usable active network and 2 on
        // Wi-Fi.
        DebugLog.debugLog(TAG, "getCommSystem()");

        int[] commSystem = new int[] { roaming, -1 };
        commSystem[1] = getCommSystemConnectivityManager(context, commSystem[0]);

        DebugLog.debugLog(TAG, "getCommSystem(): Roaming = " + commSystem[0] + ", CommSystem = " + commSystem[1]);
        return commSystem;
    }

    /**
     * 海外ローミングの通信方式を無効値に変換する.
     *
     * @param commSystem 通信方式
     * @return 変換後の通信方式
     */
    public static int checkForeignCommSystem(int commSystem) {
        // Maps codes 100 to 103 from transNetworkType to -1 and returns every other code
        // unchanged. Codes 100 and 101 are LTE and CDMA when roaming is neither 0 nor 2; codes 102
        // and 103 are the 2G and 3G types for any roaming value except 2. Example: 101 gives -1,
        // while 4 stays 4.
        switch (commSystem) {
            case 100:
            case 101:
            case 102:
            case 103:
                commSystem = -1;
                break;
            default:
                break;
        }
        return commSystem;
    }

    /**
     * 自クラスのみで使用。LocalTelephonyCallback.
     *
     */
    public static class LocalTelephonyCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        /**
         * The constructor is private, so only code in this class, such as getSectorInfo, creates
         * the callback.
         */
        private LocalTelephonyCallback() {
        }

        /**
         * Does for S and later what the PhoneStateListener display-info callback in getSectorInfo
         * does below S. It stores the override type for LTE or NR and Integer.MAX_VALUE otherwise,
         * counts down the shared latch, and quits the worker's Looper once. It relies on
         * getSectorInfo having created mCountDownLatch before registering the callback.
         */
        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
            DebugLog.debugLog(TAG, "start - onDisplayInfoChanged(TelephonyDisplayInfo) Thread name = "
                    + Thread.currentThread().getName());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (telephonyDisplayInfo != null) {
                    if (telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE ||
                            telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR) {
                        mOverrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                        DebugLog.debugLog(TAG, "LTE Connect OverrideNetworkType = " + mOverrideNetworkType);
                    } else {
                        mOverrideNetworkType = Integer.MAX_VALUE;
                    }
                } else {
                    mOverrideNetworkType = Integer.MAX_VALUE;
                }
            }

            mCountDownLatch.countDown();

            if (null != myLooper) {
                myLooper.quit();
                myLooper = null;
            }

            DebugLog.debugLog(TAG, "end - onDisplayInfoChanged(TelephonyDisplayInfo)");
        }
    }

    /**
     * コンストラクタ.
     */
    public UtilCommunication() {
    }
}
