/*
 * Schedules and runs a download of configuration JSON from a server, stores a valid reply in
 * shared preferences and reports the outcome. When UtilCommon.isAtLeastO() holds, a JobScheduler
 * job runs AlogConfigDataDlJobService; otherwise AlogConfigDataDlService sets an AlarmManager
 * alarm that sends itself the download action. Both paths call startConfigDlThread, which lets one
 * ThreadConfigDataDL run at a time through the static sThreadConfigDataDl; that thread starts an
 * AsyncTask that POSTs app and version details over HTTPS and hands the parsed reply back. The
 * result handler saves updated config, broadcasts ACTION_CONFIG_DATA_DOWNLOAD_FINISHED within the
 * package, where a registered ConfigDataDlResultReceiver relays it to an AlogConfigMgrCallback,
 * and calls an inner callback that applies or ignores the new config.
 */
package com.android.alog;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods schedule or cancel downloads and register result receivers; the static fields
 * and helpers are shared with the job and service classes nested below.
 */
public class AlogConfigManager {

    private static final String TAG = "AlogConfigManager";

    /**
     * Result codes carried in the finished broadcast's RESULT extra and passed to
     * ServiceFinishInnerCallback; only CONFIG_DATA_DL_SUCCESS makes the services apply the stored
     * config.
     */
    public static final int CONFIG_DATA_DL_SUCCESS = 0;
    public static final int CONFIG_DATA_DL_NOT_MODIFIED = 1;
    public static final int CONFIG_DATA_DL_ERROR = -1;
    /**
     * Sent by the result handler in startConfigDlThread with setPackage, so only this app receives
     * it; setDownloadFinishedIntentReceiver filters on the same action.
     */
    public static final String ACTION_CONFIG_DATA_DOWNLOAD_FINISHED
            = "com.android.alog.AlogConfigManager.CONFIG_DATA_DOWNLOAD_FINISHED";
    public static final String EXTENDED_CONFIG_DATA_DOWNLOAD_RESULT
            = "RESULT";

    /**
     * Guard for a single running download: startConfigDlThread starts a new thread only while this
     * is null, and the result handler or stopConfigDlThread resets it to null after calling
     * clear() on the thread.
     */
    private static ThreadConfigDataDL sThreadConfigDataDl = null;

    /**
     * 23 * 60 = 1380 minutes, the base for both the random start window and the repeat interval of
     * 82,800,000 ms.
     */
    private static final int RETRY_DELAY_MIN_MINUTE = 23 * 60;
    /**
     * Gap added to the minimum latency to form the job's override deadline; e.g. a 5,000 ms
     * latency gives a 6,000 ms deadline.
     */
    private static final long DELAY_OVER_DEADLINE_MSEC = 1000L;
    /**
     * One shared generator for the random start delay in downloadConfigDataRandomPending.
     */
    private static final SecureRandom sSecureRandom = new SecureRandom();

    /** コンフィグデータダウンロード実行までの時間の最大値（分）。 */
    private static int sDelayMaxMinute = RETRY_DELAY_MIN_MINUTE;

    /** コンフィグデータダウンロード実行間隔時間（ミリ秒）。 */
    private static int sRetryDelayMinMilliSec = RETRY_DELAY_MIN_MINUTE * 60 * 1000;

    /**
     * Schedules one download after delayTime milliseconds and, if a callback is given, registers a
     * receiver that reports its result. On the job path it builds a JobScheduler job for
     * AlogConfigDataDlJobService; on the other path it sends ALOG_ACTION_START_CONFIG_DOWNLOAD to
     * AlogConfigDataDlService, which sets an alarm. Returns false only when no job ID is available
     * or the receiver cannot be registered, and true otherwise, including when an existing job is
     * kept.
     */
    private boolean downloadConfigData(final Context context, long delayTime, final AlogConfigMgrCallback callback) {
        DebugLog.debugLog(TAG, "start downloadConfigData(Context,long): delayTime=" + delayTime);

        // Both branches register the callback receiver before anything is started, so a download
        // that finishes at once cannot broadcast its result before someone listens.
        if (UtilCommon.isAtLeastO()) {
            //既にジョブ登録済みの場合は多重にジョブ実行されないようにする
            if (AlogJobService.checkSchedule(context, UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD)) {
                // An existing job is kept for delayed requests and for requests without a
                // callback; only an immediate request with a callback replaces it, so a caller
                // waiting on a result gets a download now rather than whenever the old job runs.
                if (delayTime > 0L || callback == null) {
                    return true;
                }
                // Removes the pending download job before its replacement is scheduled below, so
                // one config-download job remains.
                AlogJobService.cancelSchedule(context, UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD,
                        UtilCommon.getJobIdList(context));
            }

            JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // -1 means no ID from the app's job ID list could be used; the caller then gets false
            // and nothing is scheduled.
            int jobId = AlogJobService.getJobID(context, UtilCommon.getJobIdList(context));
            if (jobId == -1) {
                DebugLog.debugLog(TAG, "end - jobId error - downloadConfigDataPending(Context)");
                return false;
            }

            if(callback != null) {
                boolean isSetCallbackSuccess = setDownloadFinishedIntentReceiver(context, callback);
                if (! isSetCallbackSuccess) {
                    DebugLog.debugLog(TAG, "end - setReceiver error. downloadConfigDataPending(Context)");
                    return false;
                }
            }

            JobInfo.Builder builder = getJobInfoBuilder(context, jobId);
            // e.g. from startConfigDataCheckThread with 13 hours left, delayTime is 46,800,000 ms
            // and the deadline set next becomes 46,801,000 ms.
            builder.setMinimumLatency(delayTime);
            //deadlineはminLatencyより大きい値が必須なので空けておく
            builder.setOverrideDeadline(delayTime + DELAY_OVER_DEADLINE_MSEC);
            // The extras carry the action that AlogConfigDataDlJobService.onStartJob reads under
            // ACTION_TYPE_KEY to pick the download branch.
            PersistableBundle persistableBundle = AlogJobService.createExtras(
                    UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD, null);
            builder.setExtras(persistableBundle);
            // The job survives a reboot only when setPersisted finds the boot permission.
            setPersisted(context, builder);

            // JobScheduler replaces any job already holding the same ID with this one.
            jobScheduler.schedule(builder.build());

            // Reports the expected run time, wall clock now plus delayTime, to the debug broadcast
            // together with the job ID.
            DebugIntent.sendNextSetBroadcast(
                    context, DebugIntent.TYPE_CONFIG_DOWNLOAD, System.currentTimeMillis() + delayTime, jobId);

        } else {
            if(callback != null) {
                boolean isSetCallbackSuccess = setDownloadFinishedIntentReceiver(
                        context, callback);
                if (! isSetCallbackSuccess) {
                    DebugLog.debugLog(TAG, "end - setReceiver error. downloadConfigDataPending(Context)");
                    return false;
                }
            }

            // On this path the service keeps its own alarm; the delay travels as a long extra, and
            // the service falls back to sRetryDelayMinMilliSec when it is missing.
            Intent intent = new Intent(context, AlogConfigDataDlService.class);
            intent.setAction(UtilConstants.ALOG_ACTION_START_CONFIG_DOWNLOAD);
            intent.putExtra(UtilConstants.EXTRA_CONFIG_DOWNLOAD_DELAY_TIME, delayTime);
            // The service ignores this start action while its static flag shows an alarm chain was
            // already started in this process, so the first requested delay wins.
            context.startService(intent);
        }
        DebugLog.debugLog(TAG, "end downloadConfigData(Context,long)");
        return true;
    }

    /**
     * 待ち時間なしでコンフィグデータダウンロードを開始する。.
     *
     * @param context  Context
     * @param callback コンフィグダウンロード終了時の結果を取得する。Nullではコールバックを登録しない。
     * @return 実行結果
     */
    public boolean downloadConfigData(Context context, AlogConfigMgrCallback callback) {
        // A zero delay makes the job's minimum latency 0 and its deadline 1,000 ms, so the
        // download runs almost at once.
        return downloadConfigData(context, 0L, callback);
    }

