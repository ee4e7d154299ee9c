/*
 * Runs the library's scheduled jobs and also builds them: the static schedule methods take the
 * first free ID from UtilCommon.getJobIdList, put an action string and the config as JSON in the
 * extras and submit the JobInfo, and onStartJob reads the action back and dispatches on it. Work
 * runs on new threads. When collection, sending or deletion continues asynchronously, the
 * JobParameters wait in mRunningJobParameters until a listener callback calls runningJobFinished.
 * The static mServiceStateManagementInternal lives from onCreate to onDestroy and is null-checked
 * on every path, and objLock keeps stopping collection apart from the finish callbacks.
 */
package com.android.alog;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * JobScheduler starts this class through the fully qualified name written as a string literal in
 * getJobInfoBuilder, so moving or renaming it also needs that string changed. Per-instance state
 * is only mBoostAutoLog and mRunningJobParameters. Everything the static schedule and cancel
 * helpers share with running jobs is static.
 */
public class AlogJobService extends JobService {
    private static final String TAG = "AlogJobService";
    /**
     * Shared by onStartJob, the finish callbacks, cancelSchedule and the executor's exception
     * handler. It is replaced in each onCreate and set to null in onDestroy, so every user tests
     * it for null first. A thread or callback that outlives the service then skips the manager
     * calls instead of using a stopped manager.
     */
    private static ServiceStateManagementInternal mServiceStateManagementInternal = null;
    /**
     * Held around every stopLogCollect call and around the whole of finishForceStop and
     * finishLogCollect. A forced stop from the inactive paths or from the executor's handler
     * therefore cannot interleave with the end-of-collection cleanup of the same manager.
     */
    private static final Object objLock = new Object();
    /**
     * Reset to false on each collection run and set to true only when a boost job runs in the
     * foreground below its count limit. It is passed as the last argument of
     * startCommunicationThread.
     */
    private boolean mBoostAutoLog = false;
    /**
     * One pool for the whole process. setAlogExecutorService loads its handler with a context and
     * a job only on API 29, and afterExecute clears them again after any task that ends without
     * throwing.
     */
    public static AlogExecutorService mAlogExecutorService = new AlogExecutorService();
    /**
     * Exclusive bound for Random.nextInt in getBoostCollectionTime: the draw is 0 to 20, so the
     * first boost delay is 10 to 30 seconds.
     */
    private final static int BOOST_LOG_TIME = 21;
    /**
     * The one job this instance has left running after onStartJob returned true. Whoever sets it
     * must make sure runningJobFinished is reached later. That call finishes the job and clears
     * the field. Only the latest assignment is held, so a second assignment before then replaces
     * the earlier parameters.
     */
    private JobParameters mRunningJobParameters;
    /**
     * These three settings URIs are used twice: as trigger content URIs in
     * scheduleMonitoringReceiver, and as the values compared against getTriggeredContentUris in
     * the monitoring branch of onStartJob. Changing one changes both sides together.
     */
    private final static Uri AIRPLANE_MODE_URI = Uri.parse("content://settings/global/airplane_mode_on");
    private final static Uri MOBILE_DATA_URI = Uri.parse("content://settings/global/mobile_data");
    private final static Uri MOBILE_DATA0_URI = Uri.parse("content://settings/global/mobile_data0");

    /**
     * Builds a fresh manager and records the service as enabled before the service handles any
     * job. Because the field is static, this replaces whatever an earlier instance left there.
     */
    @Override
    public void onCreate() {
        DebugLog.debugLog(TAG, "start - onCreate()");
        DebugLog.infoLog(TAG, "Alog Ver.04.20.04.00");
        //　サービス起動状況設定
        mServiceStateManagementInternal = new ServiceStateManagementInternal();
        mServiceStateManagementInternal.setEnableService(this, true);
        DebugLog.debugLog(TAG, "end - onCreate()");
    }

    /**
     * Stops the timeout timer, the collection thread and the send manager, then sets service state
     * 0, in that order. The shared manager is nulled in finally even if a step threw. Threads
     * still running from onStartJob and pending listener callbacks then see null and skip their
     * manager calls.
     */
    @Override
    public void onDestroy() {
        DebugLog.debugLog(TAG, "start - onDestroy()");
        super.onDestroy();
        // 実行チェック、タイマーを停止以外停止処理実施
        try {
            if (null != mServiceStateManagementInternal) {
                // タイムアウトタイマを停止
                mServiceStateManagementInternal.clearTimeoutTimer();
                // 通信スレッド停止
                mServiceStateManagementInternal.clearCommunicationThread();
                // ログ送信スレッド停止
                mServiceStateManagementInternal.clearAlogSendManager();
                // サービス起動状況設定
                mServiceStateManagementInternal.setServiceState(this, 0);
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "停止処理でException発生");
        } finally {
            mServiceStateManagementInternal = null;
        }
        DebugLog.debugLog(TAG, "end - onDestroy()");
    }

