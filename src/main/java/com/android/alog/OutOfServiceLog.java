/*
 * Detects moves between in service and out of service by comparing the previous and latest service
 * state, network system and cellular values kept in shared preferences, and it chooses which kind
 * of log to collect. startOutOfServiceLog holds the main logic. It shifts the stored latest values
 * into the previous slots and fills new latest values, either from the device or from fixed debug
 * scenarios picked by mode. It then saves the status and returns 2300, 2301, 2302 or -1.
 * sendOutOfServiceLog forwards its arguments to a scheduled job or a started service, and
 * setRecentEvent and clearOutOfServicePreference keep the stored recent event and status in step
 * with boot, shutdown and connectivity broadcasts. registerNetwork and unregisterNetwork add and
 * remove a connectivity callback that is delivered as a broadcast to ReceiverEvent.
 */
package com.android.alog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.SystemClock;
import android.telephony.ServiceState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OutOfServiceLog class.
 */
class OutOfServiceLog {

    /**
     * Log tag used by every debug and error message in this class and in its nested classes, so
     * all their output can be filtered together.
     */
    private static final String TAG = "OutOfServiceLog";

    /**
     * 圏外検知機能の対象外期間：Power ON (ms)
     */
    public static final int INHIBITION_PERIOD_POWER_ON
        = 60000;

    /**
     * 圏外検知機能の対象外期間：1x→LTE (ms)
     */
    private static final int INHIBITION_PERIOD_CHANGE_NETWORK_1X_TO_LTE
        = 60000;

    /**
     * 圏外検知機能の対象外期間：機内モードOFF (ms)
     */
    private static final int INHIBITION_PERIOD_AIRPLANE_MODE_OFF
        = 60000;

    /**
     * Recent Event：機内モードON
     */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_AIRPLANE_ON = 101;

    /**
     * Recent Event：機内モードOFF
     */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_AIRPLANE_OFF = 100;

    /**
     * Recent Event：Power ON
     */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_POWER_ON = 110;

    /**
     * Recent Event：Phone Call ステージ：着信
     */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_CALL_RINGING = 121;

    /**
     * Recent Event：Phone Call ステージ：通話中
     */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_CALL_OFFHOOK = 122;

    /** Event：通信設定「OFF」 */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_MOBILE_DATA_SETTING_OFF = 130;

    /** Event：通信設定「ON」 */
    public static final int OUT_OG_SERVICE_RECENT_EVENT_MOBILE_DATA_SETTING_ON = 131;

    /**
     * Every other member is static or a nested class, so an instance holds no state and nothing
     * needs to be set up here.
     */
    public OutOfServiceLog() {}

    /**
     * The RecentEvent class.
     */
    public static class RecentEvent {
        /**
         * Event code written by setRecentEvent, normally one of the OUT_OG_SERVICE_RECENT_EVENT_*
         * constants; the constructor sets it to 0.
         */
        public int recentEvent;
        /**
         * Wall-clock milliseconds on the System.currentTimeMillis base. For the power-on event
         * this is the boot moment (current time minus elapsedRealtime), not the time of the call,
         * so clearOutOfServicePreference can test it against the boot time.
         */
        public long recentEventTime;

        /**
         * The RecentEvent Constructor.
         */
        public RecentEvent() {
            // A time of 0 lies before any real boot time, so a default event fails the bootTime
            // check in clearOutOfServicePreference and leads to a clear.
            recentEvent = 0;
            recentEventTime = 0;
        }

        /**
         * The method for Debug.
         */
        public void dump() {
            // Only reads the two fields; the time is shown formatted so it can be compared by eye
            // with the boot and current times that clearOutOfServicePreference logs.
            DebugLog.debugLog(
                TAG, "recentEvent     = " + recentEvent);
            DebugLog.debugLog(
                TAG, "recentEventTime = " + UtilSystem.getDateTime2(recentEventTime));
        }
    }

    /**
     * The SectorInfo class.
     */
    public static class SectorInfo {
        /**
         * The getter and the setter share these keys, so getNeighborCellStr output can be parsed
         * by setNeighborCellInfo. Renaming a key stops strings built under the old name from being
         * parsed.
         */
        private static final String NEIGHBOR_REGISTERED = "neighbor_registered";
        private static final String NEIGHBOR_PCI = "neighbor_pci";
        private static final String NEIGHBOR_RSRP = "neighbor_rsrp";
        private static final String NEIGHBOR_RSRQ = "neighbor_rsrq";
        /**
         * NR keys with the same shared role as the LTE keys above; getNrNeighborCellStr writes
         * them and setNrNeighborCellInfo reads them.
         */
        private static final String NR_NEIGHBOR_REGISTERED = "nr_neighbor_registered";
        private static final String NR_NEIGHBOR_PCI = "nr_neighbor_pci";
        private static final String NR_NEIGHBOR_CSI_RSRP = "nr_neighbor_csi_rsrp";
        private static final String NR_NEIGHBOR_CSI_RSRQ = "nr_neighbor_csi_rsrq";
        private static final String NR_NEIGHBOR_SS_RSRP = "nr_neighbor_ss_rsrp";
        private static final String NR_NEIGHBOR_SS_RSRQ = "nr_neighbor_ss_rsrq";

        /**
         * These cell values start at Integer.MAX_VALUE from the constructor and keep it until a
         * caller fills them in.
         */
        public int sectorID;
        public int eNodeID;
        public int tac;
        public int pci;
        public int rsrp;
        public int rsrq;

        /** SINR */
        public int sinr;

        /** FREQ */
        public int freq;

        /** NEIGHBOR CELL */
        public DataNeighborCell mNeighborCell;

        /** NR NEIGHBOR CELL */
        public DataNrNeighborCellList mDataNrNeighborCellList;

        /**
         * NR cell data. setNrCellInfo fills it from a JSON array string, and getNrCellStr writes
         * it back in the same array form.
         */
        public DataNrCellInfo mDataNrCellInfo;

        public int displayIcon;

        public int bandNum;

        /**
         * The SectorInfo Constructor.
         */
        public SectorInfo() {
            // Each number starts at Integer.MAX_VALUE and each holder object is created at once,
            // so the JSON getters and setters below never meet a null holder.
            sectorID = Integer.MAX_VALUE;
            eNodeID = Integer.MAX_VALUE;
            tac = Integer.MAX_VALUE;
            pci = Integer.MAX_VALUE;
            rsrp = Integer.MAX_VALUE;
            rsrq = Integer.MAX_VALUE;
            sinr = Integer.MAX_VALUE;
            freq = Integer.MAX_VALUE;
            mNeighborCell = new DataNeighborCell();
            mDataNrNeighborCellList = new DataNrNeighborCellList();
            mDataNrCellInfo = new DataNrCellInfo();
            displayIcon = Integer.MAX_VALUE;
            bandNum = Integer.MAX_VALUE;
        }

