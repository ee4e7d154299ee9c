package com.android.alog;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

/**
 * AlogAPI interface class
 * 
 * An interface class of log file input/output library.<BR>
 * This class is also a singleton.<BR>
 * It is created when acquiring the instance using getInstantce(). <BR>
 *  In order to perform everything processing of log file input/output library, <BR> it must acquire an instance of this class in advance.<BR>
 */
public class AlogLib {
    /** Log tag */
    private static final String TAG = "AlogLib";
    
    /** constant which means SUCCESS  : 0 */
    public static final int SUCCESS = 0;  
    /** constant which means ERROR_BAD_PARAMS  : -1 */
    public static final int ERROR_BAD_PARAMS = -1;
    /** constant which means ERROR_BAD_STATE  : -2 */
    public static final int ERROR_BAD_STATE = -2;
    /** constant which means ERROR_CANCEL  : -3 */
    public static final int ERROR_CANCEL = -3;
    /** constant which means ERROR_UPDATE  : -4 */
    public static final int ERROR_UPDATE = -4;    
    /** constant which means ERROR_FORCE_OPTOUT  : -5 */
    public static final int ERROR_FORCE_OPTOUT = -5;
    /** constant which means ERROR_OTHERS  : -99 */
    public static final int ERROR_OTHERS = -99;
    
    /** constant which means STATE_DISABLED is off : 0 */
    public static final int STATE_DISABLED = 0; 
    /** constant which means STATE_ENABLED is on : 1 */
    public static final int STATE_ENABLED = 1;
    /** constant which means STATE_PAUSED is puase(on->off) : 2 */
    public static final int STATE_PAUSED = 2;
    /** constant which means STATE_FORCE_OPT_OUT is force opt-out : 3 */
    public static final int STATE_FORCE_OPT_OUT = 3;
    
    /**
     * Created once, together with the singleton in getInstantce(), and never replaced afterwards.
     */
    private AlogConfigManager mAlogConfigManager = null;
    /**
     * -1 means the value has not been set through setJobModuleNumber(); it is held only in memory,
     * not persisted.
     */
    private int mJobModuleNumber = -1;
    /**
     * -1 means the value has not been set through setJobCount(); it is held only in memory, not
     * persisted.
     */
    private int mJobCount = -1;
    
    /** instance of this class */
    private static AlogLib mAlogLib = null;
    
    private static final long CONFIG_DATA_DL_DELAY_MIN_MILLI_SECOND = (1000l * 60 * 60 * 23);
    
    /**
     * Constructor<BR>
     * Process initialization is done.
     */
    private AlogLib(){
        DebugLog.debugLog(TAG, "AlogLib constructor");
    }
    /**
     * Return the instance of this class.<BR>
     * if instance is not exist at call getInstantce, the instance is created.<BR>
     * 
     * @return instance of AlogLib
     */
    public static synchronized AlogLib getInstantce(){
        DebugLog.infoLog(TAG, "getInstantce");
        // Lazy creation is guarded by the static synchronized modifier, so two threads can never
        // create two instances.
        if(mAlogLib == null){
            mAlogLib = new AlogLib();
            // The config manager is attached right after construction, so every instance returned
            // here has one.
            mAlogLib.mAlogConfigManager = new AlogConfigManager();

        }
        
        return mAlogLib;
    }

    /**
     * Check the permissions required by AlogLib
     * 
     * @param context  application context
     * @return missing permissions, null if the argument is invalid
     */
    public synchronized String[] checkPermission(Context context) {
        DebugLog.infoLog(TAG, "checkPermission start");
        if(context == null){
            DebugLog.errorLog(TAG, "checkPermission end argument error");
            return null;
        }
        
        // Returns only the permissions from the library's list that are not yet granted to the
        // calling app.
        final String[] permissionList = UtilCommon.getMissingPermissions(context, UtilCommon.getPermissionList());
        
        DebugLog.infoLog(TAG, "checkPermission end");
        return permissionList;
    }    
    
