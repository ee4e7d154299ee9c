/*
 * Stores A-log settings, counters, timestamps and out-of-service snapshots in two private
 * SharedPreferences files. The main "alog" file holds almost everything, while "alog_agreement"
 * holds only the agreement flag and the forced opt-out flag. Most scalar accessors go through the
 * private pair setPreferenceData and getPreferenceData, which choose putLong, putInt or putBoolean
 * from fixed key lists, so a key must be listed there to be written or read. Config, job and
 * debug-intent values use an editor directly instead. deleteOldParameter and
 * getServiceEnableOnPref move data left under older keys into the current layout.
 */
package com.android.alog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Map;

/**
 * UtilSharedPreferences
 */
abstract class UtilSharedPreferencesBase {

    /** debug log tag */
    public static final String  TAG                                  = "UtilSharedPreferencesBase";

    /** Preference name */
    public static final String  PREFERENCE_NAME                      = "alog";
    /** Agreement Preference name */
    public static final String  PREFERENCE_AGREEMENT_NAME            = "alog_agreement";

    // ********** agreement data *******************
    /** Agreement preference Parameter (Agreement status Agree or not) */
    public static String  AGREEMENT_ON                               = "alog_agreement_on";

    /** Opt-Out is force-on or not */
    public static String ALOG_FORCE_OPT_OUT                          = "alog_force_opt_out";


    //// Old Parameters, these are deleted in deleteOldParameter
    /** daily collection log count */
    private static final String OLD_DAILY_COLLECTION_LOG_COUNT      = "daily_collection_log_count";
    /** daily collection log count backlight */
    private static final String OLD_DAILY_COLLECTION_LOG_COUNT_BACKLIGHT
                                                                     = "daily_collection_log_count_backlight";
    /**  max log count */
    private static final String OLD_PARAM_MAX_LOG_COUNT             = "max_log_count";
    /**  daily max log count  */
    private static final String OLD_PARAM_DAILY_MAX_LOG_COUNT       = "daily_max_log_count";
    /**  collection span  */
    private static final String OLD_PARAM_COLLECTION_SPAN           = "collection_span";
    /** rate restrict */
    private static final String OLD_PARAM_RATE_RESTRICT             = "rate_restrict";
    /**  daily max BL log count  */
    private static final String OLD_PARAM_DAILY_MAX_BL_LOGCOUNT     = "daily_max_bl_log_count";
    /**  collection BL span  */
    private static final String OLD_PARAM_COLLECTION_BL_SPAN        = "collection_bl_span";
    /** rate BL restrict */
    private static final String OLD_PARAM_RATE_BL_RESTRICT          = "rate_bl_restrict";

    /** config data */
    public static final String  CONFIG_DATA                          = "alog_config_data";
    /** enable config preference parameter */
    public static final String  PARAM_ENABLE_CONFIG                  = "enable_config";
    /** config data download time*/
    public static final String  CONFIG_DATA_DL_TIME                  = "alog_config_data_dl_time";
    /** config data download api level*/
    public static String        API_LEVEL_OF_CONFIG_DL               = "alog_api_level_of_config_dl";
    /** job count*/
    public static final String  JOB_COUNT                            = "alog_job_count";
    /** module number*/
    public static final String  JOB_MODULE_NUMBER                    = "alog_job_module_number";

    /** log send time */
    private static final String LOG_SEND_TIME                        = "log_send_time";
    /** collection log next time */
    private static final String COLLECTION_LOG_NEXT_TIME             = "collection_log_next_time";
    /** daily log clear done time */
    private static final String DAILY_LOG_CLEAR_DONE_TIME            = "daily_log_clear_done_time";
    /** daily log clear time (parameter) */
    private static final String DAILY_LOG_CLEAR_TIME                 = "daily_log_clear_time";
    /** log Version preference parameter (alog version) */
    private static final String LOG_VERSION                          = "log_version";
    /** roaming check last date */
    private static final String ROAMING_CHECK_LAST_DATE              = "roaming_check_last_date";

    /** collection log count total */
    private static final String COLLECTION_LOG_COUNT_TOTAL           = "collection_log_count_total";
    /** collection log count auto FG */
    private static final String COLLECTION_LOG_COUNT_AUTO_FG         = "collection_log_count_auto_fg";
    /** collection log count auto BG */
    private static final String COLLECTION_LOG_COUNT_AUTO_BG         = "collection_log_count_auto_bg";
    /** collection log count backlight FG */
    private static final String COLLECTION_LOG_COUNT_BACKLIGHT_FG    = "collection_count_backlight_fg";
    /** collection log count backlight BG */
    private static final String COLLECTION_LOG_COUNT_BACKLIGHT_BG    = "collection_count_backlight_bg";
    /** collection log count manual FG */
    private static final String COLLECTION_LOG_COUNT_MANUAL_FG       = "collection_log_count_manual_fg";
    /** collection log count manual BG */
    private static final String COLLECTION_LOG_COUNT_MANUAL_BG       = "collection_log_count_manual_bg";
    /** collection log count passive location */
    private static final String COLLECTION_LOG_COUNT_PASSIVE         = "collection_log_count_passive";

    /** manual logging collection last time */
    private static final String MANUAL_LOGGING_COLLECTION_LAST_DATE  = "manual_logging_collection_last_date";
    /** backlight logging collection last time */
    private static final String BACKLIGHT_LOGGING_COLLECTION_LAST_DATE
                                                                     = "backlight_logging_collecion_lasta_date";
    /** location complete time */
    private static final String LOCATION_COMPLETE_TIME               = "location_complete_time";
     /** passive location log count */
    private static final String PASSIVE_LOCATION_LOG_COUNT           = "passive_location_log_count";
    /** passive location receive count */
    private static final String PASSIVE_LOCATION_RECEIVE_COUNT       = "passive_location_receive_count";
    /** passive location log collectable time */
    private static final String PASSIVE_LOG_COLLECTABLE_TIME         = "passive_log_collectable_time";

    /** out of service log count */
    private static final String OUT_OF_SERVICE_LOG_COUNT             = "out_of_service_log_count";
    /** out of service log collectable time */
    private static final String OUT_OF_SERVICE_LOG_COLLECTABLE_TIME  = "out_of_service_collectable_time";

    /** out of service simple log count */
    private static final String OUT_OF_SERVICE_SIMPLE_LOG_COUNT             = "out_of_service_simple_log_count";
    /** out of service simple log mode end time */
    private static final String OUT_OF_SERVICE_SIMPLE_LOG_MODE_END_TIME  = "out_of_service_simple_log_mode_end_time";

    /** bg network location start time */
    private static final String BG_NETWORK_LOCATION_START_TIME       = "bg_network_location_start_time";

    /** Boost Mode start time */
    private static final String BOOST_MODE_START_TIME                = "boost_mode_start_time";

    /** operation check time */
    private static final String OPERATION_CHECK_TIME                 = "operation_check_time";

    /** Debug Intent */
    private static final String KEY_ENABLE_DEBUG_INTENT              = "enable_debug_intent";

    /** Out Of Service Latest State */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_LATEST_STATE         = "out_of_service_latest_state";
    /** Out Of Service Latest Network System */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_LATEST_NETWORK_SYSTEM = "out_of_service_latest_network_system";
    /** Out Of Service Latest Cellular */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_LATEST_CELLULAR      = "out_of_service_latest_cellular";
    /** Out Of Service Latest Subscription ID */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_LATEST_SUBSCRIPTION_ID = "out_of_service_latest_subscription_id";
    /** Out Of Service Latest CommSystem */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_LATEST_COMM_SYSTEM = "out_of_service_latest_comm_system";

    /** Out Of Service Previous State */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_PREVIOUS_STATE       = "out_of_service_previous_state";
    /** Out Of Service Previous Network System */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_PREVIOUS_NETWORK_SYSTEM = "out_of_service_previous_network_system";
    /** Out Of Service Previous Cellular */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_PREVIOUS_CELLULAR    = "out_of_service_previous_cellular";
    /** Out Of Service Previous Subscription ID */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_PREVIOUS_SUBSCRIPTION_ID = "out_of_service_previous_subscription_id";
    /** Out Of Service Previous CommSystem */ // use for SharedPreferences.
    private static final String OUT_OF_SERVICE_PREVIOUS_COMM_SYSTEM = "out_of_service_previous_comm_system";

    /** Out Of Service Recent Event */
    private static final String OUT_OF_SERVICE_RECENT_EVENT          = "out_of_service_recent_event";
    /** Out Of Service Recent Event Time */
    private static final String OUT_OF_SERVICE_RECENT_EVENT_TIME    = "out_of_service_recent_event_time";

    /** Out Of Service Sector ID */
    private static final String OUT_OF_SERVICE_SECTOR_ID             = "out_of_service_sector_id";

    /** Out Of Service Sector:E NODE ID */
    private static final String OUT_OF_SERVICE_E_NODE_ID             = "out_of_service_e_node_id";

    /** Out Of Service Sector:TAC */
    private static final String OUT_OF_SERVICE_TAC                   = "out_of_service_tac";

    /** Out Of Service Sector:PCI */
    private static final String OUT_OF_SERVICE_PCI                   = "out_of_service_pci";

    /** Out Of Service Sector:RSRP */
    private static final String OUT_OF_SERVICE_RSRP                  = "out_of_service_rsrp";

    /** Out Of Service Sector:RSRQ */
    private static final String OUT_OF_SERVICE_RSRQ                  = "out_of_service_rsrq";

    /** Out Of Service Sector:SINR */
    private static final String OUT_OF_SERVICE_SINR                  = "out_of_service_sinr";

    /** Out Of Service Sector:Frequency */
    private static final String OUT_OF_SERVICE_FREQ                  = "out_of_service_freq";

    /** Out Of Service Sector:Display Icon */
    private static final String OUT_OF_SERVICE_DISPLAY_ICON          = "out_of_service_display_icon";

    /** Out Of Service Sector:Band Number */
    private static final String OUT_OF_SERVICE_BAND_NUM              = "out_of_service_band_num";


    /** Out Of Service Neighbor Cell */
    private static final String OUT_OF_SERVICE_NEIGHBOR_CELL          = "out_of_service_neighbor_cell";

    /** Out Of Service NR Cell */
    private static final String OUT_OF_SERVICE_NR_CELL          = "out_of_service_nr_cell";

    /** Out Of Service NR Neighbor Cell */
    private static final String OUT_OF_SERVICE_NR_NEIGHBOR_CELL          = "out_of_service_nr_neighbor_cell";



    /** Alog operation mode */
    private static final String ALOG_OPERATION_MODE                  = "alog_operation_mode";
    /** Alog operation mode */
    public static final String OPERATION_MODE                        = "alog_operation_mode";

    /** def value for Long preference */
    private static final Long   DEFAULT_LONG_VALUE                   = 0l;


