/*
 * Runs an Android service that collects and sends logs. onCreate runs the startup checks, creates
 * the ServiceStateManagementInternal helper and migrates the stored log version. onStartCommand
 * filters each start by action, API level, delete-in-progress state, the enable preference and
 * force opt-out, then loads an AlogParameterInternal and registers screen and out-of-service
 * monitors on a private HandlerThread. The per-action work then runs on a new thread. Completion
 * callbacks (finishDelete, finishLogCollect, finishLogSend, finishForceStop) reset the helper's
 * service state and decide whether to stop. objLock and the instance monitor serialize the stop
 * and finish paths, and isBGSendLog carries a pending stop request across starts.
 */
package com.android.alog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

/**
 * サービス状態、各イベント制御管理
 */
public class ServiceStateManagement extends Service {

    /**
     * デバッグ用タグ
     */
    private static final String TAG = "ServiceStateManagement";
    /**
     * モバイルデータ通信設定変更時URI公開パラメータ取得リクエスト取得用
     */
    private static final String URI_SETTINGS_GLOBAL = "content://settings/global/";
    /**
     * レシーバ処理用スレッド
     */
    private HandlerThread mHandlerThread = null;
    /**
     * Handler bound to mLooper and used to dispatch the dynamically registered receivers and the
     * content observer. It is non-null only between registerMonitoringReceiver and
     * unregisterMonitoringReceiver. While it is null, no monitor is registered.
     */
    private Handler mHandler;
    /**
     * Looper of mHandlerThread, kept so that unregisterMonitoringReceiver can quit it. It is null
     * whenever mHandler is null.
     */
    private Looper mLooper;
    /**
     * スクリーンレシーバ
     */
    private ScreenReceiver mScreenReceiver = null;
    /**
     * モバイルデータ通信設定変更監視用クラス
     */
    private MobileDataSettingObserver mMobileDataSettingObserver = null;
    /**
     * 圏外検出OS7用監視クラス
     */
    private ConnectivityActionReceiver mConnectivityActionReceiver = null;

    /**
     * Current collection settings. onStartCommand assigns them from the intent extra or from
     * DataSetting, and the finish callbacks reload them lazily when they are still null. They are
     * passed to alarm setup, receiver registration and the communication thread.
     */
    private AlogParameterInternal mAlogParameter;
    /**
     * 外部クラスへ提供、本サービスクラス内部での利用メソッド(I/F)集約用クラス
     */
    private ServiceStateManagementInternal mServiceStateManagementInternal;

    /**
     * サービス終了時の排他制御用OBJECT
     */
    private final Object objLock = new Object();
    
    /**
     * 自動ログ送信BGフラグ
     */
    public boolean isBGSendLog = false;