    /**
     *  turn off  Log retrieval of AlogLib
     * @param   context  application context
     * @return  activation application status. <BR>
	 *	<PRE>
	 *		ERROR_BAD_PARAMS          : Argument is invalid. <BR>
	 *		SUCCESS                   : Configuration change is successfully completed <BR>
     *		ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *		ERROR_UPDATE(-4)          : The setting could not be updated <BR>
	 *	</PRE>
     */
    public synchronized int disable(Context context) {
        DebugLog.infoLog(TAG, "disable start");
        int ret = ERROR_UPDATE;

        if (context == null) {
            DebugLog.errorLog(TAG, "disable end argument error");
            return ERROR_BAD_PARAMS;
        }

        // The config check thread and pending log I/O are stopped before the provider is asked to
        // turn the setting off, so they stop even when that update fails.
        mAlogConfigManager.stopConfigDataCheckThread(context);

        LogIOManager.getLogIOManager().cancel();

        // ret stays ERROR_UPDATE when the cursor is null or empty, when the first column is not
        // "agreement_setting", or when the provider reports any result other than 0 or -1.
        Cursor cursor = null;

        cursor = query(context, "agreement_setting/disable");

        if (null == cursor) {
            DebugLog.errorLog(TAG, "disable end agreement off failed");
        } else {
            try {
                if(cursor.moveToFirst()) {
                    if ("agreement_setting".equals(cursor.getString(0))) {
                        final int result = cursor.getInt(1);

                        if (result == 0) {
                            ret = SUCCESS;
                        } else if (result == -1) {
                            DebugLog.errorLog(TAG, "enable end Internet Permission Error ");
                            // Returning from inside try still closes the cursor in finally, but it
                            // skips the service start below.
                            return ERROR_BAD_STATE;
                        }
                    }        
                }

            } catch (CursorIndexOutOfBoundsException e) {
                DebugLog.errorLog(TAG, "Cursor CursorIndexOutOfBoundsException");
            } finally {
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }
        }

        // Before Android O the service is told to disable, whatever the provider result was; from
        // O onward nothing is started here.
        if (!UtilCommon.isAtLeastO()) {
            Intent intent = new Intent(context,
                    ServiceStateManagement.class);
            intent.setAction(UtilConstants.ACTION_DISABLE);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                DebugLog.debugLog(TAG, "startService() IllegalStateException");
            } catch (SecurityException e) {
                DebugLog.debugLog(TAG, "startService() SecurityException");
            }
        }