    /**
     * ランダムな待ち時間の後にコンフィグデータダウンロードを開始する。.
     *
     * @param context  Context
     * @param callback コンフィグダウンロード終了時の結果を取得する。Nullではコールバックを登録しない。
     * @return 実行結果
     */
    private boolean downloadConfigDataRandomPending(Context context,
                                                   AlogConfigMgrCallback callback) {
        // nextInt(1380) yields 0 to 1379 minutes; e.g. 100 minutes becomes 6,000,000 ms, so a
        // first download falls anywhere in the roughly 23-hour window.
        long delayTime = TimeUnit.MINUTES.toMillis(sSecureRandom.nextInt(sDelayMaxMinute));
        return downloadConfigData(context, delayTime, callback);
    }

    /**
     * コンフィグデータダウンロード間隔の指定を受け付ける。指定値は反映しない。.
     *
     * @param delayMaxMinute       コンフィグデータダウンロードまでのランダム待ち時間の最大値（分）
     * @param retryDelayMinMilliSec コンフィグデータダウンロード実行間隔時間
     */
    public static void setConfigDlSpan(int delayMaxMinute, int retryDelayMinMilliSec) {
    }

    /**
     * コンフィグデータダウンロード間隔を取得する。.
     *
     * @return 第一要素：ランダム待ち時間の最大値（分）,第二要素：実行間隔時間（分）
     */
    public static int[] getConfigDlSpan() {
        // sRetryDelayMinMilliSec is 82,800,000 ms, which converts to 1380 minutes; since only the
        // initializers set both fields in this class, the result is {1380, 1380}.
        final long retryDelayMin = TimeUnit.MILLISECONDS.toMinutes(sRetryDelayMinMilliSec);
        return new int[] {sDelayMaxMinute, (int)retryDelayMin};
    }

    /**
     * コンフィグデータダウンロードスレッド起動判定.
     *
     * @param context Context
     * @param innerCallback コンフィグデータダウンロード終了時結果取得。
     * @return true スレッド起動 false スレッド起動しない
     */
    private static boolean startConfigDlThread(final Context context,
                                               final ServiceFinishInnerCallback innerCallback) {

        // Stays false on every skip path; it becomes true only once a new download thread has been
        // started.
        boolean threadStart = false;

        // A non-positive job ID count ends the attempt before any network check, with an error
        // start broadcast.
        int jobIdCount = UtilCommon.getJobIdCount(context);
        if (jobIdCount <= 0) {
            DebugLog.debugLog(TAG, "invalid JobID Count.");
            // Each path through this method sends exactly one start broadcast, carrying the reason
            // when the download is skipped.
            DebugIntent.sendConfigDownloadStartBroadcast(
                    context, DebugIntent.RESULT_OTHER_ERROR);
            return threadStart;
        }

        // 国内以外と判定、またはデータセーバON且つバックグラウンドの場合は問い合わせをスキップする
        if (UtilSystem.isDomesticNetwork(context) != UtilConstants.ROAMING_CHECK_DOMESTIC ||
                (UtilSystem.isRestrictBackgroundStatus(context) &&
                        !UtilCommon.isForeGround(context))) {

            DebugLog.debugLog(TAG, "国内以外と判定、またはデータセーバONの為、問い合わせスキップ");

            // The domestic check is repeated only to choose which skip reason to report: roaming
            // when it fails, otherwise the data-saver case.
            if (UtilSystem.isDomesticNetwork(context) != UtilConstants.ROAMING_CHECK_DOMESTIC) {
                //条件を満たさない場合にも開始処理に戻す為開始通知を送る
                DebugIntent.sendConfigDownloadStartBroadcast(
                        context, DebugIntent.RESULT_ROAMING);
            } else {
                DebugIntent.sendConfigDownloadStartBroadcast(
                        context, DebugIntent.RESULT_DATA_SAVER);
            }

            return threadStart;
        }

        // While the static reference is set, a second call takes the else branch and starts
        // nothing, and its innerCallback is never invoked.
        if (sThreadConfigDataDl == null) {
            DebugLog.debugLog(TAG, "Alog Config Data DL Start !!!");

            // The attempt time is stored before the download starts, so startConfigDataCheckThread
            // measures its 23-hour interval from attempts, failed ones included; a successful
            // update stores the time again.
            UtilSharedPreferencesBase.setConfigDataDlTime(
                    context, System.currentTimeMillis());

            // Runs when the download task ends, with the parsed reply or null. It frees the
            // single-download slot, maps the reply's result field to one of the three result
            // codes, saves valid new config together with the current API level and time, then
            // broadcasts the code and passes it to innerCallback.
            InternalListener.AlogConfigDataDlResult alogConfigDataDlResult
                    = new InternalListener.AlogConfigDataDlResult() {
                @Override
                public void onDownloadResult(JSONObject resultJson) {
                    DebugLog.debugLog(TAG, "start - onDownloadResult() resultJson = " + resultJson);

                    // Uses the class monitor, the same one the synchronized stopConfigDlThread
                    // holds, so the two cannot clear the reference at the same time; once it is
                    // null a later call can start a new download.
                    synchronized (AlogConfigManager.class) {
                        if (sThreadConfigDataDl != null) {
                            sThreadConfigDataDl.clear();
                            sThreadConfigDataDl = null;
                        }
                    }

                    int startServiceResult;

                    // A null reply comes from a non-200 status, a timeout, a cancel, a body that
                    // did not parse or a task that could not start, and all count as an error.
                    if (resultJson == null) {
                        //invalid resultJson.
                        startServiceResult = CONFIG_DATA_DL_ERROR;
                        DebugIntent.sendConfigDownloadErrorBroadcast(
                                context, DebugIntent.RESULT_NULL);
                    } else {
                        try {
                            //get result of Json.
                            String result = resultJson.getString(
                                    ThreadConfigDataDL.RESPONSE_RESULT_KEY);
                            // getString throws JSONException when the key is missing, which lands
                            // in the catch below; any value other than update or not_modified
                            // falls to the error branch.
                            switch (result) {
                                case ThreadConfigDataDL.RESPONSE_RESULT_VALUE_UPDATE:
                                    // result update
                                    // If there is new data save it.
                                    String loadJsonStr = resultJson.toString();
                                    // The whole reply object, its result key included, is what
                                    // gets validated and stored as the new config.
                                    if (DataSetting.isValidConfigDataJson(loadJsonStr)) {
                                        UtilSharedPreferencesBase.setConfigData(context, loadJsonStr);
                                        // ダウンロード時のAPIレベルを保存する
                                        UtilSharedPreferencesBase.setApiLevelOfConfigDl(context, Build.VERSION.SDK_INT);
                                        // ダウンロード時間を保存する
                                        UtilSharedPreferencesBase.setConfigDataDlTime(context,
                                                System.currentTimeMillis());
                                        // This is the only branch that reports success, and
                                        // success is what makes the services apply the stored
                                        // config.
                                        startServiceResult = CONFIG_DATA_DL_SUCCESS;
                                        DebugIntent.sendConfigDownloadEndBroadcast(
                                                context, DebugIntent.RESULT_OK, true);
                                    } else {
                                        startServiceResult = CONFIG_DATA_DL_ERROR;
                                        DebugIntent.sendConfigErrorBroadcast(context, DebugIntent.RESULT_CONFIG_PARAMETER_ERROR);
                                    }
                                    break;

                                // Nothing is stored here; the services treat this code like an
                                // error and leave logging as it is.
                                case ThreadConfigDataDL.RESPONSE_RESULT_VALUE_NOT_MODIFIED:
                                    //result not modified
                                    startServiceResult = CONFIG_DATA_DL_NOT_MODIFIED;
                                    DebugIntent.sendConfigDownloadEndBroadcast(
                                            context, DebugIntent.RESULT_OK, false);
                                    break;

                                // param_error and any unrecognised value share the error result.
                                case ThreadConfigDataDL.RESPONSE_RESULT_VALUE_PARAM_ERROR:
                                default:
                                    //result param error
                                    startServiceResult = CONFIG_DATA_DL_ERROR;
                                    DebugIntent.sendConfigDownloadErrorBroadcast(
                                            context, DebugIntent.RESULT_PARAMETER_ERROR);
                                    break;
                            }
                        } catch (JSONException ex) {
                            DebugLog.errorLog(TAG, ex.toString());
                            // JSONException
                            DebugLog.debugLog(TAG, "onDownloadResult(): JSONException");
                            startServiceResult = CONFIG_DATA_DL_ERROR;
                            DebugIntent.sendConfigErrorBroadcast(
                                    context, DebugIntent.RESULT_JSON_ERROR);
                        }
                    }

                    DebugLog.debugLog(TAG, "end - onDownloadResult()");

                    // Every ConfigDataDlResultReceiver registered through
                    // setDownloadFinishedIntentReceiver gets this broadcast, so several waiting
                    // callers each see the same code.
                    Intent intent = new Intent(ACTION_CONFIG_DATA_DOWNLOAD_FINISHED);
                    intent.putExtra(EXTENDED_CONFIG_DATA_DOWNLOAD_RESULT, startServiceResult);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                    // Called after the broadcast on the same thread; the job service finishes its
                    // job from this callback.
                    innerCallback.onServiceFinished(startServiceResult);
                }
            };
            //execute Config Data DL.
            sThreadConfigDataDl = new ThreadConfigDataDL(
                    context, alogConfigDataDlResult);
            //start Config Data
            sThreadConfigDataDl.start();

            //BroadCast送信
            DebugIntent.sendConfigDownloadStartBroadcast(
                    context, DebugIntent.RESULT_OK);

            // Tells the caller that completion will arrive through innerCallback, so it must not
            // end its own work yet.
            threadStart = true;

        } else {
            DebugLog.debugLog(TAG, "Already ConfigDataDl Thread Runnning SKIP!!!!!");

            //BroadCast送信
            DebugIntent.sendConfigDownloadStartBroadcast(
                    context, 37);
        }

        return threadStart;
    }