        /**
         * The method for Debug.
         */
        public void dump() {
            // Logs only the four identity fields; the signal values and the neighbor holders are
            // not printed.
            DebugLog.debugLog(TAG, "sectorID          = " + sectorID);
            DebugLog.debugLog(TAG, "eNodeID           = " + eNodeID);
            DebugLog.debugLog(TAG, "tac               = " + tac);
            DebugLog.debugLog(TAG, "pci               = " + pci);
        }

        /**
         * 隣接セル情報 JSON文字列を取得する <br>
         * <br>
         * <NEIGHBOR_CELLS:Object> <br>
         * { neighbor_registered:Array[registeredCell, registeredCell, registeredCell] <br>
         * neighbor_pci:Array[pci, pci, pci] <br>
         * neighbor_rsrp:Array[rsrp, rsrp, rsrp] <br>
         * neighbor_rsrq:Array[rsrq, rsrq, rsrq] <br>
         * } <br>
         *
         * @return 隣接セル情報 JSON文字列
         */
        public String getNeighborCellStr() {

            // Four parallel arrays, one per attribute, so that index i in every array describes
            // the same neighbor cell.
            JSONArray registeredCellArray = new JSONArray();
            JSONArray pciArray = new JSONArray();
            JSONArray rsrpArray = new JSONArray();
            JSONArray rsrqArray = new JSONArray();

            // Exactly three slots are read. If a holder getter throws
            // ArrayIndexOutOfBoundsException, it is logged and the loop goes on to the next slot.
            // Any put that had not run yet for that slot is missing, so an array can end up with
            // fewer than three entries.
            int roopCnt = 3;
            for (int cellCnt = 0; cellCnt < roopCnt; cellCnt++) {
                try {
                    registeredCellArray.put(mNeighborCell.getRegisterd(cellCnt));
                    pciArray.put(mNeighborCell.getPci(cellCnt));
                    rsrpArray.put(mNeighborCell.getRsrp(cellCnt));
                    rsrqArray.put(mNeighborCell.getRsrq(cellCnt));
                } catch (ArrayIndexOutOfBoundsException e) {
                    DebugLog.errorLog(TAG, "ArrayIndexOutOfBoundsException", e);
                }
            }

            // JSONObjectを生成 文字列として返却
            JSONObject jsonObject = new JSONObject();
            // Stays null when a put or the conversion fails, so on error the caller gets null
            // instead of a partial string.
            String strNeighborCell = null;

            try {
                jsonObject.put(NEIGHBOR_REGISTERED, registeredCellArray);
                jsonObject.put(NEIGHBOR_PCI, pciArray);
                jsonObject.put(NEIGHBOR_RSRP, rsrpArray);
                jsonObject.put(NEIGHBOR_RSRQ, rsrqArray);
                strNeighborCell = jsonObject.toString();
            } catch (JSONException e) {
                DebugLog.exceptionInformation(TAG, e);
            }

            return strNeighborCell;
        }

        /**
         * NR隣接セル情報 JSON文字列を取得する <br>
         * <br>
         * <NR_NEIGHBOR_CELLS:Object> <br>
         * { nr_neighbor_registered:Array[registeredCell, registeredCell, registeredCell] <br>
         * nr_neighbor_pci:Array[pci, pci, pci] <br>
         * nr_neighbor_csi_rsrp:Array[rsrp, rsrp, rsrp] <br>
         * nr_neighbor_csi_rsrq:Array[rsrq, rsrq, rsrq] <br>
         * nr_neighbor_ss_rsrp:Array[rsrp, rsrp, rsrp] <br>
         * nr_neighbor_ss_rsrq:Array[rsrq, rsrq, rsrq] <br>
         * } <br>
         *
         * @return 隣接セル情報 JSON文字列
         */
        public String getNrNeighborCellStr() {
            // Six parallel arrays, one per NR attribute, with index i in each array describing the
            // same NR neighbor cell.
            JSONArray neighborRegisteredArray = new JSONArray();
            JSONArray neighborPciArray = new JSONArray();
            JSONArray neighborCsiRsrpArray = new JSONArray();
            JSONArray neighborCsiRsrqArray = new JSONArray();
            JSONArray neighborSsRsrpArray = new JSONArray();
            JSONArray neighborSsRsrqArray = new JSONArray();

            // The same three-slot loop as in getNeighborCellStr: an index exception in a slot is
            // logged, and that slot may lack some of its entries.
            int roopCnt = 3;
            for (int cellCnt = 0; cellCnt < roopCnt; cellCnt++) {
                try {
                    neighborRegisteredArray.put(mDataNrNeighborCellList.getRegistered(cellCnt));
                    neighborPciArray.put(mDataNrNeighborCellList.getPci(cellCnt));
                    neighborCsiRsrpArray.put(mDataNrNeighborCellList.getCsiRsrp(cellCnt));
                    neighborCsiRsrqArray.put(mDataNrNeighborCellList.getCsiRsrq(cellCnt));
                    neighborSsRsrpArray.put(mDataNrNeighborCellList.getSsRsrp(cellCnt));
                    neighborSsRsrqArray.put(mDataNrNeighborCellList.getSsRsrq(cellCnt));
                } catch (ArrayIndexOutOfBoundsException e) {
                    DebugLog.errorLog(TAG, "ArrayIndexOutOfBoundsException", e);
                }
            }

            // JSONObjectを生成 文字列として返却
            JSONObject jsonObject = new JSONObject();
            // Null is returned when building the object fails.
            String strNeighborCell = null;

            try {
                jsonObject.put(NR_NEIGHBOR_REGISTERED, neighborRegisteredArray);
                jsonObject.put(NR_NEIGHBOR_PCI, neighborPciArray);
                jsonObject.put(NR_NEIGHBOR_CSI_RSRP, neighborCsiRsrpArray);
                jsonObject.put(NR_NEIGHBOR_CSI_RSRQ, neighborCsiRsrqArray);
                jsonObject.put(NR_NEIGHBOR_SS_RSRP, neighborSsRsrpArray);
                jsonObject.put(NR_NEIGHBOR_SS_RSRQ, neighborSsRsrqArray);
                strNeighborCell = jsonObject.toString();
            } catch (JSONException e) {
                DebugLog.exceptionInformation(TAG, e);
            }

            return strNeighborCell;
        }