    /**
     * delete old parameter
     *
     * @return nothing
     */
    public static void deleteOldParameter(Context context){
        // Adds the legacy daily counter into the running total and then removes every legacy key
        // from the main file, so that count is kept when its key disappears. Running it a second
        // time adds nothing, because the legacy key is already gone and reads as 0.
        DebugLog.debugLog(TAG, "start - deleteOldParameter(Context)");

        // The legacy key can be read here because getPreferenceData lists
        // OLD_DAILY_COLLECTION_LOG_COUNT in its int group. setPreferenceData has no case for it,
        // so this class can read the key but never write it. When the key is absent, the default 0
        // is returned.
        int old_daily_log_count = (int)getPreferenceData(context,
                                    OLD_DAILY_COLLECTION_LOG_COUNT, 0);
        // Example: a total of 40 plus a legacy count of 7 stores 47. The read above must come
        // before the delete below; in the other order the legacy value would already be removed
        // and 0 would be added. The total is written with apply through setPreferenceData, while
        // the deletes below use commit.
        setCollectionLogCountTotal(context,
                getCollectionLogCountTotal(context) + old_daily_log_count);

        // deletePreferenceData removes each key from the main file with a blocking commit and only
        // logs whether the removal succeeded. The plain daily counter can be dropped safely here
        // because its value was already added to the total.
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_DAILY_COLLECTION_LOG_COUNT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        // The backlight daily counter is removed without being added to any total, so its value is
        // discarded.
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_DAILY_COLLECTION_LOG_COUNT_BACKLIGHT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);