    /**
     * コンフィグデータダウンロードスレッド停止.
     */
    private static synchronized void stopConfigDlThread() {
        // コンフィグデータダウンロード停止
        if (sThreadConfigDataDl != null) {
            // clear() detaches the listener before cancelling, so the cancelled task finds no
            // listener and neither the finished broadcast nor any inner callback follows.
            sThreadConfigDataDl.clear();
            sThreadConfigDataDl = null;
        } else {
            DebugLog.debugLog(TAG, "stopConfigDlThread(): config dl thread is not running.");
        }
    }

    /**
     * コンフィグデータチェック処理を開始する。.
     *
     * @param context Context
     */
    public void startConfigDataCheckThread(Context context) {
        // コンフィグデータをチェックし、ダウンロードを行う。
        String currentConfig = UtilSharedPreferencesBase.getConfigData(context);
        // With no stored config the download is put at a random point in the next 1380 minutes
        // instead of starting at once.
        if (currentConfig == null) {
            // コンフィグデータが存在しない場合
            DebugLog.infoLog(TAG, "enable(): no config data.");
            // A null callback means nobody waits for the result, and an already scheduled job is
            // kept.
            if (!downloadConfigDataRandomPending(context, null)) {
                DebugLog.infoLog(TAG, "startConfigDataCheckThread(): downloadConfigDataRandomPending failed.");
            }
        } else {
            //ダウンロードした時間取得
            long configDataDlTime = UtilSharedPreferencesBase.getConfigDataDlTime(context);
            DebugLog.infoLog(TAG, "enable(): config data is exist. configDataDlTime=" + configDataDlTime);

            long currentTime = System.currentTimeMillis();
            // e.g. last download at 10:00 and now 20:00: 10 hours have passed, so the else branch
            // delays by the remaining 13 hours, 46,800,000 ms; at 09:30 the next day more than 23
            // hours have passed and the download starts with no delay.
            if (currentTime > (configDataDlTime + sRetryDelayMinMilliSec)) {
                //ランダム待ち時間なしでダウンロード
                DebugLog.infoLog(TAG, "enable(): コンフィグデータダウンロードから23時間経過している");
                // This zero-delay overload passes a null callback, so an already scheduled job is
                // kept instead of being replaced.
                if (!downloadConfigData(context, null)) {
                    DebugLog.infoLog(TAG, "startConfigDataCheckThread(): downloadConfigData failed.");
                }
            } else {
                DebugLog.infoLog(TAG, "enable(): コンフィグデータダウンロードから23時間経過していない");
                //ダウンロード時間 + 23時間 - 起動時時間で設定
                if (!downloadConfigData(
                        context, (configDataDlTime + sRetryDelayMinMilliSec) - currentTime, null)) {
                    DebugLog.infoLog(TAG, "startConfigDataCheckThread(): downloadConfigData(pending) failed.");
                }
            }
        }
    }

    /**
     * コンフィグデータチェック処理を終了する。.
     *
     * @param context Context
     */
    @SuppressWarnings("deprecation")
    public void stopConfigDataCheckThread(Context context) {
        DebugLog.debugLog(TAG, "stopConfigDataCheckThread()");
        // On the job path the thread is not stopped here: a separate cancel job is scheduled, and
        // when it runs AlogConfigDataDlJobService calls stopConfigDlThread.
        if (UtilCommon.isAtLeastO()) {
            if (AlogJobService.checkSchedule(context, UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD)) {
                AlogJobService.cancelSchedule(context, UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD,
                        UtilCommon.getJobIdList(context));
            }

            // Avoids stacking a second cancel job while one is still pending.
            if (AlogJobService.checkSchedule(context, UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD)) {
                DebugLog.debugLog(TAG, "stopConfigDataCheckThread(): cancel schedule already scheduled.");
                return;
            }

            JobScheduler jobScheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            int jobId = AlogJobService.getJobID(
                    context, UtilCommon.getJobIdList(context));
            // Without a free job ID no cancel job is scheduled, so a running download thread
            // carries on.
            if (jobId == -1) {
                DebugLog.debugLog(TAG, "stopConfigDataCheckThread(): jobId error");
                return;
            }

            JobInfo.Builder builder = getJobInfoBuilder(context, jobId);
            // The cancel job gets only a zero latency: no deadline and no persistence.
            builder.setMinimumLatency(0);
            PersistableBundle persistableBundle = AlogJobService.createExtras(
                    UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD, null);
            builder.setExtras(persistableBundle);
            jobScheduler.schedule(builder.build());
        } else {
            // On this path the service cancels its alarm, stops the download thread when its flag
            // says it started the chain, and stops itself.
            Intent intent = new Intent(context, AlogConfigDataDlService.class);
            intent.setAction(UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD);
            context.startService(intent);
        }

        DebugLog.debugLog(TAG, "stopConfigDataCheckThread(): end");
    }

    /**
     * Each call returns a fresh builder for the given ID that targets AlogConfigDataDlJobService;
     * callers add latency, deadline and extras.
     */
    private static JobInfo.Builder getJobInfoBuilder(final Context context, final int jobId) {
        DebugLog.debugLog(TAG, "start getJobInfoBuilder(Context)");

        JobInfo.Builder builder = new JobInfo.Builder(
                jobId,
                new ComponentName(context.getPackageName(),
                        AlogConfigDataDlJobService.class.getName()));

        DebugLog.debugLog(TAG, "end getJobInfoBuilder(Context)");
        return builder;
    }