        /**
         * 隣接セル情報 JSON文字列からDataNeighborCellのmNeighborCellListを設定する。 <br>
         * <br>
         * <NEIGHBOR_CELLS:Object> <br>
         * { neighbor_registered:Array[registeredCell, registeredCell, registeredCell] <br>
         * neighbor_pci:Array[pci, pci, pci] <br>
         * neighbor_rsrp:Array[rsrp, rsrp, rsrp] <br>
         * neighbor_rsrq:Array[rsrq, rsrq, rsrq] <br>
         * } <br>
         *
         * @param jsonString 隣接セル情報 JSON文字列
         */
        public void setNeighborCellInfo(final String jsonString) {
            // Parses the object format that getNeighborCellStr produces. A missing key, or a
            // string that is not valid JSON, throws JSONException before any cell is added.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONArray neighborRegisteredArray = jsonObject.getJSONArray(NEIGHBOR_REGISTERED);
                JSONArray neighborPciArray = jsonObject.getJSONArray(NEIGHBOR_PCI);
                JSONArray neighborRsrpArray = jsonObject.getJSONArray(NEIGHBOR_RSRP);
                JSONArray neighborRsrqArray = jsonObject.getJSONArray(NEIGHBOR_RSRQ);

                // Reads indexes 0 to 2 from all four arrays. If an array has fewer than three
                // items, or an item is not an integer, getInt throws. The loop then stops, and the
                // cells passed to addNeighborCellList before the failure stay in the holder.
                for (int cnt = 0; cnt < 3; cnt++) {
                    mNeighborCell.addNeighborCellList(
                          neighborRegisteredArray.getInt(cnt),
                          neighborPciArray.getInt(cnt),
                          neighborRsrpArray.getInt(cnt),
                          neighborRsrqArray.getInt(cnt));
                }

            } catch (JSONException e) {
                // The failure is only logged. The caller gets no signal, and the fields keep
                // whatever was set before the exception.
                DebugLog.exceptionInformation(TAG, e);
            }
        }