        // The remaining legacy keys hold maximum counts, spans and rate restrictions. None of the
        // accessors in this class reads them, so they are removed outright and nothing is carried
        // forward.
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_DAILY_MAX_LOG_COUNT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_MAX_LOG_COUNT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_COLLECTION_SPAN,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_RATE_RESTRICT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);

        // The backlight limit keys follow the same pattern: each is removed from the main file and
        // no value is moved to a newer key.
        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_DAILY_MAX_BL_LOGCOUNT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);

        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_COLLECTION_BL_SPAN,
                UtilSharedPreferencesBase.PREFERENCE_NAME);

        UtilSharedPreferencesBase.deletePreferenceData(context, OLD_PARAM_RATE_BL_RESTRICT,
                UtilSharedPreferencesBase.PREFERENCE_NAME);

        changeOldAlogParameter(context);

        DebugLog.debugLog(TAG, "end - deleteOldParameter(Context)");
    }

    /**
     * get A-log state
     *
     * @param context
     * @return 3: force opt-out, 2: operation mode not automatic,
     *         1: automatic and agreed, 0: automatic and not agreed
     */
    public static int getAlogState(Context context) {
        // Combines three stored flags into one code and checks them in a fixed order: forced
        // opt-out first, then operation mode, then agreement. The first check that matches decides
        // the result.
        DebugLog.debugLog(TAG, "start - getAlogState(Context)");
        int result;
        // Forced opt-out is read from the agreement file and overrides the other two flags. For
        // example, a device that is opted out and also has the mode set to false returns 3, not 2.
        if(getForceOptOutStatus(context)) {
            result = 3;
        } else if(!getAlogOperationMode(context)) {
            // This branch is reached only when a stored mode flag is false. getAlogOperationMode
            // returns true when no mode is stored, so a device without that entry skips this
            // branch and goes on to the agreement check.
            result = 2;
        } else {
            // The agreement is checked only in automatic mode. Reading it through
            // getServiceEnableOnPref can move a legacy agreement value from the main file into the
            // agreement file, so this call may also write.
            if(UtilSharedPreferencesBase.getServiceEnableOnPref(context)){
                result = 1;
            } else {
                result = 0;
            }
        }
        // The logged code ranges from 0 to 3 and matches the value returned. Callers compare
        // against these numbers directly, because the class defines no constants for them.
        DebugLog.debugLog(TAG, "end - getAlogState(Context) ret = " + result);
        return result;
    }

    /******************************************************************************
     * store a value by the type that belongs to the key
     */
    private static synchronized void setPreferenceData(Context context, String key, Object value) {
        // Writes only to the main file. The boxed type of the value must match the key's group: a
        // Long for time keys, an Integer for count keys and a Boolean for the two flag keys. A
        // mismatch makes the cast below throw ClassCastException, which this method does not
        // catch.
        SharedPreferences preference = getPreference(context, UtilSharedPreferencesBase.PREFERENCE_NAME);

            // A switch on String compares labels with equals. ALOG_OPERATION_MODE holds the same
            // text as OPERATION_MODE, so it lands in the boolean case even though only
            // OPERATION_MODE appears as a label.
            switch(key) {
            // Each key in this long group must also be listed in the long group of
            // getPreferenceData. If it is missing there, the typed getters return their default
            // and never see the stored value.
            case COLLECTION_LOG_NEXT_TIME:
            case LOG_SEND_TIME:
            case DAILY_LOG_CLEAR_TIME:
            case LOCATION_COMPLETE_TIME:
            case PASSIVE_LOG_COLLECTABLE_TIME:
            case OUT_OF_SERVICE_LOG_COLLECTABLE_TIME:
            case OUT_OF_SERVICE_SIMPLE_LOG_MODE_END_TIME:
            case BG_NETWORK_LOCATION_START_TIME:
            case BOOST_MODE_START_TIME:
            case DAILY_LOG_CLEAR_DONE_TIME:
            case OPERATION_CHECK_TIME:
            case ROAMING_CHECK_LAST_DATE:
            case MANUAL_LOGGING_COLLECTION_LAST_DATE:
            case BACKLIGHT_LOGGING_COLLECTION_LAST_DATE:
                // apply updates the in-memory copy at once and writes to disk in the background. A
                // read right after this call sees the new value, but the caller gets no report of
                // whether the disk write succeeded.
                preference.edit().putLong(key, (long)value).apply();
                    break;
            // This int group must stay in step with the int group of getPreferenceData, which
            // holds the same keys plus the legacy daily counter.
            case LOG_VERSION:
            case COLLECTION_LOG_COUNT_TOTAL:
            case COLLECTION_LOG_COUNT_AUTO_FG:
            case COLLECTION_LOG_COUNT_AUTO_BG:
            case COLLECTION_LOG_COUNT_BACKLIGHT_FG:
            case COLLECTION_LOG_COUNT_BACKLIGHT_BG:
            case COLLECTION_LOG_COUNT_MANUAL_FG:
            case COLLECTION_LOG_COUNT_MANUAL_BG:
            case COLLECTION_LOG_COUNT_PASSIVE:
            case PASSIVE_LOCATION_RECEIVE_COUNT:
            case PASSIVE_LOCATION_LOG_COUNT:
            case OUT_OF_SERVICE_LOG_COUNT:
            case OUT_OF_SERVICE_SIMPLE_LOG_COUNT:
                // Counts are stored as 32-bit ints. A caller that adds to a count before calling,
                // as deleteOldParameter does, wraps past Integer.MAX_VALUE before the value gets
                // here.
                preference.edit().putInt(key, (int)value).apply();
                        break;
            // Only these two keys are stored as booleans. getPreferenceData must list the same two
            // keys with a Boolean default for them to be read back.
            case UtilSharedPreferencesBase.PARAM_ENABLE_CONFIG:
            case UtilSharedPreferencesBase.OPERATION_MODE:
                // This group also uses apply, so none of the three groups reports whether its
                // write succeeded.
                preference.edit().putBoolean(key, (boolean)value).apply();
                        break;
                // Keys not listed above are ignored without an error or a log line. This includes
                // CONFIG_DATA, JOB_COUNT, JOB_MODULE_NUMBER, KEY_ENABLE_DEBUG_INTENT and the
                // agreement keys, which is why those values have their own accessors that use an
                // editor directly.
                default:
                    break;
                }
    }

    /**
     * Reads from the main file using the same key groups as setPreferenceData. The default must be
     * boxed as the group's type (Long, Integer or Boolean), and the caller then unboxes the
     * returned Object with a matching cast.
     */
    private static synchronized Object getPreferenceData(Context context, String key, Object def) {
        // Because ret starts as def, both an unlisted key and a failed read give the caller's
        // default back unchanged.
        Object ret = def;
        // The try covers the cast of def and the typed get. SharedPreferences throws
        // ClassCastException when the stored entry is a different type from the one asked for, for
        // example an int stored where a long is read.
        try {
            SharedPreferences preference = getPreference(context, UtilSharedPreferencesBase.PREFERENCE_NAME);
            switch (key) {
                case COLLECTION_LOG_NEXT_TIME:
                case LOG_SEND_TIME:
                case DAILY_LOG_CLEAR_TIME:
                case LOCATION_COMPLETE_TIME:
                case PASSIVE_LOG_COLLECTABLE_TIME:
                case OUT_OF_SERVICE_LOG_COLLECTABLE_TIME:
                case OUT_OF_SERVICE_SIMPLE_LOG_MODE_END_TIME:
                case BG_NETWORK_LOCATION_START_TIME:
                case BOOST_MODE_START_TIME:
                case DAILY_LOG_CLEAR_DONE_TIME:
                case OPERATION_CHECK_TIME:
                case ROAMING_CHECK_LAST_DATE:
                case MANUAL_LOGGING_COLLECTION_LAST_DATE:
                case BACKLIGHT_LOGGING_COLLECTION_LAST_DATE:
                    // This cast requires def to be a Long. Callers pass DEFAULT_LONG_VALUE or a
                    // long literal, and both box to Long when passed as Object.
                    ret = preference.getLong(key, (long) def);
                    break;
                case LOG_VERSION:
                case COLLECTION_LOG_COUNT_TOTAL:
                case COLLECTION_LOG_COUNT_AUTO_FG:
                case COLLECTION_LOG_COUNT_AUTO_BG:
                case COLLECTION_LOG_COUNT_BACKLIGHT_FG:
                case COLLECTION_LOG_COUNT_BACKLIGHT_BG:
                case COLLECTION_LOG_COUNT_MANUAL_FG:
                case COLLECTION_LOG_COUNT_MANUAL_BG:
                case COLLECTION_LOG_COUNT_PASSIVE:
                case PASSIVE_LOCATION_RECEIVE_COUNT:
                case PASSIVE_LOCATION_LOG_COUNT:
                case OUT_OF_SERVICE_LOG_COUNT:
                case OUT_OF_SERVICE_SIMPLE_LOG_COUNT:
                // The legacy daily counter appears only in this read switch, so that
                // deleteOldParameter can add it to the total before deleting it.
                case OLD_DAILY_COLLECTION_LOG_COUNT:
                    ret = preference.getInt(key, (int) def);
                    break;
                case UtilSharedPreferencesBase.PARAM_ENABLE_CONFIG:
                case UtilSharedPreferencesBase.OPERATION_MODE:
                    // If nothing is stored, the Boolean default decides the result.
                    // getAlogOperationMode passes true, so a missing mode reads as automatic.
                    ret = preference.getBoolean(key, (boolean) def);
                    break;
                // A key that is not listed returns def without reading the file.
                default:
                    break;
            }
        } catch (ClassCastException e) {
            // On a type mismatch the error is logged and ret still holds def, so the caller gets
            // its default instead of an exception. For example, getLogVersion would then return
            // -1.
            DebugLog.errorLog(TAG, "ClassCastException1", e);
        }
        // The Object returned is either the stored value boxed as the group's type or the caller's
        // own def.
        return ret;
    }


    /**
     * Removes one key from the named file. Unlike the typed helpers, which always use the main
     * file, this method can act on either the main file or the agreement file.
     */
    private static synchronized  void deletePreferenceData(Context context, String deleteKey, String preferenceName){
        DebugLog.debugLog(TAG, "start - deletePreferenceData(Context,String,String)");
        // If any argument is null, the removal is skipped and only logged. A null context
        // therefore never reaches getPreference, which would dereference it.
        if (context != null && deleteKey != null && preferenceName != null){
            // commit writes on the calling thread and returns whether it succeeded. The result is
            // only logged, because the method returns nothing, so callers cannot tell when a
            // removal failed.
            boolean delete = getPreference(context, preferenceName)
                    .edit()
                    .remove(deleteKey)
                    .commit();
            DebugLog.debugLog(TAG, "end - deletePreferenceData(Context,String,String) Preference delete =" + delete);
        } else {
            // When this branch runs, the key stays in the file. A caller that relies on the
            // removal, such as the agreement migration, must pass non-null values.
            DebugLog.debugLog(TAG, "end - param null deletePreferenceData(Context,String,String)");
        }
    }

    private static void changeOldAlogParameter(Context context){
    }


    /**
     * Get all Preferences
     *
     * @param context
     * @return Map<String, ?> all preference data
     */
    public static Map<String, ?> getAllPreferences(Context context) {

        // Returns every entry of the main file as one map. Entries in the agreement file,
        // including the agreement and forced opt-out flags, are not included.
        DebugLog.debugLog(TAG, "start - getAllPreferences(Context)");
        // ret stays null only if getAll throws the caught exception. Otherwise it is the map that
        // SharedPreferences returns.
        Map<String, ?> ret = null;
        SharedPreferences preference = getPreference(context, UtilSharedPreferencesBase.PREFERENCE_NAME);
        try {
            // Android documents that the map returned by getAll must not be modified. Callers
            // should only read it and should write through the accessors.
            ret = preference.getAll();
        } catch (ClassCastException e) {
            DebugLog.errorLog(TAG, "ClassCastException1", e);
        }
        DebugLog.debugLog(TAG, "end1 - getAllPreferences(Context)");
        // The returned map can contain values of mixed types, Long, Integer, Boolean and String,
        // depending on the accessor that stored each key.
        return ret;

    } // getAllPreferences(Context)

    /******************************************************************************
     * Get Methods
     ******************************************************************************/
    /**
     * Get General Preference
     *
     * @param context
     *
     * @return SharedPreferences preference
     *
     */
    public static SharedPreferences getPreference(Context context, String preferenceName) {
        // Every accessor in this class reaches storage through this call, so context must not be
        // null. MODE_PRIVATE keeps the file to the calling app, and Android returns one shared
        // instance per file name within a process, so an edit made through one accessor is visible
        // to all the others.
        SharedPreferences preference = context
                .getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return preference;
    } // getPreference(Context,String)


    /**
     * get alog operation mode
     *
     * @param context
     * @return true: automatic operation mode, false: otherwise
     */
    public static boolean getAlogOperationMode(Context context) {
        // Reads the shared mode flag through the boolean group of getPreferenceData.
        DebugLog.debugLog(TAG, "start - getAlogOperationMode(Context)");
        // The default true treats a missing entry as automatic mode. getAlogState depends on this,
        // so a device where no mode has been saved reaches the agreement check.
        boolean ret = (boolean) UtilSharedPreferencesBase.getPreferenceData(context,
                ALOG_OPERATION_MODE, true);
        DebugLog.debugLog(TAG, "end - getAlogOperationMode(Context) ret = " + ret);
        return ret;
    }

    /**
     * get Collection log count auto (FG)
     *
     * @param context
     * @return collectionLogCountAutoFG
     */
    public static int getCollectionLogCountAutoFG(Context context) {
        // Reads the automatic foreground collection count written by setCollectionLogCountAutoFG.
        DebugLog.debugLog(TAG, "start - getCollectionLogCountAutoFG(Context)");
        // Returns 0 when nothing has been stored, and also when the stored entry has another type,
        // because getPreferenceData catches the mismatch and returns the default.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
        	                     COLLECTION_LOG_COUNT_AUTO_FG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountAutoFG(Context)");
        return ret;
    } // getCollectionLogCountAutoFG(Context)

    /**
     * get Collection log count auto (BG)
     *
     * @param context
     * @return collectionLogCountAutoBG
     */
    public static int getCollectionLogCountAutoBG(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountAutoBG(Context)");
        // Works the same way as the foreground counter but for the automatic background count. A
        // missing or mistyped entry reads as 0.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
        	                     COLLECTION_LOG_COUNT_AUTO_BG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountAutoBG(Context)");
        return ret;
    } // getCollectionLogCountAutoBG(Context)

    /**
     * get Collection BL log count (FG)
     *
     * @param context
     * @return collectionLogBacklightFG
     */
    public static int getCollectionLogCountBackLightFG(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountBackLightFG(Context)");
        // Backlight foreground count, with the same int group and the same default 0 as the
        // automatic counters.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_COUNT_BACKLIGHT_FG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountBackLightFG(Context)");
        return ret;
    } // getCollectionLogCountBackLightFG(Context)

    /**
     * get Collection BL log count (BG)
     *
     * @param context
     * @return collectionLogBacklightBG
     */
    public static int getCollectionLogCountBackLightBG(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountBackLightBG(Context)");
        // Backlight background count. Like the other counters, it returns 0 until
        // setCollectionLogCountBackLightBG has stored a value.
        int ret =  (int) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_COUNT_BACKLIGHT_BG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountBackLightBG(Context)");
        return ret;
    } // getCollectionLogCountBackLightBG(Context)

    /**
     * get Collection log count manual (FG)
     *
     * @param context
     * @return collectionLogManualFG
     */
    public static int getCollectionLogCountManualFG(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountManualFG(Context)");
        // Manual foreground count, read through the int group. Missing entries give 0.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_COUNT_MANUAL_FG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountManualFG(Context)");
        return ret;
    } // getCollectionLogCountManualFG(Context)

    /**
     * get Collection log count manual (BG)
     *
     * @param context
     * @return collectionLogManualBG
     */
    public static int getCollectionLogCountManualBG(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountManualBG(Context)");
        // Manual background count, read through the int group. Missing entries give 0.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_COUNT_MANUAL_BG, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountManualBG(Context)");
        return ret;
    } // getCollectionLogCountManualBG(Context)

    /**
     * get Collection log count passive location
     *
     * @param context
     * @return collectionLogCountPassive
     */
    public static int getCollectionLogCountPassive(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountPassive(Context)");
        // Passive-location collection count. The value is also logged so its progress can be
        // followed in debug output.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_COUNT_PASSIVE, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountPassive(Context) ret = " + ret);
        return ret;
    } // getCollectionLogCountPassive(Context)

    /**
     * get Collection log count application total
     *
     * @param context
     * @return collectionLogCountTotal
     */
    public static int getCollectionLogCountTotal(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogCountTotal(Context)");
        // Running total that deleteOldParameter adds the legacy daily counter to. It reads as 0
        // until a total has been stored.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
                             COLLECTION_LOG_COUNT_TOTAL, 0);
        DebugLog.debugLog(TAG, "end - getCollectionLogCountTotal(Context)");
        return ret;
    } // getCollectionLogCountTotal(Context)

    /**
     * get next time for collection log
     *
     * @param context
     * @return collectionLogNextTime
     */
    public static long getCollectionLogNextTime(Context context) {
        DebugLog.debugLog(TAG, "start - getCollectionLogNextTime(Context)");
        // getPreferenceData returns a boxed Long, which the cast unboxes; ret is then boxed again
        // and unboxed on return. DEFAULT_LONG_VALUE is already a Long, which the long branch needs
        // for its own cast of def.
        Long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
	                         COLLECTION_LOG_NEXT_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getCollectionLogNextTime(Context)");
        return ret;
    } // getCollectionLogNextTime(Context)

    /**
     * get config data
     * @param context
     * @return configData
     */
    public static String getConfigData(Context context) {
        DebugLog.debugLog(TAG, "start - getConfigData(Context)");
        // CONFIG_DATA is not in the typed key lists, so it is read directly from the main file.
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // Returns null when setConfigData has never stored a value, or when it was called with
        // null, which removes the key.
        String ret = preference.getString(CONFIG_DATA, null);
        DebugLog.debugLog(TAG, "end - getConfigData(Context): configData=" + ret);
        return ret;
    }

    /**
     * config data download time
     * @param context
     * @return configDataDlTime
     */
    public static long getConfigDataDlTime(Context context) {
        DebugLog.debugLog(TAG, "start - getConfigDataDlTime()");
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // Read directly, because CONFIG_DATA_DL_TIME is not in the typed lists. 0 means no
        // download time has been recorded.
        long ret = preference.getLong(CONFIG_DATA_DL_TIME, 0L);
        DebugLog.debugLog(TAG, "end - getConfigDataDlTime(): configDataDlTime=" + ret);
        return ret;
    }

    /**
     * config data download api level
     * @param context
     * @return apiLevelOfConfigDl
     */
    public static int getApiLevelOfConfigDl(Context context) {
        DebugLog.debugLog(TAG, "start - getApiLevelOfConfigDl()");
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // When nothing is stored, the device's current SDK_INT is returned, so an unset value
        // compares equal to the level of the running platform rather than to 0.
        int ret = preference.getInt(API_LEVEL_OF_CONFIG_DL, Build.VERSION.SDK_INT);
        DebugLog.debugLog(TAG, "end - getApiLevelOfConfigDl(Context): apiLevel=" + ret);
        return ret;
    }

    /**
     * config job count
     * @param context
     * @return
     */
    public static int getJobCount(Context context) {
        DebugLog.debugLog(TAG, "start - getJobCount()");
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // Read directly from the main file. Returns 0 until setJobCount has stored a value.
        int ret = preference.getInt(JOB_COUNT, 0);
        DebugLog.debugLog(TAG, "end - getJobCount(): jobCount=" + ret);
        return ret;
    }

    /**
     * config job module
     * @param context
     * @return
     */
    public static int getJobModuleNumber(Context context) {
        DebugLog.debugLog(TAG, "start - getJobModuleNumber()");
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // Returns 0 until setJobModuleNumber has stored a value. Like the job count, this key
        // bypasses the typed helpers.
        int ret = preference.getInt(JOB_MODULE_NUMBER, 0);
        DebugLog.debugLog(TAG, "end - getJobModuleNumber(): jobModuleNumber=" + ret);
        return ret;
    }

    /**
     * get daily log clear time
     *
     * @param context
     * @return dailyLogClearTime
     */
    public static long getDailyLogClearTime(Context context) {
        DebugLog.debugLog(TAG, "start - getDailyLogClearTime(Context)");
        // Passing Long.MAX_VALUE as the default places an unset clear time at the largest possible
        // long. The other time keys in this class default to 0.
        Long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
	                         DAILY_LOG_CLEAR_TIME, Long.MAX_VALUE);
        DebugLog.debugLog(TAG, "end - getDailyLogClearTime(Context)");
        return ret;
    } // getDailyLogClearTime(Context)

    /**
     *  get Debug Intent
     *
     * @param context
     * @return boolean
     */
    public static boolean getEnableDebugIntent(Context context) {
        // enable starts as false, so both a missing key and a stored value of another type (caught
        // below) give false.
        boolean enable = false;
        try {
            SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
            // KEY_ENABLE_DEBUG_INTENT is not in the typed lists, so it is read directly from the
            // main file.
            enable = preference.getBoolean(KEY_ENABLE_DEBUG_INTENT, false);
        } catch (ClassCastException e) {
            DebugLog.errorLog(TAG, "getEnableDebugIntent()", e);
        }
        DebugLog.debugLog(TAG, "getEnableDebugIntent(): " + enable);
        return enable;
    }

    /**
     * get force opt out status
     *
     * @param context
     * @return getForceOptOutStatus
     */
    public static boolean getForceOptOutStatus(Context context){
        DebugLog.debugLog(TAG, "start - getForceOptOutStatus(Context)");
        // Read from the agreement file, not the main file. The flag therefore does not appear in
        // getAllPreferences.
        SharedPreferences preferences = getPreference(context, PREFERENCE_AGREEMENT_NAME);
        // A missing entry means there is no forced opt-out, so getAlogState goes on to the mode
        // check.
        boolean optOutStatus = preferences.getBoolean(ALOG_FORCE_OPT_OUT, false);
        DebugLog.debugLog(TAG, "end - getForceOptOutStatus(Context) ret = " + optOutStatus);
        return optOutStatus;
    }

    /**
     * get last location complete time
     *
     * @param context
     * @return locationCompleteTime
     */
    public static long getLocationCompleteTime(Context context) {
        DebugLog.debugLog(TAG, "start - getLocationCompleteTime(Context)");
        // Time values in the long group default to DEFAULT_LONG_VALUE, so 0 means no location
        // completion has been recorded.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
	                         LOCATION_COMPLETE_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getLocationCompleteTime(Context) ret = " + ret);
        return ret;
    } // getLocationCompleteTime(Context)

    /**
     * get log send time
     *
     * @param context
     * @return logSendTime
     */
    public static long getLogSendTime(Context context) {
        DebugLog.debugLog(TAG, "start - getLogSendTime(Context)");
        // Returns 0 until setLogSendTime has stored a time.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
		                 LOG_SEND_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getLogSendTime(Context)");
        return ret;
    } // getLogSendTime(Context)

    /**
     * get A-log version
     *
     * @param context
     * @return logVersion
     */
    public static int getLogVersion(Context context) {
        DebugLog.debugLog(TAG, "start - getLogVersion(Context)");
        // Unlike the other ints, which default to 0, this read uses -1 as its default, so -1
        // signals that no version has been stored.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,LOG_VERSION, -1);
        DebugLog.debugLog(TAG, "getLogVersion(): logVersion = " + ret);
        DebugLog.debugLog(TAG, "end - getLogVersion(Context)");
        return ret;
    } // getLogVersion(Context)

    /**
     * get manual logging collection last date
     *
     * @param context
     * @return manualLoggingCollectionLastDate
     */
    public static long getManualLoggingCorrectionTime(Context context) {
        DebugLog.debugLog(TAG, "start - getManualLoggingCorrectionTime(Context)");
        // Reads the MANUAL_LOGGING_COLLECTION_LAST_DATE long through the long group. Returns 0
        // when nothing is stored.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
		                 MANUAL_LOGGING_COLLECTION_LAST_DATE, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getManualLoggingCorrectionTime(Context)");
        return ret;
    } // getManualLoggingCorrectionTime(Context)

    /**
     * get Backlight logging collection last date
     *
     * @param context
     * @return backlightCollectionLastDate
     *
     */
    public static long getBacklightLoggingCorrectionTime(Context context) {
        DebugLog.debugLog(TAG, "start - getBacklightLoggingCorrectionTime(Context)");
        // Reads the BACKLIGHT_LOGGING_COLLECTION_LAST_DATE long. Returns 0 when nothing is stored.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
		                 BACKLIGHT_LOGGING_COLLECTION_LAST_DATE, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getBacklightLoggingCorrectionTime(Context)");
        return ret;
    } // getBacklightLoggingCorrectionTime(Context)

    /**
     * get passive location count
     *
     * @param context
     * @return passiveLocationLogCount
     */
    public static int getPassiveLocationLogCount(Context context) {
        DebugLog.debugLog(TAG, "start - getPassiveLocationLogCount(Context)");
        // Passive-location log count. The default 0 applies until setPassiveLocationLogCount
        // stores a value.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
		                 PASSIVE_LOCATION_LOG_COUNT, 0);
        DebugLog.debugLog(TAG, "end - getPassiveLocationLogCount(Context) ret = " + ret);
        return ret;
    } // getPassiveLocationLogCount(Context)

    /**
     * get passive location receive count
     *
     * @param context
     * @return passiveLocationReceiveCount
     */
    public static int getPassiveLocationReceiveCount(Context context) {
        DebugLog.debugLog(TAG, "start - getPassiveLocationReceiveCount(Context)");
        // Counts passive location receptions separately from logged ones. It also reads as 0 when
        // unset.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
		                 PASSIVE_LOCATION_RECEIVE_COUNT, 0);
        DebugLog.debugLog(TAG, "end - getPassiveLocationReceiveCount(Context) ret = " + ret);
        return ret;
    } // getPassiveLocationReceiveCount(Context)

    /**
     * get passive location collectabale time
     *
     * @param context
     * @return passiveLocationCollectableTime
     */
    public static long getPassiveLogCollectableTime(Context context) {
        DebugLog.debugLog(TAG, "start - getPassiveLogCollectableTime(Context)");
        // Returns 0 until a collectable time for passive logs has been stored.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
		                 PASSIVE_LOG_COLLECTABLE_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getPassiveLogCollectableTime(Context) ret = " + ret);
        return ret;
    } // getPassiveLogCollectableTime(Context)

    /**
     * get out of service log count
     *
     * @param context
     * @return out of service log count
     */
    public static int getOutOfServiceLogCount(Context context) {
        DebugLog.debugLog(TAG, "start - getOutOfServiceLogCount(Context)");
        // Out-of-service log count from the int group. Returns 0 when unset.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
                OUT_OF_SERVICE_LOG_COUNT, 0);
        DebugLog.debugLog(TAG, "end - getOutOfServiceLogCount(Context) ret = " + ret);
        return ret;
    } // getOutOfServiceLogCount(Context)

    /**
     * get out of service collectable time
     *
     * @param context
     * @return out of service collectabale time
     */
    public static long getOutOfServiceCollectableTime(Context context) {
        DebugLog.debugLog(TAG, "start - getOutOfServiceCollectableTime(Context)");
        // The raw long is returned. UtilSystem.getDateTime2 is used only to format it for the
        // debug line.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
                OUT_OF_SERVICE_LOG_COLLECTABLE_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getOutOfServiceCollectableTime(Context) ret = "
                + UtilSystem.getDateTime2(ret));
        return ret;
    } // getOutOfServiceCollectableTime(Context)

    /**
     * get out of service simple log count
     *
     * @param context
     * @return simple out of service log count
     */
    public static int getOutOfServiceSimpleLogCount(Context context) {
        DebugLog.debugLog(TAG, "start - getOutOfServiceSimpleLogCount(Context)");
        // Count for the simple out-of-service logs, kept separately from the full out-of-service
        // count. Returns 0 when unset.
        int ret = (int) UtilSharedPreferencesBase.getPreferenceData(context,
                OUT_OF_SERVICE_SIMPLE_LOG_COUNT, 0);
        DebugLog.debugLog(TAG, "end - getOutOfServiceSimpleLogCount(Context) ret = " + ret);
        return ret;
    } // getOutOfServiceSimpleLogCount(Context)

    /**
     * get out of service simple log mode end time
     *
     * @param context
     * @return out of service simple log mode end time
     */
    public static long getOutOfServiceSimpleLogModeEndTime(Context context) {
        DebugLog.debugLog(TAG, "start - getOutOfServiceSimpleLogModeEndTime(Context)");
        // End time of simple log mode. Returns 0 when unset, and the formatted form is only
        // logged.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
                OUT_OF_SERVICE_SIMPLE_LOG_MODE_END_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getOutOfServiceSimpleLogModeEndTime(Context) ret = "
                + UtilSystem.getDateTime2(ret));
        return ret;
    } // getOutOfServiceSimpleLogModeEndTime(Context)

    /**
     * @brief get bg network location start time
     * @param context
     * @return backgroud location start time
     */
    public static long getBgNetworkLocationStartTime(Context context) {
        DebugLog.debugLog(TAG, "start - getBgNetworkLocationStartTime(Context)");
        // Background network location start time. Returns 0 when unset.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
                BG_NETWORK_LOCATION_START_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getBgNetworkLocationStartTime(Context)");
        return ret;
    } // getBgNetworkLocationStartTime(Context)

    /**
     * @brief get Boost Mode Start Time
     * @param context
     * @return boost mode start time
     */
    public static long getBoostModeStartTime(Context context) {
        DebugLog.debugLog(TAG, "start - getBoostModeStartTime(Context)");
        // Boost mode start time. Returns 0 until setBoostModeStartTime stores a value.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
                BOOST_MODE_START_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getBoostModeStartTime(Context)");
        return ret;
    } // getBoostModeStartTime(Context)

    /**
     * @brief get operation check next time
     * @param context
     * @return operation check next time
     */
    public static long getOperationCheckNextTime(Context context) {
        DebugLog.debugLog(TAG, "start - getOperationCheckNextTime(Context)");
        // Stored under OPERATION_CHECK_TIME and written by setOperationCheckNextTime. Returns 0
        // when unset.
        long ret = (long) UtilSharedPreferencesBase.getPreferenceData(context,
                OPERATION_CHECK_TIME, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG, "end - getOperationCheckNextTime(Context)");
        return ret;
    } // getOperationCheckNextTime(Context)

    /**
     * get out of service status (read SharedPreferences)
     *
     * @param context
     * @return out of service status
     */
    public static synchronized OutOfServiceLog.OutOfServiceStatus getOutOfServiceStatus(Context
            context) {
        // Rebuilds a status object from the ten latest and previous fields written by
        // setOutOfServiceStatus. It holds the class lock that the setter and
        // clearOutOfServiceStatus also take, so these edits cannot interleave with the read.
        DebugLog.debugLog(TAG, "start - getOutOfServiceStatus(Context)");
        OutOfServiceLog.OutOfServiceStatus status = new OutOfServiceLog.OutOfServiceStatus();
        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        // If no file object is returned, the newly constructed status is returned without any
        // stored field being read.
        if(pref != null) {
            // Integer.MIN_VALUE marks a field that was never stored or was removed by
            // clearOutOfServiceStatus. After a clear, every field in the result reads MIN_VALUE.
            status.latestServiceState =
                    pref.getInt(OUT_OF_SERVICE_LATEST_STATE, Integer.MIN_VALUE);
            status.latestNetworkSystem =
                    pref.getInt(OUT_OF_SERVICE_LATEST_NETWORK_SYSTEM, Integer.MIN_VALUE);
            status.latestCellular =
                    pref.getInt(OUT_OF_SERVICE_LATEST_CELLULAR, Integer.MIN_VALUE);
            status.latestSubscriptionID =
                    pref.getInt(OUT_OF_SERVICE_LATEST_SUBSCRIPTION_ID, Integer.MIN_VALUE);
            // The comm system is read from its own key, separate from the network system key, so
            // the two can differ within one snapshot.
            status.mLatestCommSystem =
                    pref.getInt(OUT_OF_SERVICE_LATEST_COMM_SYSTEM, Integer.MIN_VALUE);

            // The previous-state block uses the same sentinel, so a caller can tell a stored value
            // from an empty one field by field.
            status.previousServiceState =
                    pref.getInt(OUT_OF_SERVICE_PREVIOUS_STATE, Integer.MIN_VALUE);
            status.previousNetworkSystem =
                    pref.getInt(OUT_OF_SERVICE_PREVIOUS_NETWORK_SYSTEM, Integer.MIN_VALUE);
            status.previousCellular =
                    pref.getInt(OUT_OF_SERVICE_PREVIOUS_CELLULAR, Integer.MIN_VALUE);
            status.previousSubscriptionID =
                    pref.getInt(OUT_OF_SERVICE_PREVIOUS_SUBSCRIPTION_ID, Integer.MIN_VALUE);
            status.mPreviousCommSystem =
                    pref.getInt(OUT_OF_SERVICE_PREVIOUS_COMM_SYSTEM, Integer.MIN_VALUE);
            // dump runs only after all ten fields are filled, so it logs the values exactly as
            // they were read.
            status.dump();
        }
        DebugLog.debugLog(TAG, "end - getOutOfServiceStatus(Context)");
        return status;
    } // getOutOfServiceStatus(Context)

    /**
     * get out of service sector info (read SharedPreferences)
     *
     * @param context
     * @return out of service sector info
     */
    public static synchronized OutOfServiceLog.SectorInfo getOutOfServiceSectorInfo(Context context)
    {
        // Rebuilds sector data saved by setOutOfServiceSectorInfo: ten int fields and three
        // optional cell strings. It uses the same class lock as the sector setter and clear
        // method.
        DebugLog.debugLog(TAG, "start - getOutOfServiceSectorInfo(Context)");
        OutOfServiceLog.SectorInfo sectorInfo = new OutOfServiceLog.SectorInfo();
        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            // Each int falls back to Integer.MIN_VALUE when absent, the same sentinel the status
            // reader uses.
            sectorInfo.sectorID =
                    pref.getInt(OUT_OF_SERVICE_SECTOR_ID, Integer.MIN_VALUE);
            sectorInfo.eNodeID =
                    pref.getInt(OUT_OF_SERVICE_E_NODE_ID, Integer.MIN_VALUE);
            sectorInfo.tac=
                    pref.getInt(OUT_OF_SERVICE_TAC, Integer.MIN_VALUE);
            sectorInfo.pci=
                    pref.getInt(OUT_OF_SERVICE_PCI, Integer.MIN_VALUE);
            sectorInfo.rsrp=
                    pref.getInt(OUT_OF_SERVICE_RSRP, Integer.MIN_VALUE);
            sectorInfo.rsrq=
                    pref.getInt(OUT_OF_SERVICE_RSRQ, Integer.MIN_VALUE);
            sectorInfo.sinr=
                    pref.getInt(OUT_OF_SERVICE_SINR, Integer.MIN_VALUE);
            sectorInfo.freq=
                    pref.getInt(OUT_OF_SERVICE_FREQ, Integer.MIN_VALUE);
            sectorInfo.displayIcon=
                    pref.getInt(OUT_OF_SERVICE_DISPLAY_ICON, Integer.MIN_VALUE);
            sectorInfo.bandNum=
                    pref.getInt(OUT_OF_SERVICE_BAND_NUM,Integer.MIN_VALUE);

            // A cell string is passed to its setter only when present. When it is absent, the
            // SectorInfo keeps whatever its constructor gave that field.
            String getNeighborCellStr = pref.getString(OUT_OF_SERVICE_NEIGHBOR_CELL,null);
            if(getNeighborCellStr != null){
                sectorInfo.setNeighborCellInfo(getNeighborCellStr);
            }
            // The NR cell string follows the same rule: it is applied only if stored.
            String getNrCellStr = pref.getString(OUT_OF_SERVICE_NR_CELL,null);
            if(getNrCellStr != null){
                sectorInfo.setNrCellInfo(getNrCellStr);
            }
            String getNrNeighborCellStr = pref.getString(OUT_OF_SERVICE_NR_NEIGHBOR_CELL,null);
            if(getNrNeighborCellStr != null){
                sectorInfo.setNrNeighborCellInfo(getNrNeighborCellStr);
            }
            // dump is called after both the ints and any stored strings are applied.
            sectorInfo.dump();
        }
        DebugLog.debugLog(TAG, "end - getOutOfServiceSectorInfo(Context)");
        return sectorInfo;
    }

    /**
     * get out of service recent event (read SharedPreferences)
     *
     * @param context
     * @return out of service recent event
     */
    public static synchronized OutOfServiceLog.RecentEvent getOutOfServiceRecentEvent(Context context) {
        // Unlike the status and sector readers, absent values here default to 0 and 0L rather than
        // Integer.MIN_VALUE. As a result, no stored event and an event coded 0 at time 0 look the
        // same.
        DebugLog.debugLog(TAG, "start - getOutOfServiceRecentEvent(Context)");
        OutOfServiceLog.RecentEvent recentEvent = new OutOfServiceLog.RecentEvent();
        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if (pref != null) {
            recentEvent.recentEvent =
                    pref.getInt(OUT_OF_SERVICE_RECENT_EVENT, 0);
            recentEvent.recentEventTime=
                    pref.getLong(OUT_OF_SERVICE_RECENT_EVENT_TIME, DEFAULT_LONG_VALUE);
            recentEvent.dump();
        }
        DebugLog.debugLog(TAG, "end - getOutOfServiceRecentEvent(Context)");
        return recentEvent;
    }

    /**
     * set Alog operation mode
     *
     * @param context
     * @param operationMode true: automatic operation mode
     */
    public static void setAlogOperationMode(Context context, boolean operationMode) {
        // Passes ALOG_OPERATION_MODE to setPreferenceData. The write takes effect because its text
        // equals OPERATION_MODE, the label in the boolean case. The boolean autoboxes to Boolean,
        // which matches that case's cast.
        DebugLog.debugLog(TAG, "start - setAlogOperationMode(Context, long)");
        DebugLog.debugLog(TAG, "end - setAlogOperationMode(Context, long)");
        UtilSharedPreferencesBase.setPreferenceData(context,
                        ALOG_OPERATION_MODE, operationMode);
    } // setAlogOperationMode(Context,boolean)

    /**
     * set collection log count auto (FG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountAutoFG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountAutoFG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountAutoFG(Context, String)");
        // The int autoboxes to Integer, which matches the int group's cast. The write uses apply,
        // so the caller gets no success result.
        UtilSharedPreferencesBase.setPreferenceData(context, COLLECTION_LOG_COUNT_AUTO_FG, count);
    } // setCollectionLogCountAutoFG(Context,int)

    /**
     * set collection log count auto (BG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountAutoBG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountAutoBG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountAutoBG(Context, String)");
        // Same int path as the foreground setter. getCollectionLogCountAutoBG reads the stored
        // value back.
        UtilSharedPreferencesBase.setPreferenceData(context, COLLECTION_LOG_COUNT_AUTO_BG, count);
    } // setCollectionLogCountAutoBG(Context,int)

    /**
     * set collection log count BL (FG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountBackLightFG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountBackLightFG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountBackLightFG(Context, String)");
        // The count is stored as an int and read back by getCollectionLogCountBackLightFG.
        UtilSharedPreferencesBase.setPreferenceData(context, COLLECTION_LOG_COUNT_BACKLIGHT_FG, count);
    } // setCollectionLogCountBackLightFG(Context,int)

    /**
     * set collection log count BL (BG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountBackLightBG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountBackLightBG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountBackLightBG(Context, String)");
        // The count is stored as an int and read back by getCollectionLogCountBackLightBG.
        UtilSharedPreferencesBase.setPreferenceData(context,
                COLLECTION_LOG_COUNT_BACKLIGHT_BG, count);
    } // setCollectionLogCountBackLightBG(Context,int)

    /**
     * set collection log count manual (FG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountManualFG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountManualFG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountManualFG(Context, String)");
        // The manual foreground count uses the int group and is applied asynchronously.
        UtilSharedPreferencesBase.setPreferenceData(context,
                        COLLECTION_LOG_COUNT_MANUAL_FG, count);
    } // setCollectionLogCountManualFG(Context,int)

    /**
     * set collection log count manual (BG)
     *
     * @param context
     * @param count
     */
    public static void setCollectionLogCountManualBG(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountManualBG(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountManualBG(Context, String)");
        // The manual background count uses the int group and is applied asynchronously.
        UtilSharedPreferencesBase.setPreferenceData(context,
                        COLLECTION_LOG_COUNT_MANUAL_BG, count);
    } // setCollectionLogCountManualBG(Context,int)

    /**
     * set collection log count passive location
     *
     * @param context
     * @param collectionLogCountPassive value
     */
    public static void setCollectionLogCountPassive(Context context,
            int collectionLogCountPassive) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountPassive(Context, int) value = "
                + collectionLogCountPassive);
        // The passive count is logged before the write so its value appears in debug output.
        UtilSharedPreferencesBase.setPreferenceData(context,
                        COLLECTION_LOG_COUNT_PASSIVE, collectionLogCountPassive);
        DebugLog.debugLog(TAG, "end - setCollectionLogCountPassive(Context, int)");
    } // setCollectionLogCountPassive(Context, int)

    /**
     * set collection log count total
     *
     * @param context
     * @param count
     * @return nothing
     */
    public static void setCollectionLogCountTotal(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setCollectionLogCountTotal(Context, String)");
        DebugLog.debugLog(TAG, "end - setCollectionLogCountTotal(Context, String)");
        // The total is overwritten, not added to. Callers that need a sum read it first, as
        // deleteOldParameter does.
        UtilSharedPreferencesBase.setPreferenceData(context,
                        COLLECTION_LOG_COUNT_TOTAL, count);
    } // setCollectionLogCountTotal(Context,int)

    /**
     * set next time for collection log
     *
     * @param context
     * @param collectionLogNextTime
     * @return nothing
     */
    public static void setCollectionLogNextTime(Context context, long collectionLogNextTime) {
        DebugLog.debugLog(TAG, "start - setCollectionLogNextTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setCollectionLogNextTime(Context, long)");
        // The long argument autoboxes to Long, which matches the long group's cast.
        UtilSharedPreferencesBase.setPreferenceData(context,
                COLLECTION_LOG_NEXT_TIME, collectionLogNextTime);
    } // setCollectionLogNextTime(Context,long)

    /**
     * set config data
     * @param context
     * @param configData
     * @return boolean true:success in setting false:failed in setting
     */
    public static boolean setConfigData(Context context, String configData) {
        DebugLog.debugLog(TAG, "start - setConfigData(): configData=" + configData);
        // CONFIG_DATA is not in the typed lists, so the string is written through an editor
        // obtained directly.
        SharedPreferences pref = getPreference(context, PREFERENCE_NAME);
        SharedPreferences.Editor editor = pref.edit();
        // Following Editor.putString, a null configData removes the key, after which getConfigData
        // returns null.
        editor.putString(CONFIG_DATA, configData);
        // commit writes on the calling thread and returns whether the write succeeded, so the
        // caller can react to a failure.
        boolean ret = editor.commit();
        DebugLog.debugLog(TAG, "end - setConfigData(): ret=" + ret);
        return ret;
    }

    /**
     * config data download time
     * @param context
     * @param dlTime
     * @return boolean true:success in setting false:failed in setting
     */
    public static boolean setConfigDataDlTime(Context context, long dlTime) {
        DebugLog.debugLog(TAG, "start - setConfigDataDlTime(): dlTime=" + dlTime);
        SharedPreferences pref = getPreference(context, PREFERENCE_NAME);
        SharedPreferences.Editor editor = pref.edit();
        // Stored as a long with commit, and read back by getConfigDataDlTime with default 0.
        editor.putLong(CONFIG_DATA_DL_TIME, dlTime);
        boolean ret = editor.commit();
        DebugLog.debugLog(TAG, "end - setConfigDataDlTime(): ret=" + ret);
        return ret;
    }

    /**
     * config data download api level
     * @param context
     * @param apiLevel
     * @return boolean true:success in setting false:failed in setting
     */
    public static boolean setApiLevelOfConfigDl(Context context, int apiLevel) {
        DebugLog.debugLog(TAG, "start - setApiLevelOfConfigDl(): apiLevel=" + apiLevel);
        SharedPreferences pref = getPreference(context, PREFERENCE_NAME);
        SharedPreferences.Editor editor = pref.edit();
        // Once stored, this value replaces the SDK_INT fallback in getApiLevelOfConfigDl.
        editor.putInt(API_LEVEL_OF_CONFIG_DL, apiLevel);
        boolean ret = editor.commit();
        DebugLog.debugLog(TAG, "end - setApiLevelOfConfigDl(): ret=" + ret);
        return ret;
    }

    /**
     * config job count
     * @param context
     * @param count
     * @return boolean true:success in setting false:failed in setting
     */
    public static boolean setJobCount(Context context, int count) {
        DebugLog.debugLog(TAG, "start - setJobCount(): count=" + count);
        SharedPreferences pref = getPreference(context, PREFERENCE_NAME);
        SharedPreferences.Editor editor = pref.edit();
        // The job count is written directly with commit, and the result is passed back to the
        // caller.
        editor.putInt(JOB_COUNT, count);
        boolean ret = editor.commit();
        DebugLog.debugLog(TAG, "end - setJobCount(): ret=" + ret);
        return ret;
    }

    /**
     * config job module number
     * @param context
     * @param moduleNum
     * @return boolean true:success in setting false:failed in setting
     */
    public static boolean setJobModuleNumber(Context context, int moduleNum) {
        DebugLog.debugLog(TAG, "start - setJobModuleNumber(): num=" + moduleNum);
        SharedPreferences pref = getPreference(context, PREFERENCE_NAME);
        SharedPreferences.Editor editor = pref.edit();
        // The module number is written directly with commit, and the result is passed back to the
        // caller.
        editor.putInt(JOB_MODULE_NUMBER, moduleNum);
        boolean ret = editor.commit();
        DebugLog.debugLog(TAG, "end - setJobModuleNumber(): ret=" + ret);
        return ret;
    }

    /**
     * set daily log clear time
     *
     * @param context
     * @param dailyLogClearTime
     * @return nothing
     */
    public static void setDailyLogClearTime(Context context, long dailyLogClearTime) {
        DebugLog.debugLog(TAG, "start - setDailyLogClearTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setDailyLogClearTime(Context, long)");
        // Replaces the Long.MAX_VALUE fallback that getDailyLogClearTime returns while this key is
        // unset.
        UtilSharedPreferencesBase.setPreferenceData(context, DAILY_LOG_CLEAR_TIME, dailyLogClearTime);
    } // setDailyLogClearTime(Context,long)

    /**
     * set Debug Intent
     *
     * @param context
     * @param enable
     */
    public static void setEnableDebugIntent(Context context, boolean enable) {
        DebugLog.debugLog(TAG, "setEnableDebugIntent(): " + enable);
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // The value is written directly, because KEY_ENABLE_DEBUG_INTENT is not in the typed
        // lists.
        SharedPreferences.Editor editor = preference.edit();
        // Uses apply rather than commit, so unlike the other direct setters this method cannot
        // report whether the write succeeded.
        editor.putBoolean(KEY_ENABLE_DEBUG_INTENT, enable).apply();
    }

    /**
     * set force opt out status
     *
     * @param context
     * @param forceOptOut
     * @return true:success false:failed
     */
    public static boolean setForceOptOutStatus(Context context, boolean forceOptOut){
        DebugLog.debugLog(TAG, "start - setForceOptOutStatus(Context)");
        // Writes to the agreement file, the same file getForceOptOutStatus reads.
        SharedPreferences preferences = getPreference(context,
                                            PREFERENCE_AGREEMENT_NAME);
        // commit is synchronous, so once it returns true, getAlogState gives 3 when forceOptOut is
        // true.
        boolean commit = preferences.edit()
                   .putBoolean(ALOG_FORCE_OPT_OUT, forceOptOut)
                   .commit();
        DebugLog.debugLog(TAG, "end - setForceOptOutStatus(Context) ret = " + commit);
        return commit;
    }

    /**
     * set last location complete time
     *
     * @param context
     * @param locationCompleteTime
     * @return nothing
     */
    public static void setLocationCompleteTime(Context context, long locationCompleteTime) {
        DebugLog.debugLog(TAG, "start - setLocationCompleteTime(Context, long) value = "
                + locationCompleteTime);
        // The value is logged first and then stored through the long group.
        UtilSharedPreferencesBase.setPreferenceData(context,
                        LOCATION_COMPLETE_TIME, locationCompleteTime);
        DebugLog.debugLog(TAG, "end - setLocationCompleteTime(Context, long)");
    } // setLocationCompleteTime(Context,long)

    /**
     * set log send time
     *
     * @param context
     * @param logSendTime
     * @return nothing
     */
    public static void setLogSendTime(Context context, long logSendTime) {
        DebugLog.debugLog(TAG, "start - setLogSendTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setLogSendTime(Context, long)");
        // The send time goes through the long group and is read back with default 0.
        UtilSharedPreferencesBase.setPreferenceData(context, LOG_SEND_TIME, logSendTime);
    } // setLogSendTime(Context,long)

    /**
     * set A-log version
     *
     * @param context
     * @param logVersion
     * @return nothing
     */
    public static void setLogVersion(Context context, int logVersion) {
        DebugLog.debugLog(TAG, "start - setLogVersion(Context, String)");
        DebugLog.debugLog(TAG, "setLogVersion(): logVersion = " + logVersion);
        DebugLog.debugLog(TAG, "end - setLogVersion(Context, String)");
        // The version goes through the int group. Once stored, getLogVersion no longer returns its
        // -1 default.
        UtilSharedPreferencesBase.setPreferenceData(context, LOG_VERSION, logVersion);
    } // setLogVersion(Context,int)

    /**
     * set manual logging collection last date
     *
     * @param context
     * @param manualLoggingCollectionLastDate
     * @return nothing
     */
    public static void setManualLoggingCorrectionTime(Context context, long
            manualLoggingCollectionLastDate) {
        DebugLog.debugLog(TAG, "start - setManualLoggingCorrectionTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setManualLoggingCorrectionTime(Context, long)");
        // Writes the manual collection last date read by getManualLoggingCorrectionTime.
        UtilSharedPreferencesBase.setPreferenceData(context,
                MANUAL_LOGGING_COLLECTION_LAST_DATE, manualLoggingCollectionLastDate);
    } // setManualLoggingCorrectionTime(Context,long)

    /**
     * set Backlight logging collection last date
     *
     * @param context
     * @param backLightLoggingCollectionLastDate
     * @return nothing
     */
    public static void setBacklightLoggingCorrectionTime(Context context, long
            backLightLoggingCollectionLastDate) {
        DebugLog.debugLog(TAG, "start - setBacklightLoggingCorrectionTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setBacklightLoggingCorrectionTime(Context, long)");
        // Writes the backlight collection last date read by getBacklightLoggingCorrectionTime.
        UtilSharedPreferencesBase.setPreferenceData(context,
                BACKLIGHT_LOGGING_COLLECTION_LAST_DATE, backLightLoggingCollectionLastDate);
    } // setBacklightLoggingCorrectionTime(Context,long)

    /**
     * set passive location receive count
     *
     * @param context
     * @param passiveLocationReceiveCount
     **/
    public static void setPassiveLocationReceiveCount(Context context, int passiveLocationReceiveCount) {
        DebugLog.debugLog(TAG,
                "start - setPassiveLocationReceiveCount(Context, int) value = "
                        + passiveLocationReceiveCount);
        // The receive count uses the int group. It is a separate key from the passive log count.
        UtilSharedPreferencesBase.setPreferenceData(context,
                                PASSIVE_LOCATION_RECEIVE_COUNT,passiveLocationReceiveCount);
        DebugLog.debugLog(TAG, "end - setPassiveLocationReceiveCount(Context, int)");
    } // setPassiveLocationReceiveCount(Context,int)


    /**
     * set passive location count
     *
     * @param context
     * @param passiveLocationLogCount
     */
    public static void setPassiveLocationLogCount(Context context, int passiveLocationLogCount) {
        DebugLog.debugLog(TAG,
                "start - setPassiveLocationLogCount(Context, int) value = "
                        + passiveLocationLogCount);
        // The passive log count uses the int group and is applied asynchronously.
        UtilSharedPreferencesBase.setPreferenceData(context,
                                PASSIVE_LOCATION_LOG_COUNT,passiveLocationLogCount);
        DebugLog.debugLog(TAG, "end - setPassiveLocationLogCount(Context, int)");
    } // setPassiveLocationLogCount(Context,int)

    /**
     * set passive location collectable time
     *
     * @param context
     * @param passiveLogCollectableTime
     */
    public static void setPassiveLogCollectableTime(Context context, long passiveLogCollectableTime) {
        DebugLog.debugLog(TAG, "start - setPassiveLogCollectableTime(Context, long) value = "
                + passiveLogCollectableTime);
        // The passive collectable time uses the long group and is applied asynchronously.
        UtilSharedPreferencesBase.setPreferenceData(context, PASSIVE_LOG_COLLECTABLE_TIME, passiveLogCollectableTime);
        DebugLog.debugLog(TAG, "end - setPassiveLogCollectableTime(Context, long)");
    } // setPassiveLogCollectableTime(Context, long)

    /**
     * set out of service log count
     *
     * @param context
     * @param outOfServiceLogCount
     */
    public static void setOutOfServiceLogCount(Context context, int outOfServiceLogCount) {
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceLogCount(Context, int) value = "
                        + outOfServiceLogCount);
        // The out-of-service count uses the int group. getOutOfServiceLogCount reads it back with
        // default 0.
        UtilSharedPreferencesBase.setPreferenceData(context,
                OUT_OF_SERVICE_LOG_COUNT ,outOfServiceLogCount);
        DebugLog.debugLog(TAG, "end - setOutOfServiceLogCount(Context, int)");
    } // setOutOfServiceLogCount(Context,int)

    /**
     * set out of service collectable time
     *
     * @param context
     * @param outOfServiceCollectableTime
     */
    public static void setOutOfServiceCollectableTime(Context context, long outOfServiceCollectableTime) {
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceCollectableTime(Context, long) value = "
                        + UtilSystem.getDateTime2(outOfServiceCollectableTime));
        // The raw long is stored. The date formatting above is used only in the log message.
        UtilSharedPreferencesBase.setPreferenceData(context,
                OUT_OF_SERVICE_LOG_COLLECTABLE_TIME ,outOfServiceCollectableTime);
        DebugLog.debugLog(TAG, "end - setOutOfServiceCollectableTime(Context, long)");
    } // setOutOfServiceCollectableTime(Context, long)

    /**
     * set out of service simple log count
     *
     * @param context
     * @param outOfServiceSimpleLogCount
     */
    public static void setOutOfServiceSimpleLogCount(Context context, int outOfServiceSimpleLogCount) {
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceSimpleLogCount(Context, int) value = "
                        + outOfServiceSimpleLogCount);
        // The simple-mode count is kept separately from the full out-of-service count.
        UtilSharedPreferencesBase.setPreferenceData(context,
                OUT_OF_SERVICE_SIMPLE_LOG_COUNT , outOfServiceSimpleLogCount);
        DebugLog.debugLog(TAG, "end - setOutOfServiceSimpleLogCount(Context, int)");
    } // setOutOfServiceSimpleLogCount(Context,int)

    /**
     * set out of service simple log mode end time
     *
     * @param context
     * @param outOfServiceSimpleLogModeEndTime
     */
    public static void setOutOfServiceSimpleLogModeEndTime(Context context, long outOfServiceSimpleLogModeEndTime) {
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceSimpleLogModeEndTime(Context, long) value = "
                        + UtilSystem.getDateTime2(outOfServiceSimpleLogModeEndTime));
        // The simple-mode end time is stored as a raw long, and its formatted form is only logged.
        UtilSharedPreferencesBase.setPreferenceData(context,
                OUT_OF_SERVICE_SIMPLE_LOG_MODE_END_TIME , outOfServiceSimpleLogModeEndTime);
        DebugLog.debugLog(TAG, "end - setOutOfServiceSimpleLogModeEndTime(Context, long)");
    } // setOutOfServiceSimpleLogModeEndTime(Context, long)

    /**
     * @brief set bg network location start time
     * @param context
     * @param bgLocationStartTime
     */
    public static void setBgNetworkLocationStartTime(Context context, long bgLocationStartTime) {
        DebugLog.debugLog(TAG, "start - setBgNetworkLocationStartTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setBgNetworkLocationStartTime(Context, long)");
        // Stored through the long group and read back by getBgNetworkLocationStartTime.
        UtilSharedPreferencesBase.setPreferenceData(context,
                BG_NETWORK_LOCATION_START_TIME, bgLocationStartTime);
    } // setBgNetworkLocationStartTime(Context, long)

    /**
     * @brief Boost mode start time
     * @param context
     * @param boostModeStartTime
     */
    public static void setBoostModeStartTime(Context context, long boostModeStartTime) {
        DebugLog.debugLog(TAG, "start - setBoostModeStartTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setBoostModeStartTime(Context, long)");
        // Stored through the long group and read back by getBoostModeStartTime.
        UtilSharedPreferencesBase.setPreferenceData(context,
                BOOST_MODE_START_TIME, boostModeStartTime);
    } // setBoostModeStartTime(Context, long)

    /**
     * @brief set operation check next time
     * @param context
     * @param operationCheckTime
     */
    public static void setOperationCheckNextTime(Context context, long operationCheckTime) {
        DebugLog.debugLog(TAG, "start - setOperationCheckNextTime(Context, long)");
        DebugLog.debugLog(TAG, "end - setOperationCheckNextTime(Context, long)");
        // Stored under OPERATION_CHECK_TIME, which getOperationCheckNextTime reads.
        UtilSharedPreferencesBase.setPreferenceData(context,
                OPERATION_CHECK_TIME, operationCheckTime);
    } // setOperationCheckNextTime(Context, long)

    /**
     * set out of service status
     * @param context
     * @param outOfServiceStatus
     */
    public static synchronized void setOutOfServiceStatus(Context context,
                               OutOfServiceLog.OutOfServiceStatus outOfServiceStatus){
        // outOfServiceStatus must not be null, because its fields are read directly. All ten
        // fields are staged on one editor and applied once, so readers in this process see the
        // whole snapshot change together.
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceStatus(Context, OutOfServiceLog.OutOfServiceStatus)");

        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            // dump runs before the puts, so it logs the values about to be stored.
            outOfServiceStatus.dump();
            // Fields holding Integer.MIN_VALUE are stored as they are. A later read cannot tell
            // them apart from fields that are missing.
            prefEditor.putInt(OUT_OF_SERVICE_LATEST_STATE,
                    outOfServiceStatus.latestServiceState);
            prefEditor.putInt(OUT_OF_SERVICE_LATEST_NETWORK_SYSTEM,
                    outOfServiceStatus.latestNetworkSystem);
            prefEditor.putInt(OUT_OF_SERVICE_LATEST_CELLULAR,
                    outOfServiceStatus.latestCellular);
            prefEditor.putInt(OUT_OF_SERVICE_LATEST_SUBSCRIPTION_ID,
                    outOfServiceStatus.latestSubscriptionID);
            prefEditor.putInt(OUT_OF_SERVICE_LATEST_COMM_SYSTEM,
                    outOfServiceStatus.mLatestCommSystem);

            prefEditor.putInt(OUT_OF_SERVICE_PREVIOUS_STATE,
                    outOfServiceStatus.previousServiceState);
            prefEditor.putInt(OUT_OF_SERVICE_PREVIOUS_NETWORK_SYSTEM,
                    outOfServiceStatus.previousNetworkSystem);
            prefEditor.putInt(OUT_OF_SERVICE_PREVIOUS_CELLULAR,
                    outOfServiceStatus.previousCellular);
            prefEditor.putInt(OUT_OF_SERVICE_PREVIOUS_SUBSCRIPTION_ID,
                    outOfServiceStatus.previousSubscriptionID);
            prefEditor.putInt(OUT_OF_SERVICE_PREVIOUS_COMM_SYSTEM,
                    outOfServiceStatus.mPreviousCommSystem);
            // A single apply keeps the latest and previous blocks consistent in memory, but gives
            // no success result.
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG,
                "end - setOutOfServiceStatus(Context, OutOfServiceLog.OutOfServiceStatus)");
    } // setOutOfServiceStatus(Context, OutOfServiceLog.OutOfServiceStatus)

    /**
     * set out of service sector info
     * @param context
     * @param outOfServiceSectorInfo
     */
    public static synchronized void setOutOfServiceSectorInfo(Context context,
                                OutOfServiceLog.SectorInfo outOfServiceSectorInfo){

        // outOfServiceSectorInfo must not be null. The ten ints and any non-null cell strings are
        // staged on one editor and applied together.
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceSectorInfo(Context, OutOfServiceLog.SectorInfo)");

        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            outOfServiceSectorInfo.dump();
            prefEditor.putInt(OUT_OF_SERVICE_SECTOR_ID, outOfServiceSectorInfo.sectorID);
            prefEditor.putInt(OUT_OF_SERVICE_E_NODE_ID, outOfServiceSectorInfo.eNodeID);
            prefEditor.putInt(OUT_OF_SERVICE_TAC, outOfServiceSectorInfo.tac);
            prefEditor.putInt(OUT_OF_SERVICE_PCI, outOfServiceSectorInfo.pci);
            prefEditor.putInt(OUT_OF_SERVICE_RSRP, outOfServiceSectorInfo.rsrp);
            prefEditor.putInt(OUT_OF_SERVICE_RSRQ, outOfServiceSectorInfo.rsrq);
            prefEditor.putInt(OUT_OF_SERVICE_SINR, outOfServiceSectorInfo.sinr);
            prefEditor.putInt(OUT_OF_SERVICE_FREQ, outOfServiceSectorInfo.freq);
            prefEditor.putInt(OUT_OF_SERVICE_DISPLAY_ICON, outOfServiceSectorInfo.displayIcon);
            prefEditor.putInt(OUT_OF_SERVICE_BAND_NUM, outOfServiceSectorInfo.bandNum);

            // A null string skips the put and leaves any string saved earlier under that key in
            // place. Only clearOutOfServiceSectorInfo removes those entries.
            String neighborCellStr = outOfServiceSectorInfo.getNeighborCellStr();
            if(neighborCellStr != null){
                prefEditor.putString(OUT_OF_SERVICE_NEIGHBOR_CELL,neighborCellStr);
            }

            // The NR cell string follows the same rule: a null value keeps the earlier entry.
            String nrCellStr = outOfServiceSectorInfo.getNrCellStr();
            if(nrCellStr != null){
                prefEditor.putString(OUT_OF_SERVICE_NR_CELL,nrCellStr);
            }

            String nrNeighborCellStr = outOfServiceSectorInfo.getNrNeighborCellStr();
            if(nrNeighborCellStr != null){
                prefEditor.putString(OUT_OF_SERVICE_NR_NEIGHBOR_CELL,nrNeighborCellStr);
            }

            // One apply publishes the ints and strings together under the class lock.
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG,
                "end - setOutOfServiceSectorInfo(Context, OutOfServiceLog.SectorInfo)");
    } // setOutOfServiceSectorInfo(Context, OutOfServiceLog.SectorInfo)

    /**
     * set out of service recent event
     * @param context
     * @param outOfServiceRecentEvent
     */
    public static synchronized void setOutOfServiceRecentEvent(Context context,
                                  OutOfServiceLog.RecentEvent outOfServiceRecentEvent){
        // outOfServiceRecentEvent must not be null. Its two values are written as an int and a
        // long, matching the getInt and getLong calls in getOutOfServiceRecentEvent.
        DebugLog.debugLog(TAG,
                "start - setOutOfServiceRecentEvent(Context, OutOfServiceLog.RecentEvent)");

        SharedPreferences pref = UtilSharedPreferencesBase.getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            outOfServiceRecentEvent.dump();
            prefEditor.putInt(OUT_OF_SERVICE_RECENT_EVENT,
                    outOfServiceRecentEvent.recentEvent);
            prefEditor.putLong(OUT_OF_SERVICE_RECENT_EVENT_TIME,
                    outOfServiceRecentEvent.recentEventTime);
            // The event code and its time are applied together in one edit.
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG,
                "end - setOutOfServiceRecentEvent(Context, OutOfServiceLog.RecentEvent)");
    } // setOutOfServiceRecentEvent(Context, OutOfServiceLog.RecentEvent)

    /**
     * clear out of service status
     * @param context
     */
    public static synchronized void clearOutOfServiceStatus(Context context) {
        // Removes exactly the ten keys that setOutOfServiceStatus writes. A following
        // getOutOfServiceStatus then returns Integer.MIN_VALUE in every field.
        DebugLog.debugLog(TAG, "start - clearOutOfServiceStatus(Context)");

        SharedPreferences pref = getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            prefEditor.remove(OUT_OF_SERVICE_LATEST_STATE);
            prefEditor.remove(OUT_OF_SERVICE_LATEST_NETWORK_SYSTEM);
            prefEditor.remove(OUT_OF_SERVICE_LATEST_CELLULAR);
            prefEditor.remove(OUT_OF_SERVICE_LATEST_SUBSCRIPTION_ID);
            prefEditor.remove(OUT_OF_SERVICE_LATEST_COMM_SYSTEM);

            prefEditor.remove(OUT_OF_SERVICE_PREVIOUS_STATE);
            prefEditor.remove(OUT_OF_SERVICE_PREVIOUS_NETWORK_SYSTEM);
            prefEditor.remove(OUT_OF_SERVICE_PREVIOUS_CELLULAR);
            prefEditor.remove(OUT_OF_SERVICE_PREVIOUS_SUBSCRIPTION_ID);
            prefEditor.remove(OUT_OF_SERVICE_PREVIOUS_COMM_SYSTEM);
            // Removals are batched in one editor and applied together, so there is no moment when
            // only some fields are gone.
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG, "end - clearOutOfServiceStatus(Context)");
    } // clearOutOfServiceStatus(Context)

    /**
     * clear out of service sector info
     * @param context
     */
    public static synchronized void clearOutOfServiceSectorInfo(Context context) {
        // Removes the ten sector ints and the three cell strings. This is the only way in this
        // class to drop a stored cell string, because the setter skips null strings.
        DebugLog.debugLog(TAG, "start - clearOutOfServiceSectorInfo(Context)");

        SharedPreferences pref = getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            prefEditor.remove(OUT_OF_SERVICE_SECTOR_ID);
            prefEditor.remove(OUT_OF_SERVICE_E_NODE_ID);
            prefEditor.remove(OUT_OF_SERVICE_TAC);
            prefEditor.remove(OUT_OF_SERVICE_PCI);
            prefEditor.remove(OUT_OF_SERVICE_RSRP);
            prefEditor.remove(OUT_OF_SERVICE_RSRQ);
            prefEditor.remove(OUT_OF_SERVICE_SINR);
            prefEditor.remove(OUT_OF_SERVICE_FREQ);
            prefEditor.remove(OUT_OF_SERVICE_DISPLAY_ICON);
            prefEditor.remove(OUT_OF_SERVICE_BAND_NUM);

            prefEditor.remove(OUT_OF_SERVICE_NEIGHBOR_CELL);
            prefEditor.remove(OUT_OF_SERVICE_NR_CELL);
            prefEditor.remove(OUT_OF_SERVICE_NR_NEIGHBOR_CELL);
            // After this apply, getOutOfServiceSectorInfo returns Integer.MIN_VALUE for every int
            // and leaves the cell strings as the constructor set them.
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG, "end - clearOutOfServiceSectorInfo(Context)");
    } // clearOutOfServiceSectorInfo(Context)

    /**
     * clear out of service recent event
     * @param context
     */
    public static synchronized void clearOutOfServiceRecentEvent(Context context) {
        // Removes both recent-event keys. Reads then return 0 and 0L, the same values an event
        // coded 0 at time 0 would give.
        DebugLog.debugLog(TAG, "start - clearOutOfServiceRecentEvent(Context)");

        SharedPreferences pref = getPreference(context,
                UtilSharedPreferencesBase.PREFERENCE_NAME);
        if(pref != null) {
            SharedPreferences.Editor prefEditor = pref.edit();
            prefEditor.remove(OUT_OF_SERVICE_RECENT_EVENT);
            prefEditor.remove(OUT_OF_SERVICE_RECENT_EVENT_TIME);
            prefEditor.apply();
        }
        DebugLog.debugLog(TAG, "end - clearOutOfServiceRecentEvent(Context)");
    } // clearOutOfServiceRecentEvent(Context)

    // ********** Agreement data *******************
    /**
     * Get Agreement Preference
     *
     * @param context
     *
     * @return boolean
     *         true  :user agreed
     *         false :user did not agree
     *
     */
    public static boolean getServiceEnableOnPref(Context context){
        // Reads the agreement flag and moves it out of the main file if it is still stored there.
        DebugLog.debugLog(TAG, "start - getServiceEnableOnPref(Context)");
        SharedPreferences preference = getPreference(context, PREFERENCE_NAME);
        // Whenever the main file holds AGREEMENT_ON, that value takes precedence over anything in
        // the agreement file. It is read, removed from the main file and written into the
        // agreement file.
        if (preference.contains(AGREEMENT_ON)){// move a value stored in the old preference file
            boolean agreed = preference.getBoolean(AGREEMENT_ON, false);
            // The removal happens first and is committed, so the key is gone from the main file
            // before the copy is written. After one such call, later calls take the else branch.
            deletePreferenceData(context,AGREEMENT_ON,UtilSharedPreferencesBase.PREFERENCE_NAME);
            boolean commit = getPreference(context, PREFERENCE_AGREEMENT_NAME)
                                    .edit()
                                    .putBoolean(AGREEMENT_ON, agreed)
                                    .commit();
            DebugLog.debugLog(TAG, "getServiceEnableOnPref(Context) Old Version ret = " + commit);
            // The moved value is returned whatever the commit to the agreement file reported. That
            // result is only logged.
            return agreed;
        } else {
            // In the normal path, a missing entry in the agreement file means the user has not
            // agreed.
            boolean agreed = getPreference(context, PREFERENCE_AGREEMENT_NAME).getBoolean(AGREEMENT_ON, false);
            DebugLog.debugLog(TAG, "getServiceEnableOnPref(Context) ret = " + agreed);
            return agreed;
        }
    } // getServiceEnableOnPref(Context)


    /**
     * Set A-log agreement
     *
     * @param context
     *
     * @return boolean
     *         true  :success
     *         false :failed
     *
     */
    public static boolean setServiceEnableOnPref(Context context, boolean value){
        DebugLog.debugLog(TAG, "start - setServiceEnableOnPref(Context, boolean)");
        // Writes only to the agreement file, with commit. If the main file still held
        // AGREEMENT_ON, the next getServiceEnableOnPref would replace this value with the one
        // moved from there.
        boolean commit = getPreference(context, PREFERENCE_AGREEMENT_NAME)
                                .edit()
                                .putBoolean(AGREEMENT_ON, value)
                                .commit();
        // The commit result is logged and returned, so the caller knows whether the agreement
        // reached disk.
        DebugLog.debugLog(TAG, "end - setServiceEnableOnPref(Context, boolean) ret = " + commit);
        return commit;
    }//setServiceEnableOnPref(Context, boolean)

    /**
     * set roaming last check date
     *
     * @param context
     * @param setLastCheckDate
     */
    public static void setRoamingLastDate(Context context, long setLastCheckDate) {
        DebugLog.debugLog(TAG,"start - setRoamingLastDate(Context, long)");
        DebugLog.debugLog(TAG,"end - setRoamingLastDate(Context, long)");
        // The date goes through the long group and is applied asynchronously.
        UtilSharedPreferencesBase.setPreferenceData(context, ROAMING_CHECK_LAST_DATE, setLastCheckDate);
    }

    /**
     * get roaming last check date
     *
     * @param context
     * @return lastDateLong
     */
    public static long getRoamingLastDate(Context context) {
        DebugLog.debugLog(TAG,"start - getRoamingLastDate(Context)");
        // Reads through the long group with DEFAULT_LONG_VALUE, so 0 means no roaming check date
        // has been recorded.
        long ret = (long) getPreferenceData(context, ROAMING_CHECK_LAST_DATE, DEFAULT_LONG_VALUE);
        DebugLog.debugLog(TAG,"end - getRoamingLastDate(Context) ret ="+ ret);
        return ret;
    }


}//UtilSharedPreferencesBase