    /**
     * @return true receiver差込成功
     *          false receiver差込失敗
     */
    private boolean setDownloadFinishedIntentReceiver(
            final Context appContext, AlogConfigMgrCallback callback) {
        // Returns false only for a null callback; both callers in this class check for null first,
        // so they only ever see true.
        boolean returnVal = true;
        if(callback != null) {
            IntentFilter autoLogReceive = new IntentFilter(
                    ACTION_CONFIG_DATA_DOWNLOAD_FINISHED);

            // A new receiver is made per call, so each waiting caller gets its own callback, and
            // each receiver removes itself after that callback runs.
            final ConfigDataDlResultReceiver receiver = new ConfigDataDlResultReceiver(callback);
            // The receiver calls onComplete from its worker thread after the user callback, and
            // this unregisters it from the context it was registered on.
            receiver.setInternalCallback(new ConfigDataDlResultReceiver.InternalCallback() {
                @Override
                public void onComplete() {
                    appContext.unregisterReceiver(receiver);
                }
            });

            // From API 34 a receiver registered at runtime must declare whether it is exported;
            // not exported limits it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                appContext.registerReceiver(receiver, autoLogReceive,
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, autoLogReceive);
            }

        } else {
            returnVal = false;
            DebugLog.debugLog(TAG, "setDownloadFinishedIntentReceiver(): callback is null.");
        }
        return returnVal;
    }

    private static void setPersisted(Context context, JobInfo.Builder builderJob) {
        // JobScheduler rejects persisted jobs when the app lacks the boot-completed permission, so
        // the flag is set only when checkBootPermission passes.
        if (UtilCommon.isAtLeastO() && AlogJobService.checkBootPermission(context)) {
            DebugLog.debugLog(TAG, "setPersisted(): set Persisted");
            builderJob.setPersisted(true);
        }
    }

    /**
     * コンフィグデータダウンロードスレッド.
     */
    public static class ThreadConfigDataDL extends Thread {

        private static final String TAG = "ThreadConfigDataDL";

        /**
         * The context serves preference, URL and API key lookups; the listener receives the parsed
         * reply and is set to null by clear().
         */
        public Context mContext;
        public InternalListener.AlogConfigDataDlResult mAlogConfigDataDlResult;
        /**
         * The running AsyncTask, kept so that clear() can cancel it.
         */
        private ConfigDataDLTask mTask = null;

        /**
         * Keys of the JSON request body built in sendPost.
         */
        private static final String REQUEST_APP_NAME = "appName";
        private static final String REQUEST_SDK_VERSION = "sdkVersion";
        private static final String REQUEST_API_LEVEL = "apiLevel";
        private static final String REQUEST_APP_VERSION = "appVersion";
        private static final String REQUEST_PARAM_VERSION = "parameterVersion";

        /**
         * Key and values of the reply's result field, read by the result handler in
         * startConfigDlThread.
         */
        private static final String RESPONSE_RESULT_KEY = "result";
        private static final String RESPONSE_RESULT_VALUE_UPDATE = "update";
        private static final String RESPONSE_RESULT_VALUE_NOT_MODIFIED = "not_modified";
        private static final String RESPONSE_RESULT_VALUE_PARAM_ERROR = "param_error";

        /**
         * ThreadConfigDataDL Constructor
         *
         * @param context Context
         * @param alogConfigDataDlResult コンフィグダウンロード終了時の結果取得
         */
        public ThreadConfigDataDL(Context context,
                InternalListener.AlogConfigDataDlResult alogConfigDataDlResult) {
            mContext = context;
            mAlogConfigDataDlResult = alogConfigDataDlResult;
        }

        /**
         * Starts the AsyncTask on the shared thread pool, so the network work runs there rather
         * than on this thread. If starting it throws, the listener gets null, which the result
         * handler counts as an error and which frees the single-download slot.
         */
        private void execute() {
            DebugLog.debugLog(TAG, "start - execute(String)");
            try {
                mTask = (ConfigDataDLTask) new ConfigDataDLTask()
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                try {
                    // AsyncTaskの実行ができない場合はコールバックを返す。
                    if (mAlogConfigDataDlResult != null) {
                        mAlogConfigDataDlResult.onDownloadResult(null);
                    }
                    // タスクが残っている場合はキャンセルする。
                    if (mTask != null) {
                        mTask.cancel(true);
                        mTask = null;
                    }
                } catch (Exception ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                }
            }
            DebugLog.debugLog(TAG, "end - execute(String)");
        }

        /**
         * Config Data Clear処理.
         */
        public void clear() {
            // A task that ends after this call finds no listener and reports nothing, so stopping
            // a download produces no result.
            DebugLog.debugLog(TAG, "start - clear()");
            if (mAlogConfigDataDlResult != null) {
                mAlogConfigDataDlResult = null;
            }
            if (mTask != null) {
                // cancel(true) also interrupts the worker; sendPost checks isCancelled before
                // reading the body and after each read.
                mTask.cancel(true);
                mTask = null;
            }
            DebugLog.debugLog(TAG, "end - clear()");
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - run() : "
                    + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.S").format(new Date()));
            // executeOnExecutor returns once the task is queued, so this thread ends quickly while
            // the download continues on the pool.
            execute();
            DebugLog.debugLog(TAG, "end - run()");
        }

        /**
         * コンフィグデータダウンロードTask。.
         */
        public class ConfigDataDLTask extends AsyncTask<String, Void, Integer> {

            private static final String TAG = "ConfigDataDLTask";
            /**
             * 10,000 ms allowed for establishing the connection.
             */
            private static final int CONNECT_TIMEOUT = 10 * 1000;
            /**
             * 20,000 ms allowed for each wait on the response.
             */
            private static final int READ_TIMEOUT = 20 * 1000;
            /**
             * Timeouts are recognised by exact class name, so only SocketTimeoutException itself,
             * not a subclass, gives the timeout codes.
             */
            private static final String TIMEOUT_EXCEPTION_VALUE = "java.net.SocketTimeoutException";

            /**
             * Parsed reply handed to the listener; reset to null at the start of doInBackground
             * and left null on any failure.
             */
            private JSONObject mResultJson;

            /**
             * Constructor.
             */
            private ConfigDataDLTask() {
            }

            /**
             * ローカルのコンフィグファイルを読み込む。
             * テスト時の処理用。
             *
             * @return 動作結果
             */
            private int loadLocalConfig() {
                // Reads a JSON file from a fixed local path into mResultJson instead of the
                // network. Returns 0 when the file could be read, even if it did not parse, and 2
                // when it could not.
                DebugLog.debugLog(TAG, "loadLocalConfig()");
                Integer resultNum = 2;
                String resultJson = null;
                resultJson = UtilCommon
                        .loadLocalConfigData("/alogDebug/server/alog_config.json");

                if (resultJson != null) {
                    try {
                        mResultJson = new JSONObject(resultJson);
                        DebugLog.debugLog(TAG, "loadLocalConfig(): load JSON : " + resultJson);
                    } catch (JSONException e) {
                        DebugLog.errorLog(TAG, "loadLocalConfig(): " + e.toString());
                    }
                    resultNum = 0;
                    DebugLog.debugLog(TAG, "loadLocalConfig(): OK");
                }
                return resultNum;
            }

            /**
             * HTTP通信を使ってデータを送信する。.
             *
             * @return 動作結果
             */
            private int sendPost() {
                // Performs the POST and parses the reply into mResultJson, returning a status: 0
                // after reading a 200 reply, 1 for a timeout before the body or a cancel before
                // reading, 2 for a cancel or timeout while reading, 3 for other I/O failures, -1
                // for setup errors, or the HTTP status itself when it is not 200. Only mResultJson
                // reaches the listener; this number is just logged.
                DebugLog.debugLog(TAG, "start - ConfigDataDLTask::sendPost()");

                Integer resultNum = -1;

                URL url = null;
                HttpsURLConnection connection = null;
                OutputStream os = null;
                InputStream in = null;

                // The URL comes decrypted from UtilEncryptedData; a malformed value ends the call
                // with -1 below.
                String mConfigDLURL = UtilEncryptedData.getDecConfigDLUrl(mContext);
                DebugLog.debugLog(TAG, "URL : " + mConfigDLURL);

                try {
                    url = new URL(mConfigDLURL);
                } catch (MalformedURLException ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end2 - ConfigDataDLTask::sendPost()");
                    return resultNum;
                }

                try {

                    connection = (HttpsURLConnection) url.openConnection();
                    // The connection uses AlogSSLSocketFactory, whose construction can raise the
                    // algorithm and key-management exceptions caught below.
                    connection.setSSLSocketFactory(new AlogSSLSocketFactory());

                } catch (IOException ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end3 - ConfigDataDLTask::sendPost()");
                    return 3;
                } catch (NoSuchAlgorithmException ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end3 - ConfigDataDLTask::sendPost()");
                    return resultNum;
                } catch (KeyManagementException ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end3 - ConfigDataDLTask::sendPost()");
                    return resultNum;
                }

                try {
                    // HttpURLConnectionの設定
                    connection.setRequestMethod("POST");          // HTTPのメソッドをPOSTに設定
                    connection.setDoOutput(true);                 // HTTP POSTでpostデータを送信するためtrueに設定
                    connection.setDoInput(true);                  // レスポンスを受信するためtrueに設定
                    connection.setConnectTimeout(CONNECT_TIMEOUT);   // 接続のタイムアウト
                    connection.setReadTimeout(READ_TIMEOUT);       // データ読み取りのタイムアウト

                    // The body is declared as UTF-8 JSON; no-store asks caches not to keep the
                    // request or the reply.
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setRequestProperty("Cache-Control", "no-store");
                    // The API key is also decrypted and goes in the x-api-key header; without one
                    // the call returns -1 before connecting.
                    String apiKey = UtilEncryptedData.getDecConfigDLAPIKey(mContext);
                    if (apiKey == null) {
                        DebugLog.debugLog(TAG, "end - API Key Error - getHttpsURLConnection(Context,String,int)");
                        return -1;
                    }
                    connection.setRequestProperty("x-api-key", apiKey);
                } catch (ProtocolException ex) {
                    // setRequestMethod is the call here that can throw ProtocolException.
                    connection.disconnect();

                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end - ProtocolException - ConfigDataDLTask::sendPost()");
                    return resultNum;
                }

                // connect() separates connection failures, 1 on timeout and 3 otherwise, from
                // failures while reading the response; a SecurityException here is logged as a
                // permission error and gives -1.
                try {
                    connection.connect();
                } catch (IOException ex) {
                    connection.disconnect();

                    DebugLog.errorLog(TAG, "connect() IOException - ConfigDataDLTask::sendPost()");

                    if (TIMEOUT_EXCEPTION_VALUE.equals(ex.getClass().getName())) {
                        // socket timeout
                        DebugLog.errorLog(TAG, "end7 - ConfigDataDLTask::sendPost()");
                        return 1;
                    } else {
                        DebugLog.exceptionInformation(TAG, ex);
                        DebugLog.errorLog(TAG, "end8 - ConfigDataDLTask::sendPost()");
                        return 3;
                    }

                } catch (SecurityException e) {
                    DebugLog.exceptionInformation(TAG, e);
                    DebugLog.errorLog(TAG, "end3 - Internet Permission Error - uploadLog(String, String)");
                    return resultNum;
                }

                // Errors while writing the body are only logged, and the code still goes on to
                // read the response code.
                try {
                    os = connection.getOutputStream();

                    // e.g. {"appName": the package name, "sdkVersion": the version string with its
                    // dots removed, "apiLevel": SDK_INT, "appVersion": the version code};
                    // parameterVersion is added only when the stored config has one.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(REQUEST_APP_NAME, mContext.getPackageName());
                    map.put(REQUEST_SDK_VERSION, "04.20.04.00".replace(".", ""));
                    map.put(REQUEST_API_LEVEL, Build.VERSION.SDK_INT);
                    map.put(REQUEST_APP_VERSION, UtilSystem.getApplicationVersionCode(mContext, mContext.getPackageName()));

                    // Reads the currently stored config to report its parameter version.
                    DataSetting dataSetting = new DataSetting();
                    dataSetting.readConfigData(mContext);

                    String configParamVersion = dataSetting.getAlogParameter().mParameterVersion;

                    if (configParamVersion != null) {
                        map.put(REQUEST_PARAM_VERSION, configParamVersion);
                    }

                    if (map.size() > 0) {
                        JSONObject jsonObject = new JSONObject(map);
                        String doc = jsonObject.toString();
                        DebugLog.debugLog(TAG, "Request JSON = " + doc);
                        // Closing the PrintStream also closes the connection's output stream
                        // beneath it, which completes the request body.
                        PrintStream ps = new PrintStream(connection.getOutputStream());
                        ps.print(doc);
                        ps.close();
                    }
                    os.close();

                } catch (IOException ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                }

                try {
                    // getResponseCode sends the request if needed and waits, up to the read
                    // timeout, for the status line.
                    int responceCode = connection.getResponseCode();

                    DebugLog.debugLog(TAG, "Response code : " + responceCode);

                    // Any status other than 200 is returned as the result, e.g. 503, leaving
                    // mResultJson null so the listener reports an error.
                    if (HttpsURLConnection.HTTP_OK != responceCode) {
                        connection.disconnect();
                        // HTTPのステータスコードが200以外の場合、エラーとして処理
                        DebugLog.errorLog(TAG, "end6 - ConfigDataDLTask::sendPost()");
                        return responceCode;
                    }

                    in = connection.getInputStream();

                } catch (IOException ex) {
                    connection.disconnect();

                    DebugLog.errorLog(TAG, "getResponseCode() IOException - ConfigDataDLTask::sendPost()");
                    if (TIMEOUT_EXCEPTION_VALUE.equals(ex.getClass().getName())) {
                        DebugLog.errorLog(TAG, "end7 - ConfigDataDLTask::sendPost()");
                        return 1;
                    } else {
                        DebugLog.exceptionInformation(TAG, ex);
                        DebugLog.errorLog(TAG, "end8 - ConfigDataDLTask::sendPost()");
                        return 3;
                    }

                } catch (Exception e) {
                    connection.disconnect();
                    DebugLog.exceptionInformation(TAG, e);
                    DebugLog.errorLog(TAG, "end - Exception - ConfigDataDLTask::sendPost()");
                    return resultNum;
                }

                // A cancel that arrives while waiting for the response ends here with 1, before
                // any body is read.
                if (isCancelled()) {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ex) {
                            DebugLog.errorLog(TAG, ex.toString());
                        }
                    }
                    connection.disconnect();
                    DebugLog.debugLog(TAG, "end9 - ConfigDataDLTask::sendPost()");
                    return 1;
                }

                try {
                    // At most 10,240 bytes are kept: the loop ends at end of stream or as soon as
                    // the buffer is full, and whatever was read is decoded.
                    byte[] buf = new byte[1024 * 10];
                    int len = 0;
                    int loadSize = 0;
                    while (true) {
                        if (in != null) {
                            // 読み込み済みデータの後ろに続けて読み込む
                            len = in.read(buf, loadSize, buf.length - loadSize);
                        } else {
                            DebugLog.debugLog(TAG, "end11 - ConfigDataDLTask::sendPost()");
                            return resultNum;
                        }
                        if (len == -1) {
                            break;
                        }
                        if (isCancelled()) {
                            DebugLog.debugLog(TAG, "end10 - ConfigDataDLTask::sendPost()");
                            return 2;
                        }
                        // e.g. reads of 4,096 and 2,000 bytes give loadSize 6,096; the next read
                        // starts at offset 6,096 with room for 4,144 bytes.
                        loadSize += len;
                        if (loadSize >= buf.length) {
                            break;
                        }
                    }
                    DebugLog.debugLog(TAG, "contents size(complete) : " + loadSize);
                    String str = null;

                    try {
                        // An empty body leaves mResultJson null; a body that fails to parse is
                        // logged and also leaves it null, while resultNum still becomes 0.
                        str = new String(buf, 0, loadSize, "UTF-8");
                        if (!TextUtils.isEmpty(str)) {
                            mResultJson = new JSONObject(str);
                            DebugLog.debugLog(TAG, "Result JSON : " + mResultJson.toString());
                        }
                    } catch (UnsupportedEncodingException ex) {
                        DebugLog.errorLog(TAG, ex.toString());
                        DebugLog.debugLog(TAG, "UnsupportedEncodingException");
                    } catch (JSONException ex) {
                        DebugLog.errorLog(TAG, ex.toString());
                        DebugLog.debugLog(TAG, "JSONException");
                    }

                    resultNum = 0;
                } catch (IOException ex) {
                    // socket timeout
                    if (TIMEOUT_EXCEPTION_VALUE.equals(ex.getClass().getName())) {
                        // Timeouts while streaming the body give 2, unlike the 1 given for
                        // timeouts before reading.
                        DebugLog.debugLog(TAG, "end12 - ConfigDataDLTask::sendPost()");
                        return 2;
                    } else {
                        DebugLog.exceptionInformation(TAG, ex);
                        DebugLog.debugLog(TAG, "end13 - ConfigDataDLTask::sendPost()");
                        return 3;
                    }

                } catch (Exception ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                    DebugLog.errorLog(TAG, "end - Exception - ConfigDataDLTask::sendPost()");
                    return resultNum;
                } finally {
                    // The finally runs on every exit from the read block, its early returns
                    // included, so the stream is closed and the connection dropped each time.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ex) {
                            DebugLog.errorLog(TAG, ex.toString());
                            DebugLog.debugLog(TAG, "end15 - ConfigDataDLTask::sendPost()");
                        }
                    }
                    connection.disconnect();
                }

                DebugLog.debugLog(TAG, "end - ConfigDataDLTask::sendPost()");

                return resultNum;

            }

            /**
             * Runs instead of onPostExecute once the task is cancelled; it still hands over
             * whatever mResultJson holds, but after clear() the listener is null and nothing is
             * reported.
             */
            @Override
            public void onCancelled() {
                DebugLog.debugLog(TAG, "start - ConfigDataDLTask::onCancelled()");
                try {
                    InternalListener.AlogConfigDataDlResult dataDl = mAlogConfigDataDlResult;
                    if (dataDl != null) {
                        dataDl.onDownloadResult(mResultJson);
                    } else {
                        DebugLog.debugLog(TAG, "mDownloadResultListener = null");
                    }

                } catch (Exception ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                }
                DebugLog.debugLog(TAG, "end - ConfigDataDLTask::onCancelled()");
            }

            @Override
            public Integer doInBackground(String... params) {
                DebugLog.debugLog(TAG, "start - ConfigDataDLTask::doInBAckground(String...)");

                Integer retVal = null;

                // Starting from null makes any failure below report null to the listener.
                mResultJson = null;

                retVal = sendPost();

                DebugLog.debugLog(TAG, "doInBackground retVal : " + retVal);

                DebugLog.debugLog(TAG, "end - ConfigDataDLTask::doInBAckground(String...)");

                return retVal;
            }

            /**
             * The integer result is only logged; the listener judges the outcome from mResultJson
             * alone.
             */
            @Override
            public void onPostExecute(Integer result) {
                DebugLog.debugLog(TAG, "start - ConfigDataDLTask::onPostExecute(String)");

                DebugLog.debugLog(TAG, "---------- onPostExecute result : " + result);

                try {
                    // The field is copied to a local so a concurrent clear() cannot turn it null
                    // between the check and the call.
                    InternalListener.AlogConfigDataDlResult dataDl = mAlogConfigDataDlResult;
                    if (dataDl != null) {
                        dataDl.onDownloadResult(mResultJson);
                    } else {
                        DebugLog.debugLog(TAG, "mDownloadResultListener = null");
                    }

                } catch (Exception ex) {
                    DebugLog.exceptionInformation(TAG, ex);
                }
                DebugLog.debugLog(TAG, "end - ConfigDataDLTask::onPostExecute(String)");
            }
        }
    }

    /**
     * コンフィグデータ取得用サービス.
     */
    @SuppressWarnings("SameParameterValue")
    @SuppressLint("NewApi")
    public static class AlogConfigDataDlJobService extends JobService {

        private static final String TAG = "AlogConfigDataDlJobService";

        @Override
        public void onCreate() {
            DebugLog.debugLog(TAG, "start - onCreate()");
            DebugLog.infoLog(TAG, "Alog Ver.04.20.04.00");
            DebugLog.debugLog(TAG, "end - onCreate()");
        }

        @Override
        public void onDestroy() {
            DebugLog.debugLog(TAG, "start - onDestroy()");
            super.onDestroy();
            DebugLog.debugLog(TAG, "end - onDestroy()");
        }

        /**
         * Returning false tells JobScheduler not to retry a job it stops; the download thread
         * itself is not cancelled here.
         */
        @Override
        public boolean onStopJob(JobParameters params) {
            DebugLog.debugLog(TAG, "start - onStopJob(JobParameters)");
            DebugLog.debugLog(TAG, "end - onStopJob(JobParameters)");
            return false;
        }

        /**
         * Does the work on a new thread and returns true, so the job stays active until
         * jobFinished is called. For a download that starts, jobFinished is called from the inner
         * callback when the result arrives; on every other path the finally block calls it.
         */
        @Override
        public boolean onStartJob(JobParameters params) {
            DebugLog.debugLog(TAG, "start - onStartJob(JobParameters)");
            final JobParameters mRunJob = params;
            final Context context = getApplicationContext();
            // Reads the action stored by AlogJobService.createExtras when the job was built.
            final String action = ((BaseBundle)mRunJob.getExtras()).getString(
                    UtilConstants.ACTION_TYPE_KEY);
            // When UtilCommon.checkApiLevel() fails the job ends at once; returning false means no
            // work is pending, so jobFinished is not needed.
            if(!UtilCommon.checkApiLevel()) {
                DebugLog.debugLog(TAG, "end - 動作条件NG - onStartJob(JobParameters)");
                return false;
            }

            new Thread() {
                @SuppressWarnings("deprecation")
                @SuppressLint("SimpleDateFormat")
                @Override
                public void run() {
                    DebugLog.debugLog(TAG, "start - Job Running Thread name = "
                            + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.S").format(new Date()));
                    boolean startResult = false;
                    try {
                        if (action != null) {
                            DebugLog.infoLog(TAG, "onStartJob() jobID = " + mRunJob.getJobId() + " action = " + action);
                            switch (action) {
                                // The next job is scheduled before this download is tried, so the
                                // 23-hour cycle continues as long as the service-enable preference
                                // is on, even if this run is skipped.
                                case UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD:
                                    //Alog自動ロギングが有効な時のみ次回JOB登録を行う
                                    if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
                                        //Alogサービス停止指示が無い場合のみJOBをスケジュールする
                                        scheduleConfigDl(context);
                                    }

                                    // A download is attempted only when
                                    // UtilSystem.checkStartService passes; otherwise startResult
                                    // stays false and the finally finishes the job.
                                    if (UtilSystem.checkStartService(context)) {
                                        boolean runAlarmResult = startConfigDlThread(context,
                                                new ServiceFinishInnerCallback() {
                                                    @SuppressWarnings("deprecation")
                                                    @Override
                                                    public void onServiceFinished(int updateResult) {
                                                        // With the service-enable preference off the result
                                                        // is ignored and only the job is finished.
                                                        if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
                                                            boolean updateEnable = false;
                                                            // Only CONFIG_DATA_DL_SUCCESS leads to applying the
                                                            // stored config; not-modified and error leave
                                                            // logging as it is.
                                                            switch (updateResult) {
                                                                case CONFIG_DATA_DL_SUCCESS:
                                                                    updateEnable = true;
                                                                    break;
                                                                case CONFIG_DATA_DL_NOT_MODIFIED:
                                                                    updateEnable = false;
                                                                    break;
                                                                case CONFIG_DATA_DL_ERROR:
                                                                    updateEnable = false;
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            if(updateEnable) {
                                                                String alogParamStr
                                                                        = UtilSharedPreferencesBase
                                                                        .getConfigData(context);
                                                                // Falls back to an empty JSON object when no config
                                                                // is stored.
                                                                if(alogParamStr == null) {
                                                                    alogParamStr = "{}";
                                                                }
                                                                // When checkOperationMode is true, the stored
                                                                // operation mode chooses between scheduling logging
                                                                // and pausing it; otherwise the config string goes
                                                                // to scheduleEnableStr.
                                                                if (DataSettingBase.checkOperationMode(
                                                                        context, alogParamStr)) {
                                                                    DebugLog.debugLog(
                                                                            TAG, "Update Alog Operation!!!!");
                                                                    boolean alogOperationMode
                                                                            = UtilSharedPreferencesBase
                                                                            .getAlogOperationMode(
                                                                            context
                                                                    );
                                                                    if (alogOperationMode) {
                                                                        DebugLog.infoLog(TAG, "Alog動作状態：enabledへ更新");
                                                                        AlogParameterInternal alogParam
                                                                                = DataSetting
                                                                                .convertJsonToAlogParamInternal(
                                                                                alogParamStr);
                                                                        AlogJobService.scheduleAutoLog(context, alogParam);
                                                                        AlogJobService.scheduleMonitoringReceiver(
                                                                                context,
                                                                                alogParam,
                                                                                true);
                                                                    } else {
                                                                        DebugLog.infoLog(TAG, "Alog動作状態：pausedへ更新");
                                                                        // Pausing calls cancelOtherSchedule with this job's
                                                                        // ID and the job ID list, then disables the event
                                                                        // broadcast receiver component.
                                                                        AlogJobService.cancelOtherSchedule(
                                                                                getApplicationContext(),
                                                                                mRunJob.getJobId(),
                                                                                UtilCommon.getJobIdList(context));
                                                                        UtilSystem.changeComponentEnabledState(
                                                                                context,
                                                                                UtilConstants.BROADCAST_RECEIVER_EVENT_NAME,
                                                                                false);
                                                                    }
                                                                } else {
                                                                    AlogJobService.scheduleEnableStr(context, alogParamStr);
                                                                }
                                                            }
                                                        }
                                                        // Finishing here, not in the finally, keeps the job
                                                        // alive until the download result arrives.
                                                        jobFinished(mRunJob);
                                                    }
                                                });
                                        // Setting startResult stops the finally from finishing the
                                        // job before the download ends.
                                        if (runAlarmResult) {
                                            startResult = true;
                                        }
                                    }
                                    break;
                                // The cancel job scheduled by stopConfigDataCheckThread ends here,
                                // stopping any running download thread, and is then finished by
                                // the finally.
                                case UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD:
                                    stopConfigDlThread();
                                    break;
                                default:
                                    DebugLog.debugLog(TAG, "onStartJob(): run():、unknown action");
                                    break;
                            }
                        }
                    } catch (Exception ex) {
                        DebugLog.exceptionInformation(TAG, ex);
                        DebugLog.debugLog(TAG, "Job処理中にException発生、JOB強制停止");
                    } finally {
                        // Covers null or unknown actions, skipped or failed starts, the cancel
                        // action and exceptions.
                        if (!startResult) {
                            jobFinished(mRunJob);
                        }
                    }
                    DebugLog.debugLog(TAG, "end - Job Running Thread");
                }
            }.start();
            DebugLog.debugLog(TAG, "end - onStartJob(JobParameters)");
            // true is returned even when the worker thread may already have called jobFinished.
            return true;
        }

        /**
         * Schedules the next download job sRetryDelayMinMilliSec ahead: an 82,800,000 ms latency
         * and a deadline 1,000 ms later. It takes a job ID from the list; when none is available
         * nothing is scheduled and only a debug line is logged.
         */
        private void scheduleConfigDl(final Context context){
            DebugLog.debugLog(TAG, "start scheduleConfigDl(Context)");
            if(context == null){
                DebugLog.debugLog(TAG,
                        "end - param error - scheduleConfigDl(Context)");
            } else {
                int jobId = AlogJobService.getJobID(
                        context,UtilCommon.getJobIdList(context));
                if(jobId == -1){
                    DebugLog.debugLog(TAG,
                            "end - jobId error - scheduleConfigDl(Context)");
                } else {
                    JobInfo.Builder builder = getJobInfoBuilder(context, jobId);
                    builder.setMinimumLatency(sRetryDelayMinMilliSec);
                    builder.setOverrideDeadline(sRetryDelayMinMilliSec + 1000);
                    PersistableBundle persistableBundle =
                            AlogJobService.createExtras(
                                    UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD,
                                    null);
                    builder.setExtras(persistableBundle);
                    AlogJobService.schedule(context, builder.build());

                    DebugIntent.sendNextSetBroadcast(
                            context, 1,
                            System.currentTimeMillis() + sRetryDelayMinMilliSec,
                            jobId);
                    DebugLog.debugLog(TAG, "end scheduleConfigDl(Context)");
                }
            }
        }

        /**
         * Null parameters are ignored; otherwise the job is reported finished with false, so
         * JobScheduler does not reschedule it.
         */
        private void jobFinished(JobParameters params){
            if(params == null){
                return;
            }
            DebugLog.debugLog(TAG, "start jobFinished(JobParameters)");
            DebugLog.infoLog(TAG, "jobFinished() jobId = " + params.getJobId()
                    +" action = " + ((BaseBundle)params.getExtras())
                    .getString(UtilConstants.ACTION_TYPE_KEY));

            jobFinished(params,false);
            DebugLog.debugLog(TAG, "end jobFinished(JobParameters)");
        }
    }

    /**
     * コンフィグデータ取得用サービス.
     */
    public static class AlogConfigDataDlService extends Service {

        private static final String TAG = "AlogConfigDataDlService";

        /**
         * A fixed request code keeps the alarm's PendingIntent the same for setting and
         * cancelling.
         */
        private static final int REQUEST_CODE_CONFIG_DL = 1;

        /**
         * Per-process flag that ALOG_ACTION_START_CONFIG_DOWNLOAD has set the first alarm; it is
         * lost when the process dies and is cleared by the cancel action or when a finished
         * download finds the service disabled.
         */
        private static boolean sIsStartConfigDl = false;

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        /**
         * Handles three actions: start sets the first alarm, the alarm's own download action
         * re-arms the alarm and starts a download, and cancel removes the alarm and stops the
         * service. A null intent, a failed API check, an unknown action or a download that cannot
         * start returns START_NOT_STICKY.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            DebugLog.debugLog(TAG, "onStartCommand(): flags=" + flags + ", startId=" + startId);

            if (intent == null) {
                DebugLog.debugLog(TAG, "onStartCommand(): mIntent = null.");
                return Service.START_NOT_STICKY;
            }

            final Context context = getApplicationContext();
            String action = intent.getAction();
            if(!UtilCommon.checkApiLevel()) {
                DebugLog.debugLog(TAG, "onStartCommand(): 動作条件NG");
                return Service.START_NOT_STICKY;
            }

            if (action != null) {
                DebugLog.infoLog(TAG, "onStartCommand(): action = " + action);

                switch (action) {
                    // The alarm for the next run is set before the download so the cycle continues
                    // even if this run is skipped.
                    case UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD: {
                        //Alog自動ロギングが有効な時のみ次回タイマー登録を行う
                        if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {
                            //Alogサービス停止指示が無い場合のみタイマーをスケジュールする
                            setConfigDlAlarm(context, sRetryDelayMinMilliSec);
                        }
                        // 国内SIM判定時のみ動作する。
                        if (UtilSystem.checkStartService(context)) {
                            // コンフィグデータダウンロードを開始
                            boolean runAlarmResult = startConfigDlThread(context,
                                    new ServiceFinishInnerCallback() {
                                        @Override
                                        public void onServiceFinished(int updateResult) {
                                            // Alogサービス停止指示が無い場合のみ、コンフィグデータ更新を行う。
                                            if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {

                                                // Same mapping as on the job path: only success
                                                // applies the stored config.
                                                boolean updateEnable = false;
                                                switch (updateResult) {
                                                    case CONFIG_DATA_DL_SUCCESS:
                                                        updateEnable = true;
                                                        break;
                                                    case CONFIG_DATA_DL_NOT_MODIFIED:
                                                        updateEnable = false;
                                                        break;
                                                    case CONFIG_DATA_DL_ERROR:
                                                        updateEnable = false;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                // コンフィグデータ取得
                                                if (updateEnable) {
                                                    String mAlogParameterStr = UtilSharedPreferencesBase.getConfigData(context);
                                                    if (mAlogParameterStr == null) {
                                                        mAlogParameterStr = "{}";
                                                    }
                                                    // 更新されたConfigDataから動作モードを取得し状態を判定させる
                                                    if (DataSettingBase.checkOperationMode(context, mAlogParameterStr)) {
                                                        // 動作モード変更が必要な場合
                                                        DebugLog.debugLog(TAG, "Update Alog Operation!!!!");
                                                        // Instead of scheduling jobs itself, this path sends
                                                        // the stored operation mode to
                                                        // ServiceStateManagement as an extra on
                                                        // BROADCAST_ACTION_ALOG_OPERATION_CHECK.
                                                        boolean result = UtilSharedPreferencesBase.getAlogOperationMode(context);
                                                        if (result) {
                                                            DebugLog.infoLog(TAG,"Alog動作状態：enabledへ更新");
                                                        } else {
                                                            DebugLog.infoLog(TAG,"Alog動作状態：pausedへ更新");
                                                        }
                                                        Intent autoLogIntent = new Intent(context,
                                                                ServiceStateManagement.class);
                                                        autoLogIntent.setAction(UtilConstants.BROADCAST_ACTION_ALOG_OPERATION_CHECK);
                                                        autoLogIntent.putExtra(UtilConstants.EXTRA_ALOG_OPERATION_RESULT, result);
                                                        // startService can throw IllegalStateException when
                                                        // the app may not start services from the
                                                        // background, or SecurityException; both are only
                                                        // logged.
                                                        try {
                                                            // 動作状態変更依頼
                                                            context.startService(autoLogIntent);
                                                        } catch (IllegalStateException e) {
                                                            DebugLog.debugLog(TAG, "IllegalStateException");
                                                        } catch (SecurityException e) {
                                                            DebugLog.debugLog(TAG, "SecurityException");
                                                        }
                                                    } else {
                                                        // When no mode change is needed, the config string
                                                        // goes to ServiceStateManagement with ACTION_ENABLE
                                                        // and EXTRA_DATA_ENABLE_CONFIG set.
                                                        Intent enableIntent = new Intent(context,
                                                                ServiceStateManagement.class);
                                                        enableIntent.setAction(UtilConstants.ACTION_ENABLE);
                                                        enableIntent.putExtra(UtilConstants.EXTRA_DATA_ENABLE_CONFIG, true);
                                                        enableIntent.putExtra(UtilConstants.EXTRA_DATA_ALOG_PARAMETER, mAlogParameterStr);
                                                        try {
                                                            // ロギング設定開始
                                                            context.startService(enableIntent);
                                                        } catch (IllegalStateException e) {
                                                            DebugLog.debugLog(TAG, "onStartCommand(): onServiceFinished(): IllegalStateException");
                                                        } catch (SecurityException e) {
                                                            DebugLog.debugLog(TAG, "onStartCommand(): onServiceFinished(): SecurityException");
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A disabled service clears the flag, so a later
                                                // start action can set a new first alarm.
                                                sIsStartConfigDl = false;
                                            }
                                        }
                                    });
                            // When no thread was started the service returns START_NOT_STICKY; any
                            // alarm set above still stands.
                            if (!runAlarmResult) {
                                DebugLog.infoLog(TAG, "onStartCommand(): failed to start thread");
                                return Service.START_NOT_STICKY;
                            }
                        } else {
                            DebugLog.debugLog(TAG, "onStartCommand(): 国内SIM以外");
                            return Service.START_NOT_STICKY;
                        }
                    }
                    break;
                    case UtilConstants.ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD:
                        // The thread is stopped only when this process started the timer. The
                        // alarm is cancelled and the service is stopped either way.
                        if (sIsStartConfigDl) {
                            // コンフィグデータダウンロードを停止
                            cancelConfigDlAlarm(context);
                            stopConfigDlThread();
                            sIsStartConfigDl = false;
                        } else {
                            DebugLog.debugLog(TAG, "onStartCommand(): config dl timer is not started.");
                            cancelConfigDlAlarm(context);
                        }
                        stopSelf();
                        return Service.START_NOT_STICKY;  // If we get killed, after returning from here, don't restart.
                    case UtilConstants.ALOG_ACTION_START_CONFIG_DOWNLOAD:
                        // The first start action wins; later ones, whatever their delay, are
                        // ignored until the flag is cleared.
                        if (!sIsStartConfigDl) {
                            sIsStartConfigDl = true;
                            // The default when the extra is missing is the full 82,800,000 ms
                            // interval.
                            long delayTime = intent.getLongExtra(
                                    UtilConstants.EXTRA_CONFIG_DOWNLOAD_DELAY_TIME, sRetryDelayMinMilliSec);
                            setConfigDlAlarm(context, delayTime);
                        } else {
                            DebugLog.debugLog(TAG, "onStartCommand(): config dl timer already started.");
                        }
                        break;
                    default:
                        DebugLog.infoLog(TAG, "onStartCommand(): unknown action");
                        return Service.START_NOT_STICKY;
                }
            }

            // If we get killed, after returning from here, restart
            DebugLog.debugLog(TAG, "onStartCommand(): return START_STICKY_COMPATIBILITY");
            // START_STICKY_COMPATIBILITY asks the system to restart the service after it is
            // killed, without a guarantee that onStartCommand runs again.
            return Service.START_STICKY_COMPATIBILITY;
        }

        @SuppressLint("SimpleDateFormat")
        private void setConfigDlAlarm(Context context, long delay) {
            // コンフィグデータダウンロードのタイマーを設定する
            DebugLog.debugLog(TAG, "setConfigDlAlarm(): span=" + delay);
            // set() with an equal PendingIntent replaces any alarm already set, so at most one
            // download alarm is pending.
            PendingIntent autoLogPendingIntent = getConfigDlPendingIntent(context);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Wall-clock time, e.g. now plus 82,800,000 ms for the repeat interval; RTC_WAKEUP
            // wakes the device when the alarm comes due.
            long alarmTime = System.currentTimeMillis() + delay;
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, alarmTime, autoLogPendingIntent);

            DebugIntent.sendNextSetBroadcast(
                    context, 1, alarmTime, -1);
        }

        private void cancelConfigDlAlarm(Context context) {
            //コンフィグDLタイマーを削除
            PendingIntent autoLogPendingIntent = getConfigDlPendingIntent(context);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Cancelling matches because getConfigDlPendingIntent builds an equal intent with the
            // same request code.
            alarmManager.cancel(autoLogPendingIntent);
        }

        private PendingIntent getConfigDlPendingIntent(Context context) {
            Intent selfIntent = new Intent(context, AlogConfigDataDlService.class);
            selfIntent.setAction(UtilConstants.ALOG_ACTION_CONFIG_DOWNLOAD);
            // FLAG_UPDATE_CURRENT reuses an existing PendingIntent for this intent and request
            // code, updating its extras.
            return UtilSystem.getServicePendingIntent(context, REQUEST_CODE_CONFIG_DL, selfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * 共有設定値更新用コールバックをラッピングするためのAlogロギング制御用インターフェース。
     */
    public interface ServiceFinishInnerCallback {
        /**
         * Receives one of the CONFIG_DATA_DL_* codes once a started download ends; the services
         * use it to apply the result and, on the job path, to finish the job.
         */
        void onServiceFinished(int serviceResult);
    }

    /**
     * 設定値アップデート終了時結果取得。.
     *
     */
    public interface AlogConfigMgrCallback {
        /**
         * 設定値アップデート終了検知。.
         *
         */
        void onFinished(Context context, int configDlResult);
    }

    /**
     * 設定値アップデート終了時結果受信レシーバー。.
     *
     */
    public static class ConfigDataDlResultReceiver extends BroadcastReceiver {

        /** 設定値アップデート終了時結果取得インターフェース。 */
        private AlogConfigMgrCallback mCallback;

        /**
         * Lets the creator remove this receiver once its callback has run.
         */
        public interface InternalCallback {
            void onComplete();
        }

        private InternalCallback mInternalCallback;

        /**
         * Would leave the callback null; the public constructor is the one used in this class.
         */
        private ConfigDataDlResultReceiver() {
        }

        /**
         * Receiver Construct.
         * @param callback 設定値アップデート終了時結果取得
         */
        public ConfigDataDlResultReceiver(AlogConfigMgrCallback callback) {
            mCallback = callback;
        }

        public void setInternalCallback(InternalCallback internalCallback) {
            mInternalCallback = internalCallback;
        }

        /**
         * Only the finished action is handled; the user callback and the unregister request run on
         * a new thread, in that order, so onReceive returns at once.
         */
        @Override
        public void onReceive(final Context context, Intent intent) {

            final String action = intent.getAction();
            if (action.equals(ACTION_CONFIG_DATA_DOWNLOAD_FINISHED)) {
                // A missing extra reads as -1, the same value as CONFIG_DATA_DL_ERROR.
                final int configDlResult = intent
                        .getIntExtra(EXTENDED_CONFIG_DATA_DOWNLOAD_RESULT, -1);
                // mInternalCallback must be set before a broadcast arrives;
                // setDownloadFinishedIntentReceiver sets it before registering the receiver.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 各機能のBroadCast受信
                        mCallback.onFinished(context, configDlResult);
                        // このレシーバーのアンレジスト要求
                        mInternalCallback.onComplete();
                    }
                }).start();
            }
        }
    }
}