    /**
     * Returns null, so clients cannot bind. The service is driven only through startService
     * intents, which onStartCommand handles.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells the framework that bindService gets no interface, so every
        // interaction goes through onStartCommand actions.
        return null;
    }

    /**
     * Initializes per-process state on first creation. If UtilSystem.checkStartService fails, it
     * returns before the helper is created, so mServiceStateManagementInternal stays null. Every
     * later helper-dependent step (delete, collection, send, state checks) is then skipped by its
     * null guard.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debugLog(TAG, "start - onCreate()");
        DebugLog.infoLog(TAG, "Alog Ver.04.20.04.00");

        // The application context is used instead of the service so that the prefs and utility
        // calls below outlive this service instance.
        Context context = this.getApplicationContext();

        // サービス起動前の事前チェック処理実行
        if (!UtilSystem.checkStartService(context)) {
            DebugLog.debugLog(TAG, "end3 - onCreate()");
            return;
        }

        // The helper is created only after the start check passes. It is the single owner of
        // service state, timers and the communication and send threads. onDestroy nulls it.
        mServiceStateManagementInternal = new ServiceStateManagementInternal();
        mServiceStateManagementInternal.setEnableService(context, true);

        // 設定データ初期化
        mAlogParameter = null;

        // ログバージョン変更処理
        int logVersion = UtilSharedPreferencesBase.getLogVersion(context);
        // A stored value of -1 means no version was recorded yet, so version 5 is written without
        // deleting anything. Example: a stored value of 3 that fails UtilModel.checkLogVersion
        // triggers a delete request, and 5 is written afterwards either way.
        if (logVersion == -1) {
            UtilSharedPreferencesBase.setLogVersion(context, 5);
        } else if (logVersion != 5) {
            // Existing logs are deleted only when the old version is not accepted by
            // checkLogVersion. Accepted older versions are simply relabelled as 5.
            if (!UtilModel.checkLogVersion(logVersion)) {
                /*
				 * ログフォルダの削除処理を行う
				 */
                if (mServiceStateManagementInternal != null) {
                    // The delete runs asynchronously and reports through finishDelete. A non-zero
                    // return means the request was not started, so the service stops at once
                    // instead of waiting for a callback.
                    if (mServiceStateManagementInternal.requestDataDelete(context,
                            new AlogLib.DeleteResultListener() {

                                @Override
                                public void onDelete(int ret, List<String> filePaths) {
                                    finishDelete(ret, filePaths);
                                }
                            }) != 0) {
                        // Stopping here does not stop the version update below. The version is
                        // still written as 5 even though the delete did not start.
                        stopSelf();
                    }
                }
            }
            // Written whatever the delete outcome, so the migration is attempted only once per
            // version change.
            UtilSharedPreferencesBase.setLogVersion(context, 5);
        }

        // When the SDK shares the host app's process, the singleton lifecycle callbacks are
        // unregistered first and then registered. A repeated onCreate therefore never leaves the
        // same instance registered twice.
        if (UtilCommon.isAlogProcess(context)) {
            DebugLog.debugLog(TAG, "AlogSDK App Same Process");
            this.getApplication().unregisterActivityLifecycleCallbacks(AlogActivityLifecycleCallbacks.getInstance());
            this.getApplication().registerActivityLifecycleCallbacks(AlogActivityLifecycleCallbacks.getInstance());
        } else {
            DebugLog.debugLog(TAG, "AlogSDK App Other Process");
        }

        // サービス起動アラーム解除
        ServiceStateManagementInternal.clearAlarm(context, UtilConstants.BROADCAST_ACTION_SERVICE_START);
        // The start alarm is cleared because the service is now running. Later alarms are set
        // again through setAlarmLog.
        DebugLog.debugLog(TAG, "end - onCreate()");
    }

    /**
     * Tears down in a fixed order: timeout timer, communication thread, send manager, state reset
     * to 0, then dropping the helper. Monitoring receivers and the handler thread are released
     * last, outside the try, so a failure in the helper still lets the receivers be unregistered.
     */
    @Override
    public void onDestroy() {
        DebugLog.debugLog(TAG, "start - onDestroy()");
        // サービス停止処理
        try {
            // 外部クラスからの参照情報クリア
            if (mServiceStateManagementInternal != null) {
                // タイムアウトタイマクリア
                mServiceStateManagementInternal.clearTimeoutTimer();
                // 通信クライアントスレッドクリア
                mServiceStateManagementInternal.clearCommunicationThread();
                // 自動送信処理クリア処理
                mServiceStateManagementInternal.clearAlogSendManager();
                // Resets the service state to 0 before the helper reference is dropped, so that
                // the state recorded for the next instance is idle.
                mServiceStateManagementInternal.setServiceState(this, 0);
                mServiceStateManagementInternal = null;
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "停止処理でException発生");
        } finally {
            // Clears the reference even when a clear call threw, so that no callback arriving
            // later can use a half-stopped helper.
            mServiceStateManagementInternal = null;
        }
        // Runs after the try block so that the screen receiver, the out-of-service monitors and
        // the HandlerThread are released even if helper cleanup failed.
        unregisterMonitoringReceiver(getApplicationContext());
        DebugLog.debugLog(TAG, "end - onDestroy()");
    }

    /**
     * Decides the return value and what to run for one start request. The disable action,
     * unsupported API level, delete in progress, the service-disabled preference, force opt-out,
     * operation mode off and a missing permission each end early. Otherwise receivers are updated
     * and a worker thread handles the action. The method returns immediately while that thread
     * keeps running.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        DebugLog.infoLog(TAG, "start - onStartCommand(Intent, int, int)");

        // パラメータ初期化
        int stickyRet = UtilModel.getServiceStickyMode();
        // Stays null for a null intent (a sticky restart). TextUtils.isEmpty then makes every
        // action-specific test below false.
        String action = null;
        // サービス標準処理
        final Context context = this.getApplicationContext();
        // アクションキーが設定されていればアクション処理を行う
        if (intent != null) {
            action = intent.getAction();
            DebugLog.infoLog(TAG, "action = " + action);
        }
        // The disable action is honoured only on a supported API level. On an unsupported level
        // the request falls through to the API check below, which stops the service.
        if (!TextUtils.isEmpty(action) && UtilCommon.checkApiLevel()) {
            // Disable path: the event receiver component is switched off synchronously, and stored
            // parameters and logs are removed on a background thread. It returns stickyRet rather
            // than START_NOT_STICKY.
            if (UtilConstants.ACTION_DISABLE.equals(action)) {
                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
                // ログ削除は別スレッドで実行する
                Thread logDeleteThread = new Thread() {
                    // Reads the config before deleting the stored parameters, then requests a log
                    // delete whose outcome arrives in finishDelete.
                    public void run() {

                        DebugLog.debugLog(TAG, "start - log Delete Thread name = " + Thread.currentThread().getName());

                        // readConfigData and getAlogParameter run before
                        // UtilSharedPreferences.deleteAlogParameter, so the config is read while
                        // the stored parameters still exist.
                        DataSetting dataSetting = new DataSetting();
                        dataSetting.readConfigData(context);

                        // 設定値を読み込む
                        dataSetting.getAlogParameter();

                        // 配置しているファイルを削除する
                        UtilSharedPreferences.deleteAlogParameter(context);

                        try {
                            // When onCreate skipped creating the helper, no log delete is
                            // attempted on this path.
                            if (mServiceStateManagementInternal != null) {
                                // ログ削除要求処理実行
                                AlogLib.DeleteResultListener deleteListener = new AlogLib.DeleteResultListener() {

                                    @Override
                                    public void onDelete(int ret, List<String> filePaths) {
                                        finishDelete(ret, filePaths);
                                    }
                                };
                                // A non-zero result means the delete could not start, so the
                                // service stops now. With zero, finishDelete decides later whether
                                // to stop.
                                int ret = mServiceStateManagementInternal.requestDataDelete(context, deleteListener);
                                if (ret != 0) {
                                    stopSelf();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.exceptionInformation(TAG, e);
                            DebugLog.debugLog(TAG, "削除処理でException発生");
                            stopSelf();
                        }
                        DebugLog.debugLog(TAG, "end - log Delete Thread");
                    }
                };
                // Started without joining, so onStartCommand returns on the main thread while the
                // delete runs.
                logDeleteThread.start();
                DebugLog.debugLog(TAG, "end disable - onStartCommand(Intent, int, int)");
                return stickyRet;
            }
        }
        // OSバージョンチェック
        if (!UtilCommon.checkApiLevel()) {
            // OSバージョンがサポート外のため、サービス終了
            stopSelf();
            DebugLog.debugLog(TAG, "end - not support api level - onStartCommand(Intent, int, int)");
            // On an unsupported OS level the service stops and is not restarted by the system.
            return Service.START_NOT_STICKY;
        }

        // 削除処理中の場合は以後の処理を実行しない
        try {
            // The helper's state 2 marks a delete in progress, per the comment below. Any start
            // arriving then is ignored and marked not sticky, so collection cannot overlap a
            // delete.
            if (mServiceStateManagementInternal != null) {
                DebugLog.debugLog(TAG, mServiceStateManagementInternal.getServiceStateString());
                // 削除処理のチェック
                if (mServiceStateManagementInternal.getServiceState() == 2) {
                    // 現在、削除処理中のため、以後の処理を行わない
                    DebugLog.debugLog(TAG, "end1 - onStartCommand(Intent, int, int)");
                    return Service.START_NOT_STICKY;
                }
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "削除処理チェックでException発生");
            // A failure while reading the state is treated like a delete in progress: nothing else
            // runs and the start is not sticky.
            return Service.START_NOT_STICKY;
        }

        // サービス有効設定確認
        if (!UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
            // サービス無効時の場合は、ログを削除するのみとする
            Thread logDeleteThread = new Thread() {
                // The service-disabled path deletes logs only. Unlike the disable action, it
                // neither disables the event receiver component nor removes stored parameters, and
                // it returns START_NOT_STICKY.
                public void run() {
                    DebugLog.debugLog(TAG, "start - Log Delete Thread name = " + Thread.currentThread().getName());

                    try {
                        if (mServiceStateManagementInternal != null) {
                            // ログ削除要求処理実行
                            AlogLib.DeleteResultListener deleteListener = new AlogLib.DeleteResultListener() {

                                @Override
                                public void onDelete(int ret, List<String> filePaths) {
                                    finishDelete(ret, filePaths);
                                }
                            };
                            // Same contract as the disable path: non-zero stops now, zero defers
                            // the stop decision to finishDelete.
                            int ret = mServiceStateManagementInternal.requestDataDelete(context, deleteListener);
                            if (ret != 0) {
                                stopSelf();
                            }
                        }
                    } catch (Exception e) {
                        DebugLog.exceptionInformation(TAG, e);
                        DebugLog.debugLog(TAG, "削除処理でException発生");
                        stopSelf();
                    }
                    DebugLog.debugLog(TAG, "end - Log Delete Thread");
                }
            };
            // Runs on its own thread so that the delete does not block the main thread that is
            // delivering this start.
            logDeleteThread.start();
            DebugLog.debugLog(TAG, "end2 - onStartCommand(Intent, int, int)");
            return Service.START_NOT_STICKY;
        }
        // Force opt-out stops the service before any parameter loading or receiver registration
        // happens.
        if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
            DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onStartCommand(Intent, int, int)");
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // The EXTRA_DATA_ENABLE_CONFIG flag decides whether the parameter JSON in
        // EXTRA_DATA_ALOG_PARAMETER is read. A null intent leaves it false.
        boolean enableConfig = false;
        if (intent != null) {
            enableConfig = intent.getBooleanExtra(UtilConstants.EXTRA_DATA_ENABLE_CONFIG, false);
            DebugLog.debugLog(TAG, "enableConfig :" + enableConfig);
        }
        try {
            // The first branch runs when the helper reports the service as not enabled. It turns
            // the flag on, loads parameters, initializes the log version and sets the alarm. The
            // else branch reloads parameters only. With a null helper the else branch runs as
            // well.
            if (mServiceStateManagementInternal != null && !mServiceStateManagementInternal.getEnableService()) {
                DebugLog.debugLog(TAG, "init start");
                mServiceStateManagementInternal.setEnableService(context, true);

                DebugLog.debugLog(TAG, "onStartCommand mEnableService false:enableConfig = " + enableConfig);
                if (enableConfig) {
                    DebugLog.debugLog(TAG, "onStartCommand intent not null");
                    // intent cannot be null here, because enableConfig is true only when the
                    // intent supplied the extra.
                    String stringAlogParam = intent.getStringExtra(UtilConstants.EXTRA_DATA_ALOG_PARAMETER);
                    // The converted value is held only until DataSetting reloads mAlogParameter a
                    // few lines below.
                    mAlogParameter = DataSetting.convertJsonToAlogParamInternal(stringAlogParam);
                } else {
                    DebugLog.debugLog(TAG, "onStartCommand intent null");

                    // An enable request without a config extra removes the stored parameters
                    // before DataSetting re-reads the configuration.
                    if (UtilConstants.ACTION_ENABLE.equals(action)) {
                        UtilSharedPreferences.deleteAlogParameter(context);
                    }
                }
                DataSetting dataSetting = new DataSetting();
                dataSetting.readConfigData(getApplicationContext());
                mAlogParameter = dataSetting.getAlogParameter();

                // ログバージョンの初期化処理
                if (UtilSharedPreferencesBase.getLogVersion(context) == -1) {
                    UtilSharedPreferencesBase.setLogVersion(context, 5);
                }
                // Only the not-yet-enabled branch sets the alarm here. The else branch leaves
                // alarm handling to the worker thread.
                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
            } else {
                DebugLog.debugLog(TAG, "AlogParameter load.");

                if (enableConfig) {
                    DebugLog.debugLog(TAG, "enableWithConfig");
                    // AlogParameter ロード
                    String stringAlogParam = intent.getStringExtra(UtilConstants.EXTRA_DATA_ALOG_PARAMETER);
                    mAlogParameter = DataSetting.convertJsonToAlogParamInternal(stringAlogParam);
                } else {
                    DebugLog.debugLog(TAG, "enable");
                    if (UtilConstants.ACTION_ENABLE.equals(action)) {
                        UtilSharedPreferences.deleteAlogParameter(context);
                    }
                }
                DataSetting dataSetting = new DataSetting();
                dataSetting.readConfigData(getApplicationContext());
                // AlogParameter ロード
                mAlogParameter = dataSetting.getAlogParameter();
            }
        } catch (Exception e) {
            // Any failure while enabling stops the service but still returns the model's sticky
            // mode.
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "有効化処理でException発生");
            stopSelf();
            return stickyRet;
        }

        //コンフィグファイルの動作確認
        AlogConfigManager alogConfigManager = new AlogConfigManager();
        // Starts the config check thread on every start that passes the enable step, including
        // ones that exit just below because operation mode is off.
        alogConfigManager.startConfigDataCheckThread(context);

        // 動作確認要求以外では、動作モードがONであること
        if (!UtilConstants.BROADCAST_ACTION_ALOG_OPERATION_CHECK.equals(action) && !UtilSharedPreferencesBase.getAlogOperationMode(context)) {
            // The operation-check action bypasses the operation-mode test, so an operation result
            // can be delivered while the mode is still off.
            DebugLog.debugLog(TAG, "end - Alog Operation OFF - onStartCommand(Intent, int, int)");
            return Service.START_NOT_STICKY;
        }
        // 権限無効時はサービス終了
        if (!UtilCommon.checkPermission(context)) {
            // The alarm state is still checked and set before stopping when permissions are
            // missing.
            ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
            DebugLog.debugLog(TAG, "権限無効化により、サービス終了");
            stopSelf();
            return stickyRet;
        }
        // サービス起動停止・強制停止判断処理
        if (UtilSystem.checkStartService(context)) {
            // サービス起動要求

            // バックグラウンドログ送信要求
            if (!TextUtils.isEmpty(action) && UtilConstants.BROADCAST_ACTION_BACKGROUND_SEND_LOG.equals(action)) {
                // isBGSendLog is an instance field, not a local. Once set, it persists across
                // later starts until finishLogSend clears it, and it causes stops after idle work.
                isBGSendLog = true;
            }
            
            // Receivers are reconfigured only for a non-empty action other than app-inactive, with
            // no background send pending and operation mode on. A null-intent restart or a pending
            // background send skips this block entirely.
            if (!TextUtils.isEmpty(action) && !UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE.equals(action) && !isBGSendLog && UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                if (OutOfServiceLog.isOutOfServiceLogEnabled(context, mAlogParameter)) {
                    // ログ収集準備有効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, true);
                } else {
                    // ログ収集準備無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
                    // 圏外検出監視の解除
                    unregisterOutOfServiceReceiver(context);
                }

                // Monitoring is registered only when DataSetting says the service should keep
                // running. Otherwise the service is expected to stop after the action completes.
                if (DataSetting.isServiceRunningEnable(getApplicationContext(), mAlogParameter)) {
                    // モニタリング登録処理
                    registerMonitoringReceiver(context, mAlogParameter);
                }
            }

            // アクション別の処理を別スレッドで実行
            Thread intentThread = new Thread() {
                // Handles one action off the main thread. It may start a collection, request a
                // send, reset alarms or tear down monitoring, and it ends by stopping the service
                // when the state is 0 and the sticky mode or the background send flag asks for it.
                public void run() {
                    DebugLog.debugLog(TAG, "start - Intent Running Thread name = " + Thread.currentThread().getName());
                    DebugLog.debugLog(TAG, "isBGSendLog = " + isBGSendLog);

                    // Shadows the outer action and stickyRet. This stickyRet only decides the stop
                    // at the end; the value returned to the system was already fixed by the outer
                    // method.
                    String action = null;
                    // Defaults to not sticky. If isServiceRunningEnable throws, the catch stops
                    // the service anyway.
                    int stickyRet = Service.START_NOT_STICKY;
                    int code = -1;
                    Location location = null;
                    // ログ送信を開始するか
                    boolean goSend = false;
                    // Always false on this path and passed unchanged to startCommunicationThread.
                    boolean isBootChecked = false;
                    boolean isForeGround = false;
                    boolean isCheckRestart = false;
                    try {
                        // Recomputed inside the thread because mAlogParameter may have been
                        // replaced since the outer check.
                        isCheckRestart = DataSetting.isServiceRunningEnable(getApplicationContext(), mAlogParameter);
                        if (!isCheckRestart) {
                            stickyRet = Service.START_NOT_STICKY;
                        } else {
                            stickyRet = UtilModel.getServiceStickyMode();
                        }
                        // A null intent comes from a sticky restart. Only the alarm is
                        // re-established, and the stop check at the end still applies.
                        if (intent == null) {
                            // アラーム状態の確認/設定
                            ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                        } else {
                            // The log count is cleared for every non-null intent, before the
                            // action is dispatched.
                            action = intent.getAction();
                            // ログカウントクリア処理実行
                            ServiceStateManagementInternal.clearLogCount(context);

                            // The five collection actions share this block: each sets code (the
                            // collection type) and startTime, and a code of -1 afterwards means no
                            // collection is started.
                            if (UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_TIME.equals(action) || //自動収集
                                    UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_MANUAL.equals(action) || //手動収集
                                    UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_TIME_BACKLIGHT.equals(action) || //バックライト自動収集
                                    UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_PASSIVE.equals(action) ||
                                    UtilConstants.BROADCAST_ACTION_OUT_OF_SERVICE_LOG.equals(action)) {

                                // Alarm time from the intent, defaulting to 0. The passive and
                                // out-of-service branches force it back to 0.
                                long startTime = intent.getLongExtra(UtilConstants.EXTRA_ALARM_TIME, 0L);
                                isForeGround = UtilCommon.isForeGround(context);

                                if (UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_TIME.equals(action)) {
                                    // Timed collection uses code 2200 and immediately schedules
                                    // the next alarm.
                                    code = 2200;
                                    // アラーム状態の確認/設定
                                    ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                                } else if (UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_MANUAL.equals(action)) {
                                    if (intent.hasExtra(UtilConstants.EXTRA_LOG_TYPE)) {
                                        // If log_type is present, it replaces the manual default
                                        // of COLLECTION_TYPE_MANUAL.
                                        code = intent.getIntExtra(UtilConstants.EXTRA_LOG_TYPE, UtilConstants.COLLECTION_TYPE_MANUAL);
                                    } else {
                                        code = UtilConstants.COLLECTION_TYPE_MANUAL;
                                    }
                                } else if (UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_TIME_BACKLIGHT.equals(action)) {
                                    // A missing extra yields -1. The long is cast to int before it
                                    // is added to the code.
                                    long blStartTime = intent.getLongExtra(UtilConstants.EXTRA_DATA_COLLECTION_BACKLIGHT_START_TIME, -1);
                                    DebugLog.debugLog(TAG, "getIntentExtra_START_TIME : " + blStartTime);
                                    // Example: blStartTime 5 gives code 2205, and a missing extra
                                    // gives 2199.
                                    code = 2200 + (int) blStartTime;
                                    // The foreground flag recorded by the sender replaces the
                                    // value computed from UtilCommon.isForeGround above.
                                    isForeGround = intent.getBooleanExtra(UtilConstants.IS_FOREGROUND, false);
                                    DebugLog.debugLog(TAG, "isForeGround = " + isForeGround);
                                } else if (UtilConstants.BROADCAST_ACTION_ALOG_COLLECTION_PASSIVE.equals(action)) {
                                    startTime = 0;
                                    // Passive collection uses code 2251 and forwards the Location
                                    // carried by the intent, which is null if the extra is absent.
                                    code = 2251;
                                    location = (Location) intent.getParcelableExtra(UtilConstants.EXTRA_DATA_LOCATION);
                                } else if (UtilConstants.BROADCAST_ACTION_OUT_OF_SERVICE_LOG.equals(action)) {
                                    startTime = 0;
                                    boolean dataInitUpdateWifi = intent.getBooleanExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_UPDATE, false);
                                    int outOfServiceCollectStatus = intent.getIntExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_STATE, 0);
                                    int outOfServiceCheckDebug = intent.getIntExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_DEBUG, 0);
                                    int subId = intent.getIntExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_SUBSCRIPTION_ID, -1);

                                    // The code comes from OutOfServiceLog.startOutOfServiceLog.
                                    // When it returns -1, no communication thread is started.
                                    code = OutOfServiceLog.startOutOfServiceLog(context, dataInitUpdateWifi, outOfServiceCollectStatus, mAlogParameter, subId, outOfServiceCheckDebug);
                                }
                                // Returns false when the app is inactive. In that case
                                // isProcessDone has already stopped passive location, the network
                                // callback and any collection in progress.
                                boolean process = isProcessDone(context);


                                // An inactive app turns a collection request into a send-only
                                // request and forces the service to stop once sending finishes.
                                if (!process) {
                                    DebugLog.infoLog(TAG, "APP IS INACTIVE(notifyAppInActive not Call)");
                                    isBGSendLog = true;
                                    goSend = true;
                                    code = -1;
                                }

                                // code に値が存在する（エラーチェックOK）
                                if (code != -1) {
                                    // 通信クライアントスレッド起動処理を実行
                                    if (mServiceStateManagementInternal != null) {
                                        // Starts the collection thread. Its end and forced-stop
                                        // callbacks run finishLogCollect and finishForceStop,
                                        // which both serialize on objLock.
                                        int ret = mServiceStateManagementInternal.startCommunicationThread(context, mAlogParameter, code, startTime, isForeGround,
                                                new InternalListener.AlogCollectionEndListener() {

                                                    @Override
                                                    public void onAlogRsult(boolean result, int resultCode) {
                                                        finishLogCollect(result, resultCode);
                                                    }

                                                    @Override
                                                    public void onAlogForceStop() {
                                                        finishForceStop();
                                                    }
                                                }, location, isBootChecked);
                                        // -1 means the thread did not start, so pending logs are
                                        // still sent below.
                                        if (ret == -1) {
                                            // 起動失敗時はログ送信のみ行う
                                            goSend = true;
                                        }
                                    }
                                }
                            } else if (UtilConstants.BROADCAST_ACTION_BACKGROUND_SEND_LOG.equals(action)) {
                                // A background send refreshes the alarm and requests sending.
                                // isBGSendLog was already set by the outer method, so the service
                                // stops after finishLogSend.
                                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                                goSend = true;

                            } else if (UtilConstants.BROADCAST_ACTION_SCREEN_ON.equals(action)) {
                                // Screen-on refreshes the regular alarm and the backlight alarm,
                                // which depends on whether the app is currently in the foreground.
                                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                                isForeGround = UtilCommon.isForeGround(context);
                                ServiceStateManagementInternal.setAlarmLogBacklight(context, isForeGround, mAlogParameter);
                            } else if (UtilConstants.BROADCAST_ACTION_APPLICATION_UPDATE.equals(action)) {
                                // Repeats the onCreate version migration after an app update. Here
                                // a non-zero delete result is only logged and the service keeps
                                // running.
                                int logVersion = UtilSharedPreferencesBase.getLogVersion(context);
                                if (logVersion != 5) {
                                    if (!UtilModel.checkLogVersion(logVersion)) {
                                        /*
                                         * ログフォルダの削除処理を行う
								         */
                                        if (mServiceStateManagementInternal != null) {
                                            // ログ削除要求処理実行
                                            AlogLib.DeleteResultListener deleteListener = new AlogLib.DeleteResultListener() {

                                                @Override
                                                public void onDelete(int ret, List<String> filePaths) {
                                                    finishDelete(ret, filePaths);
                                                }
                                            };
                                            int ret = mServiceStateManagementInternal.requestDataDelete(context, deleteListener);
                                            if (ret != 0) {
                                                DebugLog.debugLog(TAG, "requestDataDelete() ret = " + ret);
                                            }
                                        }
                                    }
                                    UtilSharedPreferencesBase.setLogVersion(context, 5);
                                }
                                // アラーム状態の確認/設定
                                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);

                                // Enables the event receiver component exactly when out-of-service
                                // logging is enabled for the current parameters.
                                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, OutOfServiceLog.isOutOfServiceLogEnabled(context, mAlogParameter));

                            } else if (UtilConstants.BROADCAST_ACTION_NOTIFY_APP_ACTIVE.equals(action)) {
                                // Only when the init extra is present and true are the three
                                // pieces of stored out-of-service state cleared. Without it,
                                // existing pending data is kept.
                                if (intent.hasExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_INIT)) {
                                    boolean init = intent.getBooleanExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_INIT, false);
                                    if (init) {
                                        // 前処理：圏外検出ログ保留データ削除
                                        UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                                        // 前処理：圏外検出測位情報プリファレンス削除
                                        UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                                        // 前処理：圏外検出直近イベント削除
                                        UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                                    }
                                }

                                // アラーム状態の確認/設定
                                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                                DebugLog.infoLog(TAG, "end - NOTIFY_APP_ACTIVE - onStartCommand(Intent, int, int)");
                                // Returning here skips the send and stop checks below, so an
                                // app-active start never stops the service.
                                return;
                            } else if (UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE.equals(action)) {
                                // 圏外ログ収集の準備無効化
                                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);

                                // ロケーションリスナ解除処理
                                UtilSystem.stopPassiveLocation(context);

                                // ネットワークコールバック解除処理（Android7向け圏外検出）
                                OutOfServiceLog.unregisterNetwork(context);

                                // The stop depends on the helper state. In state 1 the collection
                                // is stopped under objLock and the service stops. In state 3
                                // sending is still in progress, so isBGSendLog defers the stop to
                                // finishLogSend. Any other state stops at once. With a null helper
                                // nothing stops.
                                if (mServiceStateManagementInternal != null) {
                                    int serviceState = mServiceStateManagementInternal.getServiceState();
                                    if (serviceState == 1) {
                                        DebugLog.debugLog(TAG, "call - stopLogCollect()");
                                        // objLock keeps stopLogCollect from running while a finish
                                        // callback is tearing down the same collection.
                                        synchronized (objLock) {
                                            mServiceStateManagementInternal.stopLogCollect(context);
                                        }
                                        stopSelf();
                                    } else if (serviceState == 3) {
										// ログ送信中のため、送信完了後にサービスを停止させる
                                        DebugLog.debugLog(TAG, "Log Sending! Service Stop after Log Send Completed.");
                                        isBGSendLog = true;
                                    } else {
                                        stopSelf();
                                    }
                                }

                                DebugLog.infoLog(TAG, "end - NOTIFY_APP_INACTIVE - onStartCommand(Intent, int, int)");
                                // Returns before the send and stop checks, because the stop
                                // decision was already taken above.
                                return;
                            } else if (UtilConstants.BROADCAST_ACTION_ALOG_OPERATION_CHECK.equals(action)) {
                                // 動作確認結果の反映
                                boolean operationResult = intent.getBooleanExtra(UtilConstants.EXTRA_ALOG_OPERATION_RESULT, false);
                                // A positive result reloads parameters and reschedules the alarm.
                                // A negative result performs the same teardown as app-inactive but
                                // does not return, so it continues to the checks below.
                                if (operationResult) {
                                    DataSetting dataSetting = new DataSetting();
                                    dataSetting.readConfigData(context);
                                    mAlogParameter = dataSetting.getAlogParameter();
                                    // アラーム状態の確認/設定
                                    ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                                } else {
                                    // ログ収集準備無効化
                                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);

                                    // ロケーションリスナ解除処理
                                    UtilSystem.stopPassiveLocation(context);

                                    // ネットワークコールバック解除処理（Android7向け圏外検出）
                                    OutOfServiceLog.unregisterNetwork(context);

                                    if (mServiceStateManagementInternal != null) {
                                        int serviceState = mServiceStateManagementInternal.getServiceState();
                                        if (serviceState == 1) {
                                            DebugLog.debugLog(TAG, "call - stopLogCollect()");
                                            synchronized (objLock) {
                                                mServiceStateManagementInternal.stopLogCollect(context);
                                            }
                                            stopSelf();
                                        } else if (serviceState == 3) {
                                            // ログ送信中のため、送信完了後にサービスを停止させる
                                            DebugLog.debugLog(TAG, "Log Sending! Service Stop after Log Send Completed.");
                                            isBGSendLog = true;
                                        } else {
                                            stopSelf();
                                        }
                                    }
                                }
                            } else {
                                // 上記以外のアクションの場合は、アラーム状態の確認/設定のみ
                                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);
                            }
                        }
                        // Sending starts only when the helper is idle (state 0). If a collection
                        // is still running, its completion path, finishLogCollect, starts the send
                        // instead.
                        if (goSend) {
                            if (mServiceStateManagementInternal != null && mServiceStateManagementInternal.getServiceState() == 0) {
                                // ログ送信処理実行
                                InternalListener.AlogSendEndListener endListener = new InternalListener.AlogSendEndListener() {

                                    @Override
                                    public void onSendResult(boolean result) {
                                        finishLogSend(result);
                                    }
                                };
                                // A false return is only logged. The stop check below still runs.
                                boolean ret = mServiceStateManagementInternal.startAlogSendManager(context, endListener);
                                if (!ret) {
                                    DebugLog.debugLog(TAG, "startAlogSendManager() NG");
                                }
                            }
                        }
                        // Stops only when the helper is idle and either the model's sticky mode
                        // says to stop or a background send was requested.
                        if (mServiceStateManagementInternal != null && mServiceStateManagementInternal.getServiceState() == 0) {
                            if (UtilModel.isServiceStop(stickyRet)) {
                                // サービス停止
                                DebugLog.debugLog(TAG, "Service Stop");
                                stopSelf();
                            } else if (isBGSendLog) {
                                // BGログ送信時は停止
                                DebugLog.debugLog(TAG, "Service Stop");
                                stopSelf();
                            }
                        }
                    } catch (Exception e) {
                        DebugLog.exceptionInformation(TAG, e);
                        DebugLog.debugLog(TAG, "Intent処理でException発生");
                        // Any unexpected failure in the action handling stops the service.
                        stopSelf();
                    }
                }
            };

            intentThread.start();

            // Returns before the worker thread finishes. The outer stickyRet is the model's sticky
            // mode, not the value the thread computes.
            DebugLog.debugLog(TAG, "end - onStartCommand(Intent, int, int)");
            // リターン値の設定
            return stickyRet;
        } else {
            // サービス起動不可のため終了
            stopSelf();
            // The start check failed, so the service stops, yet the model's sticky mode is still
            // returned.
            DebugLog.debugLog(TAG, "end4 - onStartCommand(Intent, int, int)");
            // リターン値の設定
            return stickyRet;
        }
    }

    /**
     * スクリーンレシーバ
     */
    public static class ScreenReceiver extends BroadcastReceiver {

        /**
         * デバッグ用タグ
         */
        private static final String TAG = "ScreenReceiver";

        /**
         * Forwards SCREEN_ON as a service start with BROADCAST_ACTION_SCREEN_ON, but only when the
         * stored alog state is 1. SCREEN_OFF is registered but produces no action. The two
         * startService exceptions are caught and logged so the receiver never crashes.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.debugLog(TAG, "start - onReceive(Context,Intent) thread name = " + Thread.currentThread().getName());
            if (context == null || intent == null) {
                // 何もしない
                DebugLog.debugLog(TAG, "end - onReceive(Context,Intent)");
                return;
            }
            // checkApiLevel with false performs the API-level and permission check described in
            // the log message below.
            if (!UtilCommon.checkApiLevel(context,false)) {
                // APIレベルまたは権限がNGのため終了
                DebugLog.debugLog(TAG, "end - API level NG or Permission error - onReceive(Context, Intent)");
                return;
            }
            // 有効状態判定
            if (UtilSharedPreferencesBase.getAlogState(context) == 1) {
                // 有効モードの場合のみ動作させる
                String action = intent.getAction();
                if (action != null) {
                    DebugLog.debugLog(TAG, "broadcast: action=" + action);
                    // Targets this service explicitly. onStartCommand then routes the action to
                    // the screen-on branch of the worker thread.
                    Intent intent1 = new Intent(context, ServiceStateManagement.class);
                    // アクションの種類を判断
                    if (action.equals(Intent.ACTION_SCREEN_ON)) {
                        DebugLog.debugLog(TAG, "Received SCREEN_ON");
                        intent1.setAction(UtilConstants.BROADCAST_ACTION_SCREEN_ON);
                        // startService can throw IllegalStateException when the platform does not
                        // allow the app to start a service at that moment. Here it is only logged.
                        try {
                            context.startService(intent1);
                        } catch (IllegalStateException e) {
                            DebugLog.debugLog(TAG, "startService() IllegalStateException");
                        } catch (SecurityException e) {
                            DebugLog.debugLog(TAG, "startService() SecurityException");
                        }
                    }
                }
            }
            DebugLog.debugLog(TAG, "end - onReceive(Context,Intent)");
        }
    }

    /**
     * ログ削除処理終了
     *
     * @param result
     */
    public synchronized void finishDelete(int result, List<String> filePahts) {
        // Completion callback for requestDataDelete, synchronized on the service instance like the
        // register and unregister methods. reRegisted starts true, so when the alog state is not 1
        // the monitors are always released and the service stops. When it is 1, the alarm and
        // receivers are restored and the stop happens only if isServiceRunningEnable is false.
        DebugLog.debugLog(TAG, "start - finishDelete(int, List<String>)");

        Context context = this.getApplicationContext();

        boolean close = false;
        try {
            // モニタリングレシーバ解除とサービス停止を行うか
            boolean reRegisted = true;
            // The alog state is read after the delete, so an enable that happened during the
            // delete is honoured here.
            int alogState = UtilSharedPreferencesBase.getAlogState(context);
            if (alogState == 1) {
                if (mServiceStateManagementInternal != null) {
                    mServiceStateManagementInternal.setEnableService(context, true);
                }
                // The parameters may still be null when the delete was triggered from onCreate, so
                // they are loaded before use.
                if (mAlogParameter == null) {
                    DataSetting dataSetting = new DataSetting();
                    dataSetting.readConfigData(getApplicationContext());
                    mAlogParameter = dataSetting.getAlogParameter();
                }

                // アラーム状態の確認/設定
                ServiceStateManagementInternal.setAlarmLog(context, mAlogParameter);

                // Inverted, because the flag means "tear down and stop" rather than "keep
                // running".
                reRegisted = !DataSetting.isServiceRunningEnable(context, mAlogParameter);

                if (OutOfServiceLog.isOutOfServiceLogEnabled(context, mAlogParameter)) {
                    // ログ収集準備有効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, true);
                } else {
                    // ログ収集準備無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
                    // 圏外検出監視の解除
                    unregisterOutOfServiceReceiver(context);
                }
            }
            if (reRegisted) {
                unregisterMonitoringReceiver(context);
                stopSelf();
            }
            // State returns to 0 only after the stop decision, which is what lets later starts
            // pass the delete-in-progress check.
            if (mServiceStateManagementInternal != null) {
                mServiceStateManagementInternal.setServiceState(this, 0);
            }

        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            // close 処理のみを実施させる
            DebugLog.debugLog(TAG, "ログ削除終了処理でException発生");
            // The stop happens in finally, so that a failure anywhere above still ends the
            // service.
            close = true;
        } finally {
            if (close) {
                stopSelf();
            }
        }
        DebugLog.debugLog(TAG, "end - finishDelete(int, List<String>)");
    }

    /**
     * ログ収集強制停止時の終了処理
     */
    public void finishForceStop() {
        // Called when a collection is forced to stop. Under objLock it clears the timer and thread
        // and resets the state. If the service is meant to keep running, a restart alarm is
        // scheduled one minute out, and the service stops in every case.
        DebugLog.debugLog(TAG, "call - finishForceStop()");
        // 終了処理中に他処理を実行させないための排他制御
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - finishForceStop()");

            try {
                // 外部クラスからの参照情報クリア
                if (mServiceStateManagementInternal != null) {
                    // タイムアウトタイマクリア
                    mServiceStateManagementInternal.clearTimeoutTimer();
                    // 通信クライアントスレッドクリア
                    mServiceStateManagementInternal.clearCommunicationThread();
                    mServiceStateManagementInternal.setServiceState(this,
                            0);
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ収集強制停止処理でException発生");
            }

            Context context = this.getApplicationContext();

            // The restart is scheduled only when DataSetting says the service should keep running.
            // Otherwise the stop below is final.
            if (DataSetting.isServiceRunningEnable(getApplicationContext(), mAlogParameter)) {
                // 自動起動時間を設定
                long date = Calendar.getInstance().getTimeInMillis();
                // Example: with a current time of 1,000,000 ms, next is 1,060,000 ms, one minute
                // later.
                long next = date + 60000L;

                PendingIntent alarmruntime;
                // 再起動アラームを設定
                Intent intent2 = new Intent(context, ReceiverServiceStart.class);
                intent2.setAction(UtilConstants.BROADCAST_ACTION_RESTART);
                // FLAG_UPDATE_CURRENT replaces any previous restart intent with the same request
                // code 0 instead of creating a second one.
                alarmruntime = UtilSystem.getBroadcastPendingIntent(context, 0, intent2,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                // AlarmManager.RTC does not wake the device, so the restart fires at the next
                // wake-up after that time.
                UtilCommon.setAlarm(context, AlarmManager.RTC, next, alarmruntime);
                DebugLog.debugLog(TAG, "set alarm: action=" + intent2.getAction() + " time="
                        + UtilSystem.getDateTime2(next));
            }
            stopSelf();
            DebugLog.debugLog(TAG, "end - finishForceStop()");
        }
    }

    /**
     * ログ収集処理終了
     */
    public void finishLogCollect(boolean result, int resultCode) {
        // Called when the communication thread ends. Under objLock it resets the state to 0 and
        // then, only when the alog state is 1, starts the send manager and records the next
        // passive collection time. Its failures stop the service.
        DebugLog.debugLog(TAG, "call - finishLogCollect(boolean) result = " + result);
        // 終了処理中に他処理を実行させないための排他制御
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - finishLogCollect(boolean)");

            try {
                // 外部クラスからの参照情報クリア
                if (mServiceStateManagementInternal != null) {
                    // タイムアウトタイマクリア
                    mServiceStateManagementInternal.clearTimeoutTimer();
                    // 通信クライアントスレッドクリア
                    mServiceStateManagementInternal.clearCommunicationThread();
                    mServiceStateManagementInternal.setServiceState(this,
                            0);
                }
                // With any other alog state, the collection finishes without sending or
                // rescheduling.
                if (UtilSharedPreferencesBase.getAlogState(getApplicationContext()) == 1) {
                    if (mAlogParameter == null) {
                        DataSetting dataSetting = new DataSetting();
                        dataSetting.readConfigData(getApplicationContext());
                        mAlogParameter = dataSetting.getAlogParameter();
                    }
                    // ログ送信を実行させる
                    boolean enableService = true;
                    if (mServiceStateManagementInternal != null) {
                        // finishLogSend receives the send result. A false return means no send
                        // started, so the stop decision is taken here instead.
                        if (mServiceStateManagementInternal.startAlogSendManager(getApplicationContext(),
                                new InternalListener.AlogSendEndListener() {

                                    @Override
                                    public void onSendResult(boolean result) {
                                        finishLogSend(result);
                                    }
                                }) == false) {
                            enableService = false;
                        }
                    }
                    if (!enableService) {
                        // ログ送信が開始されない場合はここで終了させる
                        if (!DataSetting.isServiceRunningEnable(getApplicationContext(), mAlogParameter)) {
                            // モニタリング解除処理
                            unregisterMonitoringReceiver(getApplicationContext());
                            stopSelf();
                        }
                    }
                    if (mServiceStateManagementInternal != null) {
                        // Passive collection becomes allowed again getPassiveLogSpan milliseconds
                        // from now, stored in the prefs for later checks.
                        long wakeupTimeInMillis = System.currentTimeMillis() + ServiceStateManagementInternal.getPassiveLogSpan();
                        DebugLog.debugLog(TAG, "自動測定(他アプリ測位契機)収集可能時刻：" + UtilSystem.getDateTime2(wakeupTimeInMillis));
                        UtilSharedPreferencesBase.setPassiveLogCollectableTime(getApplicationContext(), wakeupTimeInMillis);
                    }

                    // A passive collection does not call judgePassiveStart again.
                    if (resultCode != UtilConstants.COLLECTION_TYPE_PASSIVE) {
                        // Passive collections do not re-run judgePassiveStart; every other
                        // collection type re-evaluates it.
                        ServiceStateManagementInternal.judgePassiveStart(getApplicationContext(), mAlogParameter);
                    }
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ収集終了処理でException発生");
                stopSelf();
            }
        }
        DebugLog.debugLog(TAG, "end - finishLogCollect(boolean)");
    }

    /**
     * ログ送信処理終了
     */
    public synchronized void finishLogSend(boolean result) {
        // Called when the send manager ends, synchronized on the service instance. A pending
        // background send clears the flag, releases monitoring and stops. When operation mode is
        // on it first requests a log delete whose callback only logs. Otherwise it clears the send
        // manager, resets the state and stops only when the alog state is 1 and the service is not
        // configured to keep running.
        DebugLog.debugLog(TAG, "start - finishLogSend(boolean) result = " + result);
        if (isBGSendLog) {
            // Cleared before stopping so that a later start in this instance does not treat an old
            // background send as pending.
            isBGSendLog = false;
            DebugLog.debugLog(TAG, "BG SEND LOG END Service STOP");
            unregisterMonitoringReceiver(getApplicationContext());
            if (UtilSharedPreferencesBase.getAlogOperationMode(getApplicationContext())) {

                LogIOManager ioManager = LogIOManager.getLogIOManager();
                // The result of this delete is only logged, and the service stops without waiting
                // for it.
                ioManager.delete(getApplicationContext(), new AlogLib.DeleteResultListener() {

                    @Override
                    public void onDelete(int ret, List<String> filePaths) {
                        DebugLog.debugLog(TAG, "Log delete complete");

                    }
                }, null, 3);
            }
            stopSelf();
        } else {
            try {
                // ログ送信管理クラスクリア
                if (mServiceStateManagementInternal != null) {
                    mServiceStateManagementInternal.clearAlogSendManager();
                    // State 0 is what allows the worker thread and later starts to start another
                    // send.
                    mServiceStateManagementInternal.setServiceState(this, 0);
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ送信終了処理でException発生");
            }
            Context context = getApplicationContext();
            // Reloaded lazily in case the send completed before any parameters were loaded in this
            // instance.
            if (mAlogParameter == null) {
                DataSetting dataSetting = new DataSetting();
                dataSetting.readConfigData(getApplicationContext());
                mAlogParameter = dataSetting.getAlogParameter();
            }
            int enable = UtilSharedPreferencesBase.getAlogState(context);
            // With an alog state other than 1, the service keeps running after the send.
            if (enable == 1) {
                if (!DataSetting.isServiceRunningEnable(getApplicationContext(), mAlogParameter)) {
                    // 後処理：モニタリングレシーバ解除
                    unregisterMonitoringReceiver(getApplicationContext());
                    stopSelf();
                }
            }
        }
        DebugLog.debugLog(TAG, "end - finishLogSend(boolean)");
    }

    /**
     * 通信処理中判定処理
     */
    public boolean isProcessDone(Context context) {
        // Returns true while the app is active. When inactive, it stops passive location, the
        // network callback and the event receiver component, stops a collection in state 1 under
        // objLock, and returns false so that the caller switches to send-and-stop.
        DebugLog.debugLog(TAG, "start - isProcessDone(Context)");

        boolean ret = true;

        if (!UtilCommon.isAppActive(getApplicationContext())) {
            // アプリが非アクティブのため、ログ収集関連処理を停止する
            // ロケーションリスナ解除処理
            UtilSystem.stopPassiveLocation(context);

            // ネットワークコールバック解除処理（Android7向け圏外検出）
            OutOfServiceLog.unregisterNetwork(context);

            // 圏外ログ収集の準備無効化
            UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);

            try {
                // ログ収集中の場合は停止
                if (mServiceStateManagementInternal != null && mServiceStateManagementInternal.getServiceState() == 1) {
                    DebugLog.debugLog(TAG, "call - stopLogCollect()");
                    // Same lock as the finish callbacks, so a collection is never stopped while
                    // its completion handler is running.
                    synchronized (objLock) {
                        mServiceStateManagementInternal.stopLogCollect(context);
                    }
                }

            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ停止処理でException発生");
            }

            // フェイルセーフの停止処理
            ret = false;
        }
        DebugLog.debugLog(TAG, "end - isProcessDone(Context) ret = " + ret);
        return ret;
    }

    /*
     * モニタリングレシーバ登録処理(動的登録)
     */
    private synchronized void registerMonitoringReceiver(Context context,AlogParameterInternal param) {
		// Creates the AlogThread handler thread once, then registers the screen receiver and the
		// out-of-service monitors on it so that their callbacks run off the main thread. If the
		// handler cannot be created, the receiver field is reset so that a later call retries.
		// Synchronized with the unregister methods.
		DebugLog.debugLog(TAG, "start - registerMonitoringReceiver(Context,AlogParameter)");

        // mHandler being null means the thread is not running (or was quit), so repeated calls
        // reuse one thread.
        if (mHandler == null) {
            try {
                // スレッド起動処理
                mHandlerThread = new HandlerThread("AlogThread");
                mHandlerThread.start();

                // Looper作成
                mLooper = mHandlerThread.getLooper();

                if (mLooper != null) {
                    mHandler = new Handler(mLooper);
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                // On failure all three fields are cleared and quit, so the next call starts from a
                // clean state.
                if (mHandler != null) {
                    mHandler = null;
                }
                if (mLooper != null) {
                    mLooper.quit();
                    mLooper = null;
                }
                if (mHandlerThread != null) {
                    mHandlerThread.quit();
                    mHandlerThread = null;
                }
            }
        }

        // スクリーンレシーバ処理（登録）
        if (mScreenReceiver == null) {
            mScreenReceiver = new ScreenReceiver();
            // Listens for screen on and off. Only SCREEN_ON triggers work in ScreenReceiver.
            IntentFilter lastChice = new IntentFilter();
            lastChice.addAction(Intent.ACTION_SCREEN_ON);
            lastChice.addAction(Intent.ACTION_SCREEN_OFF);

            if (mHandler != null) {
                DebugLog.infoLog(TAG, "registerReceiver() mScreenReceiver Other Thread");
                // Passing mHandler makes onReceive run on the AlogThread looper instead of the
                // main thread.
                registerReceiver(mScreenReceiver, lastChice, /* permission */null, mHandler);
            } else {
                DebugLog.infoLog(TAG, "registerReceiver() mScreenReceiver no register");
                // Left null without a handler so that unregisterMonitoringReceiver does not
                // unregister something never registered, and a later call retries.
                mScreenReceiver = null;
            }
        }

        // Runs even without a handler, in which case registerOutOfServiceReceiver registers
        // nothing but can still release monitors if logging is disabled.
        registerOutOfServiceReceiver(context, param);

        DebugLog.debugLog(TAG, "end - registerMonitoringReceiver(Context,AlogParameter)");
    }

    /*
     * モニタリングレシーバの登録解除
     */
    private synchronized void unregisterMonitoringReceiver(Context context) {
        // The receivers are unregistered before the looper quits, because they were dispatched on
        // it. The handler field is cleared first so that the next registerMonitoringReceiver
        // builds a fresh thread.
        if (mScreenReceiver != null) {
            DebugLog.infoLog(TAG, "mScreenReceiver delete");
            unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
        // Releases the observer and the Android 7 connectivity receiver, which also depend on
        // mHandler.
        unregisterOutOfServiceReceiver(context);

        if (mHandler != null) {
            DebugLog.infoLog(TAG, "mHandler set null");
            mHandler = null;
        }
        if (mLooper != null) {
            DebugLog.infoLog(TAG, "mLooper quit()");
            // Quitting the looper ends the AlogThread loop. Messages still queued for the
            // receivers are dropped.
            mLooper.quit();
            mLooper = null;
        }
        if (mHandlerThread != null) {
            DebugLog.infoLog(TAG, "mHandlerThread quit()");
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }

    /* 非 static */
    public synchronized void registerOutOfServiceReceiver(Context context, AlogParameterInternal param) {
        // Registers the mobile-data settings observer, and on Android 7 and 7.1 a
        // CONNECTIVITY_ACTION receiver, only when out-of-service logging is enabled and mHandler
        // exists. Existing registrations are kept, so repeated calls do not register twice. When
        // logging is disabled it releases both instead.
        DebugLog.debugLog(TAG, "start - registerOutOfServiceReceiver(Context, AlogParameter)");

        // 圏外検出ログ出力処理が有効の場合
        if (OutOfServiceLog.isOutOfServiceLogEnabled(context, param)) {
            if (mMobileDataSettingObserver == null) {
                if (mHandler != null) {
                    DebugLog.infoLog(TAG, "registerContentObserver() mMobileDataSettingObserver Other Thread");
                    // The observer is created only when a handler exists. Callers outside
                    // registerMonitoringReceiver must therefore run after it, or nothing is
                    // registered.
                    mMobileDataSettingObserver = new MobileDataSettingObserver(context, mHandler);

                    ContentResolver contentResolver = context.getContentResolver();
                    // notifyForDescendants true delivers changes for every key under
                    // settings/global, which is why onChange filters by key name.
                    contentResolver.registerContentObserver(
                            Uri.parse(URI_SETTINGS_GLOBAL),
                            true,
                            mMobileDataSettingObserver);

                    // A debug start broadcast is sent only after a successful registration.
                    DebugIntent.sendOutOfServiceDetectionStartBroadcast(context, true);
                } else {
                    DebugLog.infoLog(TAG, "registerContentObserver() mMobileDataSettingObserver no register");
                    mMobileDataSettingObserver = null;
                }
            }

            // Android7向け接続状態変更監視
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

                // Only SDK_INT N and N_MR1 get this receiver. Other releases rely on the settings
                // observer alone.
                if (mConnectivityActionReceiver == null) {
                    mConnectivityActionReceiver = new ConnectivityActionReceiver();
                    IntentFilter lastChice = new IntentFilter();
                    lastChice.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

                    if (mHandler != null) {
                        DebugLog.infoLog(TAG, "registerReceiver() mConnectivityActionReceiver Other Thread");
                        // Dispatched on the same handler thread as the observer and the screen
                        // receiver.
                        registerReceiver(mConnectivityActionReceiver, lastChice, /* permission */null, mHandler);
                        DebugIntent.sendOutOfServiceDetectionStartBroadcast(context, true);
                    } else {
                        DebugLog.infoLog(TAG, "registerReceiver() mConnectivityActionReceiver no register");
                        mConnectivityActionReceiver = null;
                    }
                }
            }
        } else {
            // 圏外検出監視の解除
            unregisterOutOfServiceReceiver(context);
        }
        DebugLog.debugLog(TAG, "end - registerOutOfServiceReceiver(Context, AlogParameter)");
    }

    /* 非 static */
    public synchronized void unregisterOutOfServiceReceiver(Context context) {
        // Unregisters whichever of the two out-of-service monitors is registered and sends a debug
        // end broadcast for each. If unregisterContentObserver throws NullPointerException, the
        // exception is logged and the observer field stays non-null.
        DebugLog.debugLog(TAG, "start - unregisterOutOfServiceReceiver(Context)");
        // モバイルデータ通信設定変更監視の解除
        if (mMobileDataSettingObserver != null) {
            DebugLog.infoLog(TAG, "mMobileDataSettingObserver unregister");
            try {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.unregisterContentObserver(mMobileDataSettingObserver);
                // Cleared only after a successful unregister, so a later call retries if this one
                // threw.
                mMobileDataSettingObserver = null;


                DebugIntent.sendOutOfServiceDetectionEndBroadcast(context, true);
            } catch (NullPointerException e) {
                DebugLog.debugLog(TAG, "unregisterOutOfServiceReceiver() NullPointerException");
            }
        }
        // 接続状態変更レシーバの解除
        if (mConnectivityActionReceiver != null) {
            DebugLog.infoLog(TAG, "mConnectivityActionReceiver delete");
            // unregisterReceiver is not wrapped in a try, so any exception it throws reaches the
            // caller.
            unregisterReceiver(mConnectivityActionReceiver);
            mConnectivityActionReceiver = null;

            DebugIntent.sendOutOfServiceDetectionEndBroadcast(context, true);
        }
        DebugLog.debugLog(TAG, "end - unregisterOutOfServiceReceiver(Context)");
    }

    /**
     * Inner (non-static) observer, so it can call the service's getApplicationContext for config
     * reads. mContext, the context given at registration, is used for the prefs and settings
     * lookups.
     */
    public class MobileDataSettingObserver extends ContentObserver {
        private static final String TAG = "MobileDataSettingObserver";
        /**
         * The context captured at registration, used for the pref checks, the Settings.Global read
         * and the recent-event writes.
         */
        public Context mContext;

        /**
         * The handler decides the thread on which onChange runs; registerOutOfServiceReceiver
         * passes mHandler.
         */
        public MobileDataSettingObserver(Context context, Handler handler) {
            super(handler);
            this.mContext = context;
        }

        /**
         * Records a recent event when a settings key starting with mobile_data changes, provided
         * the service is enabled, operation mode is on, the start check passes, it is configured
         * to run and out-of-service logging is enabled. The value is re-read on every change.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            DebugLog.debugLog(TAG, "start - onChange(boolean, Uri) thread name = " + Thread.currentThread().getName());
            // Alog強制Opt-out状態
            if (UtilSharedPreferencesBase.getForceOptOutStatus(getApplicationContext())) {
                DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onChange(boolean, Uri)");
                return;
            }
            // The config is re-read on each change instead of using the service's mAlogParameter,
            // so the current stored settings apply.
            DataSetting dataSetting = new DataSetting();
            dataSetting.readConfigData(getApplicationContext());
            AlogParameterInternal param = dataSetting.getAlogParameter();

            if (UtilSharedPreferencesBase.getServiceEnableOnPref(mContext)
                    && UtilSharedPreferencesBase.getAlogOperationMode(mContext)
                    && UtilSystem.checkStartService(mContext)
                    && DataSetting.isServiceRunningEnable(getApplicationContext(), param)) {
                if (OutOfServiceLog.isOutOfServiceLogEnabled(mContext, param)) {
                    String paramName = uri.toString();
                    paramName = paramName.replace(URI_SETTINGS_GLOBAL, "");
                    DebugLog.debugLog(TAG, "paramName : " + paramName);
                    if (paramName.startsWith("mobile_data")) {
                        try {
                            // Settings.Global.getInt without a default throws
                            // SettingNotFoundException when the key is absent. The catch below
                            // then only logs it.
                            int value = Settings.Global.getInt(mContext.getContentResolver(),
                                    paramName);
                            // Only a stored value of 1 counts as on, so event 131 is recorded. Any
                            // other integer records 130.
                            boolean flg = value == 1;
                            DebugLog.debugLog(TAG, "モバイルデータ通信設定値：" + flg);
                            if (flg) {
                                OutOfServiceLog.setRecentEvent(mContext, param, 131);
                            } else {
                                OutOfServiceLog.setRecentEvent(mContext, param, 130);
                            }
                        } catch (Settings.SettingNotFoundException e) {
                            DebugLog.debugLog(TAG, e.toString());
                        }
                    }
                }
            }
            DebugLog.debugLog(TAG, "end onChange()");
        }
    }

    /**
     * 圏外検出向けConnectivityAction Receiver
     *
     */
    public class ConnectivityActionReceiver extends BroadcastReceiver {

        /**
         * デバッグ用タグ
         */
        private static final String TAG = "ConnectivityActionReceiver";

        /**
         * Runs on the handler thread for CONNECTIVITY_ACTION on Android 7. After the opt-out and
         * enable checks it reloads the config and sends an out-of-service log with fixed arguments
         * when all start conditions and out-of-service logging are enabled.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.debugLog(TAG, "start - onReceive(Context,Intent) thread name = " + Thread.currentThread().getName());

            if (context == null || intent == null) {
                // 何もしない
                DebugLog.debugLog(TAG, "end - onReceive(Context,Intent)");
                return;
            }

            // Alog強制Opt-out状態
            if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
                DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onReceive(Context, Intent)");
                return;
            }
            // The enable preference is checked before the config read so that a disabled service
            // does no file work. It is tested again in the combined condition below.
            if (!UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
                // サービス無効の場合
                DebugLog.debugLog(TAG, "end - enable off - onReceive(Context, Intent)");
                return;
            }

            // The config is read through the service's application context, which is available
            // because this is an inner class.
            DataSetting dataSetting = new DataSetting();
            dataSetting.readConfigData(getApplicationContext());
            AlogParameterInternal param = dataSetting.getAlogParameter();

            if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)
                    && UtilSharedPreferencesBase.getAlogOperationMode(context)
                    && UtilSystem.checkStartService(context)
                    && DataSetting.isServiceRunningEnable(context, param)) {

                String action = intent.getAction();
                DebugLog.debugLog(TAG, "action = " + action);

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    // 圏外検出ログ送信（Android7向け）
                    if (OutOfServiceLog.isOutOfServiceLogEnabled(context, param)) {
                        // The fixed arguments false, 0, -1, 0 are passed on each qualifying
                        // connectivity change. No intent extras are forwarded.
                        OutOfServiceLog.sendOutOfServiceLog(context, false, 0, -1, 0);
                    }
                }
            }
            DebugLog.debugLog(TAG, "end - onReceive(Context,Intent)");
        }
    }

}