        /**
         * 接続情報 JSON文字列からDataNrCellInfoを設定する。 <br>
         *
         * @param jsonString 接続情報 JSON文字列
         */
        public void setNrCellInfo(final String jsonString) {
            // Expects a JSON array, the same form that getNrCellStr returns. If parsing fails,
            // setDataNrCellInfo is never called.
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                mDataNrCellInfo.setDataNrCellInfo(jsonArray);
            } catch (JSONException e) {
                DebugLog.exceptionInformation(TAG, e);
            }
        }

        /**
         * 隣接セル情報 JSON文字列からDataNrNeighborCellListのmDataNrNeighborCellを設定する。 <br>
         *
         * @param jsonString 隣接セル情報 JSON文字列
         */
        public void setNrNeighborCellInfo(final String jsonString) {

            // Parses the format that getNrNeighborCellStr writes. All six keys must be present, or
            // the method ends at the first missing one.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                JSONArray neighborRegisteredArray =
                      jsonObject.getJSONArray(NR_NEIGHBOR_REGISTERED);
                JSONArray neighborPciArray = jsonObject.getJSONArray(NR_NEIGHBOR_PCI);
                JSONArray neighborCsiRsrpArray =
                      jsonObject.getJSONArray(NR_NEIGHBOR_CSI_RSRP);
                JSONArray neighborCsiRsrqArray =
                      jsonObject.getJSONArray(NR_NEIGHBOR_CSI_RSRQ);
                JSONArray neighborSsRsrpArray = jsonObject.getJSONArray(NR_NEIGHBOR_SS_RSRP);
                JSONArray neighborSsRsrqArray = jsonObject.getJSONArray(NR_NEIGHBOR_SS_RSRQ);

                // Each of the three slots builds a new cell object from index cnt of all six
                // arrays. It is added only after all six reads succeed, so a failing read drops
                // that slot and every later slot.
                for (int cnt = 0; cnt < 3; cnt++) {
                    DataNrNeighborCellList.DataNrNeighborCell dataNrNeighborCell
                          = new DataNrNeighborCellList.DataNrNeighborCell();
                    dataNrNeighborCell.mRegistered =
                          neighborRegisteredArray.getInt(cnt);
                    dataNrNeighborCell.mPci =
                          neighborPciArray.getInt(cnt);
                    dataNrNeighborCell.mCsiRsrp =
                          neighborCsiRsrpArray.getInt(cnt);
                    dataNrNeighborCell.mCsiRsrq =
                          neighborCsiRsrqArray.getInt(cnt);
                    dataNrNeighborCell.mSsRsrp =
                          neighborSsRsrpArray.getInt(cnt);
                    dataNrNeighborCell.mSsRsrq =
                          neighborSsRsrqArray.getInt(cnt);
                    mDataNrNeighborCellList.addNeighborCellList(dataNrNeighborCell);
                }

            } catch (JSONException e) {
                DebugLog.exceptionInformation(TAG, e);
            }
        }

        /**
         * 接続情報 JSON文字列を取得する <br>
         *
         * @return 接続情報 JSON文字列
         */
        public String getNrCellStr() {
            // Serializes the NR cell data as a JSON array string that setNrCellInfo can parse
            // back.
            JSONArray jsonArray = mDataNrCellInfo.getDataNrCellInfoJSONArray();
            return jsonArray.toString();

        }
    }

    /**
     * The OutOfServiceStatus class.
     */
    public static class OutOfServiceStatus {
        /**
         * The previous and latest fields form a two-step history. startOutOfServiceLog copies each
         * latest value into its previous partner before it fills new latest values, and it then
         * compares the two groups.
         */
        public int previousServiceState;
        public int previousNetworkSystem;
        public int previousCellular;
        public int previousSubscriptionID;
        public int latestServiceState;
        public int latestNetworkSystem;
        public int latestCellular;
        public int latestSubscriptionID;

        /**
         * Communication-system values produced by UtilCommunication.checkForeignCommSystem, kept
         * as a previous and latest pair like the fields above.
         */
        public int mPreviousCommSystem;
        public int mLatestCommSystem;

        /**
         * The OutOfServiceStatus Constructor.
         */
        public OutOfServiceStatus() {
            // Integer.MIN_VALUE differs from every ServiceState constant, so a status built here
            // compares as changed against any real reading, and isOutOfService reports false for
            // it.
            previousServiceState = Integer.MIN_VALUE;
            previousNetworkSystem = Integer.MIN_VALUE;
            previousCellular = Integer.MIN_VALUE;
            previousSubscriptionID = Integer.MIN_VALUE;
            latestServiceState = Integer.MIN_VALUE;
            latestNetworkSystem = Integer.MIN_VALUE;
            latestCellular = Integer.MIN_VALUE;
            latestSubscriptionID = Integer.MIN_VALUE;
            mPreviousCommSystem = Integer.MIN_VALUE;
            mLatestCommSystem = Integer.MIN_VALUE;
        }

        /**
         * The method for Debug.
         */
        public void dump() {
            // Prints all ten fields in previous and latest order, to check what
            // startOutOfServiceLog compared.
            DebugLog.debugLog(
                TAG, "previousServiceState   = " + previousServiceState);
            DebugLog.debugLog(
                TAG, "previousNetworkSystem  = " + previousNetworkSystem);
            DebugLog.debugLog(
                TAG, "previousCellular       = " + previousCellular);
            DebugLog.debugLog(
                TAG, "previousSubscriptionID = " + previousSubscriptionID);
            DebugLog.debugLog(
                TAG, "latestServiceState     = " + latestServiceState);
            DebugLog.debugLog(
                TAG, "latestNetworkSystem    = " + latestNetworkSystem);
            DebugLog.debugLog(
                TAG, "latestCellular         = " + latestCellular);
            DebugLog.debugLog(
                TAG, "latestSubscriptionID   = " + latestSubscriptionID);
            DebugLog.debugLog(
                TAG, "mPreviousCommSystem    = " + mPreviousCommSystem);
            DebugLog.debugLog(
                TAG, "mLatestCommSystem      = " + mLatestCommSystem);
        }
    }

    /**
     * Called to clear a preference for outOfService.
     *
     * @param context Context
     * @param action intent action
     * @param alogParameter AlogParameter
     * @return true ... cleared
     *          false ... no clear
     */
    public static boolean clearOutOfServicePreference(
            final Context context, final String action, final AlogParameterInternal alogParameter) {
        // Chooses by broadcast action whether to wipe the stored out-of-service data, and returns
        // true only when a wipe took place.
        DebugLog.debugLog(TAG, "start - clearOutOfServicePreference(Context,String)");
        boolean ret = false;

        // A null argument returns false and leaves the preferences as they are.
        if (context == null || action == null || alogParameter == null) {
            DebugLog.debugLog(TAG,
                    "end - argument error - clearOutOfServicePreference(Context,String,AlogParameter)");
            return false;
        }

        switch (action) {
            // The boot action and the quick-boot power-on action share the same check.
            case Intent.ACTION_BOOT_COMPLETED:
            case UtilConstants.BROADCAST_ACTION_HTC_QUICKBOOT_POWERON:
                long currentTime;
                long bootTime;

                // bootTime is the wall-clock moment the device started. For example, currentTime
                // 1,000,000 with elapsedRealtime 300,000 gives bootTime 700,000.
                currentTime = System.currentTimeMillis();
                bootTime = currentTime - SystemClock.elapsedRealtime();
                RecentEvent recentEvent = UtilSharedPreferencesBase.getOutOfServiceRecentEvent(context);
                DebugLog.debugLog(TAG, "recentTime  = " + UtilSystem.getDateTime2(recentEvent.recentEventTime)
                           + "  (" + recentEvent.recentEventTime + ")");
                DebugLog.debugLog(TAG, "currentTime = " + UtilSystem.getDateTime2(currentTime)
                           + "  (" + currentTime + ")");
                DebugLog.debugLog(TAG, "bootTime    = " + UtilSystem.getDateTime2(bootTime)
                           + "  (" + bootTime + ")");
                // 最後のイベントが再起動よりも前に発生した場合、プリファレンスをクリアする
                if (((bootTime <= recentEvent.recentEventTime)
                      && (recentEvent.recentEventTime < currentTime))) {
                    DebugLog.debugLog(TAG, "preference no clear");
                    break;
                }
                // The status, the sector info and the recent event are all cleared, so the next
                // startOutOfServiceLog starts from no stored history.
                UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                ret = true;
                break;

            // On connectivity or service-state broadcasts, only the status and the sector info can
            // be cleared. The recent event is kept, unlike in the boot and shutdown cases.
            case Intent.ACTION_SERVICE_STATE:
            case ConnectivityManager.CONNECTIVITY_ACTION:
            case UtilConstants.BROADCAST_ACTION_CONNECTIVITY_ACTION:

                // サービス実行中はクリアしない
                if (DataSetting.isServiceRunningEnable(context, alogParameter)) {
                    break;
                }

                // モバイルデータ設定が有効な場合はクリアしない
                if (UtilSystem.isMobileDataSetting(context)) {
                    break;
                }

                UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);

                ret = true;
                break;

            // Shutdown clears everything with no condition, so nothing stored before the shutdown
            // is compared after the restart.
            case Intent.ACTION_SHUTDOWN:
                UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                ret = true;
                break;

            // Any other action changes nothing and returns false.
            default:
                break;
        }

        DebugLog.debugLog(TAG,
                "end - clearOutOfServicePreference(Context,String,AlogParameter) ret = " + ret);
        return ret;
    }

    /**
     * interface service state.
     *
     * @param serviceState service state
     * @param networkSystem network system
     * @param cellular cellular
     * @return true = out of service
     *          false = other
     */
    private static boolean isOutOfService(final int serviceState, final int networkSystem,
                                           final int cellular) {

        // Out of service requires STATE_OUT_OF_SERVICE and also either networkSystem -1 or
        // cellular 0. For example, (STATE_OUT_OF_SERVICE, 1, 13) counts as in service, while
        // (STATE_OUT_OF_SERVICE, 1, 0) counts as out. Any other service state, including the
        // Integer.MIN_VALUE default, gives false.
        boolean ret = false;

        if (serviceState == ServiceState.STATE_OUT_OF_SERVICE
              && (networkSystem == -1
              || cellular == 0)) {
            ret = true;
        }

        DebugLog.debugLog(TAG, "isOutOfService(int, int) - ret : " + ret);

        return ret;
    }

    /**
     * whether the OutOfService setting user or not.
     *
     * @param context         ApplicationContext
     * @param alogParameter AlogParameter
     * @return true / false
     */
    public static boolean isOutOfServiceLogEnabled(final Context context,
                                                    final AlogParameterInternal alogParameter) {

        // A null context returns false. The feature flag must be exactly 1; any other value, 0 or
        // 2 for example, disables it.
        if (context == null || alogParameter.mOutOfServiceEnable != 1) {
            return false;
        }

        // 権限チェック
        if (!UtilSystem.checkUsedPermission(context, android.Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
            return false;
        }

        return true;
    }

    /**
     * 圏外情報通信網検知機能のコールバックイベント登録処理
     *
     * @param context Context
     * @param alogParameterInternal AlogParameterInternal
     */
    private static void registerNetwork(final Context context,
            final AlogParameterInternal alogParameterInternal) {
        // Called by startOutOfServiceLog on every in-to-out transition that it detects.
        DebugLog.debugLog(TAG, "start - registerNetwork(Context,AlogParameter)");

        // Null arguments end the method before the ConnectivityManager is used.
        if ((context == null) || (alogParameterInternal == null)) {
            DebugLog.debugLog(TAG, "end - argument error - registerNetwork(Context,AlogParameter)");
            return;
        }

        // Registers only on Android N and later, and only while DataSetting.isServiceRunningEnable
        // is false; otherwise the method only logs.
        if ((UtilCommon.isAtLeastN())
                && (!DataSetting.isServiceRunningEnable(context, alogParameterInternal))) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkRequest.Builder builder;
                    // The request uses the builder defaults. Matching network changes come back as
                    // broadcasts to ReceiverEvent carrying BROADCAST_ACTION_CONNECTIVITY_ACTION,
                    // which is one of the actions clearOutOfServicePreference handles.
                    builder = new NetworkRequest.Builder();
                    final Intent intent = new Intent(context, ReceiverEvent.class);
                    intent.setAction(UtilConstants.BROADCAST_ACTION_CONNECTIVITY_ACTION);
                    // Request code 0 and FLAG_UPDATE_CURRENT. unregisterNetwork builds an equal
                    // intent with the same request code, because an equal PendingIntent is what
                    // identifies the callback to remove.
                    PendingIntent pendingIntent = UtilSystem.getBroadcastPendingIntent(
                                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    cm.registerNetworkCallback(builder.build(), pendingIntent);
                    DebugLog.debugLog(TAG, "registerNetworkCallback()");

                    // debug用ブロードキャスト
                    DebugIntent.sendOutOfServiceDetectionStartBroadcast(context, false);
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the system service is logged and swallowed, so the
                // caller is not told that registration failed.
                DebugLog.debugLog(TAG, "RuntimeException");
            }
        }

        DebugLog.debugLog(TAG, "end - registerNetwork(Context,AlogParameter)");
    }

    /**
     * The method for ServiceStateManagement Service Start.
     *
     * @param context Application Context
     * @param fServiceStateUpdate true=ServiceStateUpdate false=NetworkCallbackUpdate
     * @param serviceState Service State
     * @param latestSubscriptionID 最新サブスクリプションID
     * @param mode 動作モード
     */
    public static void sendOutOfServiceLog(final Context context, final boolean fServiceStateUpdate,
            final int serviceState, final int latestSubscriptionID, final int mode) {

        // Hands the detection work to a background component instead of running
        // startOutOfServiceLog directly.
        DebugLog.debugLog(TAG, "start - sendOutOfServiceLog(Context,boolean,int,int,int)");

        // On Android O and later the values go to AlogJobService.scheduleOutOfServiceLog. Earlier
        // versions start ServiceStateManagement with the same four values as intent extras.
        if (UtilCommon.isAtLeastO()) {
            AlogJobService.scheduleOutOfServiceLog(
                    context, fServiceStateUpdate, serviceState, latestSubscriptionID, mode);
        } else {
            final Intent intent = new Intent(context, ServiceStateManagement.class);
            // The action and the four extras carry everything the receiving service gets from this
            // call.
            intent.setAction(UtilConstants.BROADCAST_ACTION_OUT_OF_SERVICE_LOG);
            intent.putExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_UPDATE,
                    fServiceStateUpdate);
            intent.putExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_STATE,
                    serviceState);
            intent.putExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_SUBSCRIPTION_ID,
                    latestSubscriptionID);
            intent.putExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_DEBUG, mode);

            try {
                // startService can throw IllegalStateException or SecurityException. Both are
                // logged, and the request is then dropped without a retry.
                context.startService(intent);
            } catch (IllegalStateException e) {
                DebugLog.debugLog(TAG, "startService() IllegalStateException");
            } catch (SecurityException e) {
                DebugLog.debugLog(TAG, "startService() SecurityException");
            }
        }

        DebugLog.debugLog(TAG, "end - sendOutOfServiceLog(Context,boolean,int,AlogParameter,int)");
    }

    /**
     * The method for RecentEvent Set.
     *
     * @param context application context
     * @param alogParameter alog parameter
     * @param recentEventType recent event type
     */
    public static synchronized void setRecentEvent(
            final Context context, final AlogParameterInternal alogParameter,
            final int recentEventType) {
        // Static synchronized, so it shares the class lock with startOutOfServiceLog and the two
        // never run at the same time.
        DebugLog.debugLog(TAG, "start - setRecentEvent(int)");

        // A null argument returns before anything is stored.
        if ((context == null) || (alogParameter == null)) {
            DebugLog.debugLog(TAG, "end - argument error - setRecentEvent(Context,AlogParameter,int)");
            return;
        }

        // Events are stored only while isOutOfServiceLogEnabled is true; otherwise the call only
        // logs.
        if (isOutOfServiceLogEnabled(context, alogParameter)) {
            DebugLog.debugLog(TAG, "OutOfService Log enabled");
            RecentEvent recentEvent = new RecentEvent();
            recentEvent.recentEvent = recentEventType;
            long currentTime = System.currentTimeMillis();
            // For power-on, the stored time is the boot moment. At currentTime 1,000,000 with
            // 300,000 ms since boot, 700,000 is stored, which matches the bootTime that
            // clearOutOfServicePreference computes after that boot.
            if (OUT_OG_SERVICE_RECENT_EVENT_POWER_ON == recentEventType) {
                // Power ONの場合はシステム起動時刻とする。
                currentTime = currentTime - SystemClock.elapsedRealtime();
            }
            recentEvent.recentEventTime = currentTime;
            UtilSharedPreferencesBase.setOutOfServiceRecentEvent(context, recentEvent);
        } else {
            DebugLog.debugLog(TAG, "OutOfService Log disabled");
        }
        DebugLog.debugLog(TAG, "end - setRecentEvent(Context,AlogParameter,int)");
    }

    /**
     * start Recording Service Log.
     *
     * @param context Service
     * @param fServiceStateUpdate true = Register, false = anther
     * @param latestServiceState Service Level
     * @param alogParameter AlogParameter
     * @param latestSubscriptionID 最新サブスクリプションID
     * @param mode 動作モード
     * @return 2300:out of service 2301:in service 2302:out of service(simple) -1:else
     */
    public static synchronized int startOutOfServiceLog(
            final Context context, final boolean fServiceStateUpdate, final int latestServiceState,
            final AlogParameterInternal alogParameter, final int latestSubscriptionID, final int mode) {

        // Holds the class lock for the whole read, shift, write and decide sequence, so another
        // synchronized call cannot interleave with it on the stored status.
        DebugLog.debugLog(TAG, "start - startOutOfServiceLog(Context,boolean,int,AlogParameter,int)");

        // -1 means no log should be collected. It stays -1 unless one of the branches below picks
        // 2300, 2301 or 2302.
        int retLogLevel = -1;

        // A null argument returns -1 without reading or saving the status.
        if (context == null || alogParameter == null) {
            DebugLog.debugLog(TAG,
                    "end - argument error - startOutOfServiceLog(Context,boolean,int,AlogParameter,int)");
            return retLogLevel;
        }

        OutOfServiceStatus psrpOutOfServiceStatus;
        // Loads the status saved by the previous call, which becomes the baseline for this call.
        psrpOutOfServiceStatus = UtilSharedPreferencesBase.getOutOfServiceStatus(context);
        // Shifting latest into previous first makes each comparison below span exactly one call.
        // The debug modes then overwrite both groups with fixed values.
        psrpOutOfServiceStatus.previousServiceState = psrpOutOfServiceStatus.latestServiceState;
        psrpOutOfServiceStatus.previousNetworkSystem = psrpOutOfServiceStatus.latestNetworkSystem;
        psrpOutOfServiceStatus.previousCellular = psrpOutOfServiceStatus.latestCellular;
        psrpOutOfServiceStatus.previousSubscriptionID = psrpOutOfServiceStatus.latestSubscriptionID;
        psrpOutOfServiceStatus.mPreviousCommSystem = psrpOutOfServiceStatus.mLatestCommSystem;
        boolean isOutOfServiceState = false;

        // debug圏外処理 start
        final int OUT_OF_SERVICE_COMMON = 0;
        // Mode 0 reads the device normally. Modes 1 to 3 inject fixed previous and latest pairs.
        // Mode 4 reads the device only on Android O and later. Any other mode leaves latest equal
        // to the shifted previous values, so no change is seen and -1 is returned.
        final int OUT_OF_SERVICE_FOREIGN = 1;
        final int OUT_OF_SERVICE_DOMESTIC = 2;
        final int OUT_OF_SERVICE_1X_TO_LTE = 3;
        final int OUT_OF_SERVICE_NO_TOOL_LATEST_SERVICE_STATE = 4;

        // Normal mode keeps the caller's subscription ID.
        if (OUT_OF_SERVICE_COMMON == mode) {
            DebugLog.debugLog(TAG, "通常動作");
            psrpOutOfServiceStatus.latestSubscriptionID = latestSubscriptionID;

            // The caller's state is used only when fServiceStateUpdate is true. Otherwise it is
            // read again on Android O and later. If that read returns -1, or on older versions,
            // latestServiceState keeps the value just copied into previous, so no service-state
            // change is seen.
            if (fServiceStateUpdate) {
                psrpOutOfServiceStatus.latestServiceState = latestServiceState;
            } else {
                // 第3引数の該当データが取得できない場合、最新のServiceStateを取得
                if (UtilCommon.isAtLeastO()) {
                    int tmpLatestServiceState = UtilSystem.getTelephonyServiceState(context);
                    if (tmpLatestServiceState != -1) {
                        psrpOutOfServiceStatus.latestServiceState = tmpLatestServiceState;
                    }
                }
            }
            // 最新のNetworkInfoを取得
            int[] networkInfoArray = UtilCommunication.getNetworkInfo(context);
            psrpOutOfServiceStatus.latestNetworkSystem = networkInfoArray[0];
            psrpOutOfServiceStatus.latestCellular = networkInfoArray[1];

            // The comm system comes from element 1 of getCommSystem(context, 0), mapped through
            // checkForeignCommSystem.
            psrpOutOfServiceStatus.mLatestCommSystem =
                    UtilCommunication.checkForeignCommSystem(
                            UtilCommunication.getCommSystem(context, 0)[1]);
        } else if (OUT_OF_SERVICE_FOREIGN == mode) {
            // Mode 1 forces an in-to-out pair. Previous is STATE_IN_SERVICE with the current
            // cellular value, and latest has cellular 0, so latest counts as out only when the
            // caller passes STATE_OUT_OF_SERVICE.
            DebugLog.debugLog(TAG, "debugモード：圏外設定");
            int[] networkInfoArray = UtilCommunication.getNetworkInfo(context);
            int intUsimCommSystem =
                    UtilCommunication.checkForeignCommSystem(
                            UtilCommunication.getCommSystem(context, 0)[1]);
            // The branch depends on whether the device reports network system 1. Otherwise latest
            // also gets network system -1 and comm system -1.
            if (1 == networkInfoArray[0]) {
                psrpOutOfServiceStatus.previousServiceState = ServiceState.STATE_IN_SERVICE;
                psrpOutOfServiceStatus.previousNetworkSystem = 1;
                psrpOutOfServiceStatus.previousCellular = networkInfoArray[1];
                psrpOutOfServiceStatus.previousSubscriptionID = 1;
                psrpOutOfServiceStatus.mPreviousCommSystem = 2;
                psrpOutOfServiceStatus.latestServiceState = latestServiceState;
                psrpOutOfServiceStatus.latestNetworkSystem = 1;
                psrpOutOfServiceStatus.latestCellular = 0;
                psrpOutOfServiceStatus.latestSubscriptionID = 1;
                psrpOutOfServiceStatus.mLatestCommSystem = 2;
            } else {
                psrpOutOfServiceStatus.previousServiceState = ServiceState.STATE_IN_SERVICE;
                psrpOutOfServiceStatus.previousNetworkSystem = 0;
                psrpOutOfServiceStatus.previousCellular = networkInfoArray[1];
                psrpOutOfServiceStatus.previousSubscriptionID = 1;
                psrpOutOfServiceStatus.mPreviousCommSystem = intUsimCommSystem;
                psrpOutOfServiceStatus.latestServiceState = latestServiceState;
                psrpOutOfServiceStatus.latestNetworkSystem = -1;
                psrpOutOfServiceStatus.latestCellular = 0;
                psrpOutOfServiceStatus.latestSubscriptionID = 1;
                psrpOutOfServiceStatus.mLatestCommSystem = -1;
            }
        } else if (OUT_OF_SERVICE_DOMESTIC == mode) {
            // Mode 2 is the reverse: previous is STATE_OUT_OF_SERVICE with cellular 0, and latest
            // is STATE_IN_SERVICE with the current cellular value. This yields 2301 when simple
            // mode is over and the full log count is below its limit.
            DebugLog.debugLog(TAG, "debugモード：圏内設定");
            int[] networkInfoArray = UtilCommunication.getNetworkInfo(context);
            int intUsimCommSystem =
                    UtilCommunication.checkForeignCommSystem(
                            UtilCommunication.getCommSystem(context, 0)[1]);
            // With network system 1 the previous side keeps 1, so it is out only through cellular
            // 0. Otherwise it uses -1 as well.
            if (1 == networkInfoArray[0]) {
                psrpOutOfServiceStatus.previousServiceState = ServiceState.STATE_OUT_OF_SERVICE;
                psrpOutOfServiceStatus.previousNetworkSystem = 1;
                psrpOutOfServiceStatus.previousCellular = 0;
                psrpOutOfServiceStatus.previousSubscriptionID = 1;
                psrpOutOfServiceStatus.mPreviousCommSystem = 2;
                psrpOutOfServiceStatus.latestServiceState = ServiceState.STATE_IN_SERVICE;
                psrpOutOfServiceStatus.latestNetworkSystem = 1;
                psrpOutOfServiceStatus.latestCellular = networkInfoArray[1];
                psrpOutOfServiceStatus.latestSubscriptionID = 1;
                psrpOutOfServiceStatus.mLatestCommSystem = 2;
            } else {
                psrpOutOfServiceStatus.previousServiceState = ServiceState.STATE_OUT_OF_SERVICE;
                psrpOutOfServiceStatus.previousNetworkSystem = -1;
                psrpOutOfServiceStatus.previousCellular = 0;
                psrpOutOfServiceStatus.previousSubscriptionID = 1;
                psrpOutOfServiceStatus.mPreviousCommSystem = -1;
                psrpOutOfServiceStatus.latestServiceState = ServiceState.STATE_IN_SERVICE;
                psrpOutOfServiceStatus.latestNetworkSystem = 0;
                psrpOutOfServiceStatus.latestCellular = networkInfoArray[1];
                psrpOutOfServiceStatus.latestSubscriptionID = 1;
                psrpOutOfServiceStatus.mLatestCommSystem = intUsimCommSystem;
            }

        } else if (OUT_OF_SERVICE_1X_TO_LTE == mode) {
            // Mode 3 keeps both states STATE_IN_SERVICE and changes cellular from 4 to 13. This
            // only sets isRegister, and it sets the collectable time only if getCellularIFMapping
            // maps 13 to 0. It never leads to a log level other than -1.
            DebugLog.debugLog(TAG, "debugモード：1x⇒LTE確認");
            psrpOutOfServiceStatus.previousServiceState = ServiceState.STATE_IN_SERVICE;
            psrpOutOfServiceStatus.latestServiceState = ServiceState.STATE_IN_SERVICE;
            psrpOutOfServiceStatus.previousSubscriptionID = 1;
            psrpOutOfServiceStatus.latestSubscriptionID = 1;
            int[] networkInfoArray = UtilCommunication.getNetworkInfo(context);
            if (1 == networkInfoArray[0]) {
                psrpOutOfServiceStatus.previousNetworkSystem = 1;
                psrpOutOfServiceStatus.previousCellular = 4;
                psrpOutOfServiceStatus.mPreviousCommSystem = 2;
                psrpOutOfServiceStatus.latestNetworkSystem = 1;
                psrpOutOfServiceStatus.latestCellular = 13;
                psrpOutOfServiceStatus.mLatestCommSystem = 2;
            } else {
                psrpOutOfServiceStatus.previousNetworkSystem = 0;
                psrpOutOfServiceStatus.previousCellular = 4;
                psrpOutOfServiceStatus.mPreviousCommSystem = 0;
                psrpOutOfServiceStatus.latestNetworkSystem = 0;
                psrpOutOfServiceStatus.latestCellular = 13;
                psrpOutOfServiceStatus.mLatestCommSystem = 4;
            }
        } else if (OUT_OF_SERVICE_NO_TOOL_LATEST_SERVICE_STATE == mode) {
            // Mode 4 returns -1 before Android O without saving, so the stored status stays as it
            // was before this call.
            DebugLog.debugLog(TAG, "ServiceState取得");
            // Android Oreo以降のみ動作
            if (!UtilCommon.isAtLeastO()) {
                return retLogLevel;
            }

            // 最新のServiceStateを取得
            int serviceStateArray = UtilSystem.getTelephonyServiceState(context);
            if (serviceStateArray != -1) {
                psrpOutOfServiceStatus.latestServiceState = serviceStateArray;
            }

            int[] networkInfoArray = UtilCommunication.getNetworkInfo(context);
            int interfaceValue = UtilCommunication.checkForeignCommSystem(
                    UtilCommunication.getCommSystem(context, 0)[1]);
            psrpOutOfServiceStatus.latestNetworkSystem = networkInfoArray[0];
            psrpOutOfServiceStatus.latestCellular = networkInfoArray[1];
            // Unlike normal mode, the subscription ID is read from the system and the
            // latestSubscriptionID argument is ignored.
            psrpOutOfServiceStatus.latestSubscriptionID = UtilSystem.getDataSubscriptionID();
            psrpOutOfServiceStatus.mLatestCommSystem = interfaceValue;
        }
        // Saved before the decision, so this call's readings become the next call's baseline even
        // when no log is chosen.
        UtilSharedPreferencesBase.setOutOfServiceStatus(context, psrpOutOfServiceStatus);
        // debug圏外処理 end

        isOutOfServiceState =
                isOutOfService(psrpOutOfServiceStatus.latestServiceState,
                        psrpOutOfServiceStatus.latestNetworkSystem,
                        psrpOutOfServiceStatus.latestCellular);

        // Android 12未満のみ、圏内であればセクター情報を取得
        if (!UtilCommon.isAtLeastS()) {
            // Only when isAtLeastS is false, and only while the device is in service, the sector
            // info is refreshed for the latest cellular value.
            DebugLog.debugLog(TAG, "Only API Level under 30");
            if (!isOutOfServiceState) {
                UtilCommunication.getSectorInfo(context, psrpOutOfServiceStatus.latestCellular);
            }
        }

        // Nothing below runs unless the cellular value or the service state changed. A change in
        // network system or subscription ID alone returns -1.
        boolean isRegister = false;
        // Cellular changed
        if (psrpOutOfServiceStatus.previousCellular
                != psrpOutOfServiceStatus.latestCellular) {
            isRegister = true;
            // If the new cellular value maps to interface 0 and the previous one was 4 or 7, the
            // collectable time becomes now plus INHIBITION_PERIOD_CHANGE_NETWORK_1X_TO_LTE. A
            // change at 1,000,000 ms gives 1,060,000.
            if (UtilCommunication.getCellularIFMapping(
                    context, psrpOutOfServiceStatus.latestCellular) == 0) {
                if (psrpOutOfServiceStatus.previousCellular == 4
                        || psrpOutOfServiceStatus.previousCellular == 7) {
                    UtilSharedPreferencesBase.setOutOfServiceCollectableTime(
                            context,
                            System.currentTimeMillis() + INHIBITION_PERIOD_CHANGE_NETWORK_1X_TO_LTE);
                }
            }
        }
        // Service state changed
        if (psrpOutOfServiceStatus.previousServiceState
                != psrpOutOfServiceStatus.latestServiceState) {
            // A change away from STATE_POWER_OFF sets the collectable time to now plus
            // INHIBITION_PERIOD_AIRPLANE_MODE_OFF, 60000 ms, in the same way.
            isRegister = true;
            if (psrpOutOfServiceStatus.previousServiceState
                    == ServiceState.STATE_POWER_OFF) {
                // Time set (Previous = Power off)
                UtilSharedPreferencesBase.setOutOfServiceCollectableTime(context,
                        System.currentTimeMillis() + INHIBITION_PERIOD_AIRPLANE_MODE_OFF);
            }
        }

        if (isRegister) {
            // whether the previous state is out of service or not
            boolean psrpOutOfService = isOutOfService(
                    psrpOutOfServiceStatus.previousServiceState,
                    psrpOutOfServiceStatus.previousNetworkSystem,
                    psrpOutOfServiceStatus.previousCellular);

            if (!psrpOutOfService && isOutOfServiceState) {
                // In to out. Below Android 12 a log level is chosen; from Android 12 on, only a
                // debug broadcast is sent.
                DebugLog.debugLog(TAG, "圏外検出");

                if (!UtilCommon.isAtLeastS()) {
                    // 圏外測定ログ取得上限チェック
                    if (UtilSharedPreferencesBase.getOutOfServiceLogCount(context)
                          >= alogParameter.mOutOfServiceMaxLogCount) {
                        DebugLog.debugLog(TAG, "圏外測定ログ件数上限到達済み。");

                        // 簡易ログの取得上限件数に到達していなければ、簡易ログを収集する
                        if (UtilSharedPreferencesBase.getOutOfServiceSimpleLogCount(context)
                                >= alogParameter.mOutOfServiceMaxSimpleLogCount) {
                            // debug用ブロードキャスト
                            DebugIntent.sendOutOfServiceDetectionBroadcast(
                                    context, true,
                                    "圏外測定ログ件数上限到達済み");
                        } else { // 簡易圏外測定開始
                            DebugLog.debugLog(TAG, "圏外遷移(簡易)に変更し、ログ収集");
                            // debug用ブロードキャスト
                            DebugIntent.sendOutOfServiceDetectionBroadcast(
                                    context, true, "簡易圏外(件数上限)");
                            retLogLevel = 2302;
                        }
                    } else if (System.currentTimeMillis()
                            >= UtilSharedPreferencesBase.getOutOfServiceSimpleLogModeEndTime(context)) {
                        // 通常の圏外測定開始
                        retLogLevel = 2300;
                        // debug用ブロードキャスト
                        DebugIntent.sendOutOfServiceDetectionBroadcast(context, true, null);
                    } else {    // 簡易圏外測定モードのため、取得上限回数以内かチェック
                        // 簡易モード時の取得上限件数に到達済み
                        if (UtilSharedPreferencesBase.getOutOfServiceSimpleLogCount(context)
                                >= alogParameter.mOutOfServiceMaxSimpleLogCount) {
                            DebugLog.debugLog(TAG, "簡易モード期間中の圏外遷移検出。圏外遷移(簡易)件数上限に達したためログ収集せず");
                            // debug用ブロードキャスト
                            DebugIntent.sendOutOfServiceDetectionBroadcast(
                                    context, true,
                                    "簡易圏外件数上限");
                        } else {    // 簡易圏外測定開始
                            DebugLog.debugLog(TAG, "簡易モード期間中の圏外遷移検出。圏外遷移(簡易)に変更し、ログ収集");
                            // debug用ブロードキャスト
                            DebugIntent.sendOutOfServiceDetectionBroadcast(context, true, "簡易圏外");
                            retLogLevel = 2302;
                        }
                    }
                } else {
                    // On Android 12 and later the level stays -1, and only the detection broadcast
                    // is sent.
                    DebugLog.debugLog(TAG, "Android 12 Deprecated OutOfService Loge");
                    DebugIntent.sendOutOfServiceDetectionBroadcast(context, true, "Android 12以上");
                }
                // Runs on every in-to-out detection at any level or Android version;
                // registerNetwork applies its own version and service-running checks.
                registerNetwork(context, alogParameter);
            } else if (psrpOutOfService && !isOutOfServiceState) {
                // 簡易圏外測定モード中
                if (System.currentTimeMillis()
                        < UtilSharedPreferencesBase.getOutOfServiceSimpleLogModeEndTime(context)) {
                    // Out to in while simple mode has not ended: nothing is logged and -1 is
                    // returned. This branch has no Android version check.
                    DebugLog.debugLog(TAG, "簡易モード期間中の圏内復帰検出。ログ収集しない");
                    DebugIntent.sendOutOfServiceDetectionBroadcast(
                            context, false,
                            "簡易モード期間中の圏内復帰検出");
                } else {
                    // 圏外測定ログ取得上限チェック
                    if (UtilSharedPreferencesBase.getOutOfServiceLogCount(context)
                          < alogParameter.mOutOfServiceMaxLogCount) {
                        // After simple mode, 2301 is returned only while the full log count is
                        // below its maximum; at the maximum the result stays -1.
                        DebugLog.debugLog(TAG, "圏内復帰");
                        // debug用ブロードキャスト
                        DebugIntent
                                .sendOutOfServiceDetectionBroadcast(context, false, null);
                        retLogLevel = 2301;
                    } else {
                        DebugLog.debugLog(TAG, "圏外測定ログ件数上限到達済み。");
                        // debug用ブロードキャスト
                        DebugIntent
                                .sendOutOfServiceDetectionBroadcast(
                                        context, false,
                                        "圏外測定ログ件数上限到達済み");
                    }
                }
            }
        }

        // Moves between two in-service or two out-of-service readings reach here with -1.
        DebugLog.debugLog(TAG,
                "end - startOutOfServiceLog(Context,boolean,int,AlogParameter,int) logType = " + retLogLevel);

        return retLogLevel;
    }

    /**
     * 圏外情報通信網検知機能のコールバックイベント解除処理
     * @param context Context
     */
    public static void unregisterNetwork(final Context context) {
        // Removes the callback added by registerNetwork. Unlike registration, it does not check
        // whether the service is running.
        DebugLog.debugLog(TAG, "start - unregisterNetwork(Context)");

        // Does nothing before Android N or when context is null.
        if (UtilCommon.isAtLeastN() && context != null) {
            try {
                ConnectivityManager cm =
                      (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    // The intent, action, request code 0 and flag match registerNetwork, since an
                    // equal PendingIntent is how the registered callback is found.
                    final Intent intent = new Intent(context, ReceiverEvent.class);
                    intent.setAction(UtilConstants.BROADCAST_ACTION_CONNECTIVITY_ACTION);
                    PendingIntent pendingIntent = UtilSystem.getBroadcastPendingIntent(
                                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    cm.unregisterNetworkCallback(pendingIntent);
                    DebugLog.debugLog(TAG, "unregisterNetworkCallback()");

                    // debug用ブロードキャスト
                    DebugIntent.sendOutOfServiceDetectionEndBroadcast(context, false);
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from the lookup or from the unregister call is logged and
                // swallowed, so the method never throws.
                DebugLog.debugLog(TAG, "RuntimeException");
            }
        }

        DebugLog.debugLog(TAG, "end - unregisterNetwork(Context)");
    }
}
