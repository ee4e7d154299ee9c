/*
 * Handles event broadcasts — service state, connectivity, phone state and shutdown — that feed
 * out-of-service logging. It uses the same goAsync() plus AlogReceiverSub pattern as the other
 * receivers, with the busy check in onReceive held under a lock. The runnable passes a chain of
 * gates: force opt-out, API/permission, the service-enabled preference, operation mode and app
 * activity. Each gate after opt-out also disables the event receiver component when it fails.
 * After the gates it reads the config, and if out-of-service logging is enabled it dispatches on
 * the action. The service-state and connectivity branches reset stored out-of-service data when
 * the subscription changes and then send a log. The phone-state branch records a recent event, and
 * the shutdown branch only clears preferences.
 */
package com.android.alog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class ReceiverEvent extends BroadcastReceiver {
    private static final String TAG = "ReceiverEvent";

    /**
     * Non-null while a broadcast is being processed; it is read and set under the receiver's
     * monitor in onReceive and cleared in finish().
     */
    public BroadcastReceiver.PendingResult mPendingResult = null;
    public RunnableReceiverEvent mRunnable;
    public AlogReceiverSub mAlogReceiverSub;

    public class RunnableReceiverEvent implements Runnable {
        public Context context = null;
        public Intent intent = null;

        public RunnableReceiverEvent(
                Context context
                , Intent intent) {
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
                DebugLog.debugLog(TAG, "action = " + action);

                // Unlike the later gates, the opt-out gate returns without disabling the event
                // receiver component.
                if (UtilSharedPreferencesBase.getForceOptOutStatus(context)) {
                    DebugLog.debugLog(TAG, "end - Alog Force Opt-out - onReceive(Context, Intent)");
                    return;
                }

                //API,パーミッションチェック
                if(! UtilCommon.checkApiLevel(context,true)){
                    //イベント系のブロードキャストレシーバを無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME,false);
                    DebugLog.debugLog(TAG, "end - API level NG or Permission error - onReceive(Context, Intent)");
                    return;
                }

                // Each gate from here down disables the event receiver component before returning,
                // so the component stays off until something enables it again.
                if (! UtilSharedPreferencesBase.getServiceEnableOnPref(context)){
                    DebugLog.debugLog(TAG, "end2 - enable off - onReceive(Context, Intent)");
                    //イベント系のブロードキャストレシーバを無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME,false);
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

                //****************************
                //2.Active判定処理
                //****************************
                //非アクティブ状態
                if (! UtilCommon.isAppActive(context)) {
                    DebugLog.debugLog(TAG, "end3 - InActive - onReceive(Context, Intent)");
                    //イベント系のブロードキャストレシーバを無効化
                    UtilSystem.changeComponentEnabledState(context, UtilConstants.BROADCAST_RECEIVER_EVENT_NAME, false);
                    return;
                }

                //***************************************************
                // 設定ファイルからALog動作設定を取得
                //***************************************************
                DataSetting dataSetting = new DataSetting();
                dataSetting.readConfigData(context);
                AlogParameterInternal alogParameterInternal = dataSetting.getAlogParameter();

                //********************
                //Out of Service Log判定
                //********************
                if (alogParameterInternal != null
                        && OutOfServiceLog.isOutOfServiceLogEnabled(context, alogParameterInternal)) {

                    // action is "android.intent.action.SERVICE_STATE"
                    if (UtilConstants.BROADCAST_ACTION_SERVICE_STATE.equals(action)){
                        // When clearOutOfServicePreference returns true, this broadcast ends
                        // without sending a log.
                        if(OutOfServiceLog.clearOutOfServicePreference(context, action, alogParameterInternal)){
                            DebugLog.debugLog(TAG, "preference clear");
                            return;
                        }
                        // EXTRA Check
                        if (intent.getExtras() != null) {
                            // extras is "subscription"
                            int subscriptionId = intent.getIntExtra("subscription", -1);
                            // extras is "voiceRegState"
                            int voice_reg_state = intent.getIntExtra("voiceRegState", -1);
                            // A missing extra gives -1 for both subscription and voiceRegState,
                            // and -1 is then compared with the stored subscription like any other
                            // id.
                            DebugLog.debugLog(TAG, "voiceRegState = " + voice_reg_state);

                            // Subscription IDが変わったらOut of Service関連のPreferenceをクリア
                            if (UtilSharedPreferencesBase.getOutOfServiceStatus(context).latestSubscriptionID != subscriptionId) {
                                // For example, a stored latestSubscriptionID of 1 and an intent
                                // subscription of 2 clear the status, the sector info and the
                                // recent event before the log is sent. Equal ids keep all three.
                                UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                                UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                                UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                            }
                            // This branch passes true and the intent's voiceRegState. The
                            // connectivity branch below passes false and 0 in those positions.
                            OutOfServiceLog.sendOutOfServiceLog(context, true, voice_reg_state, subscriptionId, 0);
                        }
                    } else if (UtilConstants.BROADCAST_ACTION_CONNECTIVITY_ACTION.equals(action) || ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                        if (OutOfServiceLog.clearOutOfServicePreference(context, action, alogParameterInternal)) {
                            DebugLog.debugLog(TAG, "preference clear");
                            return;
                        }
                        // The connectivity path has no subscription extra, so the id comes from
                        // UtilSystem.getDataSubscriptionID() instead.
                        int subscriptionId = UtilSystem.getDataSubscriptionID();
                        // Subscription IDが変わったらOut of Service関連のPreferenceをクリア
                        if (UtilSharedPreferencesBase.getOutOfServiceStatus(context).latestSubscriptionID != subscriptionId) {
                            UtilSharedPreferencesBase.clearOutOfServiceStatus(context);
                            UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(context);
                            UtilSharedPreferencesBase.clearOutOfServiceRecentEvent(context);
                        }
                        OutOfServiceLog.sendOutOfServiceLog(context, false, 0, subscriptionId, 0);
                    } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
                        // PhoneState Check
                        if (intent.getExtras() != null) {
                            // extras is TelephonyManager.EXTRA_STATE
                            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                            if (! TextUtils.isEmpty(state)) {
                                // OFFHOOK records event 122 and RINGING records 121. IDLE, any
                                // other state, or an empty state records nothing.
                                if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                                    // Communication OUT GOING
                                    OutOfServiceLog.setRecentEvent(context, alogParameterInternal, 122);
                                } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                                    // Communication INCOMING
                                    OutOfServiceLog.setRecentEvent(context, alogParameterInternal, 121);
                                }
                            }
                        }
                    } else if (Intent.ACTION_SHUTDOWN.equals(action)) {
                        // On shutdown the clear result is only logged; there is no later step to
                        // skip.
                        if(OutOfServiceLog.clearOutOfServicePreference(context, action, alogParameterInternal)){
                            DebugLog.debugLog(TAG, "preference clear");
                        }
                    }
                }
            } catch (Exception e){
                // Exceptions are logged and swallowed; the finally block still releases the
                // PendingResult.
                DebugLog.debugLog(TAG, "Exception");
            } finally {
                finish();
            }
            DebugLog.debugLog(TAG, "end goAsync()");
        }// public void run()
    }//public class RunnableReceiverEvent implements Runnable

    /**
     * Shares the receiver's monitor with the synchronized block in onReceive. When onReceive calls
     * it inside that block, the reentrant lock lets it proceed.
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
            // Holding the lock makes the null check and the assignment of mPendingResult one step
            // with respect to finish(). A finish() from the worker therefore cannot interleave
            // with setting up a new broadcast.
            synchronized (this) {
                if (mPendingResult == null) {
                    mPendingResult = goAsync();
                    mRunnable = new RunnableReceiverEvent(context, intent);
                    mAlogReceiverSub = new AlogReceiverSub(mRunnable);
                    boolean bRet = mAlogReceiverSub.runRunnable();
                    if (!bRet) { // Runnableを実行できなかった場合
                        finish();
                    }
                } else {
                    DebugLog.debugLog(TAG,"PendingResult not null skip Intent");
                }
            }
        }

		DebugLog.debugLog(TAG, "end - onReceive(Context, Intent)");
	}
}