    /**
     * ALOGに通知されたイベント(JOBSchaduler)に応じた動作を行う
     * @param params JobParameters
     * @return 非同期動作中の場合はTrue
     */
    @Override
    public boolean onStartJob(final JobParameters params) {
        DebugLog.debugLog(TAG, "start - onStartJob(JobParameters)");
        // The application context is captured as a final local because the worker threads below
        // outlive this call and use it for preferences, config reads and scheduling.
        final Context context = getApplicationContext();
        // params情報を取得
        final PersistableBundle extras = params.getExtras();
        // Extrasよりアクションタイプを取得する
        final String action = extras.getString(UtilConstants.ACTION_TYPE_KEY);
        // In the early branches ret becomes the return value. It is true only when a thread was
        // started that will later call runningJobFinished, and false when the job is over on
        // return.
        boolean ret = false;
        // APIレベルのチェック(条件を満たさない場合は一部のアクションのみ処理する)
        if (!UtilCommon.checkApiLevel(context, false)) {
            // Stored before any thread starts, so that runningJobFinished, called from that thread
            // or at the end of this branch, finds the job to finish.
            this.mRunningJobParameters = params;
            if (action != null) {
                if (action.equals(UtilConstants.ALOG_ACTION_ENABLE_WITH_CONFIG)) {
                    final String paramStr = extras.getString(UtilConstants.EXTRA_DATA_ALOG_PARAMETER);
                    if (paramStr != null) {
                        // Parsing and scheduling happen off the calling thread. Existing auto jobs
                        // are cancelled before scheduleAutoLog takes a fresh ID, so only one auto
                        // chain stays registered. cancelSchedule refuses while the manager's state
                        // is non-zero, and scheduleAutoLog does nothing while operation mode is
                        // off, yet the job is finished in both cases.
                        new Thread() {
                            @Override
                            public void run() {
                                DebugLog.debugLog(TAG, "start - Alog Parameter Save Thread name = " + this.getName());
                                AlogParameterInternal paramData = DataSetting.convertJsonToAlogParamInternal(paramStr);
                                cancelSchedule(context, UtilConstants.ALOG_ACTION_AUTO, UtilCommon.getJobIdList(context));
                                scheduleAutoLog(context, paramData);
                                AlogJobService.this.runningJobFinished();
                                DebugLog.debugLog(TAG, "end - Alog Parameter Save Thread");
                            }
                        }.start();
                        // Tells JobScheduler the job continues, and the thread above ends it. When
                        // paramStr is null, ret stays false and the job ends at the bottom of this
                        // branch.
                        ret = true;
                    }
                } else if (action.equals(UtilConstants.ALOG_ACTION_AUTO) || action.equals(UtilConstants.ALOG_ACTION_ENABLE)) {
                    // Handled synchronously with ret left false, so the job is finished right
                    // after rescheduling.
                    DataSetting dataSetting = new DataSetting();
                    dataSetting.readConfigData(context);
                    scheduleAutoLog(context, dataSetting.getAlogParameter());
                } else if (action.equals(UtilConstants.ALOG_ACTION_DISABLE)) {
                    // Disable sequence: the event receiver component is switched off at once. A
                    // thread then cancels every other job in the list, including config download
                    // jobs, and asks the manager to delete all logs. finishDelete ends this job
                    // once the deletion reports back.
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
                    // 現在起動中のJobID以外をすべて削除する
                    final int jobID = params.getJobId();
                    new Thread() {
                        @Override
                        public void run() {
                            DebugLog.debugLog(TAG, "start - Job Delete Thread name = " + this.getName());
                            DataSetting data = new DataSetting();
                            data.readConfigData(context);
                            data.getAlogParameter();
                            cancelOtherAllSchedule(AlogJobService.this.getApplicationContext(), jobID, UtilCommon.getJobIdList(context));
                            try {
                                if (null != mServiceStateManagementInternal) {
                                    // 全ログ削除実施
                                    mServiceStateManagementInternal.requestDataDelete(context, new AlogLib.DeleteResultListener() {
                                        @Override
                                        public void onDelete(int result, List<String> errorFileList) {
                                            finishDelete(result, errorFileList);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                DebugLog.exceptionInformation(TAG, e);
                                DebugLog.debugLog(TAG, "削除処理でException発生");
                            }
                            DebugLog.debugLog(TAG, "end - Job Delete Thread");
                        }
                    }.start();
                    ret = true;
                }
            }
            DebugLog.debugLog(TAG, "end - 動作条件NG - onStartJob(JobParameters)");
            // Reached for a null action, for enable-with-config without a config string, and for
            // the synchronous auto or enable case.
            if (!ret) {
                runningJobFinished();
            }
            return ret;
        }
        // 設定が無効の場合
        if (!UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
            this.mRunningJobParameters = params;
            // 設定が無効の場合は、監視Receiverを登録しない
            UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
            // 現在起動中のJobID以外をすべて削除する
            final int jobID = params.getJobId();
            new Thread() {
                @Override
                public void run() {
                    DebugLog.debugLog(TAG, "start - Job Delete Thread name = " + this.getName());
                    DataSetting data = new DataSetting();
                    data.readConfigData(context);
                    data.getAlogParameter();
                    cancelOtherAllSchedule(AlogJobService.this.getApplicationContext(), jobID, UtilCommon.getJobIdList(context));
                    try {
                        if (null != mServiceStateManagementInternal) {
                            // 全ログ削除実施
                            mServiceStateManagementInternal.requestDataDelete(context, new AlogLib.DeleteResultListener() {
                            @Override
                                public void onDelete(int result, List<String> errorFileList) { 
                                    finishDelete(result, errorFileList);
                                }
                            });
                        }
                    } catch (Exception e) {
                        DebugLog.exceptionInformation(TAG, e);
                        DebugLog.debugLog(TAG, "削除処理でException発生");
                    }
                    DebugLog.debugLog(TAG, "end - Job Delete Thread");
                    return;
                }
            }.start();
            ret = true;
            DebugLog.debugLog(TAG, "end - disable - onStartJob(JobParameters)");
            return ret;
        }
        // 強制オプトアウト時はStartJobを実行させない
        if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
            this.mRunningJobParameters = params;
            // OSへJOBの処理が終わったことを通知
            runningJobFinished();
            DebugLog.infoLog(TAG, "end - Alog状態：強制オプトアウト状態の為終了 - onStartJob(JobParameters)");
            return ret;
        }
        // Alog動作状態か確認（Alogがpausedの状態の場合、JOBがRunningにしない）
        // 例外（Pause中でも動作させるJOB）
        // ・有効化のJob
        // ・Configデータ更新 = my_package_replaced
        if (!UtilSharedPreferencesBase.getAlogOperationMode(context)
           && !action.equals(UtilConstants.ALOG_ACTION_ENABLE) && !action.equals(UtilConstants.ALOG_ACTION_ENABLE_WITH_CONFIG)
           && !action.equals(UtilConstants.ALOG_ACTION_MY_PACKAGE_REPLACED)) {
            // While operation mode is paused, every action except enable, enable-with-config and
            // package-replaced returns false at once, so JobScheduler treats the job as done. No
            // thread runs and nothing is rescheduled, which means a paused auto job does not
            // register its successor.
            DebugLog.infoLog(TAG, "end - Alog状態：Pausedの為終了 - onStartJob(JobParameters)");
            return ret;
        }
        // All remaining work runs on this thread, and onStartJob returns true. The finally block
        // finishes the job unless a branch set isWaiting after starting collection or sending. In
        // that case a listener callback ends the job through mRunningJobParameters.
        new Thread() {
            @Override
            public void run() {
                DebugLog.debugLog(TAG, "start - Job Running Thread name = " + this.getName());
                // 非同期処理の終了通知を待つ場合はtrue(終了通知時にJOBを終了させる)
                boolean isWaiting = false;
                try {
                    // エラーカウントクリア
                    ServiceStateManagementInternal.clearLogCount(context);
                    // Configデータ(JSONデータ)取得
                    String work = extras.getString(UtilConstants.EXTRA_DATA_ALOG_PARAMETER);
                    // Jobs built by scheduleDisable carry no config string, and createExtras omits
                    // it when the config is null or fails to convert. In those cases data stays
                    // null, no case runs, and the finally block finishes the job.
                    AlogParameterInternal data = null;
                    if (null != work) {
                        data = DataSetting.convertJsonToAlogParamInternal(work);
                    }

                    if (action != null && data != null) {
                        // 起動時にログを出力
                        DebugLog.infoLog(TAG, "onStartJob() jobID = " + params.getJobId() + " action = " + action);
                        // ログの時間チェック用に出力する
                        if (action.equals(UtilConstants.ALOG_ACTION_AUTO)) {
                            // Only logs the scheduled fire time next to the current time, to show
                            // how late the auto job started.
                            long collectionTime = extras.getLong(UtilConstants.COLLECTION_TIME);
                            long nowTime = System.currentTimeMillis();
                            DebugLog.debugLog(TAG, "now time = " + UtilSystem.getDateTime2(nowTime));
                            DebugLog.debugLog(TAG, "fire time = " + UtilSystem.getDateTime2(collectionTime));
                        }
                        // Starting value is the type stored in the extras. Boost runs and
                        // out-of-service runs overwrite it below, and a value of -1 later means no
                        // collection is started.
                        int collectionType;
                        // 処理分岐
                        switch (action) {
                            case UtilConstants.ALOG_ACTION_AUTO://自動測定
                            case UtilConstants.ALOG_ACTION_MANUAL://手動測定
                            case UtilConstants.ALOG_ACTION_PASSIVE://他アプリの測位契機
                            case UtilConstants.ALOG_ACTION_OUT_OF_SERVICE://圏外ログ
                                // サービス提供が可能確認
                                if (!UtilSystem.checkStartService(context)) {
                                    // A failed checkStartService ends the job here. The return
                                    // still passes through the finally block below.
                                    AlogJobService.this.jobFinished(params);
                                    DebugLog.debugLog(TAG, "end - not support - onStartJob(JobParameters)");
                                    return;
                                }
                                // ログ種別取得
                                collectionType = extras.getInt(UtilConstants.COLLECTION_TYPE);
                                // アプリ前面判定
                                boolean isForeGround = UtilCommon.isForeGround(context);
                                AlogJobService.this.mBoostAutoLog = false;
                                // 自動測定時はJOB再登録を行う
                                if (action.equals(UtilConstants.ALOG_ACTION_AUTO) || !checkSchedule(context, UtilConstants.ALOG_ACTION_AUTO)) {
                                    // The boost limit and span come from the stored config read
                                    // here, not from the config carried in this job's extras.
                                    DataSetting dataSetting = new DataSetting();
                                    dataSetting.readConfigData(context);
                                    AlogParameterInternal alogParameter = dataSetting.getAlogParameter();
                                    // ブーストログのJOBの場合
                                    if (extras.containsKey(UtilConstants.COLLECTION_BOOST_TIME)) {
                                        // Only scheduleBoostAutoLog puts the boost-time key, so
                                        // its presence marks a boost run.
                                        int boostCnt = extras.getInt(UtilConstants.COLLECTION_BOOST_COUNT);
                                        DebugLog.debugLog(TAG, "AUTO_COLLECTION BOOST_MODE isForeGround = " + isForeGround + ", mBoostMaxCount = " + alogParameter.mBoostMaxCount + ", boostCnt = " + boostCnt);
                                        // アプリ前面かつ指定回数を超えていない場合はブーストする
                                        if (isForeGround && boostCnt < alogParameter.mBoostMaxCount) {
                                            // ブーストする
                                            collectionType = 200 + boostCnt;
                                            // Worked case with mBoostMaxCount 3 in the foreground:
                                            // count 0 collects as type 200 and schedules count 1;
                                            // count 1 collects as 201 and schedules count 2; count
                                            // 2 collects as 202 and schedules nothing, because 3
                                            // is not below 3. A run in the background, or with the
                                            // count already at the limit, collects as a normal
                                            // auto log and returns to the regular schedule.
                                            AlogJobService.this.mBoostAutoLog = true;
                                            // Incremented after the type is computed, so the next
                                            // job carries the number of boosts already done.
                                            boostCnt++;
                                            // 設定されているブースト回数に到達していない場合
                                            if (boostCnt < alogParameter.mBoostMaxCount) {
                                                // 次回のブーストログを設定する
                                                scheduleBoostAutoLog(context, alogParameter, boostCnt);
                                            }
                                        } else {
                                            // ブースト回数の上限又はアプリ前面でないのでブーストを終了し通常の自動測定に戻す
                                            DebugLog.debugLog(TAG, "AUTO_COLLECTION BOOST_MODE Finish");
                                            // JOB再登録
                                            scheduleAutoLog(context, alogParameter);
                                        }
                                    } else {
                                        // JOB再登録
                                        scheduleAutoLog(context, alogParameter);
                                    }
                                }
                                // 他アプリ測位契機の場合は測位データを取得する
                                Location location = null;
                                // Rebuilds the position passed by schedulePassiveLogRequest. The
                                // bundle fields are doubles or longs, so accuracy, bearing and
                                // speed are cast back to float. A numeric key missing from the
                                // extras reads as 0.
                                if (action.equals(UtilConstants.ALOG_ACTION_PASSIVE)) {
                                    location = new Location(extras.getString(UtilConstants.EXTRA_LOCATION_TYPE));
                                    location.setLatitude(extras.getDouble(UtilConstants.EXTRA_LOCATION_LATITUDE));
                                    location.setLongitude(extras.getDouble(UtilConstants.EXTRA_LOCATION_LONGITUDE));
                                    location.setAccuracy((float) extras.getDouble(UtilConstants.EXTRA_LOCATION_ACCURACY));
                                    location.setAltitude(extras.getDouble(UtilConstants.EXTRA_LOCATION_ALTITUDE));
                                    location.setBearing((float) extras.getDouble(UtilConstants.EXTRA_LOCATION_BEARING));
                                    location.setSpeed((float) extras.getDouble(UtilConstants.EXTRA_LOCATION_SPEED));
                                    location.setTime(extras.getLong(UtilConstants.EXTRA_LOCATION_TIME));
                                    DebugLog.debugLog(TAG, "passive location time = "
                                                      + UtilSystem.getDateTime2(location.getTime()));
                                } else if (UtilConstants.ALOG_ACTION_OUT_OF_SERVICE.equals(action)) {
                                    // 圏外ログの測位要求の場合はログ測位の開始処理実施
                                    boolean isNetworkUpdate = extras.getBoolean(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_UPDATE);
                                    // The defaults 0, 0 and -1 apply when
                                    // scheduleOutOfServiceLog's keys are missing. The executor
                                    // handler is loaded before startOutOfServiceLog, whose return
                                    // value replaces collectionType. A result of -1 skips
                                    // collection below.
                                    int detectionState = extras.getInt(UtilConstants.EXTRA_OUT_OF_SERVICE_STATE, 0);
                                    int detectionDebug = extras.getInt(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_DEBUG, 0);
                                    int subscriptionId = extras.getInt(UtilConstants.EXTRA_OUT_OF_SERVICE_SUBSCRIPTION_ID, -1);

                                    setAlogExecutorService(context, params);
                                    collectionType = OutOfServiceLog.startOutOfServiceLog(context, isNetworkUpdate, detectionState, data, subscriptionId, detectionDebug);
                                }
                                // アプリの状態をチェック
                                if (!isProcessDone(context, params.getJobId())) {
                                    // isProcessDone returns false when the app is inactive. By
                                    // then it has already stopped passive location, cancelled the
                                    // other jobs and scheduled a new auto job. No collection
                                    // starts. Stored logs are sent only when the manager reports
                                    // state 0, and the job waits for finishLogSend only if sending
                                    // actually started.
                                    DebugLog.debugLog(TAG, "App state Inactive");
                                    // サービス停止状態の場合のみログ送信を行う
                                    if (null != mServiceStateManagementInternal
                                        && 0 == mServiceStateManagementInternal.getServiceState()
                                        && null != mServiceStateManagementInternal) {
                                        boolean isSending = mServiceStateManagementInternal.startAlogSendManager(context,
                                            new InternalListener.AlogSendEndListener() {
                                                @Override
                                                public void onSendResult(boolean result) {
                                                    finishLogSend(result);
                                                    return;
                                                }
                                        });
                                        if (isSending) {
                                            // ログ送信の終了処理が行われるまでSTART状態とする
                                            AlogJobService.this.mRunningJobParameters = params;
                                            isWaiting = true;
                                        }
                                    }
                                    break;
                                }
                                // 監視Receiver有効化
                                scheduleMonitoringReceiver(context, data, true);
                                // Monitoring is registered before collecting, with isCheck true so
                                // a pending monitoring job is not duplicated. When out-of-service
                                // logging is off, the same call tears monitoring down instead.
                                if (null != mServiceStateManagementInternal) {
                                    // 測位開始
                                    if (collectionType != -1) {
                                        // The handler is loaded just before collection starts, so
                                        // on API 29 an exception recognised in a pool thread can
                                        // be tied to this job.
                                        setAlogExecutorService(context, params);
                                        // startCommunicationThread returns the type it started, or
                                        // -1. When collection starts, finishForceStop or
                                        // finishLogCollect later ends the job. Both take objLock,
                                        // so they do not overlap each other.
                                        collectionType = mServiceStateManagementInternal.startCommunicationThread(context, data,
                                                             collectionType, 0, isForeGround,
                                                             new InternalListener.AlogCollectionEndListener() {
                                            @Override
                                            public void onAlogForceStop() {
                                                finishForceStop();
                                                return;
                                            }
                                            @Override
                                            public void onAlogRsult(boolean result, int collectionType) {
                                                finishLogCollect(result, collectionType);
                                                return;
                                            }
                                        }, location, AlogJobService.this.mBoostAutoLog);
                                    }
                                    // 測位成功したケースは測位終了通知まで待つ
                                    if (collectionType != -1) {
                                        // Any value other than -1 leaves the job running until one
                                        // of the two callbacks above fires.
                                        AlogJobService.this.mRunningJobParameters = params;
                                        isWaiting = true;
                                    } else {
                                        // サービス停止状態の場合はログ送信を行う
                                        if (null != mServiceStateManagementInternal
                                            && 0 == mServiceStateManagementInternal.getServiceState()
                                            && null != mServiceStateManagementInternal) {
                                            // With nothing collected, an idle manager (state 0)
                                            // still sends stored logs. The job waits only if the
                                            // sender actually started.
                                            boolean isSending = mServiceStateManagementInternal.startAlogSendManager(context,
                                                new InternalListener.AlogSendEndListener() {
                                                    @Override
                                                    public void onSendResult(boolean result) {
                                                        finishLogSend(result);
                                                        return;
                                                    }
                                            });
                                            if (isSending) {
                                                // 送信開始したケースは送信終了通知まで待つ
                                                AlogJobService.this.mRunningJobParameters = params;
                                                isWaiting = true;
                                            }
                                        }
                                    }
                                } else {
                                    // Reached once onDestroy has nulled the manager. The finally
                                    // block finishes the job.
                                    DebugLog.debugLog(TAG, "onStartJob(): This job was destroyed. action = " + action);
                                }
                                break;
                            case UtilConstants.ALOG_ACTION_ENABLE://動作開始
                            case UtilConstants.ALOG_ACTION_ENABLE_WITH_CONFIG://config更新
                            case UtilConstants.ALOG_ACTION_MY_PACKAGE_REPLACED://自アプリインストール検知
                                // After an app update the config is read again from storage. Jobs
                                // are cancelled unless they are future auto jobs, config download
                                // jobs or this action. The auto chain is restored if it is
                                // missing, and a config update check is started.
                                if (action.equals(UtilConstants.ALOG_ACTION_MY_PACKAGE_REPLACED)) {
                                    // 自アプリインストール検知の場合は設定データを新たに読込
                                    DataSetting dataSetting = new DataSetting();
                                    dataSetting.readConfigData(context);
                                    data = dataSetting.getAlogParameter();

                                    // 不要なJOBを削除する
                                    checkAndCancelSchedule(context, UtilCommon.getJobIdList(context), action);

                                    // 自動測定ログを設定する
                                    if (!checkSchedule(context, UtilConstants.ALOG_ACTION_AUTO)) {
                                        scheduleAutoLog(context, data);
                                    }

                                    // Configデータの更新チェックを実行
                                    AlogConfigManager alogConfig = new AlogConfigManager();
                                    alogConfig.startConfigDataCheckThread(context);
                                } else {
                                    // Plain enable drops the stored JSON and rebuilds the config
                                    // through DataSetting. Enable-with-config keeps the config
                                    // parsed from its own extras.
                                    if (!UtilConstants.ALOG_ACTION_ENABLE_WITH_CONFIG.equals(action)) {
                                        // 動作開始の場合は一旦JSONデータを削除
                                        UtilSharedPreferences.deleteAlogParameter(context);
                                        // 設定データを新たに読み込み直す
                                        DataSetting dataSetting = new DataSetting();
                                        dataSetting.readConfigData(context);
                                        data = dataSetting.getAlogParameter();
                                    }

                                    // Auto jobs are cancelled and then rescheduled with the new
                                    // span. cancelSchedule returns false, leaving the old schedule
                                    // in place, when the ID list is null or the manager reports a
                                    // non-zero state.
                                    if (cancelSchedule(context, UtilConstants.ALOG_ACTION_AUTO, UtilCommon.getJobIdList(context))) {
                                        // 自動測定ログの再設定
                                        rescheduleAutoLog(context, data);
                                    }
                                }
                                // 監視Receiver有効化
                                scheduleMonitoringReceiver(context, data, true);
                                // Stored log format version. -1 means none is saved yet, so 5 is
                                // stored. Any value other than 5 goes to
                                // UtilModel.checkLogVersion, and if it is rejected all logs are
                                // deleted before 5 is stored. For example, a stored 3 that
                                // checkLogVersion rejects causes a delete and then 5 is saved; a
                                // stored 5 changes nothing.
                                int logVersion = UtilSharedPreferencesBase.getLogVersion(context);
                                if (logVersion == -1) {
                                    // ログバージョンが未保存なので保存
                                    UtilSharedPreferencesBase.setLogVersion(context, 5);
                                } else if (logVersion != 5) {
                                    // ログバージョンチェック
                                    if (!UtilModel.checkLogVersion(logVersion)) {
                                        // 対応していないバージョンの場合はログ削除を行う
                                        if (null != mServiceStateManagementInternal) {
                                            // The deletion runs without holding the job. Its
                                            // result is ignored, and the job ends in the finally
                                            // block.
                                            mServiceStateManagementInternal.requestDataDelete(context, new AlogLib.DeleteResultListener() {
                                                @Override
                                                public void onDelete(int result, List<String> errorFileList) { 
                                                    // 処理なし
                                                    return;
                                                }
                                            });
                                        }
                                    }
                                    // 今バージョンで保存
                                    UtilSharedPreferencesBase.setLogVersion(context, 5);
                                }
                                break;
                            // Settings-change path. The triggered URIs decide which recent event
                            // is recorded for the out-of-service log. The monitoring job is then
                            // registered again because a content-trigger job runs only once, and
                            // isCheck false skips the pending-action check so a new job is always
                            // submitted.
                            case UtilConstants.ALOG_ACTION_MONITORING_RECEIVER://監視Receiverの動作
                                // アプリ非アクティブで実行されたケース
                                if (!isProcessDone(context, params.getJobId())) {
                                    // An inactive app ends the monitoring job here without
                                    // registering it again, after isProcessDone has reset the
                                    // other jobs.
                                    AlogJobService.this.jobFinished(params);
                                    DebugLog.debugLog(TAG, "end - App Inactive - onStartJob(JobParameters)");
                                    return;
                                }
                                // The list can be null. In that case no event is recorded, but the
                                // job is still registered again below.
                                Uri[] uris = params.getTriggeredContentUris();
                                // URIのチェック
                                if (uris != null) {
                                    for (Uri uri : uris) {
                                        DebugLog.debugLog(TAG, "URI = " + uri);
                                        // 機内モード用URI
                                        if (uri.equals(AIRPLANE_MODE_URI)) {
                                            // The current setting is read again instead of relying
                                            // on the trigger, so 101 or 100 follows the actual
                                            // airplane state at run time. Both mobile data URIs
                                            // map to 131 or 130 the same way.
                                            if (UtilSystem.checkAirPlaneModeOn(context)) {
                                                // 機内モードON
                                                OutOfServiceLog.setRecentEvent(context, data, 101);
                                            } else {
                                                // 機内モードOFF
                                                OutOfServiceLog.setRecentEvent(context, data, 100);
                                            }
                                        // データ通信用URI
                                        } else if (uri.equals(MOBILE_DATA_URI) || uri.equals(MOBILE_DATA0_URI)) {
                                            if (UtilSystem.isMobileDataSetting(context)) {
                                                // データ通信ON
                                                OutOfServiceLog.setRecentEvent(context, data, 131);
                                            } else {
                                                // データ通信OFF
                                                OutOfServiceLog.setRecentEvent(context, data, 130);
                                            }
                                        }
                                    }
                                }
                                // 監視Receiverを再登録する
                                scheduleMonitoringReceiver(context, data, false);
                                break;
                            // Foreground notice. When boost logging is allowed and no boost job is
                            // pending, setBoostModeTime cancels the other auto jobs and starts a
                            // boost chain at count 0. A boost chain already pending is left alone.
                            case UtilConstants.ALOG_ACTION_NOTIFY_FOREGROUND:
                                // ブーストログが可能な場合のみ処理する
                                if (!UtilModel.canBoostAutoLog(context)) {
                                    break;
                                }
                                // 各種パラメータ取得
                                DataSetting boostDataSetting = new DataSetting();
                                boostDataSetting.readConfigData(context);
                                boostDataSetting.getAlogParameter();

                                if (!checkNextAutoLogSchedule(context, UtilCommon.getJobIdList(context))) {
                                    // ブーストログの次回実行時間を設定
                                    AlogJobService.this.setBoostModeTime(context, true);
                                }
                                break;
                            // Active notice. With the out-of-service flag, the stored
                            // out-of-service status, sector info and recent event are cleared and
                            // monitoring is registered again. In every case the auto chain is
                            // restored if no auto job is pending.
                            case UtilConstants.ALOG_ACTION_NOTIFY_ACTIVE:
                                // 圏外ログフラグ取得
                                boolean outOfServiceFlag = extras.getBoolean(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA);
                                // 各種パラメータ取得
                                DataSetting actDataSetting = new DataSetting();
                                actDataSetting.readConfigData(context);
                                AlogParameterInternal actParameter = actDataSetting.getAlogParameter();
                                if(outOfServiceFlag) {
                                    // 圏外ログの状態をクリア
                                    UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                                    UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                                    UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                                    // 監視Receiver接続処理
                                    scheduleMonitoringReceiver(context, actParameter, true);
                                }
                                // 自動測定ログが登録されていない場合は登録する
                                if (!checkSchedule(context, UtilConstants.ALOG_ACTION_AUTO)) {
                                    // 自動測定
                                    scheduleAutoLog(context, actParameter);
                                }
                                break;
                            // Inactive notice. Passive location, the network registration and the
                            // event receiver are switched off first, whatever the manager state.
                            case UtilConstants.ALOG_ACTION_NOTIFY_INACTIVE:
                                // パッシブ測位停止、ネットワーク登録解除
                                UtilSystem.stopPassiveLocation(context);
                                OutOfServiceLog.unregisterNetwork(context);

                                // BackgroundReceiverを無効にする
                                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);

                                // Without a manager the reschedule below is skipped as well, and
                                // the finally block ends the job.
                                if (null == mServiceStateManagementInternal) {
                                    break;
                                }
                                // サービス実行状況取得
                                int actionServiceState = mServiceStateManagementInternal.getServiceState();
                                // State 1 stops the running collection under objLock and then
                                // continues. State 3 leaves here. Every other state goes straight
                                // on to cancel all jobs except this one and the config download
                                // ones, and then schedules a fresh auto job.
                                if (1 == actionServiceState) {
                                    // 測位しているので、測位を止める
                                    DebugLog.debugLog(TAG, "call - stopLogCollect()");
                                    // 測位を強制停止
                                    synchronized (objLock) {
                                        mServiceStateManagementInternal.stopLogCollect(context);
                                    }
                                } else if (3 == actionServiceState) {
                                    // 何もしない
                                    break;
                                }

                                // 各種パラメータ取得
                                DataSetting inxDataSetting = new DataSetting();
                                // The config is read from storage so the new auto job uses the
                                // current span, not the config carried in the notice's extras.
                                inxDataSetting.readConfigData(context);
                                AlogParameterInternal inxParameter = inxDataSetting.getAlogParameter();
                                // 現在のJOBIDを除きその他の登録済みJOBを削除
                                cancelOtherSchedule(AlogJobService.this.getApplicationContext(), params.getJobId(), UtilCommon.getJobIdList(context));
                                // 自動測定ログを設定する
                                scheduleAutoLog(context, inxParameter);
                                break;
                            default:
                                // このアクションを許容していない場合は動作開始しない
                                break;
                        }
                    }
                } catch (Exception e) {
                    // 予期せぬExceptionが発生した場合、リカバリーできないのでJOBを強制停止
                    DebugLog.exceptionInformation(TAG, e);
                    // Any exception ends the job, because the finally block still calls
                    // jobFinished while isWaiting is false. An exception thrown after isWaiting
                    // was set leaves the job to its callback.
                    DebugLog.debugLog(TAG, "Job処理中にException発生、JOB強制停止");
                } finally {
                    // 終了通知待ちでない場合はOSへJOBの処理が終わったことを通知
                    if (!isWaiting) {
                        // Called on every path where no callback will finish the job, including
                        // the early returns inside the try.
                        AlogJobService.this.jobFinished(params);
                    }
                }
                DebugLog.debugLog(TAG, "end - Job Running Thread");
            }
        }.start();
        DebugLog.debugLog(TAG, "end - onStartJob(JobParameters)");
        // Always true here: the worker thread, or a callback it arranged, finishes the job.
        return true;
    }

    /**
     * OSからJOB停止が通知された場合に呼ばれる
     * @param params JobParameters
     * @return 常にfalse
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks JobScheduler not to reschedule the stopped job. Threads started by
        // onStartJob are not interrupted and run to their own end.
        DebugLog.debugLog(TAG, "start - onStopJob(JobParameters)");
        DebugLog.debugLog(TAG, "end - onStopJob(JobParameters)");
        return false;
    }

    /**
     * JOBの終了をOSに通知する
     * @param params JobParameters
     */
    public void jobFinished(JobParameters params) {
        // Null params are ignored. The false argument tells JobScheduler not to retry. Every job
        // here is one-shot, and repetition comes from explicitly scheduling the next job.
        if (params != null) {
            DebugLog.debugLog(TAG, "start jobFinished(JobParameters)");
            DebugLog.infoLog(TAG, "jobFinished() jobId = " + params.getJobId()
                                + " action = " + params.getExtras().getString(UtilConstants.ACTION_TYPE_KEY));
            jobFinished(params, false);
            DebugLog.debugLog(TAG, "end jobFinished(JobParameters)");
        }
    }

    /**
     * JOBSchedulerに自分自身のJOBを登録する
     * @param context コンテキスト
     * @param builder 登録するJobInfo
     */
    public static void schedule(Context context, final JobInfo builder) {
        // A null JobInfo is skipped. Submitting a JobInfo whose ID is already pending replaces
        // that job, which is why callers first pick an unused ID or, in rescheduleAutoLog, the ID
        // of the auto job being replaced.
        DebugLog.debugLog(TAG, "start schedule(Context,JobInfo)");
        //　builderが正しく生成されているかチェック
        if (null != builder) {
            // デバッグ用としてログ出力
            DebugLog.infoLog(TAG, "schedule() jobId = " + builder.getId()
                                + " action = " + builder.getExtras().getString(UtilConstants.ACTION_TYPE_KEY)
                                + ", minLatencyMsec = " + builder.getMinLatencyMillis());
            // スケジューラ取得
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler != null) {
                try {
                    // スケジューラに登録
                    int status = scheduler.schedule(builder);

                    // A failed result and an IllegalStateException from the scheduler are only
                    // logged. Callers get no indication that nothing was registered.
                    if (JobScheduler.RESULT_SUCCESS != status) {
                        DebugLog.debugLog(TAG, "schedule(JobInfo) Failed");
                    }
                } catch(IllegalStateException e) {
                    DebugLog.errorLog(TAG, "IllegalStateException", e);
                }
            }
        }
        DebugLog.debugLog(TAG, "end schedule(Context,JobInfo)");
        return;
    }

    /**
     * 利用中の自動測定のJobIDを優先して、定時測定間隔(Confing)にてスケジューリングする
     * @param context コンテキスト
     * @param data ConfigData
     */
    public static synchronized void rescheduleAutoLog(Context context, AlogParameterInternal data) {
        // Same as scheduleAutoLog, but it reuses the ID of a pending auto job if one exists. That
        // job is then replaced instead of a second auto job being added.
        scheduleAutoLog(context, data, false, true);
    }

    /**
     * ALOGのジョブを定時測定間隔(Confing)にてスケジューリングする
     * @param context コンテキスト
     * @param data ConfigData
     */
    public static synchronized void scheduleAutoLog(Context context, AlogParameterInternal data) {
        // Takes the first unused ID and does not cancel existing auto jobs. Callers that need a
        // single chain cancel first.
        scheduleAutoLog(context, data, false, false);
    }

    /**
     * ALOGのジョブを定時測定間隔(Confing)にてスケジューリングする
     * @param context コンテキスト
     * @param data ConfigData
     * @param force 定時ログをキャンセルして、再度スケジュールに登録する場合に利用する
     * @param targetUsedJob trueの場合は自動測定で利用中のJobIDを優先して使う
     */
    public static synchronized void scheduleAutoLog(Context context, AlogParameterInternal data, boolean force,
                                                    boolean targetUsedJob) {
        // Does nothing for null arguments or while operation mode is off. Otherwise it may cancel
        // pending auto jobs, picks an ID, and asks calcAutoLogTime for the next absolute
        // collection time. That time becomes a delay with a one-second deadline window, and it is
        // saved to preferences and broadcast before the job is submitted.
        DebugLog.debugLog(TAG, "start scheduleAutoLog(Context,AlogParameter)");
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // Alogの動作モードを確認
            if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                // ALOG動作OFFなので、何もしない
                DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleAutoLog(Context,AlogParameter,boolean)");
                return;
            }

            // force cancels through cancelSchedule, which skips cancelling while the manager
            // reports a non-zero state.
            if (force) {
                // 既に登録されている自動測定ログをキャンセル
                cancelSchedule(context, UtilConstants.ALOG_ACTION_AUTO, UtilCommon.getJobIdList(context));
            }
            // The config span is in seconds and is multiplied in int arithmetic, so 3600 gives
            // 3,600,000 ms. A span above 2,147,483 seconds does not fit in an int.
            int auto_log_span = data.mAutoCollectionSpanAPI26 * 1000;
            DebugLog.debugLog(TAG, "auto_log_span :" + auto_log_span);
            // 使う値(既存の利用中のJobIDか取得から行うかを判定)
            int jobID = -1;
            // getUsedJobID returns the first pending auto job's ID, or else the first free ID.
            // getJobID returns only free IDs. -1 from either means no usable ID.
            if (targetUsedJob) {
                jobID = getUsedJobID(context, UtilConstants.ALOG_ACTION_AUTO, UtilCommon.getJobIdList(context));
            } else {
                jobID = getJobID(context, UtilCommon.getJobIdList(context));
            }
            // JOBIDが正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleAutoLog(Context,AlogParameter,boolean)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            //現在の時刻を取得
            long currentTime = System.currentTimeMillis();
            DebugLog.debugLog(TAG, "Current time        = " + UtilSystem.getDateTime2(currentTime));
            // 次回の定時測定時刻を算出
            long timeSpaec = ServiceStateManagementInternal.calcAutoLogTime(context, auto_log_span, currentTime);
            // calcAutoLogTime returns -1 when no next time can be computed. No job is then
            // submitted, and the chain waits until another path schedules one.
            if (timeSpaec != -1) {
                // 次回測定時刻までの時間を設定
                long setTime = timeSpaec - currentTime;
                DebugLog.debugLog(TAG, "set time(span) = " + setTime);
                builder.setMinimumLatency(setTime);
                builder.setOverrideDeadline(setTime + 1 * 1000);//1秒
                // The saved next time lets scheduleBoostAutoLog keep the regular time without
                // recomputing it. COLLECTION_TIME stored below is what checkAndCancelSchedule and
                // the executor's jobCancel compare with the clock to decide whether an auto job is
                // still in the future.
                DebugLog.debugLog(TAG, "Next   AutoLog time = " + UtilSystem.getDateTime2(timeSpaec));

                // 次回ログデータをSharedPreferencesに保存
                UtilSharedPreferencesBase.setCollectionLogNextTime(context, timeSpaec);
                // 次回ログ測定時間を通知
                DebugIntent.sendNextSetBroadcast(context, DebugIntent.TYPE_COLLECT_LOG, timeSpaec, jobID);
                // Persisting across reboot is requested only when RECEIVE_BOOT_COMPLETED is
                // granted, because JobScheduler rejects persisted jobs from apps without that
                // permission.
                if (checkBootPermission(context)) {
                    // 再設定権限があるため、Boot後も設定されるようにJobinfoに追加
                    builder.setPersisted(true);
                }

                // Extraデータを作成する
                PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_AUTO, data);
                // 追加情報をExtraに追記
                extraData.putInt(UtilConstants.COLLECTION_TYPE, UtilConstants.COLLECTION_TYPE_AUTO);
                // 次回測定時刻を追記
                extraData.putLong(UtilConstants.COLLECTION_TIME, timeSpaec);
                // 作成したExtraをセット
                builder.setExtras(extraData);
                // スケジューラに投入
                schedule(context, builder.build());
            }
            DebugLog.debugLog(TAG, "end scheduleAutoLog(Context,AlogParameter,boolean)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleAutoLog(Context,AlogParameter,boolean)");
        }
        return;
    }

    /**
     * ALOGのジョブをブーストログ測定としてスケジューリングを行う
     * @param context コンテキスト
     * @param data ConfigData
     * @param boostCnt ブースト回数
     */
    public static synchronized void scheduleBoostAutoLog(Context context, AlogParameterInternal data, int boostCnt) {
        // Schedules one boost auto job at a fresh ID. The regular next time is reused from
        // preferences unless it has passed, in which case it is recomputed, saved and broadcast.
        // The boost delay is a device-fixed 10 to 30 seconds on count 0 and mBoostSpan seconds
        // after that.
        DebugLog.debugLog(TAG, "start scheduleBoostAutoLog(Context,AlogParameter,int) boostCnt = " + boostCnt);
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // Alogの動作モードを確認
            if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                // ALOG動作OFFなので、何もしない
                DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleBoostAutoLog(Context,AlogParameter,int)");
                return;
            }
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));
            // JOBIDが正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleBoostAutoLog(Context,AlogParameter,int)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            //現在の時刻を取得
            long currentTime = System.currentTimeMillis();
            DebugLog.debugLog(TAG, "Current time        = " + UtilSystem.getDateTime2(currentTime));

            // 次回の定時測定時刻が過ぎている場合のみ再計算する
            long scheduledTime = UtilSharedPreferencesBase.getCollectionLogNextTime(context);
            // Example: a saved next time of 10:00:00 with now at 10:05:00 is stale, so
            // calcAutoLogTime supplies the following one. A saved time still ahead is kept
            // unchanged.
            if (scheduledTime <= currentTime) {
                scheduledTime = ServiceStateManagementInternal.calcAutoLogTime(context, (data.mAutoCollectionSpanAPI26 * 1000), currentTime);
                // 次回ログデータをSharedPreferencesに保存
                UtilSharedPreferencesBase.setCollectionLogNextTime(context, scheduledTime);
                // 次回ログ測定時間を通知
                DebugIntent.sendNextSetBroadcast(context,
                                                 0,
                                                 scheduledTime,
                                                 jobID);
            }

            //　ブーストログを設定
            long timeSpan = 0;
            // Only the first boost of a chain records the start time in preferences, and later
            // counts keep it. getBoostCollectionTime returns -1 when no UUID is available.
            if (boostCnt == 0) {
                // 初回はランダムな待ち時間とする
                timeSpan = getBoostCollectionTime();
                // ブースト開始を初回のみ設定
                UtilSharedPreferencesBase.setBoostModeStartTime(context, currentTime);

                // Computed for the log line only. Nothing here enforces this restriction.
                long boostRestrictTime = currentTime + (data.mBoostRestrictSpan * 1000L);
                DebugLog.debugLog(TAG, "Next Can Boost time = " + UtilSystem.getDateTime2(boostRestrictTime));
            } else {
                // 2回目以降はConfigのブースト間隔
                timeSpan = data.mBoostSpan * 1000L;
            }
            // Later counts use long arithmetic, so an mBoostSpan of 60 gives 60,000 ms without int
            // overflow. The deadline again allows one second past the delay.
            DebugLog.debugLog(TAG, "set time(span) = " + timeSpan);
            builder.setMinimumLatency(timeSpan);
            builder.setOverrideDeadline(timeSpan + 1 * 1000);//1秒
            long boostTime = currentTime + timeSpan;
            DebugLog.debugLog(TAG, "notifyAppForeground()契機のログ収集開始予定時刻： " + UtilSystem.getDateTime2(boostTime));

            // Extraデータを作成する
            PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_AUTO, data);
            // 追加情報をExtraに追記
            extraData.putInt(UtilConstants.COLLECTION_TYPE, UtilConstants.COLLECTION_TYPE_AUTO);
            // COLLECTION_TIME holds the regular next time, not the boost time, so the cancel
            // checks judge a boost job by when the regular collection is due. The boost key and
            // count drive the boost branch of onStartJob.
            extraData.putLong(UtilConstants.COLLECTION_TIME, scheduledTime);
            extraData.putLong(UtilConstants.COLLECTION_BOOST_TIME, boostTime);
            extraData.putInt(UtilConstants.COLLECTION_BOOST_COUNT, boostCnt);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            // スケジューラに投入
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleBoostAutoLog(Context,AlogParameter,int)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleBoostAutoLog(Context,AlogParameter,int)");
        }
        return;
    }

    /**
     * 手動測定のジョブをスケジューリングする
     * @param context コンテキスト
     * @param collectionType ログ種別
     */
    public static synchronized void scheduleManualLog(Context context, int collectionType) {
        // Reads the config itself instead of taking it from the caller. It registers only if
        // manual collection is enabled, meaning either the foreground or the background flag
        // equals 1. The job has zero minimum latency and no deadline, so it runs as soon as
        // JobScheduler permits, and collectionType is passed through unchanged.
        DebugLog.debugLog(TAG, "start scheduleManualLog(Context,int)");
        //　引数が正常に値が入っているかチェック
        if (context == null) {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleManualLog(Context,int)");
            return;
        }
        // Alogの動作モードを確認
        if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
            // ALOG動作OFFなので、何もしない
            DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleManualLog(Context,int)");
            return;
        }
        // Configデータを読み込む
        DataSetting dataSetting = new DataSetting();
        dataSetting.readConfigData(context);
        AlogParameterInternal alogParameter = dataSetting.getAlogParameter();
        // 手動測定が無効の場合は登録しない
        if (alogParameter.mManualEnable != 1 && alogParameter.mManualEnableBg != 1) {
            // Both flags must differ from 1 to skip. A job is registered when either one is 1.
            DebugLog.debugLog(TAG, "end - Manual OFF - scheduleManualLog(Context,int)");
            return;
        }
        // 未使用のJobIDを取得
        int jobID = getJobID(context, UtilCommon.getJobIdList(context));
        if (jobID == -1) {
            DebugLog.debugLog(TAG, "end - jobId error - scheduleManualLog(Context,int)");
            return;
        }
        // Builderを生成
        JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
        // JOBの即時起動を要求
        builder.setMinimumLatency(0);
        // Extraデータを作成する
        PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_MANUAL, alogParameter);
        extraData.putInt(UtilConstants.COLLECTION_TYPE, collectionType);
        // 作成したExtraをセット
        builder.setExtras(extraData);
        schedule(context, builder.build());
        DebugLog.debugLog(TAG, "end scheduleManualLog(Context,int)");
    }

    /**
     * 他アプリ測位契機のジョブをスケジューリングする
     * @param context コンテキスト
     * @param loc Locatoin型
     * @param config ConfigData
     */
    public static synchronized void schedulePassiveLogRequest(Context context, Location loc, AlogParameterInternal config) {
        // Registers an immediate passive job that carries the given position in its extras for
        // onStartJob to rebuild. Both the null-argument path and the no-free-ID path report the
        // failure to checkPassiveLocationReceiveCnt. In the null-argument path, config itself may
        // be null at that call.
        DebugLog.debugLog(TAG, "start schedulePassiveLogRequest(Context,Location)");
        //　引数が正常に値が入っているかチェック
        if (context != null && loc != null && config != null) {
            // Alogの動作モードを確認
            if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                // ALOG動作OFFなので、何もしない
                DebugLog.debugLog(TAG, "end - Alog Operation OFF - schedulePassiveLogRequest(Context,Location)");
                return;
            }
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));

            // JOBIDが正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - schedulePassiveLogRequest(Context,long)");
                // JOB生成失敗をカウント
                ServiceStateManagementInternal.checkPassiveLocationReceiveCnt(context, config);
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // JOBの即時起動を要求
            builder.setMinimumLatency(0);
            // Extraデータを作成する
            PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_PASSIVE, config);
            // Location情報をExtraに追記
            String locationType = loc.getProvider();
            // The provider name is kept unless the location's extras mark it as a wifi network
            // fix, in which case the stored type is wifi.
            BaseBundle bundle = loc.getExtras();
            if (null != bundle) {
                String tempDataStr = bundle.getString("networkLocationType");
                if (null != tempDataStr && tempDataStr.equals("wifi")) {
                    locationType = "wifi";
                }
            }
            extraData.putString(UtilConstants.EXTRA_LOCATION_TYPE, locationType);
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_LATITUDE, loc.getLatitude());
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_LONGITUDE, loc.getLongitude());
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_ACCURACY, loc.getAccuracy());
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_ALTITUDE, loc.getAltitude());
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_BEARING, loc.getBearing());
            extraData.putDouble(UtilConstants.EXTRA_LOCATION_SPEED, loc.getSpeed());
            extraData.putLong(UtilConstants.EXTRA_LOCATION_TIME, loc.getTime());
            // 他アプリ測位契機ログに設定
            extraData.putInt(UtilConstants.COLLECTION_TYPE, UtilConstants.COLLECTION_TYPE_PASSIVE);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end schedulePassiveLogRequest(Context,Location)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - schedulePassiveLogRequest(Context,Location)");
            // JOB生成失敗をカウント
            ServiceStateManagementInternal.checkPassiveLocationReceiveCnt(context, config);
        }
        return;
    }

    /**
     * 通知アクションのジョブをスケジューリングする
     * @param context コンテキスト
     * @param data ConfigData
     * @param action 登録アクションタイプ
     * @param out_of_service 圏外ログフラグ
     */
    public static synchronized void scheduleNotify(Context context, AlogParameterInternal data, String action, boolean out_of_service) {
        // Registers an immediate job for a notify action. It is skipped when any pending job of
        // the app already has that action, so repeated notices collapse into one. The active
        // branch of onStartJob reads the out-of-service flag back.
        DebugLog.debugLog(TAG, "start scheduleNotify(Context,AlogParameter,String,boolean) action = " + action);
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // Alogの動作モードを確認
            if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                // ALOG動作OFFなので、何もしない
                DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleNotify(Context,AlogParameter,String,boolean)");
                return;
            }
            // 既に登録されているかの確認
            if (checkSchedule(context, action)) {
                DebugLog.debugLog(TAG, "end - Already register - scheduleNotify(Context,AlogParameter,String,boolean)");
                return;
            }
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));

            // JOBIDが正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleNotify(Context,AlogParameter,String,boolean)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // JOBの即時起動を要求
            builder.setMinimumLatency(0);
            // Extraデータを作成する
            PersistableBundle extraData = createExtras(action, data);
            // 圏外ログフラグを追記
            extraData.putBoolean(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA, out_of_service);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleNotify(Context,AlogParameter,String,boolean)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleNotify(Context,AlogParameter,String,boolean)");
        }
        return;
    }

    /**
     * 圏外ログ測定のジョブをスケジューリングする
     * @param context コンテキスト
     * @param isNetworkUpdate 更新フラグ
     * @param detectionState 検知状態
     * @param subscriptionId SubscriptionId
     * @param detectionDebug デバッグ情報
     */  
    public static synchronized void scheduleOutOfServiceLog(Context context, boolean isNetworkUpdate, int detectionState,
                                                            int subscriptionId, int detectionDebug) {
        // Registers at most one immediate out-of-service job, and only when the feature is enabled
        // for the stored config. The detection values are stored unchanged for onStartJob, which
        // reads them with defaults 0 and 0, and -1 for the subscription.
        DebugLog.debugLog(TAG, "start scheduleOutOfServiceLog()");
        //　引数が正常に値が入っているかチェック
        if (context == null) {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleOutOfServiceLog()");
            return;
        }
        // Alogの動作モードを確認
        if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
            // ALOG動作OFFなので、何もしない
            DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleOutOfServiceLog()" );
            return;
        }
        // Configデータを読み込む
        DataSetting dataSetting = new DataSetting();
        dataSetting.readConfigData(context);
        AlogParameterInternal alogParameter = dataSetting.getAlogParameter();

        // 既に登録されているかの確認
        if (checkSchedule(context, UtilConstants.ALOG_ACTION_OUT_OF_SERVICE)) {
            // 登録スキップ
            DebugLog.debugLog(TAG, "end - Already register - scheduleOutOfServiceLog()");
            return;
        }
        // 圏外ログのJOBはConfigデータでONの場合のみ設定する
        if (!OutOfServiceLog.isOutOfServiceLogEnabled(context, alogParameter)){
            // 登録スキップ
            DebugLog.debugLog(TAG, "end - OutOfServiceLog OFF - scheduleOutOfServiceLog()");
            return;
        }
        // 未使用のJobIDを取得
        int jobID = getJobID(context, UtilCommon.getJobIdList(context));

        // JOBIDが正常に取得できているかチェック
        if (jobID == -1) {
            DebugLog.debugLog(TAG, "end - jobId error - scheduleOutOfServiceLog()");
            return;
        }
        // Builderを生成
        JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
        // JOBの即時起動を要求
        builder.setMinimumLatency(0);
        // Extraデータを作成する
        PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_OUT_OF_SERVICE, alogParameter);
        // 圏外ログの情報を追記
        extraData.putBoolean(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_UPDATE, isNetworkUpdate);
        extraData.putInt(UtilConstants.EXTRA_OUT_OF_SERVICE_STATE, detectionState);
        extraData.putInt(UtilConstants.EXTRA_OUT_OF_SERVICE_SUBSCRIPTION_ID, subscriptionId);
        extraData.putInt(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_DEBUG, detectionDebug);
        // 作成したExtraをセット
        builder.setExtras(extraData);
        schedule(context, builder.build());
        DebugLog.debugLog(TAG, "end scheduleOutOfServiceLog()");
        return;
    }

    /**
     * 監視Receiverの有効化又は無効化を行う
     * @param context コンテキスト
     * @param data ConfigData
     * @param isCheck 登録済みかの確認を行う場合はtrue
     */
    public static synchronized void scheduleMonitoringReceiver(Context context, AlogParameterInternal data, boolean isCheck) {
        // Turns out-of-service monitoring on or off. It turns it on when the feature is enabled
        // and the device is below Android R or holds phone permission: the event receiver is
        // enabled, and a content-trigger job on the three settings URIs is added unless isCheck
        // finds one pending. Otherwise the receiver is disabled, the network registration dropped
        // and pending monitoring jobs cancelled.
        DebugLog.debugLog(TAG, "start scheduleMonitoringReceiver(Context,AlogParameter,boolean) ");
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // Alogの動作モードを確認
            if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                // ALOG動作OFFなので、何もしない
                DebugLog.debugLog(TAG, "end - Alog Operation OFF - scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
                return;
            }
            // 圏外ログが有効で、Android R未満又は電話権限がある場合のみ登録する
            if (OutOfServiceLog.isOutOfServiceLogEnabled(context, data)
                && (!UtilCommon.isAtLeastR() || UtilSystem.checkPhonePermission(context))) {
                // The receiver is enabled before the duplicate check, so it is switched on even
                // when the monitoring job already exists.
                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, true);
                // 既にReceiver登録されているかチェック
                if (isCheck && checkSchedule(context, UtilConstants.ALOG_ACTION_MONITORING_RECEIVER)) {
                    DebugLog.debugLog(TAG, "end - OutOfService Monitor Receiver Already register - scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
                    return;
                }
                // 未使用のJobIDを取得
                int jobID = getJobID(context, UtilCommon.getJobIdList(context));
                // JOBIDが正常に取得できているかチェック
                if (jobID == -1) {
                    DebugLog.debugLog(TAG, "end - jobId error - scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
                    return;
                }
                // Builderを生成
                JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
                // Flag 0 watches only these exact URIs, not their descendants.
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MOBILE_DATA_URI, 0));
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MOBILE_DATA0_URI, 0));
                builder.addTriggerContentUri(new JobInfo.TriggerContentUri(AIRPLANE_MODE_URI, 0));
                // Changes are batched: the job waits until 500 ms have passed without a further
                // change, and never more than 1000 ms after the first change.
                builder.setTriggerContentMaxDelay(1000);
                builder.setTriggerContentUpdateDelay(500);
                // Extraデータを作成する
                PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_MONITORING_RECEIVER, data);
                // 作成したExtraをセット
                builder.setExtras(extraData);
                // The start broadcast follows every submission here, including the
                // re-registrations from the monitoring branch.
                schedule(context, builder.build());
                // 圏外ログの開始通知送信
                DebugIntent.sendOutOfServiceDetectionStartBroadcast(context, true);
                DebugLog.debugLog(TAG, "end scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
                return;
            }
            // 圏外ログの機能を無効化する
            DebugLog.debugLog(TAG, "end - OutOfService Log disabled - scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
            // The teardown runs on every call while the feature is off, whether or not monitoring
            // was on before.
            UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
            OutOfServiceLog.unregisterNetwork(context);
            cancelSchedule(context, UtilConstants.ALOG_ACTION_MONITORING_RECEIVER, UtilCommon.getJobIdList(context));
            // 圏外ログの終了通知送信
            DebugIntent.sendOutOfServiceDetectionEndBroadcast(context, true);
            return;
        }
        // 引数異常
        DebugLog.debugLog(TAG, "end - param error - scheduleMonitoringReceiver(Context,AlogParameter,boolean)");
    }

    /**
     * アップデート検知した場合にJOBを登録する
     * @param context コンテキスト
     * @param data ALOG Config Data
     */
    public static synchronized void scheduleMyPackageReplaced(Context context, AlogParameterInternal data) {
        // Unlike most schedulers here, it does not check operation mode, so an update is handled
        // even while paused. This matches the exception for package-replaced in onStartJob.
        DebugLog.debugLog(TAG, "start scheduleMyPackageReplaced(Context,AlogParameterInternal)");
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            //　使う値が正常に取得できているかチェック
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleMyPackageReplaced(Context,AlogParameterInternal)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // 即時起動のJOBを設定
            builder.setMinimumLatency(0);//即時起動
            // Extraデータを作成する
            PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_MY_PACKAGE_REPLACED, data);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleMyPackageReplaced(Context,AlogParameterInternal)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleMyPackageReplaced(Context,AlogParameterInternal)");
        }
        return;
    }

    /**
     * Alogの有効化を行う
     * @param context コンテキスト
     * @param data ConfigData
     */
    public static synchronized void scheduleEnable(Context context, AlogParameterInternal data) {
        // No operation-mode check, so enabling works while paused. The config in these extras is
        // needed only to pass the null check in onStartJob, because the enable branch reloads the
        // config after deleting the stored JSON.
        DebugLog.debugLog(TAG, "start scheduleEnable(Context,String,String,ArrayList<Integer>)");
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));
            //　使う値が正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleEnable(Context,String,String,ArrayList<Integer>)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // 即時起動のJOBを設定
            builder.setMinimumLatency(0);//即時起動
            // Extraデータを作成する
            PersistableBundle extraData = createExtras(UtilConstants.ALOG_ACTION_ENABLE, data);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleEnable(Context,String,String,ArrayList<Integer>)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleEnable(Context,String,String,ArrayList<Integer>)");
        }
        return;
    }

    /**
     * Config文字列を別スレッドで保存するためのJOBを登録する
     * @param context コンテキスト
     * @param config Config文字列
     */
    public static synchronized void scheduleEnableStr(Context context, String config) {
        // Stores the raw config string without parsing it. Parsing happens on the job's thread,
        // either in the reduced-API branch or in the enable-with-config case.
        DebugLog.debugLog(TAG, "start scheduleEnableStr(Context,String,String");
        //　引数が正常に値が入っているかチェック
        if (context != null && config != null) {
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));
            //　使う値が正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleEnableStr(Context,String,String)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // 即時起動のJOBを設定
            builder.setMinimumLatency(0);//即時起動
            // Extraデータを作成する
            PersistableBundle extraData = createEnableWithConfigExtrasString(config);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleEnableStr(Context,String,String)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleEnableStr(Context,String,String)");
        }
    }

    /**
     * Alogの無効化を行う
     * @param context コンテキスト
     * @param data ConfigData
     */
    public static synchronized void scheduleDisable(Context context, AlogParameterInternal data) {
        // The extras carry only the action and no config. onStartJob acts on disable in the
        // reduced-API branch. When the service is also switched off in preferences, the
        // disabled-settings branch runs the same teardown for any action.
        DebugLog.debugLog(TAG, "start scheduleDisable(Context)");
        //　引数が正常に値が入っているかチェック
        if (context != null && data != null) {
            // 未使用のJobIDを取得
            int jobID = getJobID(context, UtilCommon.getJobIdList(context));
            //　使う値が正常に取得できているかチェック
            if (jobID == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - scheduleDisable(Context,long)");
                return;
            }
            // Builderを生成
            JobInfo.Builder builder = getJobInfoBuilder(context, jobID);
            // 即時起動のJOBを設定
            builder.setMinimumLatency(0);//即時起動
            // Extraデータを作成する(アクションタイプのみを設定)
            PersistableBundle extraData = new PersistableBundle();
            extraData.putString(UtilConstants.ACTION_TYPE_KEY, UtilConstants.ALOG_ACTION_DISABLE);
            // 作成したExtraをセット
            builder.setExtras(extraData);
            schedule(context, builder.build());
            DebugLog.debugLog(TAG, "end scheduleDisable(Context)");
        } else {
            // 引数異常
            DebugLog.debugLog(TAG, "end - param error - scheduleDisable(Context,AlogParameter)");
        }
        return;
    }

    /**
     * JOBに設定するExtraを作成する
     * @param action ActionTypeKey
     * @param data ConfigData
     */
    public static PersistableBundle createExtras(String action, AlogParameterInternal data) {
        // With a null config, or one that does not convert to JSON, the bundle holds only the
        // action. The worker thread of onStartJob then dispatches nothing.
        DebugLog.debugLog(TAG, "start createExtras(String,AlogParameter)");
        //　Extraを生成
        PersistableBundle extraData = new PersistableBundle();
        // アクションタイプを記憶させる
        extraData.putString(UtilConstants.ACTION_TYPE_KEY, action);
        if (null != data) {
            // ConfigデータをJSON文字列で追記
            String tempDataStr = DataSetting.convertAlogParamInternalToJson(data);
            if (null != tempDataStr) {
                extraData.putString(UtilConstants.EXTRA_DATA_ALOG_PARAMETER, tempDataStr);
            }
        }
        return extraData;
    }

    /**
     * Config文字列付きの有効化用Extraを作成する
     * @param config JSON文字列化されたConfigData
     */
    public static PersistableBundle createEnableWithConfigExtrasString(String config) {
        // The string is stored as given, and a null config leaves only the action key.
        DebugLog.debugLog(TAG, "start createExtrasString(String,String)");
        //　Extraを生成
        PersistableBundle extraData = new PersistableBundle();
        // アクションタイプを記憶させる
        extraData.putString(UtilConstants.ACTION_TYPE_KEY, UtilConstants.ALOG_ACTION_ENABLE_WITH_CONFIG);
        if (null != config) {
            extraData.putString(UtilConstants.EXTRA_DATA_ALOG_PARAMETER, config);
        }
        return extraData;
    }

    /**
     * ブーストログ初回の待ち時間を算出
     * @return 待ち時間(ms)、UUIDが取得できない場合は-1
     */
    private static long getBoostCollectionTime() {
        // The seed is the hash of the device UUID, so a given device draws the same first value
        // every time a boost chain starts, while different devices spread out.
        DebugLog.debugLog(TAG, "start - getBoostCollectionTime()");
        long retValue = -1;
        //　SharedPreferencesのUUID取得
        UUID uuid = UtilSystem.getUuid();
        if (uuid == null) {
            DebugLog.debugLog(TAG, "end1 - getBoostCollectionTime() ");
            return retValue;
        }
        // UUIDのhashCodeをシード値とする(端末ごとに固定の値)
        long seed = uuid.hashCode();
        Random random = new Random(seed);
        //random.nextInt(n)は0以上n未満の値を返す(0-20の値を取得)
        int result = random.nextInt(BOOST_LOG_TIME);
        //10-30sの間でランダムに分散する
        retValue = (long)(10 + result) * 1000;
        // Worked case: if nextInt(21) yields 7, the delay is (10 + 7) * 1000 = 17,000 ms. The
        // whole range is 10,000 to 30,000 ms.
        DebugLog.debugLog(TAG, "getBoostCollectionTime() ret=" + (retValue / 1000));
        DebugLog.debugLog(TAG, "end - getBoostCollectionTime()");
        return retValue;
    }

    /**
     * ALOGのJOBのBuilderの生成を行う
     * @param context コンテキスト
     * @param jobID 利用するJobID
     * @return ALOG JobInfo.Builder JOBIDはセット済み
     */
    public static JobInfo.Builder getJobInfoBuilder(Context context, int jobID) {
        // Only the ID and the target service are set here. Callers add timing, triggers and
        // extras. The service name is a string literal, so it must match this class's full name.
        DebugLog.debugLog(TAG, "start getJobInfoBuilder(Context)");
        //　対象のサービスを設定してコンポーネントを生成
        ComponentName serviceName = new ComponentName(context.getPackageName(), "com.android.alog.AlogJobService");
        //　JobIDを指定して新たな利用JobInfoのBuilderを生成
        JobInfo.Builder builder = new JobInfo.Builder(jobID, serviceName);
        DebugLog.debugLog(TAG, "end getJobInfoBuilder(Context)");
        return builder;
    }

    /**
     * 対象アクションで使用中のJOBIDを取得する。無い場合は未使用のJOBIDを取得する
     * @param context コンテキスト
     * @param targetAction 対象とするアクション
     * @param jobIdList ALOGで利用が許可されたJobIdの一覧
     * @return 取得されたJobID
     */
    public static int getUsedJobID(Context context, String targetAction, ArrayList<Integer> jobIdList) {
        // Scans the permitted IDs in list order and remembers the first free one and the first
        // pending one whose action equals targetAction. Worked case with list 10, 11, 12, where 10
        // is a pending manual job, 11 is free and 12 is a pending auto job: targetAction auto
        // gives 12; without the auto job it gives 11; with every ID pending and none matching it
        // gives -1.
        DebugLog.debugLog(TAG, "getUsedJobID(): targetAction=" + targetAction);

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "getUsedJobID(): jobIdList null.");
            return -1;
        }

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int registeredJobID = -1;
        int notUsedJobID = -1;
        if (scheduler != null) {
            for (int jobID : jobIdList) {
                JobInfo jobInfo = scheduler.getPendingJob(jobID);
                if (jobInfo == null) {
                    //　利用されていない場合はnullが取得される(最初にヒットしたJobIDのみを取得)
                    if (-1 == notUsedJobID) {
                        notUsedJobID = jobID;
                    }
                } else {
                    // DEBUG用に現在登録されているJOBIDを出力
                    String action = jobInfo.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    DebugLog.infoLog(TAG, "getJobID() registered jobId = " + jobInfo.getId() + " action = " + action);
                    // アクションに一致した最初のJOBIDを記憶
                    if (null != targetAction && action.equals(targetAction) && -1 == registeredJobID) {
                        registeredJobID = jobID;
                    }
                }
            }
        }
        // 使用中が無い場合は未使用のJOBIDを使うが、それもない場合は-1で返却
        int resultJob = ((-1 == registeredJobID && -1 != notUsedJobID) ? notUsedJobID : registeredJobID);
        // A matching pending job always wins over a free ID. A null targetAction never matches, so
        // the result is then the first free ID.
        DebugLog.debugLog(TAG, "end getJobID(Context,int) ret = " + resultJob);
        return resultJob;
    }

    /**
     * ALOG使用可能且つ未使用のJOBIDを取得する
     * @param context コンテキスト
     * @param jobIdList ALOGで利用が許可されたJobIdの一覧
     * @return 取得されたJobID無い場合は-1
     */
    public static int getJobID(Context context, ArrayList<Integer> jobIdList) {
        // Returns the first ID in the permitted list that has no pending job, or -1 if the list is
        // null, the scheduler is unavailable or every ID is taken. Pending jobs found on the way
        // are only logged. An ID counts as taken only once a job with it has been submitted, so
        // callers schedule before asking again.
        DebugLog.debugLog(TAG, "start getJobID(Context)");

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            // 取得失敗なので、-1
            DebugLog.debugLog(TAG, "end - jobIdList null - getJobID(Context)");
            return -1;
        }

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int result = -1;
        if (scheduler != null) {
            // 利用可能はJobIDから未利用のJobIDを取得する
            for (int jobID : jobIdList) {
                JobInfo jobInfo = scheduler.getPendingJob(jobID);
                if (jobInfo == null) {
                    //　利用されていない場合はnullが取得される(最初にヒットしたJobIDのみを取得)
                    if (-1 == result) {
                        result = jobID;
                    }
                } else {
                    // DEBUG用に登録されたJOBIDを出力
                    String action = jobInfo.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    DebugLog.infoLog(TAG, "getJobID() registered jobId = " + jobInfo.getId() + " action = " + action);
                }
            }
        }
        DebugLog.debugLog(TAG, "end getJobID(Context,int) ret = " + result);
        return result;
    }

    /**
     * アプリがアクティブか確認し、非アクティブの場合は停止処理を行う
     * @param context コンテキスト
     * @param jobID 実行中のJOBID
     * @return アプリがアクティブの場合はtrue
     */
    public boolean isProcessDone(Context context, int jobID) {
        // Returns true when the app is active, with no other effect. When the app is inactive it
        // broadcasts the not-active result, stops passive location and the network registration,
        // disables the event receiver, cancels every job except this one and the config download
        // ones, schedules a new auto job, stops a running collection under objLock, and returns
        // false.
        DebugLog.debugLog(TAG, "start - isProcessDone(Context,int)");
        // アプリアクティブかチェック
        boolean isReady = UtilCommon.isAppActive(getApplicationContext());
        if (!isReady) {
            DebugIntent.sendCollectLogStartBroadcast(context, 0, DebugIntent.RESULT_NOT_ACTIVE);
            // パッシブ測位停止、登録解除
            UtilSystem.stopPassiveLocation(context);
            OutOfServiceLog.unregisterNetwork(context);
            // BackgroundReceiverを無効にする
            UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
            // 各種パラメータ取得
            DataSetting dataSetting = new DataSetting();
            dataSetting.readConfigData(context);
            AlogParameterInternal inxParameter = dataSetting.getAlogParameter();
            // 現在のJOBIDを除きその他の登録済みJOBを削除
            cancelOtherSchedule(AlogJobService.this.getApplicationContext(), jobID, UtilCommon.getJobIdList(getApplicationContext()));
            // 自動測定ログを設定する
            scheduleAutoLog(context, inxParameter);
            // 測位を停止
            try {
                if (null != mServiceStateManagementInternal) {
                    if (1 == mServiceStateManagementInternal.getServiceState()) {
                        // ログ停止関連
                        DebugLog.debugLog(TAG, "call - stopLogCollect()");
                        // 測位を強制停止
                        synchronized (objLock) {
                            mServiceStateManagementInternal.stopLogCollect(context);
                        }
                    }
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ停止処理でException発生");
            }
            // アプリの状態が非アクティブだったので、Falseを返却
            isReady = false;
        }
        DebugLog.debugLog(TAG, "end - isProcessDone(Context,int) ret = " + isReady);
        return isReady;
    }

    /**
     * 登録されているJOBを確認し、不要なJOBをキャンセルする
     * @param context コンテキスト
     * @param jobIdList 利用可能なJobIDのリスト
     * @param action キャンセル対象外とするアクションタイプ
     */
    public static synchronized void checkAndCancelSchedule(Context context, ArrayList<Integer> jobIdList, String action) {
        // Cancels pending jobs in the list except three kinds: auto jobs whose stored collection
        // time is still ahead, config download jobs, and jobs whose action equals the given one.
        // Jobs with no action string are cancelled. Example at 12:00: an auto job stored for 12:30
        // stays, one stored for 11:30 is cancelled, and a manual job is cancelled unless action is
        // manual.
        DebugLog.debugLog(TAG, "start checkAndCancelSchedule(Context,ArrayList<Integer>)");

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            // パラメータエラーなので、何もせずに終了
            DebugLog.debugLog(TAG, "end - JOB ID List Null - checkAndCancelSchedule(Context,ArrayList<Integer>)");
            return;
        }
        boolean isNextRegister;
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int jobId : jobIdList) {
                JobInfo jobInfo = scheduler.getPendingJob(jobId);
                if (jobInfo != null) {
                    // スケジューリング済みのアクションタイプを取得
                    String action2 = jobInfo.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    DebugLog.debugLog(TAG, "Check JOB action : " + action2 + " jobID = " + jobId);
                    // キャンセル判定フラグを初期化
                    isNextRegister = true;
                    if (null != action2) {
                        switch (action2) {
                            case UtilConstants.ALOG_ACTION_AUTO://定時ログ
                                // An auto job without a stored time reads as 0 and therefore
                                // counts as past.
                                if (jobInfo.getExtras().getLong(UtilConstants.COLLECTION_TIME) > System.currentTimeMillis()) {
                                    // 未来のイベントが登録されているので、キャンセル不要
                                    isNextRegister = false;
                                }
                                break;
                            case UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD:
                            case UtilConstants.ALOG_ACTION_START_CONFIG_DOWNLOAD:
                            case UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD:
                                // Configダウンロード関連はキャンセル不要
                                isNextRegister = false;
                            // The config download cases fall through to here and only reach its
                            // break.
                            default:
                                break;
                        }
                        // 指定されたアクションはキャンセルしない
                        if (null != action && action.equals(action2)) {
                            isNextRegister = false;
                        }
                    }
                    if (isNextRegister) {
                        DebugLog.debugLog(TAG, "PastJob cancel action : " + action2 + " jobID = " + jobId);
                        scheduler.cancel(jobId);
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end checkAndCancelSchedule(Context,ArrayList<Integer>)");
        return;
    }

    /**
     * 指定アクションのJOBをキャンセルする
     * @param context コンテキスト
     * @param action キャンセルするアクションタイプ
     * @param jobIdList 利用可能なJobIDのリスト
     * @return キャンセル処理を行った場合はtrue
     */
    public static synchronized boolean cancelSchedule(Context context, String action, ArrayList<Integer> jobIdList) {
        // Cancels every pending job in the list with the given action. For the auto action it
        // refuses while the manager exists and reports a non-zero state; false then means nothing
        // was cancelled. true is returned even when no job matched.
        DebugLog.debugLog(TAG, "start cancelSchedule(Context)");

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "end - JOB ID List Null - cancelSchedule(Context)");
            return false; // 処理に失敗したのでfalseを返す
        }
        // サービス実行中の場合は自動測定ログをキャンセルしない
        if (UtilConstants.ALOG_ACTION_AUTO.equals(action)) {
            // An exception while reading the state is treated like a busy state: nothing is
            // cancelled and false is returned.
            try {
                if (null != mServiceStateManagementInternal
                && 0 != mServiceStateManagementInternal.getServiceState()) {
                    DebugLog.debugLog(TAG, "end - Job in action - cancelSchedule(Context)");
                    return false; // 処理に失敗したのでfalseを返す
                }
            } catch (Exception e) {
                    DebugLog.exceptionInformation(TAG, e);
                    DebugLog.debugLog(TAG, "JOBキャンセルでException発生");
                    return false; // 処理に失敗したのでfalseを返す
            }
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id : jobIdList) {
                JobInfo job = scheduler.getPendingJob(id);
                if (job != null) {
                    String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    if (null != nowAction && nowAction.equals(action)) {
                        // DEBUG用に表示
                        DebugLog.infoLog(TAG, "cancelSchedule() registered jobId = " + job.getId() + " action = " + nowAction);
                        scheduler.cancel(job.getId());
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end cancelSchedule(Context)");
        return true;
    }

    /**
     * 指定JOBID以外のJOBをキャンセルする(Configダウンロード関連のJOBは除く)
     * @param context コンテキスト
     * @param jobID 利用されたJOBID
     * @param jobIdList 利用可能なJobIDのリスト
     */
    public static synchronized void cancelOtherSchedule(Context context, int jobID, ArrayList<Integer> jobIdList) {
        // Cancels every pending job in the list except jobID and the config download jobs.
        DebugLog.debugLog(TAG, "start cancelOtherSchedule(Context,int,ArrayList<Integer>) jobID = " + jobID);
        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "end - JOB ID List Null - cancelOtherSchedule(Context,int,ArrayList<Integer>)");
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id : jobIdList) {
                JobInfo job = scheduler.getPendingJob(id);
                if (job != null) {
                    // 自身以外のJOBを対象とする
                    if (jobID != job.getId()) {
                        String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                        switch (nowAction) {
                            case UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD:
                            case UtilConstants.ALOG_ACTION_START_CONFIG_DOWNLOAD:
                            case UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD:
                                // Configダウンロード関連はキャンセルしない
                                DebugLog.infoLog(TAG, "cancelOtherSchedule() skipped jobId = " + job.getId() + " action = " + nowAction);
                                break;
                            default:
                                DebugLog.infoLog(TAG, "cancelOtherSchedule() canceled jobId = " + job.getId() + " action = " + nowAction);
                                scheduler.cancel(job.getId());
                                break;
                        }
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end cancelOtherSchedule(Context,int,ArrayList<Integer>)");
        return;
    }

    /**
     * 指定JOBID以外のJOBをすべてキャンセルする
     * @param context コンテキスト
     * @param jobID 利用されたJOBID
     * @param jobIdList 利用可能なJobIDのリスト
     */
    public static synchronized void cancelOtherAllSchedule(Context context, int jobID, ArrayList<Integer> jobIdList) {
        // Unlike cancelOtherSchedule, this also cancels config download jobs, so only jobID
        // survives. The disable teardown uses it so that nothing but the running job remains.
        DebugLog.debugLog(TAG, "start cancelOtherAllSchedule(Context,int,ArrayList<Integer>) jobID = " + jobID);

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "end - JOB ID List Null - cancelOtherAllSchedule(Context,int,ArrayList<Integer>)");
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id : jobIdList) {
                JobInfo job = scheduler.getPendingJob(id);
                if (job != null) {
                    // 自身以外のJOBを破棄
                    if (jobID != job.getId()) {
                        String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                        DebugLog.infoLog(TAG, "cancelOtherAllSchedule() canceled jobId = " + job.getId() + " action = " + nowAction);
                        scheduler.cancel(job.getId());
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end cancelOtherAllSchedule(Context,int,ArrayList<Integer>)");
        return;
    }

    /**
     * 指定JOBID以外の自動測定ログのJOBをキャンセルする
     * @param context コンテキスト
     * @param jobIdList 利用可能なJobIDのリスト
     * @param jobID キャンセル対象外とするJOBID
     */
    public static synchronized void cancelNextAutoLogSchedule(Context context, ArrayList<Integer> jobIdList, int jobID) {
        // Cancels pending auto jobs, boost ones included, except the one with jobID. Passing -1
        // cancels them all.
        DebugLog.debugLog(TAG, "start cancelNextAutoLogSchedule(Context)");
        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "end - JOB ID List Null - cancelNextAutoLogSchedule(Context)");
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id : jobIdList) {
                JobInfo job = scheduler.getPendingJob(id);
                if (job != null) {
                    String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    if (null != nowAction && nowAction.equals(UtilConstants.ALOG_ACTION_AUTO) && job.getId() != jobID) {
                        DebugLog.infoLog(TAG, "cancelNextAutoLogSchedule() registered jobId = " + job.getId() + " action = " + nowAction);
                        scheduler.cancel(job.getId());
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end cancelNextAutoLogSchedule(Context)");
    }

    /**
     * 自動測定ログのJOBを再登録する(ブーストモード又は通常)
     * @param context コンテキスト
     * @param boostLog ブーストログを登録する場合はtrue
     */
    public void setBoostModeTime(Context context, boolean boostLog) {
        // Replaces the auto chain. All auto jobs except the one this instance holds are cancelled,
        // then either a boost chain at count 0 or a regular auto job is scheduled. With no job
        // held in mRunningJobParameters the ID is -1, and every auto job is cancelled.
        DebugLog.debugLog(TAG, "start setBoostModeTime(Context,boolean)");
        // 各種パラメータ取得
        DataSetting dataSetting = new DataSetting();
        dataSetting.readConfigData(context);
        AlogParameterInternal dataParameter = dataSetting.getAlogParameter();

        // 現在の動作アクションのJOBID
        int jobId = -1;
        if (null != this.mRunningJobParameters) {
            jobId = this.mRunningJobParameters.getJobId();
        }

        // 現在のJOB以外の自動測定ログのJOBをキャンセル
        cancelNextAutoLogSchedule(context, UtilCommon.getJobIdList(context), jobId);

        if (boostLog) {
            // 次回のブーストログを設定する
            scheduleBoostAutoLog(context, dataParameter, 0);
        } else {
            // 自動測定ログを設定する
            AlogJobService.scheduleAutoLog(context, dataParameter);
        }
        DebugLog.debugLog(TAG, "end setBoostModeTime(Context,boolean)");
    }

    /**
     * 指定アクションのJOBが登録されているか確認する
     * @param context コンテキスト
     * @param searchAction アクション名
     */
    public static synchronized boolean checkSchedule(Context context, String searchAction) {
        // Looks at every pending job of the app, not only those in the permitted ID list. A job
        // with a missing or empty action never matches.
        DebugLog.debugLog(TAG, "start checkSchedule(Context) searchAction = " + searchAction);
        boolean ret = false;
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            // 登録されているアクションと一致しているか確認
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                if (!TextUtils.isEmpty(nowAction) && nowAction.equals(searchAction)) {
                    ret = true;
                    break;
                }
            }
        }
        DebugLog.debugLog(TAG, "end checkSchedule(Context) ret = " + ret);
        return ret;
    }

    /**
     * ブーストログのJOBが登録されているか確認する
     * @param context コンテキスト
     * @param jobIdList 利用可能なJobIDのリスト
     */
    public static synchronized boolean checkNextAutoLogSchedule(Context context, ArrayList<Integer> jobIdList) {
        // true only when a pending auto job in the list carries the boost-time key, meaning a
        // boost chain is already queued. Regular auto jobs do not count.
        DebugLog.debugLog(TAG, "start checkNextAutoLogSchedule(Context)");
        boolean ret = false;

        // JobIdリストが無い場合は処理しない
        if (null == jobIdList) {
            DebugLog.debugLog(TAG, "end - JOB ID List Null - checkNextAutoLogSchedule(Context)");
            return ret;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (int id : jobIdList) {
                JobInfo job = scheduler.getPendingJob(id);
                if (job != null) {
                    String nowAction = job.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                    // 自動測定ログのみチェック
                    if (null != nowAction && nowAction.equals(UtilConstants.ALOG_ACTION_AUTO)) {
                        // DEBUG用に表示
                        DebugLog.infoLog(TAG, "checkNextAutoLogSchedule() registered jobId = " + job.getId() + " action = " + nowAction);
                        // ブーストのログ時刻があるかどうかチェック
                        if (job.getExtras().containsKey(UtilConstants.COLLECTION_BOOST_TIME)) {
                            ret = true;
                            break;
                        }
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end checkNextAutoLogSchedule(Context) ret = " + ret);
        return ret;
    }

    /**
     * Bootパーミッションが設定されているかの確認
     * @param context コンテキスト
     */
    public static boolean checkBootPermission(Context context) {
        // Gates setPersisted in scheduleAutoLog.
        DebugLog.debugLog(TAG, "start - checkBootPermission(Context)");
        boolean ret = UtilSystem.checkUsedPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        DebugLog.debugLog(TAG, "end - checkBootPermission(Context) ret = " + ret);
        return ret;
    }

    /**
     * API 29の場合のみ、ExecutorServiceの例外ハンドラにContextとJobParametersを設定する
     * @param context コンテキスト
     * @param params JobParameters
     */
    public void setAlogExecutorService(Context context, JobParameters params) {
        // Only on API 29 (Q) is the handler loaded with context and job. On other levels jobCancel
        // finds no context and does nothing, so unrecognised and recognised exceptions alike end
        // up elsewhere only by the branch in uncaughtException.
        DebugLog.debugLog(TAG, "start setAlogExecutorService(mContext,JobParameters)");
        if (Build.VERSION_CODES.Q == Build.VERSION.SDK_INT) {
            mAlogExecutorService.setContext(context);
            mAlogExecutorService.setJobParameters(params);
        }
        DebugLog.debugLog(TAG, "end setAlogExecutorService(mContext,JobParameters)");
    }

    /**
     * ログ収集強制停止時の終了処理
     */
    private void finishForceStop() {
        // Cleanup after a forced stop of collection: clears the timer and the collection thread
        // and sets state 0. In finally it ends the waiting job even if cleanup threw. Unlike
        // finishLogCollect, it starts no sending and does not touch the schedule.
        DebugLog.debugLog(TAG, "call - finishForceStop()");
        //　同時に動作をさせないために排他でラップする
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - finishForceStop()");
            try {
                if (null != mServiceStateManagementInternal) {
                    // タイムアウトタイマを解除
                    mServiceStateManagementInternal.clearTimeoutTimer();
                    // 通信スレッドを解除
                    mServiceStateManagementInternal.clearCommunicationThread();
                    // サービス起動状況をストップへ設定
                    mServiceStateManagementInternal.setServiceState(this, 0);
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ収集強制停止処理でException発生");
            } finally {
                // OSへJOBの処理が終わったことを通知
                runningJobFinished();
            }
            DebugLog.debugLog(TAG, "end - finishForceStop()");
        }
    }

    /**
     * ログ収集終了時の処理
     * @param isSucess 収集結果
     * @param collectionType ログ種別
     */
    private void finishLogCollect(boolean isSucess, int collectionType) {
        // Runs under objLock. It clears the timer and thread and sets state 0. Unless opted out,
        // disabled or paused, it then saves the next time a passive log may run, may start passive
        // location, and starts sending stored logs. The job stays running only if the sender
        // started, and finishLogSend then ends it; every other outcome, including an exception,
        // ends the job here.
        DebugLog.debugLog(TAG, "call - finishLogCollect(boolean,int)");
        //　同時に動作をさせないために排他でラップする
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - finishLogCollect(boolean,int)");
            Context context = getApplicationContext();
            try {
                if (null != mServiceStateManagementInternal) {
                    // タイムアウトタイマを解除
                    mServiceStateManagementInternal.clearTimeoutTimer();
                    // 通信スレッドを解除
                    mServiceStateManagementInternal.clearCommunicationThread();
                    // サービス起動状況をストップへ設定
                    mServiceStateManagementInternal.setServiceState(this, 0);
                }
                // 強制オプトアウトでなく、有効かつ動作中の場合のみ処理する
                boolean isOptOutEnable = UtilSharedPreferencesBase.getForceOptOutStatus(context);
                if (!isOptOutEnable
                    && UtilSharedPreferencesBase.getServiceEnableOnPref(context)
                    && UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                    // Configデータを読み込み
                    DataSetting dataSetting = new DataSetting();
                    dataSetting.readConfigData(context);
                    AlogParameterInternal alogParameter = dataSetting.getAlogParameter();

                    // 他アプリ測位契機ログ測定可能時刻を保存
                    if (null != mServiceStateManagementInternal) {
                        // Example: with a passive span of 600,000 ms, a collection ending at
                        // 12:00:00 allows passive logs again from 12:10:00.
                        long nextTime = System.currentTimeMillis() + ServiceStateManagementInternal.getPassiveLogSpan();
                        UtilSharedPreferencesBase.setPassiveLogCollectableTime(context, nextTime);
                        DebugLog.debugLog(TAG, "自動測定(他アプリ測位契機)収集可能時刻：" + UtilSystem.getDateTime2(nextTime));
                    }
                    // 他アプリ測位契機以外の場合はパッシブ測位の開始判定を行う
                    if (collectionType != UtilConstants.COLLECTION_TYPE_PASSIVE) {
                        // It is the type that schedulePassiveLogRequest stores, so a passive run
                        // does not start passive location again.
                        ServiceStateManagementInternal.judgePassiveStart(context, alogParameter);
                    }
                    // ログ送信の処理を開始し、開始できなかった場合はJOBを終了する
                    if (null != mServiceStateManagementInternal
                        && !mServiceStateManagementInternal.startAlogSendManager(context,
                            new InternalListener.AlogSendEndListener() {
                                @Override
                                public void onSendResult(boolean result) {
                                    finishLogSend(result);
                                    return;
                                }
                            })) {
                        // OSへJOBの処理が終わったことを通知
                        runningJobFinished();
                    }
                } else {
                    // OSへJOBの処理が終わったことを通知
                    runningJobFinished();
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                DebugLog.debugLog(TAG, "ログ収集終了処理でException発生");
                // OSへJOBの処理が終わったことを通知
                runningJobFinished();
            }
            DebugLog.debugLog(TAG, "end - finishLogCollect(boolean)");
            return;
        }
    }

    /**
     * ログ送信後のエンドリスナー
     * @param isSucess ログ送信の可否
     */
    private void finishLogSend(boolean isSucess) {
        // Clears the send manager and sets state 0. If the config still allows running, it cancels
        // every other job except config download jobs and schedules a fresh auto job before ending
        // the held job. It does not take objLock.
        DebugLog.debugLog(TAG, "start - finishLogSend(boolean)");
        Context context = getApplicationContext();
        try {
            if (null != mServiceStateManagementInternal) {
                // ログ送信を解除
                mServiceStateManagementInternal.clearAlogSendManager();
                // サービス起動状況をストップへ設定
                mServiceStateManagementInternal.setServiceState(this, 0);
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "ログ送信終了処理でException発生");
        }
        // 自動測定等に備えてJobを再登録
        DataSetting dataSetting = new DataSetting();
        dataSetting.readConfigData(context);
        AlogParameterInternal alogParameter = dataSetting.getAlogParameter();

        // When no job is held, nothing is cancelled, but the auto job is still scheduled.
        if (DataSetting.isServiceRunningEnable(context, alogParameter)) {
            // 実行中以外のJOBをキャンセル
            if (null != this.mRunningJobParameters) {
                cancelOtherSchedule(getApplicationContext(), this.mRunningJobParameters.getJobId(), UtilCommon.getJobIdList(context));
            }
            // 自動測位のJOB登録
            scheduleAutoLog(context, alogParameter);
        }
        // OSへJOBの処理が終わったことを通知
        runningJobFinished();
        DebugLog.debugLog(TAG, "end - finishLogSend(boolean)");
        return;
    }

    /**
     * 実行中のJOBがあれば終了を通知する
     */
    public void runningJobFinished() {
        // Clearing the field makes a second call a no-op, so the several paths that end a waiting
        // job cannot finish it twice through here.
        if (null != this.mRunningJobParameters) {
            jobFinished(this.mRunningJobParameters);
            this.mRunningJobParameters = null;
        }
    }

    /**
     * ログ削除終了時の処理
     * @param result 削除結果
     * @param errorFileList 削除に失敗したファイル一覧
     */
    private void finishDelete(int result, List<String> errorFileList) {
        // Delete callback for the disable teardown. If the service is still switched off, a second
        // delete is requested with no listener. The state is set to 0 and the held job is ended
        // whatever happened.
        DebugLog.debugLog(TAG, "start - finishDelete(int, List<String>)");
        Context context = getApplicationContext();
        try {
            if (!UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
                // 全ログ削除実施
                if (null != mServiceStateManagementInternal) { 
                    mServiceStateManagementInternal.requestDataDelete(context, null);
                }
            }
            // サービス起動状況をストップへ設定
            if (null != mServiceStateManagementInternal) {
                mServiceStateManagementInternal.setServiceState(this, 0);
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "ログ削除終了処理でException発生");
        }
        // OSへJOBの処理が終わったことを通知
        runningJobFinished();
        DebugLog.debugLog(TAG, "end - finishDelete(int, List<String>)");
        return;
    }

    /**
     * 例外ハンドラ付きのスレッドで処理を実行するExecutorService
     */
    public static class AlogExecutorService extends ThreadPoolExecutor {
        /**
         * Fixed pool with one thread per available processor and an unbounded queue, so extra
         * tasks wait instead of being rejected. The zero keep-alive has no effect because core and
         * maximum sizes are equal. Every thread comes from AlogExceptionThreadFactory and carries
         * the shared AlogExceptionCatchHandler.
         */
        private static final String TAG = "AlogExecutorService";
        /**
         * Read once when the class loads, so the pool size does not follow later changes.
         */
        private static int availableProcessors = Runtime.getRuntime().availableProcessors();
        /**
         * Set by the thread factory each time it creates a thread. uncaughtException hands it
         * every exception it does not recognise.
         */
        private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
        public AlogExceptionCatchHandler mAlogExceptionCatchHandler;
        public AlogExceptionThreadFactory mThreadFactory;

        /**
         * The handler is created before the factory because the factory needs it, and both are
         * kept in public fields.
         */
        public AlogExecutorService() {
            super(availableProcessors, availableProcessors, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            DebugLog.debugLog(TAG, "start - CustomExecutorService()");
            AlogExceptionCatchHandler handler = mAlogExceptionCatchHandler = new AlogExceptionCatchHandler();
            setThreadFactory(mThreadFactory = new AlogExceptionThreadFactory(handler));
            DebugLog.debugLog(TAG, "end - AlogExecutorService()");
        }

        /**
         * e is the throwable that escaped the runnable, printed here before the thread's uncaught
         * handler sees it. A normal end clears the handler's context and job, so a later uncaught
         * exception does not cancel jobs for a job whose task already finished.
         */
        @Override
        public void afterExecute(Runnable runnable, Throwable e) {
            DebugLog.debugLog(TAG, "start - afterExecute(): thread name = " + Thread.currentThread().getName());
            if (e != null) {
                e.printStackTrace();
            } else {
                mAlogExceptionCatchHandler.clear();
            }
            DebugLog.debugLog(TAG, "end - afterExecute()");
        }

        /**
         * Logs only. It runs on the worker thread that is about to execute the task.
         */
        @Override
        public void beforeExecute(Thread thread, Runnable runnable) {
            DebugLog.debugLog(TAG, "start - beforeExecute(): thread name = " + Thread.currentThread().getName());
            DebugLog.debugLog(TAG, "end - beforeExecute()");
        }

        /**
         * Both setters forward to the handler, and jobCancel does nothing unless both values have
         * been given.
         */
        public void setContext(Context context) {
            DebugLog.debugLog(TAG, "start - setContext(Context)");
            AlogExceptionCatchHandler handler = this.mAlogExceptionCatchHandler;
            if (handler != null) {
                handler.setContext(context);
            }
            DebugLog.debugLog(TAG, "end - setContext(Context)");
        }

        public void setJobParameters(JobParameters params) {
            DebugLog.debugLog(TAG, "start - setJobParameters(JobParameters)");
            AlogExceptionCatchHandler handler = this.mAlogExceptionCatchHandler;
            if (handler != null) {
                handler.setJobParameters(params);
            }
            DebugLog.debugLog(TAG, "end - setJobParameters(JobParameters)");
        }

        /**
         * スレッドの未捕捉例外を処理するハンドラ
         */
        public class AlogExceptionCatchHandler implements Thread.UncaughtExceptionHandler {
            /**
             * Inner class of the executor so it can reach the captured default handler. Context
             * and job are set by setAlogExecutorService and cleared after each normal task end.
             * clear and jobCancel are synchronized against each other, while the setters are not.
             */
            private static final String TAG = "AlogExceptionCatchHandler";
            private Context mContext;
            private JobParameters mJobParameters;

            public AlogExceptionCatchHandler() {
                DebugLog.debugLog(TAG, "start - AlogExceptionCatchHandler()");
                DebugLog.debugLog(TAG, "end - AlogExceptionCatchHandler()");
            }

            /**
             * Nulling both makes a later jobCancel skip all work.
             */
            public synchronized void clear() {
                DebugLog.debugLog(TAG, "start - clear()");
                mContext = null;
                mJobParameters = null;
                DebugLog.debugLog(TAG, "end - clear()");
            }

            /**
             * 実行中のJOBに対応する登録済みJOBをキャンセルする
             */
            public synchronized void jobCancel() {
                // Decides per pending job in the list. An out-of-service job is cancelled only if
                // it is the running job and the manager exists. An auto job stored for a future
                // time is skipped. Manual, passive and past auto jobs are cancelled only if they
                // are the running job while the manager reports state 1, together with stopping
                // collection under objLock. All other actions are skipped, so at most the running
                // job is cancelled.
                DebugLog.debugLog(TAG, "start - jobCancel()");
                try {
                    if (mContext != null && mJobParameters != null) {
                        DataSetting dataSetting = new DataSetting();
                        dataSetting.readConfigData(mContext);
                        dataSetting.getAlogParameter();
                        String runningAction = mJobParameters.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                        int runningJobId = mJobParameters.getJobId();
                        JobScheduler scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                        if (scheduler != null) {
                            ArrayList<Integer> jobIdList = UtilCommon.getJobIdList(mContext);
                            if (jobIdList != null) {
                                for (int pendingJobId : jobIdList) {
                                    JobInfo pendingJob = scheduler.getPendingJob(pendingJobId);
                                    if (pendingJob != null) {
                                        String pendingAction = pendingJob.getExtras().getString(UtilConstants.ACTION_TYPE_KEY);
                                        DebugLog.debugLog(TAG, "Check JOB action : " + pendingAction + " jobID = " + pendingJobId);
                                        int id = pendingJob.getId();
                                        if (pendingAction != null) {
                                            switch (pendingAction) {
                                                // Out-of-service jobs get their own test and never
                                                // reach the state-1 check below.
                                                case UtilConstants.ALOG_ACTION_OUT_OF_SERVICE:
                                                    if (pendingAction.equals(runningAction) && id == runningJobId
                                                            && AlogJobService.mServiceStateManagementInternal != null) {
                                                        scheduler.cancel(pendingJobId);
                                                    }
                                                    // continue moves on to the next ID and skips the
                                                    // shared check below.
                                                    continue;
                                                case UtilConstants.ALOG_ACTION_AUTO:
                                                    // 未来の自動測定ログは対象外
                                                    if (pendingJob.getExtras().getLong(UtilConstants.COLLECTION_TIME)
                                                            > System.currentTimeMillis()) {
                                                        continue;
                                                    }
                                                    break;
                                                case UtilConstants.ALOG_ACTION_MANUAL:
                                                case UtilConstants.ALOG_ACTION_PASSIVE:
                                                    break;
                                                default:
                                                    // 上記以外のアクションは対象外
                                                    continue;
                                            }
                                            // 測位中の場合は測位を停止してJOBをキャンセル
                                            if (pendingAction.equals(runningAction) && id == runningJobId
                                                    && AlogJobService.mServiceStateManagementInternal != null
                                                    && AlogJobService.mServiceStateManagementInternal.getServiceState() == 1) {
                                                // Stop and cancel happen together under objLock, so
                                                // a finish callback cannot run between them.
                                                DebugLog.debugLog(TAG, "call - stopLogCollect()");
                                                synchronized (AlogJobService.objLock) {
                                                    AlogJobService.mServiceStateManagementInternal.stopLogCollect(mContext);
                                                    scheduler.cancel(pendingJobId);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    DebugLog.exceptionInformation(TAG, e);
                    DebugLog.debugLog(TAG, "JOBのキャンセルでException");
                }
                DebugLog.debugLog(TAG, "end - jobCancel()");
            }

            public void setContext(Context mContext) {
                DebugLog.debugLog(TAG, "start - setContext(Context)");
                this.mContext = mContext;
                DebugLog.debugLog(TAG, "end - setContext(Context)");
            }

            public void setJobParameters(JobParameters mJobParameters) {
                DebugLog.debugLog(TAG, "start - setJobParameters(JobParameters)");
                this.mJobParameters = mJobParameters;
                DebugLog.debugLog(TAG, "end - setJobParameters(JobParameters)");
            }

            /**
             * Recognises one exception: a NullPointerException whose message mentions
             * ParcelableException.getCause() and whose top stack frame is in TelephonyManager's
             * onError. That one is absorbed after jobCancel ends the affected collection, and the
             * default handler is not called. Any other exception goes to the default handler
             * captured by the factory.
             */
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                DebugLog.debugLog(TAG, "start - uncaughtException(Thread,Throwable)");
                DebugLog.debugLog(TAG, "Thread    = " + thread.toString());
                DebugLog.debugLog(TAG, "Throwable = " + e.toString());
                String message = e.toString();
                // An empty stack trace fails the length check, so such exceptions go to the
                // default handler.
                StackTraceElement[] stackTrace = e.getStackTrace();
                // TelephonyManagerのonErrorで発生する既知のNullPointerExceptionの場合はJOBをキャンセルする
                if (message.contains("java.lang.NullPointerException")
                        && message.contains("android.os.ParcelableException.getCause()") && stackTrace.length != 0
                        && stackTrace[0].toString().contains("android.telephony.TelephonyManager")
                        && stackTrace[0].toString().contains("onError")) {
                    DebugLog.debugLog(TAG, "safety");
                    jobCancel();
                    DebugLog.debugLog(TAG, "end - uncaughtException(Thread,Throwable)");
                } else {
                    DebugLog.debugLog(TAG, "not safety!! Call DefaultUncaughtExceptionHandler");
                    // mDefaultUncaughtExceptionHandler is whatever the process default was when
                    // the factory last created a thread.
                    AlogExecutorService.this.mDefaultUncaughtExceptionHandler.uncaughtException(thread, e);
                }
            }
        }

        /**
         * 例外ハンドラを設定したスレッドを生成するThreadFactory
         */
        public class AlogExceptionThreadFactory implements ThreadFactory {
            /**
             * Wraps the platform default factory, so thread names, priority and daemon status stay
             * as it sets them, and only the uncaught handler changes.
             */
            private static final String TAG = "AlogExceptionThreadFactory";
            private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
            private final Thread.UncaughtExceptionHandler handler;

            /**
             * The handler passed in is the executor's own AlogExceptionCatchHandler, shared by
             * every thread this factory makes.
             */
            public AlogExceptionThreadFactory(Thread.UncaughtExceptionHandler handler) {
                DebugLog.debugLog(TAG, "start - AlogExceptionThreadFactory(Thread.UncaughtExceptionHandler)");
                this.handler = handler;
                DebugLog.debugLog(TAG, "end - AlogExceptionThreadFactory(Thread.UncaughtExceptionHandler)");
            }

            @Override
            public Thread newThread(Runnable runnable) {
                DebugLog.debugLog(TAG, "start - newThread(Runnable)");
                Thread thread = defaultFactory.newThread(runnable);
                // The process default is read here, before the per-thread handler is set, so the
                // handler that would otherwise have run is kept. uncaughtException can then pass
                // unrecognised exceptions on to it.
                AlogExecutorService.this.mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                thread.setUncaughtExceptionHandler(this.handler);
                DebugLog.debugLog(TAG, "end - newThread(Runnable)");
                return thread;
            }
        }
    }
}