        DebugLog.infoLog(TAG, "disable end ret = " + ret);
        return ret;
    }
    
    /**
     * set AlogLib to able operation
     * @param  context  application context
     * @return  AlogLib status. <BR>
	 *	<PRE>
	 *		ERROR_BAD_PARAMS          : Argument is invalid. <BR>
	 *		SUCCESS                   : Configuration change is successfully completed <BR>
     *		ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *		ERROR_UPDATE(-4)          : The setting could not be updated <BR>
     * 		ERROR_OTHERS(-99)         : The process failed due to factors other than State.<BR>
	 *	</PRE>
     */
    public synchronized int enable(Context context) {
        DebugLog.infoLog(TAG, "enable start");
        int ret = ERROR_UPDATE;

        if (context == null) {
            DebugLog.errorLog(TAG, "enable end argument error");
            return ERROR_BAD_PARAMS;
        }

        // check the job ID list
        if (UtilCommon.getJobIdList(context) == null) {
            DebugLog.errorLog(TAG, "enable end job ID num Error");
            return ERROR_BAD_PARAMS;
        }

        Cursor cursor = query(context, "agreement_setting/enable");

        if (cursor == null) {
            DebugLog.errorLog(TAG, "enable end agreement on failed");
        } else {
            try {
                if (cursor.moveToFirst()) {
                    if ("agreement_setting".equals(cursor.getString(0))) {
                        final int result = cursor.getInt(1);

                        if (result == 0) {
                            ret = SUCCESS;
                        } else if (result == -1) {
                            DebugLog.errorLog(TAG, "enable end Internet Permission Error ");
                            return ERROR_BAD_STATE;
                        }
                    }
                }

            } catch (CursorIndexOutOfBoundsException e) {
                // An empty or malformed row ends as ERROR_OTHERS instead of the default
                // ERROR_UPDATE.
                ret = ERROR_OTHERS;
                DebugLog.errorLog(TAG, "Cursor CursorIndexOutOfBoundsException");
            } finally {
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }
            DebugLog.infoLog(TAG, "enable end SUCCESS");
        }

        // Any failure returns here, before config data is read or the config check thread is
        // started.
        if (ret != SUCCESS) {
            return ret;
        }

        // API level is changed
        final int oldApiLevel = UtilSharedPreferencesBase.getApiLevelOfConfigDl(context);
        // Config data stored under a different SDK level is dropped, so it is not reused after an
        // OS upgrade.
        if (oldApiLevel != Build.VERSION.SDK_INT) {
            DebugLog.infoLog(TAG, "enable(): API level is changed.");
            UtilSharedPreferencesBase.setConfigData(context, null);
        }

        String configData = UtilSharedPreferencesBase.getConfigData(context);

        // With no stored config, an empty JSON object is passed on as the parameter.
        if (configData == null) {
            configData = "{}";
        } else if (!DataSetting.isValidConfigDataJson(configData)) {
            DebugLog.debugLog(TAG, "enable(): delete configData and dl time.");
            UtilSharedPreferencesBase.setConfigData(context, null);
            UtilSharedPreferencesBase.setConfigDataDlTime(context, 0L);
            configData = "{}";
        }

        // The enable request is only passed on to the service or job when the stored operation
        // mode is on; the check thread starts either way.
        if (UtilSharedPreferencesBase.getAlogOperationMode(context)) {
            ret = continueEnable(context, configData);
        }

        mAlogConfigManager.startConfigDataCheckThread(context);

        return ret;
    }
    
    /**
     * get AlogLib Status 
     * @param  context  application context
     * @return  AlogLib status. <BR>
	 *	<PRE>
	 *		STATE_DISABLED            :  AlogLib is off <BR>
	 *		STATE_ENABLED             : AlogLib is on <BR>
     *		STATE_PAUSED              : AlogLib is puase(on->off) <BR>
	 * 		STATE_FORCE_OPT_OUT       :  AlogLib is force opt-out<BR>
	 *		ERROR_BAD_PARAMS (-1)     : Argument is invalid. <BR>
     * 		ERROR_OTHERS(-99)         : The process failed due to factors other than State. <BR>
	 *	</PRE>
     */
    public synchronized int getAlogLibState(Context context) {
        DebugLog.infoLog(TAG, "getAlogLibState start");
        // ERROR_OTHERS is kept when the first row is missing or is not labelled "alog_lib_state".
        int ret = ERROR_OTHERS;
        
        // check argument
        if(context == null){
            DebugLog.errorLog(TAG, "getAlogLibState end argument error");
            return ERROR_BAD_PARAMS;
        }

        Cursor cursor = null;
        cursor = query(context, "alog_lib_state/get");

        if(null == cursor) {
            DebugLog.errorLog(TAG, "getAlogLibState end query Cursor is null");
            return ERROR_OTHERS;
        }

        try {
            if(cursor.moveToFirst()) {
                if("alog_lib_state".equals(cursor.getString(0))) {
                    // Column 1 is returned as stored, so the caller gets whatever integer the
                    // provider holds, not only the STATE_ constants.
                    ret = cursor.getInt(1);
                }
            }
        } catch(CursorIndexOutOfBoundsException e) {
            DebugLog.errorLog(TAG, "Cursor CursorIndexOutOfBoundsException");
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        
        DebugLog.infoLog(TAG, "getAlogLibState end ret = " + ret);
        return ret; 
    }
    
    /**
     * get LOG collect available LOG ID 
     * <BR>
     * @param   context  application context
     * @return  find LOG ID list  if null is returned, there is no applicable LOG
     */
    public synchronized List<String> getLogList(Context context) {
        DebugLog.infoLog(TAG, "getLogList start");
        if(context == null){
            DebugLog.errorLog(TAG, "getLogList end argument error");
            return null;
        }
        
        // Force opt-out is checked before the agreement; both checks are separate provider
        // queries. A null return means an error, force opt-out, disabled, or no log, and the
        // caller cannot tell which.
        if(getAlogLibState(context)==STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "getLogList end AlogLib force opt-out");
            return null;
        }
        
        if(!isEnable(context)){
            DebugLog.errorLog(TAG, "getLogList end AlogLib DISABLE");
            return null;
        }
        
        List<String> strList = LogIOManager.getLogIOManager().getLogList(context);
        DebugLog.infoLog(TAG, "getLogList end");

        return strList;
    }

    /**
     * Check the USER specifies the AlogLib ON.
     * @param    context  application context
     * @return   true   If USER specifies the AlogLib ON
     *              false   If USER specifies the AlogLib OFF
     */
    public synchronized boolean isEnable(Context context) {
        DebugLog.infoLog(TAG, "isEnable start");
        boolean ret = false;
        
        // check argument
        if(context == null){
            DebugLog.errorLog(TAG, "isEnable end argument error");
            return false;
        }

        final Cursor cursor = query(context, "agreement_setting/get");

        if(null == cursor) {
            DebugLog.errorLog(TAG, "isEnable end query Cursor is null");
            return false;
        }

        try {
            // Only an exact value of 1 counts as enabled; a missing row, a different label or any
            // other value gives false.
            if(cursor.moveToFirst() && "agreement_setting".equals(cursor.getString(0)) && cursor.getInt(1) ==1){
                ret = true;
            }
        } catch (CursorIndexOutOfBoundsException e) {
            DebugLog.errorLog(TAG, "Cursor CursorIndexOutOfBoundsException");
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        DebugLog.infoLog(TAG, "isEnable end ret = " + ret);
        return ret;
    }
    
    /**
     * Notify that the application became active.<BR>
     * The notification is broadcast to ReceiverServiceStart.<BR>
     */
    public synchronized void notifyAppActive(Context context) {
        DebugLog.infoLog(TAG, "notifyAppActive start");
        if(context == null){
            DebugLog.errorLog(TAG, "notifyAppActive end argument error");
            return;
        }
        
        // Notifications are dropped without any report to the caller when the library is force
        // opted out or disabled.
        if(getAlogLibState(context)==STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "notifyAppActive end AlogLib force opt-out");
            return;
        }
        
        if(!isEnable(context)){
            DebugLog.errorLog(TAG, "notifyAppActive end AlogLib DISABLE");
            return;
        }
         
        sendNotify(context, UtilConstants.BROADCAST_ACTION_NOTIFY_APP_ACTIVE); 
        DebugLog.infoLog(TAG, "notifyAppActive end");
    }

    /**
     * Notify that the application became inactive.<BR>
     * The notification is broadcast to ReceiverServiceStart.<BR>
     */
    public synchronized void notifyAppInactive(Context context) {
        DebugLog.infoLog(TAG, "notifyAppInactive start");
        
        if(context == null){
            DebugLog.errorLog(TAG, "notifyAppInactive end argument error");
            return;
        }
        
        if(getAlogLibState(context)==STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "notifyAppInactive end AlogLib force opt-out");
            return;
        }
        
        if(!isEnable(context)){
            DebugLog.errorLog(TAG, "notifyAppInactive end AlogLib DISABLE");
            return;
        }
        
        sendNotify(context, UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE);

        DebugLog.infoLog(TAG, "notifyAppInactive end");
    }
    
    /**
     * LOG transmit notification of Application<BR>
     * This transmit Event occurrence, not indicating LOG General connection timing
     * 
     * @param context         application context
     * @param logType         Log type (1000-1099 are shifted by 200, values outside 1200-1299 become 1200)
     */
    public synchronized void loggingConnection(Context context, int logType){
        DebugLog.infoLog(TAG, "loggingConnection start");
        
        if(context == null){
            DebugLog.errorLog(TAG, "loggingConnection end argument error");
            return;
        }
        
        // Order: force opt-out, then runtime permissions, then the user agreement; the first
        // failing check ends the call with no notice to the caller.
        if(getAlogLibState(context)==STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "loggingConnection end AlogLib force opt-out");
            return;
        }
        
        if (!UtilCommon.checkPermission(context)){
            DebugLog.errorLog(TAG, "loggingConnection end permission not granted");
            return;
        }
        
        if(!isEnable(context)){
            DebugLog.errorLog(TAG, "loggingConnection end AlogLib DISABLE");
            return;
        }
        // add 200
        if (UtilConstants.COLLECTION_TYPE_MANUAL_MIN_LOG_V2 <= logType && logType <= UtilConstants.COLLECTION_TYPE_MANUAL_MAX_LOG_V2) {
            DebugLog.debugLog(TAG, "loggingConnection logType V2 add 200 value");
            logType = logType + UtilConstants.COLLECTION_TYPE_MANUAL_CONVERT_FROM_OLD;
            DebugLog.infoLog(TAG, "logType Change : " + logType);
        }
        // init 1200
        if(logType < UtilConstants.COLLECTION_TYPE_MANUAL_MIN || UtilConstants.COLLECTION_TYPE_MANUAL_MAX < logType) {
            DebugLog.infoLog(TAG, "loggingConnection logtype error set default value");
            logType = UtilConstants.COLLECTION_TYPE_MANUAL;
        }
        
        // From Android O onward the request goes by broadcast to ReceiverAlarm instead of starting
        // the service, and failures of that path are not caught here.
        if(!UtilCommon.isAtLeastO()) {
            Intent intent = new Intent(context,
                    ServiceStateManagement.class);
            intent.setAction(UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_MANUAL);
            intent.putExtra(UtilConstants.EXTRA_LOG_TYPE, logType);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                DebugLog.debugLog(TAG, "startService() IllegalStateException");
            } catch (SecurityException e) {
                DebugLog.debugLog(TAG, "startService() SecurityException");
            }
        } else {
            Intent intent = new Intent(context,
                    ReceiverAlarm.class);
            intent.setAction(UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_MANUAL);
            intent.putExtra(UtilConstants.EXTRA_LOG_TYPE, logType);
            context.sendBroadcast(intent);
        }

        DebugLog.infoLog(TAG, "loggingConnection end");
        
    }
    
    /**
     *  Notify of entering status to foreground (not supported)<BR>
     *  
     */
    public synchronized void notifyAppForeGround (Context context){
        DebugLog.infoLog(TAG, "notifyAppForeGround start");
        DebugLog.infoLog(TAG, "notifyAppForeGround end  - Not supported -");
    }
    
    /*
     *  Notify of entering status to Background (not supported)
     *  
     */
    public synchronized void notifyAppBackGround (Context context){
        DebugLog.infoLog(TAG, "notifyAppBackGround start");
        
        DebugLog.infoLog(TAG, "notifyAppBackGround end - Not supported -");
    }
    
    /**
     * Read log file<BR>
     * Read Log of the module IDs specified by the third argument.
     * 
     * @param   context    Application context
     * @param   listener   Listener which is called at read completion
     * @param   moduleId   List which specified module id of module for reading
     * @return  acceptance status
     * <PRE>
     *     ERROR_BAD_PARAMS          : Argument is invalid. <BR>
     *     ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *     otherwise                 : result of LogIOManager read <BR>
     * </PRE>
     */
    public synchronized int read(Context context,ReadResultListener listener, List<String> moduleId){
        int ret = SUCCESS;
        
        DebugLog.infoLog(TAG, "read IDList start");
        //Parameter check.
        if (context == null ||
            listener == null){
            DebugLog.errorLog(TAG, "read end argument error");
            return ERROR_BAD_PARAMS;
        }
        
        // A force opt-out and a disabled agreement both return ERROR_BAD_STATE.
        if (getAlogLibState(context)== STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "read end AlogLib force opt-out");
            return ERROR_BAD_STATE;
        }
        
        if (!isEnable(context)) {
            DebugLog.errorLog(TAG, "read end AlogLib DISABLE");
            return ERROR_BAD_STATE;
        }
        
        // A null moduleId is passed on unchanged; the two-argument overload relies on this to read
        // every module.
        ret = LogIOManager.getLogIOManager().read(context, listener, moduleId, DataAlogDBManager.TABLE_NAME);
        DebugLog.infoLog(TAG, "read IDList end ret:" + ret);
        
        return ret;
    }
    
    /**
     * Read all log files<BR>
     * 
     * @param   context    Application context
     * @param   listener   Listener which is called at read completion
     * @return  acceptance status
     * <PRE>
     *     ERROR_BAD_PARAMS          : Argument is invalid. <BR>
     *     ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *     otherwise                 : result of LogIOManager read <BR>
     * </PRE>
     */
    public synchronized int read(Context context,ReadResultListener listener){
        DebugLog.infoLog(TAG, "read all start");
        // null selects all modules.
        int ret = read(context, listener, null);
        DebugLog.infoLog(TAG, "read all end ret:" + ret);
        
        return ret;
    }
    
    /**
     * Delete log file
     * Delete Log of the module IDs specified by the third argument.
     * 
     * @param   context    Application context
     * @param   listener   Listener which is called at deletion completion
     * @param   moduleId   List which specified module id of module for deletion
     * @return  acceptance status
     * <PRE>
     *     ERROR_BAD_PARAMS          : Argument is invalid. <BR>
     *     ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *     otherwise                 : result of LogIOManager delete <BR>
     * </PRE>
     */
    public synchronized int delete(Context context, DeleteResultListener listener, List<String> moduleId){
        int ret = SUCCESS;
        DebugLog.infoLog(TAG, "delete");
        //Parameter check.
        if (context == null){
            DebugLog.errorLog(TAG, "delete end argument error");
            return ERROR_BAD_PARAMS;
        }
        
        if (getAlogLibState(context)== STATE_FORCE_OPT_OUT){
            DebugLog.errorLog(TAG, "delete end AlogLib force opt-out");
            return ERROR_BAD_STATE;
        }
        
        if (!isEnable(context)) {
            DebugLog.errorLog(TAG, "delete end AlogLib DISABLE");
            return ERROR_BAD_STATE;
        }
        
        ret = LogIOManager.getLogIOManager().delete(context,listener, moduleId, 1);
        
        DebugLog.infoLog(TAG, "delete end ret:" + ret);
        return ret;
    }

    /**
     * Delete all log files
     * 
     * @param   context    Application context
     * @param   listener   Listener which is called at deletion completion
     * @return  acceptance status
     * <PRE>
     *     ERROR_BAD_PARAMS          : Argument is invalid. <BR>
     *     ERROR_BAD_STATE(-2)       : State does not allow to execute the function <BR>
     *     otherwise                 : result of LogIOManager delete <BR>
     * </PRE>
     */    
    public synchronized int delete(Context context, DeleteResultListener listener){
        DebugLog.infoLog(TAG, "delete all");
        // null selects all modules.
        int ret = delete(context, listener, null);
        DebugLog.infoLog(TAG, "delete all end ret:" + ret);
        
        return ret;
    }
    
    /**
     * Cancel log file
     * Cancel Log specified read()/delete() by AlogLib.
     * 
     * @param   context    Application context
     * 
     */    
    public synchronized void cancel(Context context){
        // context is not used, so a null context is accepted.
        DebugLog.infoLog(TAG, "cancel start");

        LogIOManager.getLogIOManager().activeCancel();
        
        DebugLog.infoLog(TAG, "cancel end");
    }
    
    /**
     * Interface class for registered read complete notification.
     */
    public interface ReadResultListener{
        /**
         * Callback method which called read complete.
         * 
         * @param   status    result of read execution.
         * @param   data      read LOG data.
         */
        public abstract void onRead (int status, AlogReadLogs data) ;
    }
    
    /**
     * Interface class for registered delete complete notification.
     */
    public interface DeleteResultListener{
        /**
         * onDelete
         * 
         * Callback method which called delete complete.
         * 
         * @param   status  result of delete execution.
         * @param   data    delete LOG subject list.
         */
        public abstract void onDelete (int status, List<String> data) ;
    }  

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // S Built-in API                                                                             //
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Query to content provider 
     * 
     * @param context         application context
     * @param procedureName   query procedure name
     * 
     * @return Cursor   return value from query
     */
    private Cursor query(Context context, String procedureName){
        // The caller owns the returned cursor and must close it; null comes back when the package
        // name is empty, and ContentResolver.query may also return null.
        Cursor cursor = null;
        final String packageName = context.getPackageName();
        DebugLog.debugLog(TAG, "query start");

        if(TextUtils.isEmpty(packageName)){
            DebugLog.errorLog(TAG, "query end getPackageName error");
            return null;
        }
        
        Uri uri = Uri.parse("content://" + packageName + ".AlogProvider/" + procedureName);
        DebugLog.debugLog(TAG, "URI:" + uri.toString());
        cursor = context.getContentResolver().query(uri, null, null, null, null);
        
        DebugLog.debugLog(TAG, "query end");

        return cursor;
    }

    /**
     * broadcast a notification to ReceiverServiceStart
     * @param   context      application context
     * @param   eventType    intent action of the notification
     */
    private void sendNotify(Context context, String eventType) {
        DebugLog.debugLog(TAG, "sendNotify start");
        
        // An explicit intent, so only ReceiverServiceStart in this app receives the event.
        Intent intent = new Intent(context, ReceiverServiceStart.class);
        intent.setAction(eventType);
        context.sendBroadcast(intent);

        DebugLog.debugLog(TAG, "sendNotify end");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // E Built-in API                                                                             //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int continueEnable(Context context, String param) {
        // Before Android O the service is started directly. From O onward a job is scheduled,
        // because starting a service from the background can throw IllegalStateException there.
        if (!UtilCommon.isAtLeastO()) {
            Intent intent = new Intent(context, ServiceStateManagement.class);

            intent.setAction(UtilConstants.ACTION_ENABLE);
            intent.putExtra(UtilConstants.EXTRA_DATA_ENABLE_CONFIG, true);
            intent.putExtra(UtilConstants.EXTRA_DATA_ALOG_PARAMETER, param);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                DebugLog.debugLog(TAG, "startService() IllegalStateException");
                return ERROR_OTHERS;
            } catch (SecurityException e) {
                DebugLog.debugLog(TAG, "startService() SecurityException");
                return ERROR_OTHERS;
            }
        } else {
            AlogJobService.scheduleEnableStr(context, param);
        }
        return SUCCESS;
    }
    
    /**
     * The context is not used. The value is kept only in memory and always reports SUCCESS.
     */
    public int setJobModuleNumber(Context context, int moduleNumber) {
        DebugLog.debugLog(TAG, "setJobModuleNumber(): moduleNumber = " + moduleNumber);
        mJobModuleNumber = moduleNumber;
        return SUCCESS;
    }
    
    /**
     * The context is not used. The value is kept only in memory and always reports SUCCESS.
     */
    public int setJobCount(Context context, int count) {
        DebugLog.debugLog(TAG, "setJobCount(): count = " + count);
        mJobCount = count;
        return SUCCESS;
    }

    /**
     * Returns -1 until setJobModuleNumber() has been called in this process.
     */
    public int getJobModuleNumber(Context context) {
        return mJobModuleNumber;
    }
    
    /**
     * Returns -1 until setJobCount() has been called in this process.
     */
    public int getJobCount(Context context) {
        return mJobCount;
    }
}
