/*
 * Handles a broadcast, expected to be the package-replaced action, off the main thread by taking a
 * goAsync() PendingResult and running RunnableReceiverApplicationUpdate through AlogReceiverSub.
 * For every non-null intent, the runnable first validates the stored config and settles the force
 * opt-out state. It then deletes old parameters, disables the event receiver, stops passive
 * location and unregisters out-of-service network tracking. Only when the service is enabled and
 * the action is ACTION_MY_PACKAGE_REPLACED does it restart collection: through startService before
 * Android O, or through a scheduled job on O and later. The receiver's three fields are shared
 * with the runnable, and finish() releases all of them. finish() runs from the runnable's finally
 * block, or from onReceive when the runnable cannot be started.
 */
package com.android.alog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverApplicationUpdate extends BroadcastReceiver {
    private static final String TAG = "ReceiverApplicationUpdate";

    /**
     * A non-null value marks this instance as busy with an earlier broadcast, so onReceive drops
     * new intents until finish() sets it back to null.
     */
    public BroadcastReceiver.PendingResult mPendingResult = null;
    public RunnableReceiverApplicationUpdate mRunnable;
    public AlogReceiverSub mAlogReceiverSub;

    /**
     * Captures the broadcast's context and intent so the work can run after onReceive has
     * returned. Every exit from run() passes through the finally block that calls the outer
     * finish().
     */
    public class RunnableReceiverApplicationUpdate implements Runnable {
        public Context context = null;
        public Intent intent = null;

        public RunnableReceiverApplicationUpdate(
                  Context context
                , Intent intent ) {
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start goAsync() thread name = " + Thread.currentThread().getName());
            try {
                // The early return still reaches finish() through the finally block, so the
                // PendingResult is released.
                if (intent == null || context == null) {
                    DebugLog.debugLog(TAG, "end1 - onReceive(Context, Intent)");
                    return;
                }

                //************************************************
                // 設定データ有効性チェック及び更新時間削除
                // 有効な設定データが存在しない場合は設定データと
                // ダウンロード時間を削除
                //************************************************
                if (! DataSetting.isValidConfigDataJson
                        (UtilSharedPreferencesBase.getConfigData(context))) {
                    DebugLog.debugLog(TAG, "run(): delete configData and dl time.");
                    UtilSharedPreferencesBase.setConfigData(context, null);
                    UtilSharedPreferencesBase.setConfigDataDlTime(context, 0);
                }

                // 強制オプトアウト状態の確認
                // 強制オプトアウト中で機能が有効なら終了し、機能が無効なら強制オプトアウト状態を解除する。
                // 強制オプトアウト中でなければ、機能が有効な場合にAlogNotifyActivityを有効化する。
                if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
                    // While opted out and the opt-out function is still present, returning here
                    // skips every step below, including disabling the event receiver and stopping
                    // location.
                    if(UtilSystem.isForceOptOutFunction(context)) {
                        DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onReceive(Context, Intent)");
                        return;
                    } else {
                        DebugLog.infoLog(TAG, "Intent受信用ActivityのAndroidManifestからの定義削除により強制オプトアウト機能OFF");
                        UtilSharedPreferencesBase.setForceOptOutStatus(context, false);
                    }
                }else{
                    // Not opted out: the activity named by OPERATION_MODE_CHANGE_ACTIVITY_NAME is
                    // enabled only when the opt-out function exists.
                    if(UtilSystem.isForceOptOutFunction(context)) {
                        DebugLog.infoLog(TAG, "強制オプトアウト機能：ON");
                        UtilSystem.changeComponentEnabledState(context, UtilConstants.OPERATION_MODE_CHANGE_ACTIVITY_NAME, true);
                    }else{
                        DebugLog.infoLog(TAG, "強制オプトアウト機能：OFF");
                    }
                }

                // 旧パラメータの削除
                UtilSharedPreferencesBase.deleteOldParameter(context);

                //イベント系のブロードキャストレシーバを無効化
                UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME,false);

                //位置情報の停止
                UtilSystem.stopPassiveLocation(context);

                //Out Of Service Log 無効化
                OutOfServiceLog.unregisterNetwork(context);

                //アクション取得
                String action = intent.getAction();
                // The cleanup calls above run before the API/permission check. So the event
                // receiver is disabled, passive location is stopped and out-of-service tracking is
                // unregistered even when that check ends the run.
                DebugLog.debugLog(TAG, "action=" + action );

                //API,パーミッションチェック
                if(! UtilCommon.checkApiLevel(context,true)){
                    DebugLog.debugLog(TAG, "end - API level NG or Permission error - onReceive(Context, Intent)");
                    return;
                }

                //****************************
                // ALog動作設定が有効か？
                //****************************
                if (UtilSharedPreferencesBase.getServiceEnableOnPref(context)) {

                    // Other actions, or a failed checkStartService, leave the app with only the
                    // cleanup above. The config check thread is started before readConfigData,
                    // which reads whatever config is stored at that moment.
                    if (UtilSystem.checkStartService(context)
                            && Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {

                        // 設定ファイル取得スレッド起動
                        new AlogConfigManager().startConfigDataCheckThread(context);
                        DataSetting dataSetting = new DataSetting();
                        dataSetting.readConfigData(context);
                        AlogParameterInternal alogParameterInternal = dataSetting.getAlogParameter();
                        // A null parameter object means there is no usable config, so neither a
                        // service nor a job is started.
                        if (alogParameterInternal != null) {
                            if (! UtilCommon.isAtLeastO()) {
                                // Serviceの起動
                                Intent serviceIntent = new Intent(context, ServiceStateManagement.class);
                                serviceIntent.setAction(UtilConstants.BROADCAST_ACTION_APPLICATION_UPDATE);
                                try {
                                    // IllegalStateException and SecurityException from
                                    // startService are only logged; the run continues to the
                                    // finally block.
                                    context.startService(serviceIntent);
                                } catch (IllegalStateException e) {
                                    DebugLog.debugLog(TAG, "startService() IllegalStateException");
                                } catch (SecurityException e) {
                                    DebugLog.debugLog(TAG, "startService() SecurityException");
                                }
                                DebugLog.debugLog(TAG, "start service - application update");
                            } else {
                                AlogJobService.scheduleMyPackageReplaced(context, alogParameterInternal);
                            }
                        }
                    }
                }
            } catch (Exception e){
                // Any other exception is logged and swallowed, so the broadcast still completes
                // through finish().
                DebugLog.debugLog(TAG, "Exception");
            } finally {
                finish();
            }
            // Reached only when the try block did not return early; the early returns skip this
            // log, though finish() has still run.
            DebugLog.debugLog(TAG, "end goAsync()");
        }// public void run()
    }//public class RunnableReceiverApplicationUpdate implements Runnable

    /**
     * Synchronized on the receiver and safe to call twice, because each field is checked and then
     * nulled. PendingResult.finish() comes first so the system is told the broadcast is done
     * before the helper objects are dropped.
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
        }catch(Exception e ){
            DebugLog.exceptionInformation(TAG, e);
        }
        DebugLog.debugLog(TAG, "end - finish()");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debugLog(TAG, "start - onReceive(Context, Intent)");

        if (context != null && intent != null) {
            // A broadcast that arrives while one is in progress is skipped, not queued.
            if (mPendingResult == null) {
                mPendingResult = goAsync();
                mRunnable = new RunnableReceiverApplicationUpdate(context, intent);
                mAlogReceiverSub = new AlogReceiverSub(mRunnable);
                // If the runnable could not be started, finish() is called at once so the
                // goAsync() result is not left open.
                boolean bRet = mAlogReceiverSub.runRunnable();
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
