/*
 * Handles airplane-mode, boot and quickboot, restart-alarm and app active/inactive broadcasts,
 * using the same goAsync() plus AlogReceiverSub pattern as the other receivers. The runnable
 * checks force opt-out, API/permission, the service-enabled preference and operation mode; only
 * the operation-mode gate also disables the event receiver. It then requires a non-null config
 * before dispatching on the action. Start requests go through sendStartService, which starts the
 * service or sets a log alarm before Android O, or makes sure the auto-collection job exists on O
 * and later. Active/inactive intents go through sendNotify. A boot that cannot start the service
 * arms a one-off alarm through sendRestartBroadcast, and that alarm comes back to this receiver as
 * the restart action.
 */
package com.android.alog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class ReceiverServiceStart extends BroadcastReceiver {
	private static final String TAG = "ReceiverServiceStart";

    /**
     * Busy flag for this instance: set from goAsync() in onReceive, cleared in finish(). While it
     * is set, further intents are skipped.
     */
    public BroadcastReceiver.PendingResult mPendingResult = null;
    public RunnableReceiverServiceStart mRunnable;
    public AlogReceiverSub mAlogReceiverSub;

    public class RunnableReceiverServiceStart implements Runnable {
        public Context context = null;
        public Intent intent = null;

        public RunnableReceiverServiceStart(
                Context context
                , Intent intent ) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start goAsync() thread name = " + Thread.currentThread().getName());
            try {
                if (intent == null || context == null) {
                    DebugLog.debugLog(TAG, "end1 - onReceive(Context, Intent)");
                    return;
                }

                //アクション取得
                String action = intent.getAction();
                DebugLog.debugLog(TAG ,"action = " + action);

                if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
                    DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onReceive(Context, Intent)");
                    return;
                }

                //API,パーミッションチェック
                if(! UtilCommon.checkApiLevel(context,true)){
                    DebugLog.debugLog(TAG, "end - API level NG or Permission error - onReceive(Context, Intent)");
                    return;
                }

                // This gate returns without touching the event receiver component, unlike the
                // operation-mode gate below.
                if (! UtilSharedPreferencesBase.getServiceEnableOnPref(context)){
                    DebugLog.debugLog(TAG, "end2 - enable off - onReceive(Context, Intent)");
                    return;
                }

                //****************************
                // ALog動作モードが有効か？
                // trueが有効
                //****************************
                if (!UtilSharedPreferencesBase.getAlogOperationMode(context)) {
                    DebugLog.debugLog(TAG, "end - Alog Operation Mode off - onReceive(Context, Intent)");
                    //イベント系のブロードキャストレシーバを無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME,false);
                    return;
                }

                //***************************************************
                // 設定ファイルからALog動作設定を取得
                //***************************************************
                DataSetting dataSetting = new DataSetting();
                dataSetting.readConfigData(context);
                AlogParameterInternal alogParameterInternal = dataSetting.getAlogParameter();
                if (alogParameterInternal != null) {

                    //機内モード
                    if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(action)
                            && UtilSystem.checkStartService(context)) {

                        // A missing "state" extra defaults to false, which is handled as airplane
                        // mode off and starts the service. Off records recent event 100 and on
                        // records 101; an event is recorded in both cases.
                        boolean state = intent.getBooleanExtra("state", false);
                        int recentEvent = 100;

                        if (! state) {
                            sendStartService(context, alogParameterInternal);
                            DebugLog.debugLog(TAG, "start service - airPlaneMode OFF");
                        } else {
                            recentEvent = 101;
                        }
                        OutOfServiceLog.setRecentEvent(context, alogParameterInternal, recentEvent);

                    } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)
                            || UtilConstants.BROADCAST_ACTION_HTC_QUICKBOOT_POWERON.equals(action)) {
                        //BOOTCOMPLETE(HTC端末のQUICKBOOTもBOOTCOMPLETEとして扱う)

                        if (UtilSystem.checkStartService(context)) {
                            // When checkStartService fails at boot, a restart broadcast is set for
                            // five minutes later. That broadcast lands in the restart branch
                            // below, which does not arm another alarm if the check fails again.
                            sendStartService(context, alogParameterInternal);
                            DebugLog.debugLog(TAG, "start service - boot complete");
                        } else {
                            //再起動ブロードキャストを設定
                            sendRestartBroadcast(context);
                            DebugLog.debugLog(TAG, "restart broadcast - boot complete");
                        }

                        // Recent event 110 is recorded only when clearOutOfServicePreference
                        // reports that it cleared something.
                        if (OutOfServiceLog.clearOutOfServicePreference(context, action, alogParameterInternal)) {
                            OutOfServiceLog.setRecentEvent(context, alogParameterInternal, 110);
                        }

                        // 設定ファイル取得スレッド起動
                        new AlogConfigManager().startConfigDataCheckThread(context);

                    } else if (UtilConstants.BROADCAST_ACTION_RESTART.equals(action)){

                        //APIチェック ＆ 起動できる状態か
                        if (UtilSystem.checkStartService(context)) {
                            //Service起動
                            sendStartService(context, alogParameterInternal);
                            DebugLog.debugLog(TAG, "start service - restart");
                        }

                    } else if (UtilConstants.BROADCAST_ACTION_NOTIFY_APP_ACTIVE.equals(action)
                            || UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE.equals(action)) {
                        // Active/inactive notifications are forwarded without a checkStartService
                        // check.
                        sendNotify(context, action, alogParameterInternal);
                    }
                }
            } catch (Exception e){
                DebugLog.debugLog(TAG, "Exception");
            } finally {
                finish();
            }
            DebugLog.debugLog(TAG, "end goAsync()");
        }// public void run()
    }//public class RunnableReceiverServiceStart implements Runnable

    /**
     * ServiceのStartSercice()
     * @param context
     */
    private void sendStartService(Context context, AlogParameterInternal alogParameterInternal) {
        // Before Android O, an active app gets ServiceStateManagement started with
        // BROADCAST_ACTION_SERVICE_START, and an inactive one gets a log alarm instead. On O and
        // later, the auto-collection job is scheduled only when checkSchedule does not find one.
        DebugLog.debugLog(TAG, "start - sendStartService(Context)");
        if (! UtilCommon.isAtLeastO()) {
            if (UtilCommon.isAppActive(context)) {
                Intent intent = new Intent(context, ServiceStateManagement.class);
                intent.setAction(UtilConstants.BROADCAST_ACTION_SERVICE_START);
                try {
                    DebugLog.debugLog(TAG, "Call startService()");
                    context.startService(intent);
                } catch (IllegalStateException e) {
                    DebugLog.debugLog(TAG, "startService() IllegalStateException");
                } catch (SecurityException e) {
                    DebugLog.debugLog(TAG, "startService() SecurityException");
                }
            } else {
                DebugLog.debugLog(TAG, "Not Call startService()");
                // ログ用アラームの設定
                ServiceStateManagementInternal.setAlarmLog(context, alogParameterInternal);
            }
        } else {
            // 登録済みジョブを確認し、auto_collection のjob が無ければ登録
            AlogJobService.checkAndCancelSchedule(context, UtilCommon.getJobIdList(context), null);
            if (! AlogJobService.checkSchedule(context, UtilConstants.ALOG_ACTION_AUTO)) {
                AlogJobService.scheduleAutoLog(context, alogParameterInternal);
            }
        }
        DebugLog.debugLog(TAG, "end - sendStartService(Context)");
    }

    /**
     * アクティブ／インアクティブ通知を送信
     * @param context
     */
    private void sendNotify(Context context, String action, AlogParameterInternal alogParameterInternal) {
        DebugLog.debugLog(TAG, "start - sendNotify(Context,String)");
        // True when the event receiver component is currently disabled. On the pre-O path it is
        // sent only with the active notification, as EXTRA_OUT_OF_SERVICE_DATA_INIT, and on O and
        // later it goes to scheduleNotify for both actions.
        boolean isFirstLaunch = !UtilSystem.getComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME);
        if (! UtilCommon.isAtLeastO()) {
            Intent intent = new Intent(context, ServiceStateManagement.class);
            boolean isRunningService = UtilSystem.isRunningService(context);

            //サービスが起動していない時はインアクティブ通知を送らない
            if (UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE.equals(action)) {
                // Intent inactive
                if (! isRunningService) {
                    // Before Android O, an inactive notification is dropped when the service is
                    // not running; an active one is always sent.
                    return;
                }
            } else {
                // Intent active
                intent.putExtra(UtilConstants.EXTRA_OUT_OF_SERVICE_DATA_INIT, isFirstLaunch);
            }

            // The service receives the broadcast's own action, active or inactive, unchanged.
            intent.setAction(action);
            try {
                context.startService(intent);
            } catch (IllegalStateException e) {
                DebugLog.debugLog(TAG, "sendNotify() IllegalStateException");
            } catch (SecurityException e) {
                DebugLog.debugLog(TAG, "sendNotify() SecurityException");
            }
        } else {
            // On O and later both notifications are scheduled as jobs, with no running-service
            // check.
            if (UtilConstants.BROADCAST_ACTION_NOTIFY_APP_INACTIVE.equals(action)) {
                // Intent inactive.
                AlogJobService.scheduleNotify(context, alogParameterInternal , UtilConstants.ALOG_ACTION_NOTIFY_INACTIVE, isFirstLaunch);
            } else {
                // Intent active
                AlogJobService.scheduleNotify(context, alogParameterInternal , UtilConstants.ALOG_ACTION_NOTIFY_ACTIVE, isFirstLaunch);
            }
        }
        DebugLog.debugLog(TAG, "end - sendNotify(Context,String)");
    }

    /**
     * 再起動用のブロードキャストを送信
     * @param context
     */
    private void sendRestartBroadcast(Context context) {
        DebugLog.debugLog(TAG, "start - sendServiceRestartBroadcast(Context)");

        // The alarm fires 300000 ms (five minutes) after the current wall-clock time.
        // AlarmManager.RTC uses that clock and does not wake a sleeping device.
        long serviceStartTime = Calendar.getInstance().getTimeInMillis() + 300000L;

        Intent alarmIntent = new Intent(context, ReceiverServiceStart.class);
        alarmIntent.setAction(UtilConstants.BROADCAST_ACTION_RESTART);

        UtilCommon.setAlarm(
                  context
                , AlarmManager.RTC
                , serviceStartTime
                , UtilSystem.getBroadcastPendingIntent(
                      context, 0
                    , alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        );

        DebugLog.debugLog(TAG, "set alarm: action=" + alarmIntent.getAction() + " time=" + UtilSystem.getDateTime2(serviceStartTime));
        DebugLog.debugLog(TAG, "end - sendServiceRestartBroadcast(Context)");
    }

    /**
     * Safe to call more than once: each field is checked, released and nulled, and the first call
     * also ends the PendingResult so the system can finish the broadcast.
     */
    synchronized public void finish() {
        DebugLog.debugLog(TAG, "start - finish()");
        try{
            if (mPendingResult != null){
                DebugLog.debugLog(TAG,"PendingResult.finish()");
                mPendingResult.finish();
                mPendingResult = null;
            }

            if (mRunnable != null){
                // 変数リンクの解除
                DebugLog.debugLog(TAG,"mRunnable set null");
                mRunnable = null;
            }

            if (mAlogReceiverSub != null) {
                DebugLog.debugLog(TAG,"mAlogReceiverSub.finish()");
                mAlogReceiverSub.finish();
                mAlogReceiverSub = null;
            }
        } catch(Exception e) {
            DebugLog.exceptionInformation(TAG, e);
        }
        DebugLog.debugLog(TAG, "end - finish()");
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		DebugLog.debugLog(TAG, "start - onReceive(Context, Intent)");

        if (context != null && intent != null) {
            // A second broadcast arriving before finish() is dropped rather than queued.
            if (mPendingResult == null) {
                mPendingResult = goAsync();
                mRunnable = new RunnableReceiverServiceStart(context, intent);
                mAlogReceiverSub = new AlogReceiverSub(mRunnable);
                boolean bRet = mAlogReceiverSub.runRunnable();
                // If the runnable could not be started, releasing at once keeps the PendingResult
                // from staying open.
                if (!bRet) { // Runnableを実行できなかった場合
                    finish();
                }
            } else {
                DebugLog.debugLog(TAG,"PendingResult not null skip Intent");
            }
        }

        DebugLog.debugLog(TAG, "end - onReceive(Context, Intent)");
	}//public void onReceive(Context context, Intent intent)
}
