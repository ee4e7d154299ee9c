/*
 * Runs one collection of radio, download and location logs on its own thread. run() registers the
 * telephony listeners and a broadcast receiver, starts a ThreadLocation and schedules
 * DelayTimerTask. When the delay fires, or location reports early completion, DelayTimerTask
 * records terminal data and a start snapshot. It then either starts a one-second sampling timer
 * plus a ThreadDownload guarded by connection and read timeout tasks, or finishes at once. The
 * first finishing path that wins isSavingLog or calls onLogComplete tears everything down, records
 * an end snapshot and CPU/memory/battery use, and hands off to sendAlogResult. sendAlogResult
 * checks and writes the log on a fresh thread, then notifies the end listener. All results
 * accumulate in mCollectionData; objLock guards the listener and teardown, and objLock2 pairs
 * pressure completion with download end.
 */
package com.android.alog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 通信情報・位置情報のログ収集スレッド
 */
class ThreadCommunication extends Thread implements
            InternalListener.DownloadResultListener, InternalListener.LocationResultListener {


    /**
     * TAG
     */
    private static final String TAG = "ThreadCommunication";

    /**
     * オブジェクト同期用のロックオブジェクト<br>
     *
     */
    private final Object objLock = new Object();

    /**
     * Second lock, used only by onCollectComplete and onDownloadedEnd. It makes the pair
     * (mPressureCollectComplete, mSavingLog) be read and written together, so whichever of the two
     * events arrives second is the one that sends the result.
     */
    private final Object objLock2 = new Object();

    /**
     * データ通信スレッドインスタンス
     *
     */
    private ThreadDownload mDownloadThread = null;

    /**
     * 位置情報取得スレッドインスタンス
     *
     */
    private ThreadLocation mLocationThread = null;

    /**
     * Registered in setBroadcastReceiver only when mHandler exists; clearBroadcastReceiver
     * unregisters it and sets it back to null.
     */
    private CommunicationReceiver mCommunicationReceiver;
    /**
     * Delay task created in run() or in onCollectComplete; clearDelayTimer only drops this
     * reference, and the scheduler shutdown is what stops it.
     */
    private DelayTimerTask        mDelayTimer;
    /**
     * One-second sampling task; it exists only when isStartCommunicationTimer returned true in
     * DelayTimerTask.
     */
    private CommunicationTimerTask mCommunicationTimer;

    /**
     * 各種取得データ
     *
     */
    private final DataCollection mCollectionData;

    /**
     * Created in setPhoneStateListener and null again after clearPhoneStateListener has called
     * unregister().
     */
    private TelephonyInfo mTelephonyInfo;

    /**
     * Holds one of the PHONE_ACTIVITY_* values. DelayTimerTask sets it from mCallState, call-state
     * callbacks may raise it during logging, and every snapshot copies it.
     */
    private int mPhoneActivity = PHONE_ACTIVITY_UNKNOWN;

    /**
     * Application context; used for system services, receivers, shared preferences and broadcasts
     * throughout the collection.
     */
    private final Context mContext;
    /**
     * Supplies the passive-location streak limit, log count limits and the parameter version
     * written into terminal data.
     */
    private final AlogParameterInternal mAlogParameter;
    /**
     * Selects which foreground or background counter run() increments, and feeds the pressure wait
     * decision for some log types.
     */
    private final boolean mIsForGround;

    /**
     * ･ExecutorService  遅延タイマー
     */
    private ScheduledExecutorService mScheduleDelayTimer = null;
    /**
     * Wraps mDelayTimer so that the scheduled call waits on a separate single-thread executor;
     * closed by clearDelayTimer.
     */
    private RunnableHandler mRunnableHandlerDelayTimer = null;

    /**
     * ･ExecutorService  通信条件取得タイマー
     */
    private ScheduledExecutorService mScheduleCommunicationTimer = null;
    private RunnableHandler mRunnableHandlerCommunicationTimer = null;
    /**
     * Task that ends the collection if the download connection has not completed 5000 ms after
     * DelayTimerTask started the download.
     */
    private DownloadConnectionTimerTask mDownloadConnectionTimer;

    /**
     * ･ExecutorService  ダウンロード接続タイマー
     */
    private ScheduledExecutorService mScheduleDownloadConnectionTimer = null;
    private RunnableHandler mRunnableHandlerDownloadConnectionTimer = null;
    /**
     * Task that ends the collection if the download has not finished 20000 ms after it was
     * started.
     */
    private DownloadReadTimerTask mDownloadReadTimer;

    /**
     * ･ExecutorService  ダウンロードタイマー
     */
    private ScheduledExecutorService mScheduleDownloadReadTimer = null;
    private RunnableHandler mRunnableHandlerDownloadReadTimer = null;

    /**
     * Last list delivered by the CellInfoCallback on Android Q and later. It can stay null when no
     * update has arrived; snapshots pass it as-is to the UtilCommunication helpers.
     */
    private List<CellInfo> mCellInfoList;

    /**
     * Latest call state from any subscription's call-state listener; DelayTimerTask maps it to
     * mPhoneActivity.
     */
    private int mCallState = TelephonyManager.CALL_STATE_IDLE;

    /**
     * Latest signal strength from the data-subscription listener. Until it is non-null,
     * CommunicationTimerTask does not take its early-completion branch.
     */
    private SignalStrength mSignalStrength = null;

    /**
     * Baseline for the handdown comparison. It is replaced only by non-zero cellular types, so a
     * zero reading never resets it.
     */
    private int mLastCellularType;
    /**
     * CPU counters sampled in run() before the location thread starts; below Android O,
     * setSystemResource measures usage against them.
     */
    private UtilSystem.CpuInfo mStartCpuInfo;
    /**
     * Created once and reused by setCallBack for every requestCellInfoUpdate call.
     */
    private TelephonyManager.CellInfoCallback mCellInfoCallback;

    /**
     * Sector values from setOutOfServiceData, kept only below Android S. When present, they
     * override live radio values in the start and end snapshots.
     */
    private OutOfServiceLog.SectorInfo  mSectorInfo  = null;

    /**
     * Started in run(); clearInstance quits it and sets the field to null.
     */
    private HandlerThread mHandlerThread = null;
    /**
     * Bound to this thread's own Looper. Its presence decides whether the broadcast receiver gets
     * registered.
     */
    private Handler mHandler = null;
    /**
     * This thread's Looper. Quitting it, in clearInstance or at the end of the result thread, ends
     * Looper.loop() in run().
     */
    private Looper myLooper = null;
    /**
     * Static, so one flag is shared by every instance and isRunningLog reports it without needing
     * an instance.
     */
    private static boolean mRunningLog = false;
    /**
     * Static once-only guard for saving. isSavingLog and onLogComplete set it, and clearInstance
     * and run() reset it.
     */
    private static boolean mSavingLog = false;

    /**
     * Voice subscription ID, read in setPhoneStateListener and then overwritten by whichever
     * subscription last reported a call state.
     */
    private int voiceSubscriptionId;
    /**
     * Data subscription ID at registration time. writeLogData drops the log when the current data
     * subscription differs from it.
     */
    private int beforeDataSubscriptionId;

    /**
     * 電話権限の有無
     *
     */
    private final boolean phonePermissionState;

    /**
     * Installed as the uncaught exception handler on the location thread.
     */
    private final ServiceStateManagementInternal.ExceptionCatchHandler mExceptionCatchHandler;

    /**
     * Self reference, passed as the result listener to the location and download threads from
     * inside inner classes.
     */
    private final ThreadCommunication mThreadCommunication;

    /**
     * Network type from UtilCommunication.getNetworkInfo index 0. Value 0 is the case the code
     * treats as mobile (APN lookup and handdown check).
     */
    private int mNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    /**
     * Cellular type from getNetworkInfo index 1; refreshed by the receiver, by data-connection
     * callbacks and by polling.
     */
    private int mCellularType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    /**
     * Last data activity direction from the telephony listener; only the start snapshot reads it.
     */
    private int mDataActivity = TelephonyManager.DATA_ACTIVITY_NONE;
    /**
     * Sticky handdown flag. Once set to true, nothing in this class sets it back to false, so
     * every later sample reports it.
     */
    private boolean mHanddown = false;

    /**
     * Override network type for the cellular icon. It holds Integer.MAX_VALUE when the display
     * info is not LTE/NR or when the legacy registration path is used.
     */
    private int mOverrideNetworkType = TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE;
    private boolean mEnableGps = false;
    private boolean mEnableWiFi = false;
    /**
     * Static, so every instance reads the mode given to the most recent constructor call.
     */
    private static int mLogCollectMode = 0;
    /**
     * Raw log type from the constructor, as opposed to the adjusted value the constructor stores
     * in mCollectionData.
     */
    private final int mLogType;
    /**
     * When false, onDownloadedEnd holds back the result until onCollectComplete sets it to true
     * under objLock2.
     */
    private boolean mPressureCollectComplete = false;

    /**
     * Set when DelayTimerTask starts. onCollectComplete checks it so it does not start the task a
     * second time.
     */
    private boolean mDelayTimerTaskRun = false;

    private InternalListener.AlogCollectionEndListener mAlogCollectionEndListener;
    private static final int PHONE_ACTIVITY_UNKNOWN    = 9;
    private static final int PHONE_ACTIVITY_VOICE_CALL = 0;
    private static final int PHONE_ACTIVITY_VOICE_IN   = 1;
    private static final int PHONE_ACTIVITY_NONE       = 3;

    /**
     * Runs a wrapped Runnable on its own single-thread executor and blocks on the Future. The
     * scheduler's thread therefore stays busy until the task returns. Any exception, including one
     * from get(), is logged, and a submitted future is cancelled with interruption.
     */
    public static class RunnableHandler implements Runnable {
        public Runnable mRunnable;
        public ExecutorService mExecutorService;

        /**
         * クローズ処理.
         */
        public synchronized void close() {
            // close() is synchronized, so it cannot interleave with another close on the same
            // handler; afterwards run() finds null fields.
            if (null != mRunnable) {
                mRunnable = null;
            }

            if (null != mExecutorService) {
                mExecutorService.shutdown();
                mExecutorService = null;
            }
        }

        /**
         * ＜Runnable＞
         *
         */
        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - RunnableHandler:run() thread name = " + Thread.currentThread().getName());

            Future<?> future = null;

            try {
                // After close() the executor field is null, so submit throws NullPointerException.
                // The catch block only logs it, because future is still null.
                future = mExecutorService.submit(mRunnable);
                future.get();
            } catch (Exception e) {
                if (future != null) {
                    future.cancel(true);
                }
                DebugLog.debugLog(TAG, "RunnableHandler:" + e.getMessage());
            }
            DebugLog.debugLog(TAG, "end - RunnableHandler:run()");
        }

        /**
         * Each handler gets its own executor, so the delay, sampling and the two timeout tasks
         * never share a worker thread.
         */
        private RunnableHandler(Runnable runnable) {
            mExecutorService = Executors.newSingleThreadExecutor();
            mRunnable = runnable;
        }
    }

    /**
     * Stores the collaborators and writes an adjusted log type into mCollectionData. For 2300 the
     * value is logType + mode + appState; for any other type it is logType - mode + appState. For
     * example, 2300 with mode 2 and appState s gives 2302 + s, and 2200 with mode 100 gives 2100 +
     * s.
     */
    public ThreadCommunication(
            final Context context, final int logCollectMode, final int logType,
            final AlogParameterInternal alogParameter, final boolean isForGround,
            final ServiceStateManagementInternal.ExceptionCatchHandler exceptionCatchHandler) {
        mContext = context;
        mExceptionCatchHandler = exceptionCatchHandler;
        mThreadCommunication = this;

        mCollectionData = new DataCollection(context);
        mLogCollectMode = logCollectMode;

        // Both branches set -1. The real subscription IDs are read in setPhoneStateListener when
        // run() starts.
        if (UtilCommon.isAtLeastN()) {
            beforeDataSubscriptionId = -1;
            voiceSubscriptionId      = -1;
        } else {
            beforeDataSubscriptionId = -1;
            voiceSubscriptionId = -1;
        }

        // Application state from UtilCommon; added as-is into the adjusted log type below.
        int appState = UtilCommon.getAppState(context);

        mLogType = logType;
        // ログタイプ (2300: 圏外遷移)
        if (2300 == logType) {
            mCollectionData.setLogType(logType + mLogCollectMode + appState);
            DebugLog.debugLog(TAG, "set LogType = " + (logType + mLogCollectMode + appState));
        } else {
            mCollectionData.setLogType(logType - mLogCollectMode + appState);
            DebugLog.debugLog(TAG, "set LogType = " + (logType - mLogCollectMode + appState));
        }

        mAlogParameter = alogParameter;
        mIsForGround = isForGround;

        // The phone permission is sampled once here. Registration, call-state mapping and
        // snapshots all use this value, even if the permission changes during the run.
        phonePermissionState = UtilSystem.checkPhonePermission(context);
    }

    /**
     * ･キャッシュクリア
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    public void clearInstance() {

        // Full teardown under objLock. Logging flags go off first, so a sampler tick that runs
        // meanwhile takes its stop branch. Then listeners, the receiver, all four timers and both
        // worker threads are released. Finally the static flags are reset and both loopers quit,
        // which lets run() leave Looper.loop().
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - clearInstance() synchronized (objLock) start");

            // Turning logging off also stops the call-state callbacks from raising mPhoneActivity.
            mCollectionData.setLogging(false);
            mCollectionData.setLocationLogging(false);

            // キャッシュクリア
            clearPhoneStateListener();    // 通信情報取得リスナ

            // プロバイダの使用終了
            clearBroadcastReceiver(); // 内部通知受信

            clearDelayTimer();             // 遅延タイマー
            clearDownloadConnectionTimer(); // 通信タイムアウトタイマー
            clearDownloadReadTimer();      // 通信タイムアウトタイマー
            clearCommunicationTimer();      // 通信条件取得タイマー
            clearLocationThread();        // 位置情報取得スレッド
            clearDownloadThread();

            // フラグクリア
            mRunningLog = false;
            mSavingLog = false;
            mDelayTimerTaskRun = false;

            if (mHandler != null) {
                DebugLog.infoLog(TAG, "clearInstance() mHandler set null");
                mHandler = null;
            }

            if (myLooper != null) {
                DebugLog.debugLog(TAG, "clearInstance() Looper.quit()");
                // Quitting the looper makes Looper.loop() in run() return, which ends this thread.
                myLooper.quit();
                myLooper = null;
            }

            if (mHandlerThread != null) {
                DebugLog.infoLog(TAG, "clearInstance() mHandlerThread set null");
                mHandlerThread.quit();
                mHandlerThread = null;
            }

            DebugLog.debugLog(TAG, "end - clearInstance() synchronized (objLock) end");
        }
    }

    /**
     * Chooses the log storage slot for LogIOManager.write: 2 for type 2300, 1 when the mode is
     * 100, otherwise 0. For example, type 2200 with mode 100 gives 1, and type 2200 with mode 0
     * gives 0.
     */
    private int getLogCollectModeIndex(int type, int mLogCollectMode) {
        int index = 0;

        switch (type) {
            case 2300:
                index = 2;
                break;
            default:
                index = (mLogCollectMode == 100) ? 1 : 0;
                break;
        }
        return index;
    }

    /**
     * ･CommunicationReceiver初期化
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearBroadcastReceiver() {
            // The null check makes repeated calls harmless, because a receiver is only
            // unregistered while the field still holds it.
            if (null != mCommunicationReceiver) {
                mContext.unregisterReceiver(mCommunicationReceiver);
                mCommunicationReceiver = null;
                DebugLog.debugLog(TAG, "clearInstance - mCommunicationReceiver");
            }
    }

    /**
     * Receives the actions registered in setBroadcastReceiver. A shutdown broadcast tears the
     * collection down and reports failure without writing. Wi-Fi state changes re-read the network
     * and cellular types used by later snapshots.
     */
    public class CommunicationReceiver extends BroadcastReceiver {
        private CommunicationReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            DebugLog.debugLog(TAG, "start - onReceive(Context, Intent) thread name = " + Thread.currentThread().getName());

            if (intent == null) {
                return;
            }

            String action = intent.getAction();

            DebugLog.debugLog(TAG, "action=" + action);

            if (Intent.ACTION_SHUTDOWN.equals(action)) {
                clearInstance();
                // A false flag makes sendAlogResult skip writeLogData, so the listener receives
                // false.
                sendAlogResult(false);
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)
                    || WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                DebugLog.debugLog(TAG, "WiFi state change");
                // Index 0 is the network type and index 1 the cellular type, the same layout run()
                // and getNetworkInfo rely on.
                int[] networkInfo = UtilCommunication.getNetworkInfo(mContext);
                mNetworkType = networkInfo[0];
                mCellularType = networkInfo[1];
            }

            DebugLog.debugLog(TAG, "end - onReceive(Context, Intent)");
        }
    }

    /**
     * ･Timer停止
     */
    private void clearDelayTimer() {

        // The scheduler is shut down first so that a delay still pending cannot fire. Only then is
        // the inner executor of the handler closed.
        if (null != mScheduleDelayTimer) {
            mScheduleDelayTimer.shutdownNow();
            mScheduleDelayTimer = null;
            DebugLog.debugLog(TAG, "clearDelayTimer - mScheduleDelayTimer");
        }

        if (null != mRunnableHandlerDelayTimer) {
            mRunnableHandlerDelayTimer.close();
            mRunnableHandlerDelayTimer = null;
            DebugLog.debugLog(TAG, "clearDelayTimer - mRunnableHandlerDelayTimer");
        }

        if (null != mDelayTimer) {
            mDelayTimer = null;
            DebugLog.debugLog(TAG, "clearDelayTimer - mDelayTimer");
        }
    }

    /**
     * ･Timer停止
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearCommunicationTimer() {

            // CommunicationTimerTask calls this itself when logging is off, which cancels further
            // one-second ticks.
            if (null != mScheduleCommunicationTimer) {
                mScheduleCommunicationTimer.shutdownNow();
                mScheduleCommunicationTimer = null;
                DebugLog.debugLog(TAG, "clearCommunicationTimer - mScheduleCommunicationTimer");
            }

            if (null != mRunnableHandlerCommunicationTimer) {
                mRunnableHandlerCommunicationTimer.close();
                mRunnableHandlerCommunicationTimer = null;
                DebugLog.debugLog(TAG, "clearCommunicationTimer - mRunnableHandlerCommunicationTimer");
            }

            if (null != mCommunicationTimer) {
                mCommunicationTimer = null;
                DebugLog.debugLog(TAG, "clearCommunicationTimer - mCommunicationTimer");
            }
    }

    /**
     * ･Timer停止
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearDownloadConnectionTimer() {

            // onConnectionEnd calls this, so a connection that completes within 5000 ms prevents
            // the connection-timeout path.
            if (null != mScheduleDownloadConnectionTimer) {
                mScheduleDownloadConnectionTimer.shutdownNow();
                mScheduleDownloadConnectionTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadConnectionTimer - mScheduleDownloadConnectionTimer");
            }

            if (null != mRunnableHandlerDownloadConnectionTimer) {
                mRunnableHandlerDownloadConnectionTimer.close();
                mRunnableHandlerDownloadConnectionTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadConnectionTimer - mRunnableHandlerDownloadConnectionTimer");
            }

            if (null != mDownloadConnectionTimer) {
                mDownloadConnectionTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadConnectionTimer - mDownloadConnectionTimer");
            }
    }

    /**
     * ･Timer停止
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearDownloadReadTimer() {

            // Cleared by onDownloadedEnd and DownloadConnectionTimerTask, so only one timeout path
            // can run after the other has won.
            if (null != mScheduleDownloadReadTimer) {
                mScheduleDownloadReadTimer.shutdownNow();
                mScheduleDownloadReadTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadReadTimer - mScheduleDownloadReadTimer");
            }

            if (null != mRunnableHandlerDownloadReadTimer) {
                mRunnableHandlerDownloadReadTimer.close();
                mRunnableHandlerDownloadReadTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadReadTimer - mRunnableHandlerDownloadReadTimer");
            }

            if (null != mDownloadReadTimer) {
                mDownloadReadTimer = null;
                DebugLog.debugLog(TAG, "clearDownloadReadTimer - mDownloadReadTimer");
            }
    }

    /**
     * ･位置情報取得スレッドインスタンス解放
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearLocationThread() {

            // The location thread is stopped, its result listener removed, and join(1) waits at
            // most 1 ms for it. Pressure data is then finalized if a sensor was reported. For type
            // 2251, or type plus mode equal to 2302, it is computed without a reference time.
            // Otherwise the completion time is saved to preferences and the calculation is
            // anchored to the GPS terminal time; type 2200 mode 0 takes this second branch.
            if (null != mLocationThread) {
                mLocationThread.clearInstance();
                mLocationThread.clearResultListener(); // 通知リスナ解除
                try {
                    mLocationThread.join(1);
                } catch (InterruptedException e) {
                    DebugLog.errorLog(TAG, "InterruptedException1", e);
                } catch (IllegalArgumentException e) {
                    DebugLog.errorLog(TAG, "IllegalArgumentException", e);
                }
                mLocationThread = null;

                if (mCollectionData.getHasPressure()) {
                    // Example: type 2300 with mode 2 gives 2300 + 2 = 2302, so it takes this
                    // branch, while mode 1 gives 2301 and takes the other one.
                    if (mLogType == 2251
                            || mLogType + mLogCollectMode == 2302) {
                        mCollectionData.mPressureData.calcPressureData();
                    } else {
                        long currentTime = System.currentTimeMillis();
                        DebugLog.debugLog(TAG, "位置測位終了時刻：" + UtilSystem.getDateTime2(currentTime));
                        UtilSharedPreferencesBase.setLocationCompleteTime(mContext, currentTime);
                        mCollectionData.mPressureData.calcPressureData(mCollectionData.mLocationData.getGPSTerminalTime());
                    }
                }

                DebugLog.debugLog(TAG, "clearInstance - mLocationThread");
            }
    }

    @SuppressWarnings("checkstyle:NeedBraces")
    private void setCallBack() {
        // Only on Android Q and later. The callback is created once and a new update is requested
        // on every call. The result lands asynchronously in mCellInfoList, so a snapshot uses
        // whatever list arrived before it. Called at run start, at DelayTimerTask start and on
        // every one-second tick.
        if (UtilCommon.isAtLeastQ()) {

            if (null == mCellInfoCallback) {
                mCellInfoCallback = new TelephonyManager.CellInfoCallback() {
                    @Override
                    public void onCellInfo(List<CellInfo> list) {
                        DebugLog.debugLog(TAG, "CellInfoCallback - onCellInfo(List<CellInfo>)");
                        // The field is replaced by the callback list, not merged; errors only log
                        // and leave the previous list in place.
                        mCellInfoList = list;
                    }
                    @Override
                    public void onError(int errorCode, Throwable detail) {
                        DebugLog.debugLog(TAG, "CellInfoCallback - onError(int, Throwable)");
                    }
                };
            }

            UtilSystem.requestCellInfoUpdate(mContext, mCellInfoCallback);
        }
    }

    /**
     * Holds every telephony registration for one collection: data-side listeners on the default
     * manager, plus a call-state listener per active subscription. register() and unregister()
     * choose between TelephonyCallback and PhoneStateListener with the same test: running on S or
     * later and targeting SDK 31 or higher. The manager and callback lists are parallel, so index
     * i of one pairs with index i of the other.
     */
    public class TelephonyInfo {
        public TelephonyManager mDataTelephonyManager = null;
        /**
         * Filled in step with the callback or listener list so that unregister can pair them by
         * index.
         */
        public List<TelephonyManager> mVoiceTelephonyManagerList = new ArrayList<>();
        public TelephonyInfo.LocalTelephonyCallback localTelephonyCallback;

        public List<CallStateTelephonyCallback> callStateTelephonyCallbackList = new ArrayList<>();
        public List<CallStatePhoneStateListener> callStatePhoneStateListenerList = new ArrayList<>();

        /**
         * Used only to build the tags of the data listeners; register() takes the data manager
         * from the context, not from this ID.
         */
        public int mDataSubscriptionID;
        public Context context;
        public TelephonyInfo.LocalPhoneStateListener localPhoneStateListener;

        public TelephonyInfo(Context context, int mDataSubscriptionID) {
            this.context = context;
            this.mDataSubscriptionID = mDataSubscriptionID;
        }
        /**
        * ＜通信情報取得リスナ＞コールステート取得用<br>
        * {状態遷移タイミングで、状態を取得して保持}<br>
        *
        */
        public class CallStatePhoneStateListener extends PhoneStateListener {
            private final String TAG;
            public int mVoiceSubscriptionID;
            public int receiveCnt;

            /**
             * The first callback is dropped when it reports IDLE, so it cannot overwrite
             * mCallState or the voice subscription ID. A non-IDLE first state and every later
             * state are forwarded. receiveCnt also counts skipped callbacks, so only the very
             * first one is filtered.
             */
            public CallStatePhoneStateListener(int subscriptionId) {
                TAG = "CallStatePhoneStateListener[" + subscriptionId + "]";
                mVoiceSubscriptionID = subscriptionId;
                receiveCnt = 0;
            }

            @Override
            public void onCallStateChanged(final int state, final String incomingNumber) {
                if (receiveCnt == 0) {
                    if (state != TelephonyManager.CALL_STATE_IDLE) {
                        // 初回受信時に CALL_STATE_IDLE が受信された場合は処理をスキップする。
                        onCallStateChangedInternal(TAG, state, mVoiceSubscriptionID);
                    } else {
                        DebugLog.debugLog(TAG, "onCallStateChange() first received SKIP " + "CALL_STATE_IDLE");
                    }
                } else {
                    onCallStateChangedInternal(TAG, state, mVoiceSubscriptionID);
                }
                receiveCnt++;
            }
        }

        public class CallStateTelephonyCallback extends TelephonyCallback implements
                TelephonyCallback.CallStateListener {
            private final String TAG;
            public int mVoiceSubscriptionID;
            public int receiveCnt;

            /**
             * Same first-IDLE filter as CallStatePhoneStateListener, for the TelephonyCallback
             * path on S and later.
             */
            public CallStateTelephonyCallback(int subscriptionId) {
                TAG = "CallStateTelephonyCallback[" + subscriptionId + "]";
                mVoiceSubscriptionID = subscriptionId;
                receiveCnt = 0;
            }

            @Override
            public void onCallStateChanged(int state) {
                if (receiveCnt == 0) {
                    if (state != TelephonyManager.CALL_STATE_IDLE) {
                        // 初回受信時に CALL_STATE_IDLE が受信された場合は処理をスキップする。
                        onCallStateChangedInternal(TAG, state, mVoiceSubscriptionID);
                    } else {
                        DebugLog.debugLog(TAG, "onCallStateChange() first received SKIP " + "CALL_STATE_IDLE");
                    }
                } else {
                    onCallStateChangedInternal(TAG, state, mVoiceSubscriptionID);
                }
                receiveCnt++;
            }
        }

        /**
         * While logging is on, mPhoneActivity can only move upward: RINGING sets VOICE_IN, OFFHOOK
         * sets VOICE_CALL, and once it is VOICE_CALL nothing changes it. IDLE never lowers it. For
         * example, RINGING, OFFHOOK, IDLE gives VOICE_IN, VOICE_CALL, VOICE_CALL. mCallState and
         * the voice ID update whether or not logging is on.
         */
        private void onCallStateChangedInternal(String Tag, final int state, int voiceSubscriptionID) {
            DebugLog.debugLog(Tag, "start - onCallStateChangedInternal(int, String)");

            if (null != mCollectionData) {
                if (mCollectionData.getLogging()) {
                    if (mPhoneActivity != PHONE_ACTIVITY_VOICE_CALL) {
                        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                            mPhoneActivity = PHONE_ACTIVITY_VOICE_CALL;
                        } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                            mPhoneActivity = PHONE_ACTIVITY_VOICE_IN;
                        }
                    }
                }

                // The whole update is skipped only when mCollectionData is null; otherwise the
                // last reporting subscription wins.
                mCallState = state;
                voiceSubscriptionId = voiceSubscriptionID;
                DebugLog.debugLog(Tag, "onCallStateChangedInternal(int, String) state = " + state);
            }

            DebugLog.debugLog(Tag, "end - onCallStateChangedInternal(int, String)");
        }

        /**
         * Legacy listener for the data subscription. It forwards to the same internal handlers as
         * LocalTelephonyCallback, so both API paths update the same fields.
         */
        public class LocalPhoneStateListener extends PhoneStateListener {
            private final String TAG;
            public LocalPhoneStateListener(int subscriptionId) {
                TAG = "LocalPhoneStateListener[" + subscriptionId + "]";
            }

            /**
             * ＜通信情報取得リスナ＞Activityデータフォワード<br>
             * {状態遷移タイミングで、状態を取得して保持}<br>
             */
            @Override
            public void onDataActivity(final int direction) {
                onDataActivityInternal(TAG, direction);
            }

            /**
             * ＜通信情報取得リスナ＞状態遷移<br>
             * {状態遷移タイミングで、状態を取得して保持}<br>
             */
            @Override
            public void onDataConnectionStateChanged(final int state, final int networktype) {
                onDataConnectionStateChangedInternal(TAG, state, networktype);
            }

            @Override
            public void onSignalStrengthsChanged(final SignalStrength ss) {
                onSignalStrengthsChangedInternal(TAG, ss);
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                onDisplayInfoChangedInternal(TAG, telephonyDisplayInfo);
            }
        }

        /**
         * TelephonyCallback for S and later, covering the same four events as
         * LocalPhoneStateListener.
         */
        public class LocalTelephonyCallback extends TelephonyCallback implements
                TelephonyCallback.DataActivityListener,
                TelephonyCallback.DataConnectionStateListener,
                TelephonyCallback.SignalStrengthsListener,
                TelephonyCallback.DisplayInfoListener {
            private final String TAG;

            public LocalTelephonyCallback(int subscriptionId) {
                TAG = "LocalTelephonyCallback[" + subscriptionId + "]";
            }

            /**
             * ＜通信情報取得リスナ＞Activityデータフォワード<br>
             * {状態遷移タイミングで、状態を取得して保持}<br>
             */
            @Override
            public void onDataActivity(int direction) {
                onDataActivityInternal(TAG, direction);
            }

            /**
             * ＜通信情報取得リスナ＞状態遷移<br>
             * {状態遷移タイミングで、状態を取得して保持}<br>
             */
            @Override
            public void onDataConnectionStateChanged(int state, int networkType) {
                onDataConnectionStateChangedInternal(TAG, state, networkType);
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                onSignalStrengthsChangedInternal(TAG, signalStrength);
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                onDisplayInfoChangedInternal(TAG, telephonyDisplayInfo);
            }
        }

        private void onDataActivityInternal(String Tag, final int direction) {
            DebugLog.debugLog(Tag, "start - onDataActivityInternal(int)");

            // Stored without processing; only getStartCommunicationData reads it.
            mDataActivity = direction;
            DebugLog.debugLog(Tag, "onDataActivityInternal(int) direction = " + mDataActivity);

            DebugLog.debugLog(Tag, "end - onDataActivityInternal(int)");
        }

        /**
         * The callback's state and network type are ignored. getNetworkInfo queries the types
         * again, which also runs the handdown check.
         */
        private void onDataConnectionStateChangedInternal(String Tag, final int state, final int networktype) {
            DebugLog.debugLog(Tag, "start - onDataConnectionStateChangedInternal(int, int)");
            getNetworkInfo(mContext);
            DebugLog.debugLog(Tag, "end - onDataConnectionStateChangedInternal(int, int)");
        }

        private void onSignalStrengthsChangedInternal(String Tag, final SignalStrength ss) {
            DebugLog.debugLog(Tag, "start - onSignalStrengthsChangedInternal(SignalStrength) ss = "
                    + ss.toString());

            // Replaced on every callback; snapshots read whichever strength was delivered last.
            mSignalStrength = ss;

            DebugLog.debugLog(Tag, "end - onSignalStrengthsChangedInternal(SignalStrength)");
        }

        private void onDisplayInfoChangedInternal(String Tag, TelephonyDisplayInfo telephonyDisplayInfo) {
            DebugLog.debugLog(Tag, "start - onDisplayInfoChangedInternal(TelephonyDisplayInfo)");
            // Below Android R the field is left unchanged here. On R and later, LTE or NR display
            // info yields its override type, and any other network type stores Integer.MAX_VALUE.
            if (UtilCommon.isAtLeastR()) {
                if (telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE
                        || telephonyDisplayInfo.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR) {
                    mOverrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                    DebugLog.debugLog(Tag, "LTE Connect OverrideNetworkType = " + mOverrideNetworkType);
                } else {
                    mOverrideNetworkType = Integer.MAX_VALUE;
                }
            }
            DebugLog.debugLog(Tag, "end - onDisplayInfoChangedInternal(TelephonyDisplayInfo)");
        }

        public void register() {
            // The data-side manager comes from the context without a subscription ID; the
            // call-state managers below are per subscription.
            mDataTelephonyManager = UtilSystem.getTelephonyManager(context);
            if (UtilCommon.isAtLeastS() && 31 <= UtilCommon.getTargetSDKVersion(context)) {
                localTelephonyCallback = new TelephonyInfo.LocalTelephonyCallback(mDataSubscriptionID);
                UtilSystem.registerTelephonyCallback(mDataTelephonyManager, localTelephonyCallback);

                SubscriptionManager subscriptionManager =
                        (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                // Active subscriptions can only be listed with phone permission. Without it, the
                // TelephonyCallback path registers no call-state listener at all.
                if (subscriptionManager != null && phonePermissionState) {
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    if (subscriptionInfoList != null) {
                        for (SubscriptionInfo info : subscriptionInfoList) {

                            CallStateTelephonyCallback callStateTelephonyCallback =
                                    new TelephonyInfo.CallStateTelephonyCallback(info.getSubscriptionId());

                            TelephonyManager tel = UtilSystem.getTelephonyManager(context, info.getSubscriptionId());
                            UtilSystem.registerTelephonyCallback(tel, callStateTelephonyCallback);
                            mVoiceTelephonyManagerList.add(tel);
                            callStateTelephonyCallbackList.add(callStateTelephonyCallback);
                        }
                    }
                }
            } else {
                // On the legacy path the icon starts at Integer.MAX_VALUE, because display-info
                // events are only requested with permission on R and later.
                mOverrideNetworkType = Integer.MAX_VALUE;
                localPhoneStateListener = new TelephonyInfo.LocalPhoneStateListener(mDataSubscriptionID);
                // The base event mask is data connection, data activity and signal strength.
                // Display-info changes are added only with phone permission on R and later.
                int events = PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                            | PhoneStateListener.LISTEN_DATA_ACTIVITY
                            | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS;
                if (phonePermissionState) {
                    if (UtilCommon.isAtLeastR()) {
                        DebugLog.debugLog(TAG, "register():DATA_CONNECTION_STATE,DATA_ACTIVITY,SIGNAL_STRENGTHS,DISPLAY_INFO_CHANGED");
                        events = events | PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED;
                    } else {
                        DebugLog.debugLog(TAG, "register():DATA_CONNECTION_STATE,DATA_ACTIVITY,SIGNAL_STRENGTHS");
                    }
                } else {
                    DebugLog.debugLog(TAG, "register():DATA_CONNECTION_STATE,DATA_ACTIVITY,SIGNAL_STRENGTHS");
                }
                // One listen call registers all the data-side events for the default manager.
                mDataTelephonyManager.listen(localPhoneStateListener, events);

                if (phonePermissionState) {
                    SubscriptionManager subscriptionManager =
                       (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    if (subscriptionManager != null) {
                        List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                        if (subscriptionInfoList != null) {
                            for (SubscriptionInfo info : subscriptionInfoList) {

                                CallStatePhoneStateListener callListener = new TelephonyInfo.CallStatePhoneStateListener(
                                            info.getSubscriptionId());
                                TelephonyManager tel = UtilSystem.getTelephonyManager(context, info.getSubscriptionId());

                                DebugLog.debugLog(TAG, "register():" + "CALL_STATE  subID = " + info.getSubscriptionId());
                                tel.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
                                mVoiceTelephonyManagerList.add(tel);
                                callStatePhoneStateListenerList.add(callListener);
                            }
                        }
                    }
                } else {
                    // Without permission, a single call-state listener is attached to the manager
                    // for INVALID_SUBSCRIPTION_ID, and its tag uses 0 as the ID.
                    TelephonyManager tel = UtilSystem.getTelephonyManager(context, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
                    if (tel != null) {
                        CallStatePhoneStateListener callListener = new TelephonyInfo.CallStatePhoneStateListener(0);
                        tel.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
                        mVoiceTelephonyManagerList.add(tel);
                        callStatePhoneStateListenerList.add(callListener);
                    }
                }
            }
        }

        @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
        public synchronized void unregister() {

            int result = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && 31 <= UtilCommon.getTargetSDKVersion(context)) {
                if (null != localTelephonyCallback) {
                    if ((null != mDataTelephonyManager)) {
                        UtilSystem.unregisterTelephonyCallback(mDataTelephonyManager, localTelephonyCallback);
                        localTelephonyCallback = null;
                    }
                }

                // result is the number of call-state managers, used as the loop bound for the
                // parallel callback list.
                result = mVoiceTelephonyManagerList.size();
                if (result != 0) {
                    for (int index = 0; index < result; index++) {
                        UtilSystem.unregisterTelephonyCallback(mVoiceTelephonyManagerList.get(index), callStateTelephonyCallbackList.get(index));
                    }
                    callStateTelephonyCallbackList.clear();
                }
            } else {
                if (null != localPhoneStateListener) {
                    if ((null != mDataTelephonyManager)) {
                        mDataTelephonyManager.listen(localPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                        localPhoneStateListener = null;
                    }
                }

                result = mVoiceTelephonyManagerList.size();
                for (int index = 0; index < result; index++) {
                    mVoiceTelephonyManagerList.get(index).listen(callStatePhoneStateListenerList.get(index), PhoneStateListener.LISTEN_NONE);
                }
                callStatePhoneStateListenerList.clear();
            }
            // The manager list is cleared on both paths; the callback or listener list was cleared
            // inside its branch.
            mDataTelephonyManager = null;
            mVoiceTelephonyManagerList.clear();
        }
    }

    /**
     * Decides whether DelayTimerTask starts the one-second sampler. It returns false only for type
     * 2300 with mode 0 or 2, in which case DelayTimerTask calls onLogComplete right after the
     * start snapshot. For example, 2300 with mode 1 returns true.
     */
    private boolean isStartCommunicationTimer(final int type, final int mLogCollectMode) {
        boolean result = false;
        switch (type) {
            case 2300:
                if ((mLogCollectMode == 0) || (mLogCollectMode == 2)) {
                    result = false;
                } else {
                    result = true;
                }
                break;
            default:
                result = true;
                break;
        }
        return result;
    }

    /**
     * Decides whether a download is run. It returns false for type 2300 and for mode 100, and true
     * otherwise. For example, 2200 with mode 0 starts ThreadDownload, and 2200 with mode 100 does
     * not.
     */
    private boolean isStartFileDL(final int type, final int mLogCollectMode) {
        boolean result = true;
        switch (type) {
            case 2300:
                result = false;
                break;
            default:
                if (mLogCollectMode == 100) {
                    result = false;
                }
                break;
        }
        return result;
    }

    private synchronized void clearDownloadThread() {
        if (null != mDownloadThread) {
            // The listener is removed before cancel, so the cancelled download cannot call back
            // into this class.
            mDownloadThread.clearResultListener();
            mDownloadThread.cancel();
            mDownloadThread = null;
            DebugLog.debugLog(TAG, "clearInstance - mDownloadThread");
        }
    }

    /**
     * The first listener set is kept; later calls are ignored until clearResultListener clears the
     * field under the same lock.
     */
    public void setResultListener(final InternalListener.AlogCollectionEndListener listener) {
        DebugLog.debugLog(TAG, "start - setResultListener(AlogCollectionEndListener)");
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "setResultListener() synchronized (objLock) start");

            if (null == mAlogCollectionEndListener) {
                mAlogCollectionEndListener = listener;
            }

            DebugLog.debugLog(TAG, "setResultListener() synchronized (objLock) end");
        }
        DebugLog.debugLog(TAG, "end - setResultListener(AlogCollectionEndListener)");
    }

    public void clearResultListener() {
        DebugLog.debugLog(TAG, "start - clearResultListener()");

        // Taking objLock here serializes with the result thread, which reads the listener under
        // that same lock.
        synchronized (objLock) {
            DebugLog.debugLog(TAG, "clearResultListener() synchronized (objLock) start");

            if (null != mAlogCollectionEndListener) {
                mAlogCollectionEndListener = null;
            }

            DebugLog.debugLog(TAG, "clearResultListener() synchronized (objLock) end");
        }
        DebugLog.debugLog(TAG, "end - clearResultListener()");
    }

    /**
     * ログ保存中でなければ保存中に切り替える
     *
     * @return 切り替えた場合 true
     */
    private synchronized boolean isSavingLog() {
        if (mSavingLog) {
            return false;
        }
        mCollectionData.setLogging(false);
        mSavingLog = true;
        return true;
    }

    @Override
    @SuppressWarnings({"checkstyle:SuperClone", "checkstyle:NeedBraces"})
    public void run() {
        // The Thread body. The setup runs under objLock, then the thread blocks in Looper.loop().
        // Releasing objLock before the loop lets clearInstance and the result thread take the lock
        // while this thread waits for a quit.
        DebugLog.debugLog(TAG, "start - CommunicationThread:run()");

        synchronized (objLock) {
            DebugLog.debugLog(TAG, "start - CommunicationThread:run() "
                    + "synchronized (objLock) start thread name = " + Thread.currentThread().getName());

            // Looper.prepare gives this thread a Looper; mHandler and the broadcast receiver then
            // deliver onto it.
            Looper.prepare();
            myLooper = Looper.myLooper();

            if (mHandler == null) {
                try {
                    mHandlerThread = new HandlerThread("AlogThread");
                    mHandlerThread.start();

                    // mHandler wraps this thread's own looper, so receiver callbacks run here
                    // after Looper.loop() starts.
                    if (myLooper != null) {
                        mHandler = new Handler(myLooper);
                    }
                } catch (Exception e) {
                    // On failure, everything created so far is quit and set to null. mHandler
                    // stays null, so setBroadcastReceiver registers no receiver.
                    DebugLog.exceptionInformation(TAG, e);
                    if (mHandler != null) {
                        mHandler = null;
                    }
                    if (myLooper != null) {
                        myLooper.quit();
                        myLooper = null;
                    }
                    if (mHandlerThread != null) {
                        mHandlerThread.quit();
                        mHandlerThread = null;
                    }
                }
            }

            // Registration order: request cell info first, then telephony listeners, then the
            // receiver, so callbacks can start filling the fields before the delay elapses.
            setCallBack();
            setPhoneStateListener();
            setBroadcastReceiver();

            mRunningLog = true;
            mSavingLog = false;

            // Baseline network and cellular types; mLastCellularType starts equal to the current
            // cellular type, so the first handdown check compares against the starting radio.
            int[] networkInfo = UtilCommunication.getNetworkInfo(mContext);
            mNetworkType = networkInfo[0];
            mCellularType = networkInfo[1];
            mLastCellularType = mCellularType;

            // GPS provider and Wi-Fi settings are captured once here and later written into
            // terminal data as 1 or 0.
            mEnableGps = UtilSystem.isProviderEnabled(mContext, LocationManager.GPS_PROVIDER);
            mEnableWiFi = UtilSystem.getWiFiSetting(mContext);

            // 遅延タイマーの待ち時間 (ms)
            long mPressureCollectTime = 10000L;

            int logType = mLogType;

            // For type 2300 the location thread gets type plus mode, for example 2302 for mode 2;
            // other types are passed unchanged.
            if (mLogType == 2300) {
                logType = mLogType + mLogCollectMode;
            }

            mLocationThread = new ThreadLocation(mContext, logType);
            mLocationThread.setUncaughtExceptionHandler(mExceptionCatchHandler);
            mLocationThread.setResultListener(mThreadCommunication); // 通知リスナに自分をセット
            mCollectionData.setLocationLogging(true);

            int passiveLogCnt = 0;
            int UpdateLogCnt = 0;

            // The total collection count is always incremented, before the per-type counter below.
            UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountTotal(mContext);
            UtilSharedPreferencesBase.setCollectionLogCountTotal(mContext, ++UpdateLogCnt);

            // Defaults to true. Only types 2251 and 2300 on a device with a pressure sensor can
            // set it to false.
            mPressureCollectComplete = true;

            if (mLogType == 2200) {
                //    自動測位の場合
                if (mIsForGround) {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountAutoFG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountAutoFG(mContext, (UpdateLogCnt + 1));
                } else {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountAutoBG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountAutoBG(mContext, (UpdateLogCnt + 1));
                }
            } else if (UtilCommon.isBackLightLogType(mLogType)) {
                if (mIsForGround) {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountBackLightFG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountBackLightFG(mContext, (UpdateLogCnt + 1));
                } else {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountBackLightBG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountBackLightBG(mContext, (UpdateLogCnt + 1));
                }
                UtilSharedPreferencesBase.setBacklightLoggingCorrectionTime(mContext, System.currentTimeMillis());
            } else if (mLogType == 2251) {
                if (UtilSystem.isPressureSensorSupport(mContext)) {
                    // With a pressure sensor this is true only on Android P or later in the
                    // background. For example, in the foreground it becomes false, so
                    // onDownloadedEnd waits for onCollectComplete.
                    mPressureCollectComplete = UtilCommon.isAtLeastP() && !mIsForGround;
                }
                mPressureCollectTime = 0;
                // 現測定回数更新 メモリ領域
                UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountPassive(mContext);
                UtilSharedPreferencesBase.setCollectionLogCountPassive(mContext, (UpdateLogCnt + 1));
                // Streak of passive runs. For example, with mPassiveMaxContinuousCount 3 and a
                // stored 2, the count becomes 3 and passive location is stopped. Any other type
                // leaves passiveLogCnt at 0, and the line after the branches then saves 0,
                // resetting the streak.
                passiveLogCnt = UtilSharedPreferencesBase.getPassiveLocationLogCount(mContext);
                passiveLogCnt++;
                if (passiveLogCnt >= mAlogParameter.mPassiveMaxContinuousCount) {
                    UtilSystem.stopPassiveLocation(mContext);
                }
            } else if (mLogType == 2300) {
                if (UtilSystem.isPressureSensorSupport(mContext)) {
                    mPressureCollectComplete = UtilCommon.isAtLeastP() && !mIsForGround;
                }
                // 現測定回数更新 メモリ領域
                if (mLogCollectMode == 2) {
                    UpdateLogCnt = UtilSharedPreferencesBase.getOutOfServiceSimpleLogCount(mContext);
                    UtilSharedPreferencesBase.setOutOfServiceSimpleLogCount(mContext, (UpdateLogCnt + 1));
                } else {
                    UpdateLogCnt = UtilSharedPreferencesBase.getOutOfServiceLogCount(mContext);
                    UtilSharedPreferencesBase.setOutOfServiceLogCount(mContext, (UpdateLogCnt + 1));
                }
            } else {
                //    手動の場合
                if (mIsForGround) {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountManualFG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountManualFG(mContext, (UpdateLogCnt + 1));
                } else {
                    // 現測定回数更新 メモリ領域
                    UpdateLogCnt = UtilSharedPreferencesBase.getCollectionLogCountManualBG(mContext);
                    UtilSharedPreferencesBase.setCollectionLogCountManualBG(mContext, (UpdateLogCnt + 1));
                }
                UtilSharedPreferencesBase.setManualLoggingCorrectionTime(mContext, System.currentTimeMillis());
            }

            UtilSharedPreferencesBase.setPassiveLocationLogCount(mContext, passiveLogCnt);
            // CPU baseline taken before location starts; setSystemResource uses it below Android
            // O.
            mStartCpuInfo = UtilSystem.getCpuUsed();
            mCollectionData.setPositioningStartTime(System.currentTimeMillis());
            try {
                // A failure to start the location thread is only logged; the delay timer is still
                // scheduled.
                mLocationThread.start();
            } catch (IllegalThreadStateException e) {
                DebugLog.exceptionInformation(TAG, e);
            }

            mDelayTimer = new DelayTimerTask();
            mRunnableHandlerDelayTimer = new RunnableHandler(mDelayTimer);
            mScheduleDelayTimer =  Executors.newSingleThreadScheduledExecutor();

            try {
                // RunnableHandler makes the delay task run on its own executor while the scheduler
                // thread waits for it.
                mScheduleDelayTimer.schedule(mRunnableHandlerDelayTimer, mPressureCollectTime, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                DebugLog.exceptionInformation(TAG, e);
                // If the timer cannot be scheduled, failure is reported without writing any log.
                sendAlogResult(false);
            } catch (NullPointerException e) {
                DebugLog.exceptionInformation(TAG, e);
                sendAlogResult(false);
            }

            DebugLog.debugLog(TAG, "end - CommunicationThread:run() synchronized (objLock) end");
        }

        // Blocks until myLooper.quit() is called from clearInstance or from the end of the result
        // thread.
        Looper.loop();

        DebugLog.debugLog(TAG, "end - CommunicationThread:run()");
    }

    /**
     * Starts the measuring phase. It runs after the scheduled delay, or on a new thread from
     * onCollectComplete. It maps the call state to a phone activity, turns logging on, records
     * terminal data and the start snapshot, then starts sampling and the download as the type and
     * mode allow. Any exception reports failure without writing.
     */
    public class DelayTimerTask implements Runnable {
        private DelayTimerTask() {
        }

        @Override
        @SuppressWarnings("checkstyle:NeedBraces")
        public void run() {
            DebugLog.debugLog(TAG, "start - DelayTimerTask:run() thread name = " + Thread.currentThread().getName());
            try {
                // ＠１．コールバックメソッドを登録（TelephonyManager.CellInfoCallback）
                setCallBack();

                // Set before the rest of the work, so a location completion arriving now does not
                // start a second DelayTimerTask.
                mDelayTimerTaskRun = true;
                // With permission the starting call state is mapped: IDLE to NONE, OFFHOOK to
                // VOICE_CALL, RINGING to VOICE_IN. Without permission it is always UNKNOWN.
                if (phonePermissionState) {
                    if (mCallState == TelephonyManager.CALL_STATE_IDLE) {
                        mPhoneActivity = PHONE_ACTIVITY_NONE;
                    } else if (mCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        mPhoneActivity = PHONE_ACTIVITY_VOICE_CALL;
                    } else if (mCallState == TelephonyManager.CALL_STATE_RINGING) {
                        mPhoneActivity = PHONE_ACTIVITY_VOICE_IN;
                    }
                } else {
                    mPhoneActivity = PHONE_ACTIVITY_UNKNOWN;
                }
                DebugLog.debugLog(TAG, "mPhoneActivity = " + mPhoneActivity);

                // From here on, call-state callbacks may raise mPhoneActivity and sampler ticks
                // record data.
                mCollectionData.setLogging(true);    // フラグ更新
                // Terminal 端末情報
                getTerminalData();

                getStartCommunicationData();

                if (isStartCommunicationTimer(mLogType, mLogCollectMode)) {
                    // ／／／／／／／／／／／／／／／／／／／／／／
                    // ＠１．１秒間隔で電波強度と通信状態の上書き
                    // ／／／／／／／／／／／／／／／／／／／／／／
                    mCommunicationTimer = new CommunicationTimerTask();

                    mRunnableHandlerCommunicationTimer = new RunnableHandler(mCommunicationTimer);
                    mScheduleCommunicationTimer =  Executors.newSingleThreadScheduledExecutor();

                    // The first tick comes 1000 ms after scheduling, then one every 1000 ms. A
                    // ScheduledExecutorService never runs the same periodic task concurrently, and
                    // RunnableHandler blocks until each tick finishes.
                    mScheduleCommunicationTimer.scheduleAtFixedRate(mRunnableHandlerCommunicationTimer,
                            1000L, 1000L, TimeUnit.MILLISECONDS);
                } else {    /* OutOfSirvice simpleLogCollection */
                    // Types that skip the sampler finish right away, so their log holds only the
                    // start and end snapshots.
                    onLogComplete();
                }

                if (isStartFileDL(mLogType, mLogCollectMode)) {
                    // ／／／／／／／／／／／／／／／／／／／／／／
                    // ＠．ダウンロードタイマー開始
                    // ／／／／／／／／／／／／／／／／／／／／／／
                    mDownloadConnectionTimer = new DownloadConnectionTimerTask();
                    mRunnableHandlerDownloadConnectionTimer = new RunnableHandler(mDownloadConnectionTimer);
                    mScheduleDownloadConnectionTimer =  Executors.newSingleThreadScheduledExecutor();
                    // Both timeout timers count from here and are started before the download
                    // thread. A download that never reports back still ends after at most 20000
                    // ms.
                    mScheduleDownloadConnectionTimer.schedule(mRunnableHandlerDownloadConnectionTimer, 5000L, TimeUnit.MILLISECONDS);

                    mDownloadReadTimer = new DownloadReadTimerTask();
                    mRunnableHandlerDownloadReadTimer = new RunnableHandler(mDownloadReadTimer);
                    mScheduleDownloadReadTimer =  Executors.newSingleThreadScheduledExecutor();
                    mScheduleDownloadReadTimer.schedule(mRunnableHandlerDownloadReadTimer, 20000L, TimeUnit.MILLISECONDS);

                    // ＠．ダウンロードスレッド開始
                    mDownloadThread = new ThreadDownload(mContext);
                    mDownloadThread.setResultListener(mThreadCommunication);
                    // Download progress and the result return through the DownloadResultListener
                    // methods of this class.
                    mDownloadThread.execute();
                }
            } catch (Exception e) {
                DebugLog.exceptionInformation(TAG, e);
                sendAlogResult(false);
            }
            DebugLog.debugLog(TAG, "end - DelayTimerTask:run()");
        }
    }

    /**
     * Sampling tick. While logging is on, it refreshes cell info and appends a snapshot. For mode
     * 100, or type plus mode 2301, it finishes the collection on the first tick that has a signal
     * strength; for example, 2300 with mode 1 gives 2301. Once logging is off, the tick cancels
     * its own timer.
     */
    @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
    public class CommunicationTimerTask implements Runnable {
        private CommunicationTimerTask() {
        }

        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - CommunicationTimerTask:run() thread name = " + Thread.currentThread().getName());
            if (mCollectionData.getLogging()) {
                setCallBack();
                DataCommunication communication = getCommunicationData();

                // 通信情報データを格納する
                mCollectionData.addCommunicationData(communication);

                if (null != mSignalStrength) {
                    // Other types keep sampling every second until a download result or timeout
                    // task wins isSavingLog.
                    if (mLogCollectMode == 100 || (mLogType + mLogCollectMode == 2301)) {
                        onLogComplete();
                    }
                }
            } else {
                DebugLog.debugLog(TAG, "logging ng stop communicationTimer ");
                // Logging goes off when isSavingLog or clearInstance runs, so the next tick stops
                // the sampler.
                clearCommunicationTimer();
            }
            DebugLog.debugLog(TAG, "end - CommunicationTimerTask:run()");
        }
    }

    /**
     * Fires 5000 ms after the download started unless onConnectionEnd cleared it. If it wins
     * isSavingLog, it cancels the download and tears everything down, including the location
     * thread with its pressure calculation. It then takes the end snapshot and resources and
     * records result 1 with both times set to now and size 0. It sends the result without checking
     * mPressureCollectComplete.
     */
    @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
    public class DownloadConnectionTimerTask implements Runnable {
        private DownloadConnectionTimerTask() {
        }

        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - DownloadConnectionTimerTask:run() thread name = " + Thread.currentThread().getName());

            if (isSavingLog()) {
                mDownloadThread.cancel();

                // ＠．１秒間隔のタイマを停止
                clearDownloadReadTimer();
                clearCommunicationTimer();
                clearDelayTimer();
                clearLocationThread();
                clearDownloadThread();
                clearPhoneStateListener();    // 通信情報取得リスナ
                clearBroadcastReceiver();

                // endTime is taken before the end snapshot and is used as both the connection and
                // download time.
                long endTime = System.currentTimeMillis();
                final DataCommunication communication = getEndCommunicationData();
                // CPU
                setSystemResource();
                mCollectionData.addEndCommunicationData(communication);

                // 位置情報ログ停止
                mCollectionData.setLocationLogging(false);

                // ダウンロード接続タイムアウト処理　結果更新
                final int downloadResult = 1;
                final long connectionTime = endTime;
                final long downloadTime = endTime;
                final long downloadSize = 0L;
                final int ipVer = 99;
                mCollectionData.setDownloadEnd(downloadResult, connectionTime, downloadTime, downloadSize, ipVer);

                // Alog取得完了
                sendAlogResult(true);
            }
            DebugLog.debugLog(TAG, "end - DownloadConnectionTimerTask:run()");
        }
    }

    /**
     * Fires 20000 ms after the download started. The same teardown as the connection timeout
     * follows, but it records result 2 with connection time 0 and download time now.
     */
    @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
    public class DownloadReadTimerTask implements Runnable {
        private DownloadReadTimerTask() {
        }

        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - DownloadReadTimerTask:run() thread name = " + Thread.currentThread().getName());

            if (isSavingLog()) {
                mDownloadThread.cancel();

                // ＠．１秒間隔のタイマを停止
                clearCommunicationTimer();
                clearDelayTimer();
                clearLocationThread();
                clearDownloadThread();
                clearPhoneStateListener();    // 通信情報取得リスナ
                clearBroadcastReceiver();

                long endTime = System.currentTimeMillis();
                final DataCommunication communication = getEndCommunicationData();
                // CPU
                setSystemResource();
                mCollectionData.addEndCommunicationData(communication);

                // 位置情報ログ停止
                mCollectionData.setLocationLogging(false);

                // ＠．正常系ダウンロードタイムアウト
                final int downloadResult = 2;
                final long connectionTime = 0L;
                final long downloadTime = endTime;
                final long downloadSize = 0L;
                final int ipVer = 99;
                mCollectionData.setDownloadEnd(downloadResult, connectionTime, downloadTime, downloadSize, ipVer);

                // Alog取得完了
                sendAlogResult(true);
            }
            DebugLog.debugLog(TAG, "end - DownloadReadTimerTask:run()");
        }
    }

    /**
     * Only for type 2300. It copies the before and after service states, communication systems and
     * cellular types into a DataOutOfService. It also keeps sector info below Android S, for the
     * snapshots to override live radio values. For those values to reach the start snapshot, this
     * must be called before DelayTimerTask runs.
     */
    public void setOutOfServiceData(final OutOfServiceLog.OutOfServiceStatus serviceStatus,
                                       final OutOfServiceLog.SectorInfo sectorInfo,
                                       final OutOfServiceLog.RecentEvent recentEventInfo) {
        DebugLog.debugLog(TAG, "start - setOutOfServiceData()");
        if (mLogType == 2300) {
            if (null != mCollectionData) {
                DataOutOfService dataOfService = new DataOutOfService();
                if (null != serviceStatus) {
                    DebugLog.debugLog(TAG, "previousServiceState  = " + serviceStatus.previousServiceState);
                    DebugLog.debugLog(TAG, "previousNetworkSystem = " + serviceStatus.previousNetworkSystem);
                    DebugLog.debugLog(TAG, "previousCellular      = " + serviceStatus.previousCellular);
                    DebugLog.debugLog(TAG, "latestServiceState    = " + serviceStatus.latestServiceState);
                    DebugLog.debugLog(TAG, "latestNetworkSystem   = " + serviceStatus.latestNetworkSystem);
                    DebugLog.debugLog(TAG, "latestCellular        = " + serviceStatus.latestCellular);
                    DebugLog.debugLog(TAG, "mPreviousCommSystem   = " + serviceStatus.mPreviousCommSystem);
                    DebugLog.debugLog(TAG, "mLatestCommSystem     = " + serviceStatus.mLatestCommSystem);
                    dataOfService.setServiceStateBefore(serviceStatus.previousServiceState);
                    dataOfService.setCommSystemBefore(serviceStatus.mPreviousCommSystem);
                    dataOfService.setCellularBefore(serviceStatus.previousCellular);
                    dataOfService.setServiceStateAfter(serviceStatus.latestServiceState);
                    dataOfService.setCommSystemAfter(serviceStatus.mLatestCommSystem);
                    dataOfService.setCellularAfter(serviceStatus.latestCellular);
                }
                if (null != recentEventInfo) {
                    dataOfService.setRecentEvent(recentEventInfo.recentEvent);
                    // Milliseconds since the recent event, converted to seconds; an event 2500 ms
                    // ago gives 2.5.
                    double postTime = (System.currentTimeMillis() - recentEventInfo.recentEventTime) / 1000.0;
                    DebugLog.debugLog(TAG, "recentEventTime = " + postTime);
                    dataOfService.setRecentEventTime(postTime);
                }
                mCollectionData.setDataOutOfService(dataOfService);

                // On S and later the sector info is discarded, so the snapshots keep their live
                // radio values.
                if (!UtilCommon.isAtLeastS()) {
                    mSectorInfo = sectorInfo;
                } else {
                    mSectorInfo = null;
                }
            }
        }
        DebugLog.debugLog(TAG, "end - setOutOfServiceData()");
    }

    /**
     * True from run() until clearInstance or the end of the result thread. Being static, it
     * answers for whichever instance set it last.
     */
    public static boolean isRunningLog() {
        return mRunningLog;
    }

    /**
     * ･PhoneState初期化
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
    private synchronized void clearPhoneStateListener() {
            // unregister must run before the reference is dropped, or the registered callbacks
            // would stay attached to their managers.
            if (null != mTelephonyInfo) {
                mTelephonyInfo.unregister();
                // 通信情報取得リスナ
                mTelephonyInfo = null;
            }
    }

    private void setPhoneStateListener() {
        DebugLog.debugLog(TAG, "start - setPhoneStateListener()");

        // The data subscription ID read here is the baseline that writeLogData compares against at
        // save time.
        beforeDataSubscriptionId = UtilSystem.getDataSubscriptionID();
        voiceSubscriptionId      = UtilSystem.getVoiceSubscriptionID();

        mTelephonyInfo = new TelephonyInfo(mContext, beforeDataSubscriptionId);
        mTelephonyInfo.register();
        DebugLog.debugLog(TAG, "beforeDataSubscriptionId = " + beforeDataSubscriptionId);

        DebugLog.debugLog(TAG, "end - setPhoneStateListener()");
    }

    private void setBroadcastReceiver() {
        DebugLog.debugLog(TAG, "start - setBroadcastReceiver()");

        // Without a handler, no receiver is registered, so shutdown and Wi-Fi broadcasts go
        // unnoticed during this collection.
        if (mHandler == null) {
            DebugLog.infoLog(TAG, "registerContentObserver() mCommunicationReceiver no register");
        } else {
            DebugLog.infoLog(TAG, "registerContentObserver() mCommunicationReceiver Other Thread");
            IntentFilter broadcastFilter = new IntentFilter();

            broadcastFilter.addAction(Intent.ACTION_SHUTDOWN);
            broadcastFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            mCommunicationReceiver = new CommunicationReceiver();
            // The filter holds only ACTION_SHUTDOWN and WIFI_STATE_CHANGED_ACTION, and delivery
            // runs on mHandler's looper, which is this thread.
            mContext.registerReceiver(mCommunicationReceiver, broadcastFilter, null, mHandler);
        }
        DebugLog.debugLog(TAG, "end - setBroadcastReceiver()");
    }

    @Override
    @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
    public void onCollectComplete() {
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onCollectComplete() start");

        if (mLogType == 2251) {
            if (mLogCollectMode == 0) {
                synchronized (objLock2) {
                    mPressureCollectComplete = true;
                    if (mSavingLog) {
                        // ＠．ログ取得完了
                        DebugLog.debugLog(TAG, "★DL完了済みログ保存開始");
                        mCollectionData.setLocationLogging(false);
                        // clearLocationThread also finalizes the pressure data, so it must run
                        // before the result is written.
                        clearLocationThread();
                        sendAlogResult(true);
                    }
                }
            }
        } else {
            if (!mDelayTimerTaskRun) {
                DebugLog.debugLog(TAG, "★HTTP通信/無線ログ収集処理の即時起動");
                clearDelayTimer();

                // The task runs on a plain thread here, not through a scheduler, so
                // clearDelayTimer later has no scheduler to shut down for it.
                mDelayTimer = new DelayTimerTask();
                Thread thread = new Thread(mDelayTimer);
                try {
                    thread.start();
                } catch (IllegalThreadStateException e) {
                    // If the thread cannot start, failure is reported without writing.
                    sendAlogResult(false);
                    DebugLog.exceptionInformation(TAG, e);
                }
            }
        }
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onCollectComplete() end");
    }

    @Override
    public boolean onConnectionEnd(final long connectionTime) {
        DebugLog.debugLog(TAG, "ResultListener - mDownloadThread:onConnectionEnd(long)");

        // Timer停止
        clearDownloadConnectionTimer();

        return mCollectionData.setConnectionEnd(connectionTime);
    }

    @Override
    public void onConnectionStart(final long time) {
        DebugLog.debugLog(TAG, "ResultListener - mDownloadThread:onConnectionStart(long)");

        // Connection start time forwarded from the download thread.
        mCollectionData.setConnectionStart(time);
    }

    @Override
    @SuppressWarnings("checkstyle:FinalLocalVariable")
    public void onDownloadDSize(final long dsize) {
        DebugLog.debugLog(TAG, "ResultListener - mDownloadThread:onDownloadDSize(long)");

        // Downloaded size so far, forwarded to DataCollection.
        mCollectionData.setDownloadDSize(dsize);
    }

    @Override
    @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces"})
    public void onDownloadedEnd(
            final int downloadResult, final long connectionTime, final long downloadTime,
            final long downloadSize, final int ipVer, final long rtt, final int errorCode) {
        DebugLog.debugLog(TAG, "ResultListener - mDownloadThread:onDownloadedEnd(int, long, long, long, int)"
                + " thread name = " + Thread.currentThread().getName());
        DebugLog.debugLog(TAG, "errorCode = " + downloadResult);
        DebugLog.debugLog(TAG, "endConnectionTime = " + connectionTime);
        DebugLog.debugLog(TAG, "endDownloadTime = " + downloadTime);
        DebugLog.debugLog(TAG, "downloadSize = " + downloadSize);
        DebugLog.debugLog(TAG, "ipVersion = " + ipVer);
        DebugLog.debugLog(TAG, "connectedTime = " + rtt);
        DebugLog.debugLog(TAG, "rttErrorCode = " + errorCode);

        if (isSavingLog()) {
            // ＠．ダウンロードタイムアウトタイマ停止
            clearDownloadConnectionTimer();
            clearDownloadReadTimer();

            // ＠．１秒間隔のタイマを停止
            clearCommunicationTimer();
            clearDelayTimer();
            clearDownloadThread();

            clearPhoneStateListener();    // 通信情報取得リスナ
            clearBroadcastReceiver();

            final DataCommunication communication = getEndCommunicationData();
            // CPU
            setSystemResource();
            mCollectionData.addEndCommunicationData(communication);

            mCollectionData.setRttResult(errorCode, rtt);
            mCollectionData.setDownloadEnd(downloadResult, connectionTime, downloadTime,
                    downloadSize, ipVer);
            // objLock2 makes this check and onCollectComplete's update happen in order, so exactly
            // one of them calls sendAlogResult.
            synchronized (objLock2) {
                if (mPressureCollectComplete) {
                    mCollectionData.setLocationLogging(false);
                    clearLocationThread();

                    // ＠．ログ取得完了
                    sendAlogResult(true);
                }
            }
        }
    }

    @Override
    public void onGPSLocation(final Location location, final DataLocation.LocationMode mode) {
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onGPSLocation(Location, LocationMode)");

        // GPS fix forwarded with its mode; DataCollection decides how it is stored.
        mCollectionData.setLocationData(location, mode);
    }

    @Override
    public void onGpsSatellites(final List<Float> cn0DbHzs) {
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onGpsSatellites(List<GpsSatellite>)");
        // Carrier-to-noise values of the satellites, forwarded unchanged.
        mCollectionData.setGpsSatellites(cn0DbHzs);
    }

    @Override
    public void onNetworkLocation(final Location location, final DataLocation.LocationMode mode) {
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onNetworkLocation(Location, LocationMode)");

        // Network fixes go through the same setter as GPS fixes, told apart only by the mode.
        mCollectionData.setLocationData(location, mode);
    }

    @Override
    public void onPressure(PressureData pData) {
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onPressure(float)");

        // Pressure samples from the location thread, forwarded unchanged.
        mCollectionData.setPressure(pData);
    }

    @Override
    public void onFromMockProvider() {
        // A mock fix aborts the collection. Teardown and a failure result without writing run on a
        // new thread, not on the caller's.
        DebugLog.debugLog(TAG, "ResultListener - mLocationThread:onFromMockProvider()");

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DebugLog.debugLog(TAG, "start - onFromMockProvider::run() thread name = " + Thread.currentThread().getName());
                clearInstance();
                sendAlogResult(false);
                DebugLog.debugLog(TAG, "end - onFromMockProvider::run()");
            }
        });
        try {
            thread.start();
        } catch (IllegalThreadStateException e) {
            DebugLog.exceptionInformation(TAG, e);
        }
    }

    @Override
    public void onHasPressure(boolean hasPressure) {
        DebugLog.debugLog(TAG, "ResultListener - onHasPressure(float)");
        // Without a sensor, the pressure data is marked as having none, and clearLocationThread
        // then skips the pressure calculation.
        mCollectionData.setHasPressure(hasPressure);
        if (!hasPressure) {
            mCollectionData.mPressureData.setNonePressureSensor();
        }
    }

    /**
     * Re-reads the network and cellular types. On a mobile network (type 0), it sets the sticky
     * handdown flag when the mapping of the last cellular type is below that of the current one.
     * For example, mappings 2 then 3 set it, and 3 then 2 do not. The last type advances only on
     * non-zero readings.
     */
    private void getNetworkInfo(Context context) {
        DebugLog.debugLog(TAG, "start - getNetworkInfo(Context)");

        if (context != null) {
            int[] networkInfo = UtilCommunication.getNetworkInfo(context);
            mNetworkType = networkInfo[0];
            mCellularType = networkInfo[1];

            // モバイル通信時のみハンドダウン判定
            if (mNetworkType == 0) {
                if (UtilCommunication.getCellularHanddownMapping(context, mLastCellularType)
                        < UtilCommunication.getCellularHanddownMapping(context, mCellularType)) {
                    mHanddown = true;
                }

                if (mCellularType != 0) {
                    mLastCellularType = mCellularType;
                }
            }
        }
        DebugLog.debugLog(TAG, "end - getNetworkInfo(Context)");
    }

    /**
     * Builds the first snapshot from fields the listeners filled during the delay. Below Android M
     * without phone permission it polls the network types first. The APN is read only on network
     * type 0. For type 2300 with mode other than 1 and sector info present, it overrides the radio
     * values, band and icon.
     */
    private void getStartCommunicationData() {
        DebugLog.debugLog(TAG, "start - getStartCommunicationData()");

        final DataCommunication communication = new DataCommunication();
        final int dataActivity;
        final int endPhoneActivity;
        int cellularIcon;
        final int networkType;
        final int cellularType;

        dataActivity = mDataActivity;
        endPhoneActivity = mPhoneActivity;

        if (!UtilCommon.isAtLeastM() && !phonePermissionState) {
            getNetworkInfo(mContext);
        }

        networkType = mNetworkType;
        cellularType = mCellularType;

        // The cellular icon is the override network type on R and later, and Integer.MAX_VALUE
        // below R.
        cellularIcon = UtilCommon.isAtLeastR() ? mOverrideNetworkType : Integer.MAX_VALUE;

        long collectionTime = System.currentTimeMillis();

        SignalStrength signalStrength = mSignalStrength;

        // On any network type other than 0 the APN is recorded as null.
        final String apn = networkType == 0
                ? UtilCommunication.getAccessPointName(mContext) : null;

        final String imsi;
        final int trackingAreaCode;
        final int antennaInfo;

        imsi = UtilSystem.getSubscriberId(mContext);
        trackingAreaCode = UtilCommunication.getTrackingAreCode(mContext, cellularType, mCellInfoList);
        antennaInfo = UtilCommunication.getAntennaPict(mContext, cellularType, mCellInfoList);

        communication.setStartCommunicationData(collectionTime, apn, imsi, trackingAreaCode,
                antennaInfo, dataActivity, networkType, cellularType, endPhoneActivity);

        UtilCommunication.getCellData(mContext, signalStrength, mCellInfoList, cellularType, communication);
        // Mode 1 keeps the live values; modes 0 and 2 use the sector values captured before the
        // out-of-service transition.
        if (mLogType == 2300 && mLogCollectMode != 1) {
            DebugLog.debugLog(TAG, "圏外遷移/圏外遷移(簡易)の場合、事前に取得していた値に更新");
            if (mSectorInfo != null) {
                DebugLog.debugLog(TAG, "セクタ情報反映");
                communication.setOutOfServiceRadioData(mSectorInfo.rsrp, 
                                                       mSectorInfo.rsrq, 
                                                       mSectorInfo.sinr, 
                                                       mSectorInfo.eNodeID, 
                                                       mSectorInfo.sectorID, 
                                                       mSectorInfo.pci, 
                                                       mSectorInfo.freq,
                                                       mSectorInfo.tac);
                communication.setNrRadioData(mSectorInfo.mDataNrCellInfo);
                communication.setBandData(mSectorInfo.bandNum);
                cellularIcon = mSectorInfo.displayIcon;
            }
        }
        communication.setCellularIcon(cellularIcon);
        mCollectionData.addCommunicationData(communication);
        DebugLog.debugLog(TAG, "end - getStartCommunicationData()");
    }

    /**
     * Per-tick snapshot. Network types are queried directly instead of read from the cached
     * fields. The handdown check runs here only below Android M without phone permission, the same
     * condition under which getStartCommunicationData polls. Synchronized on this, together with
     * getEndCommunicationData and the clear methods.
     */
    private synchronized DataCommunication getCommunicationData() {

            DebugLog.debugLog(TAG, "start - getCommunicationData()");

            final DataCommunication communication = new DataCommunication();
            final int endPhoneActivity;
            final int cellularIcon;
            final int networkType;
            final int cellularType;

            endPhoneActivity = mPhoneActivity;

            int[] networkInfo = UtilCommunication.getNetworkInfo(mContext);
            networkType = networkInfo[0];
            cellularType = networkInfo[1];

            cellularIcon = UtilCommon.isAtLeastR() ? mOverrideNetworkType : Integer.MAX_VALUE;

            if (!UtilCommon.isAtLeastM() && !phonePermissionState) {
                DebugLog.debugLog(TAG, "Handdown Judge");

                if (networkType == 0) {
                    if (UtilCommunication.getCellularHanddownMapping(mContext, mLastCellularType)
                            < UtilCommunication.getCellularHanddownMapping(mContext, cellularType)) {
                        mHanddown = true;
                    }

                    if (cellularType != 0) {
                        mLastCellularType = cellularType;
                    }
                }
            }

            long collectionTime = System.currentTimeMillis();

            SignalStrength signalStrength = mSignalStrength;

            final int antennaInfo;

            antennaInfo = UtilCommunication.getAntennaPict(mContext, cellularType, mCellInfoList);

            // The handdown flag is sticky, so once set it appears in every later snapshot.
            communication.setCommunicationData(collectionTime, antennaInfo, networkType, cellularType, endPhoneActivity, mHanddown, cellularIcon);

            UtilCommunication.getCellData(mContext, signalStrength, mCellInfoList, cellularType, communication);

            DebugLog.debugLog(TAG, "end - getCommunicationData()");

            return communication;
    }

    /**
     * End snapshot. It is built like getCommunicationData but filled with getEndCellData. For type
     * 2300 with mode other than 1 and sector info present, it replaces the neighbour cell lists
     * and NR cell data with the stored sector values.
     */
    private synchronized DataCommunication getEndCommunicationData() {

            DebugLog.debugLog(TAG, "start - getEndCommunicationData()");

            final DataCommunication communication = new DataCommunication();
            final int endPhoneActivity;
            final int cellularIcon;
            final int networkType;
            final int cellularType;

            endPhoneActivity = mPhoneActivity;

            int[] networkInfo = UtilCommunication.getNetworkInfo(mContext);
            networkType = networkInfo[0];
            cellularType = networkInfo[1];

            cellularIcon = UtilCommon.isAtLeastR() ? mOverrideNetworkType : Integer.MAX_VALUE;

            if (!UtilCommon.isAtLeastM() && !phonePermissionState) {
                DebugLog.debugLog(TAG, "Handdown Judge");

                if (networkType == 0) {
                    if (UtilCommunication.getCellularHanddownMapping(mContext, mLastCellularType)
                            < UtilCommunication.getCellularHanddownMapping(mContext, cellularType)) {
                        mHanddown = true;
                    }

                    if (cellularType != 0) {
                        mLastCellularType = cellularType;
                    }
                }
            }

            long collectionTime = System.currentTimeMillis();

            SignalStrength signalStrength = mSignalStrength;

            final int antennaInfo;

            antennaInfo = UtilCommunication.getAntennaPict(mContext, cellularType, mCellInfoList);

            communication.setCommunicationData(collectionTime, antennaInfo, networkType, cellularType, endPhoneActivity, mHanddown, cellularIcon);
            UtilCommunication.getEndCellData(mContext, signalStrength, cellularType, mCellInfoList, communication);

            // The first argument, null, is passed as-is into setEndCommunicationData alongside the
            // stored neighbour lists.
            if (mLogType == 2300 && mLogCollectMode != 1 && mSectorInfo != null) {
                DebugLog.debugLog(TAG, "圏外遷移/圏外遷移(簡易)の場合、事前に取得していたネイバーセル情報に更新");
                DebugLog.debugLog(TAG, "set OutOfService SectorInfo");
                communication.setEndCommunicationData(null,
                                                      mSectorInfo.mNeighborCell,
                                                      mSectorInfo.mDataNrNeighborCellList);
                communication.setNrRadioData(mSectorInfo.mDataNrCellInfo);
            }

            DebugLog.debugLog(TAG, "end - getEndCommunicationDta()");

            return communication;
    }

    /**
     * ･ログ収集完了処理
     */
    private void onLogComplete() {
            DebugLog.debugLog(TAG, "start - onLogComplete() thread name = " + Thread.currentThread().getName());
            DebugLog.debugLog(TAG, "★ログ保存開始");
            {
                mSavingLog = true;
                // ＠．１秒間隔のタイマを停止
                clearCommunicationTimer();

                // ＠．遅延タイマ停止
                clearDelayTimer();

                clearLocationThread();
                int cellularIcon = 0;
                // The icon is read before the listeners are unregistered, so it reflects the last
                // display-info update.
                cellularIcon = UtilCommon.isAtLeastR() ? mOverrideNetworkType : Integer.MAX_VALUE;

                clearPhoneStateListener();    // 通信情報取得リスナ
                clearBroadcastReceiver();

                final DataCommunication communication = getEndCommunicationData();
                if (mLogType == 2300 && mLogCollectMode != 1) {
                    DebugLog.debugLog(TAG, "圏外遷移/圏外遷移(簡易)の場合");
                    if (mSectorInfo != null) {
                        DebugLog.debugLog(TAG, "セクタ情報反映");
                        communication.setOutOfServiceRadioData(mSectorInfo.rsrp, 
                                                               mSectorInfo.rsrq, 
                                                               mSectorInfo.sinr, 
                                                               mSectorInfo.eNodeID, 
                                                               mSectorInfo.sectorID, 
                                                               mSectorInfo.pci,
                                                               mSectorInfo.freq,
                                                               mSectorInfo.tac);
                        communication.setBandData(mSectorInfo.bandNum);
                        cellularIcon = mSectorInfo.displayIcon;
                    }
                }
                communication.setCellularIcon(cellularIcon);
                // CPU
                setSystemResource();

                mCollectionData.addEndCommunicationData(communication);

                // Collections without a download still record download fields: zero times and
                // size, and IP version 99, the same value the timeout tasks use.
                mCollectionData.setDownloadEnd(0, 0, 0, 0, 99);
                mCollectionData.setResult();
                sendAlogResult(true);
            }

            DebugLog.debugLog(TAG, "end - onLogComplete()");
    }

    /**
     * ･別スレッドでログを書き込み、結果をリスナへ通知する
     */
    private void sendAlogResult(boolean saveFlag) {
        DebugLog.debugLog(TAG, "start - sendAlogResult(boolean)");

        final boolean is_writedata = saveFlag;
        Thread httpThread = new Thread() {
            @Override
            @SuppressWarnings({"checkstyle:FinalLocalVariable", "checkstyle:NeedBraces", "checkstyle:OneStatementPerLine"})
            public void run() {
                DebugLog.debugLog(TAG, "start - log write Thread name = " + Thread.currentThread().getName());
                boolean resultSave = false;

                // ＠．ログ書き込み
                if (is_writedata) {
                    resultSave = writeLogData();
                }
                try {
                    synchronized (objLock) {
                        DebugLog.debugLog(TAG, "sendAlogResult() synchronized (objLock) start");
                        if (null != mAlogCollectionEndListener) {
                            DebugLog.debugLog(TAG, "call onAlogRsult - sendAlogResult(boolean)");
                            // Listener exceptions are caught and logged, so the flag reset and
                            // looper quit below still run.
                            mAlogCollectionEndListener.onAlogRsult(resultSave, mLogType);
                        }
                        DebugLog.debugLog(TAG, "sendAlogResult() synchronized (objLock) end");
                    }
                } catch (Exception e) {
                    DebugLog.exceptionInformation(TAG, e);
                    DebugLog.errorLog(TAG, "- Exception -");
                }
                // ＠．フラグクリア
                mRunningLog = false;
                mDelayTimerTaskRun = false;

                if (myLooper != null) {
                    DebugLog.debugLog(TAG, "clearInstance() Looper.quit()");
                    myLooper.quit();
                    myLooper = null;
                }
                DebugLog.debugLog(TAG, "end - log write Thread");
            }
        };
        httpThread.start();
        DebugLog.debugLog(TAG, "end - sendAlogResult(boolean)");
    }

    /**
     * ログ書き込み.
     *
     * @return Boolean of writelogdata.
     */
    @SuppressWarnings({"checkstyle:NeedBraces", "checkstyle:WhitespaceAround"})
    private boolean writeLogData() {
        DebugLog.debugLog(TAG, "start - writeLogData()");

        boolean result = false;
        final int subscriptionId;

        // 圏外遷移ログ取得時、メモリに保存していたセクタログをクリア
        if (mLogType == 2300) {
            switch (mLogCollectMode) {
                case 1:
                    // シンプルモード保存、非表示状態を続けてシンプルモードが起動しないように終了時刻保持
                    UtilSharedPreferencesBase.setOutOfServiceSimpleLogModeEndTime(mContext, (System.currentTimeMillis() + 900000L));
                    break;
                case 0:
                    // カウント用のセクタ情報クリア
                    UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(mContext);
                    break;
                case 2:
                    // カウント用のセクタ情報クリア
                    UtilSharedPreferencesBase.clearOutOfServiceSectorInfo(mContext);
                    break;
                default:
                    break;
            }
        }

        // On Android N and later, a log collected under one data subscription is dropped if the
        // data subscription changed before saving.
        if (UtilCommon.isAtLeastN()) {
            subscriptionId = UtilSystem.getDataSubscriptionID();
            DebugLog.debugLog(TAG, "writeLogData() subscriptionId = " + subscriptionId);

            // Data SubscriptionID 変化時は保存しない
            if (subscriptionId != beforeDataSubscriptionId) {
                DebugLog.debugLog(TAG, "end - SubscriptionId Change - writeLogData()");
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        28,
                        mCollectionData.mDownloadData.getErrorCode());
                return false;
            }
        }
        int errorCode = mCollectionData.mDownloadData.getErrorCode();
        // An error code of -1 from the download data stops the save.
        if (errorCode == -1) {
            DebugLog.debugLog(TAG, "end - Error Abort - writeLogData()");
            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    29, errorCode);
            return false;
        }

        // データ収集があったかの判定
        if (!mCollectionData.isCollectData()) { // true = データあり、false = データなし
            DebugLog.debugLog(TAG, "end - Collect Data None - writeLogData()");

            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    30, errorCode);

            return false;
        }

        // ＠．プロバイダ有効性判定
        boolean gpsIsEnable = UtilSystem.isProviderEnabled(mContext, LocationManager.GPS_PROVIDER);
        boolean netIsEnable = UtilSystem.isProviderEnabled(mContext, LocationManager.NETWORK_PROVIDER);
        // At least one of the GPS or network providers must be enabled at save time, not only at
        // start.
        if (gpsIsEnable || netIsEnable) {
            // OKの場合は何もしない
        } else {
            // NGの場合ログを残して終了
            DebugLog.debugLog(TAG, "end - LocationSetting disable - writeLogData()");
            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    19, errorCode);
            return false;
        }

        // ＠．機内モード判定
        if (UtilSystem.checkAirPlaneModeOn(mContext)) {
            // NGの場合ログを残して終了
            DebugLog.debugLog(TAG, "end - AirPlaneMode ON - writeLogData()");
            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    27, errorCode);
            return false;
        }

        // ＠．モック位置情報判定
        if (UtilSystem.getMockLocationSetting(mContext)) {
            // NGの場合ログを残して終了
            DebugLog.debugLog(TAG, "end - Mock Location ON - writeLogData()");
            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    20, errorCode);
            return false;
        }

        // Background restriction applies only to mode 0 while the app is not in the foreground.
        // Type 2300 instead requires the collected coordinates to pass the mesh ID check.
        if (mLogType != 2300) {
            // 9)    バックグランドアプリ制限設定
            if (0 == mLogCollectMode
                    && !UtilCommon.isForeGround(mContext)
                    && UtilSystem.isRestrictBackgroundStatus(mContext)) {
                DebugLog.debugLog(TAG, "end - isRestrictBackgroundStatus true - writeLogData()");
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        26, errorCode);
                return false;
            }
        } else {
            // 10)    メッシュID判定 (圏外遷移ログタイプのみ)
            DebugLog.debugLog(TAG, "check MeshCode");
            if (!UtilCommon.checkMeshID(mCollectionData.mLocationData.getLatitude(), mCollectionData.mLocationData.getLongitude())) {
                DebugLog.debugLog(TAG, "end - Out Of Japan Area - writeLogData()");
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        31, errorCode);
                return false;
            }
        }

        // 12)    スタンバイ状態判定
        if (UtilSystem.isAppStandby(mContext)) {
            DebugLog.debugLog(TAG, "end - isAppStandby true - writeLogData()");
            DebugIntent.sendCollectLogEndBroadcast(mContext,
                    24, errorCode);
            return false;
        }

        /*
         * 以下 ログ保存
         */
        {
            DataAlogInput alogData = UtilModel.getAlogData(mCollectionData);
            // A null conversion is reported with the same code as the mesh ID check.
            if(alogData == null) {
                DebugLog.debugLog(TAG, "mesh code error");
                DebugLog.debugLog(TAG, "end6 - writeLogData()");
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        31, errorCode);
                return false;
            }

            // Storage slot from getLogCollectModeIndex, for example 2 for type 2300, with the
            // total and per-send limits taken from the parameters.
            int index = getLogCollectModeIndex(mLogType, mLogCollectMode);
            result = LogIOManager.getLogIOManager().write(
                    mContext,
                    index,
                    alogData,
                    mAlogParameter.mTotalMaxLogCount,
                    DataSetting.getMaxSendLogCount(mAlogParameter));
            // On success, an in-package store-completed broadcast goes out before the success code
            // broadcast.
            if (result) {
                // インテントを利用した保存完了の送信
                sendStoreCompleted(mContext, alogData.getLogType());

                // {インテント - Alog取得完了を明確にするための追加 }
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        0, errorCode);
            } else {
                // { インテント - Alog取得完了を明確にするための追加 }
                DebugIntent.sendCollectLogEndBroadcast(mContext,
                        32, errorCode);
            }
        }

        DebugLog.debugLog(TAG, "end - writeLogData()");
        return result;
    }

    @SuppressWarnings("checkstyle:OneStatementPerLine")
    private void getTerminalData() {
        DebugLog.debugLog(TAG, "start - getTerminalData()");

        // ＠．ＯＳバージョン
        String osVersion = Build.VERSION.RELEASE;

        // ＠．モデル
        String model = Build.MODEL;

        // ＠．パッケージ名
        String packageName = mContext.getPackageName();

        // ＠．アプリバージョン
        String appVersion= UtilSystem.getApplicationVersion(mContext, packageName);

        // ＠．Alogバージョン
        String alogVersion = "04.20.04.00".replace(".", "");

        // ＠．優先ネットワークモード
        int networkMode = 0;
        int networkModeAlog = 0;
        networkMode = UtilSystem.getPreferredNetworkMode(mContext);
        networkModeAlog = UtilSystem.convertPreferredNetworkModeForAlog(networkMode);

        int nrMode = UtilSystem.getNrModeSwitch(mContext);

        mCollectionData.setTerminalData(
                5,
                osVersion,
                model,
                packageName,
                appVersion,
                alogVersion,
                mEnableGps ? 1 : 0,
                mAlogParameter.mParameterVersion,
                mEnableWiFi ? 1 : 0,
                networkModeAlog,
                nrMode);
        DebugLog.debugLog(TAG, "end - getTerminalData()");
    }

    /**
     * Broadcasts store completion with the stored log type. Because setPackage names this app's
     * package, only receivers in this package get the intent.
     */
    private void sendStoreCompleted(final Context context, final int logType) {
        DebugLog.debugLog(TAG, "start - sendStoreCompleted");

        DebugLog.infoLog(TAG, "com.android.alog.ACTION_LOG_STORE_COMPLETED : " + logType);

        Intent intent = new Intent();
        intent.setAction("com.android.alog.ACTION_LOG_STORE_COMPLETED");

        // 自パッケージ宛て
        String targetPackageName = context.getPackageName();
        intent.setPackage(targetPackageName);

        intent.putExtra(UtilConstants.EXTRA_LOG_TYPE, logType);

        context.sendBroadcast(intent);
        DebugLog.debugLog(TAG, "end - sendStoreCompleted to " + targetPackageName);
    }

    /**
     * Accepts a location supplied from outside only for type 2251, or type plus mode 2302. The
     * provider picks the mode: gps, fused and network map to their own modes, and any other name
     * maps to WiFi. A null provider throws NullPointerException from requireNonNull. Location
     * logging is switched back on before the data is stored.
     */
    public void setLocation(final Location location) {
        DebugLog.debugLog(TAG, "start - setLocation(Location)");
        if (location != null) {
            if ((mLogType == 2251)
                    || (mLogType + mLogCollectMode == 2302)) {
                if (null != mCollectionData) {
                    DataLocation.LocationMode mode = DataLocation.LocationMode.GPS;
                    final String provider = location.getProvider();
                    Objects.requireNonNull(provider);
                    switch (provider) {
                        case LocationManager.GPS_PROVIDER: {
                            mode = DataLocation.LocationMode.GPS;
                            break;
                        }
                        case "fused": {
                            mode = DataLocation.LocationMode.Fused;
                            break;
                        }
                        case LocationManager.NETWORK_PROVIDER: {
                            mode = DataLocation.LocationMode.Network;
                            break;
                        }
                        default: {
                            mode = DataLocation.LocationMode.WiFi;
                            break;
                        }
                    }
                    mCollectionData.setLocationLogging(true);
                    mCollectionData.setLocationData(location, mode);
                }
            }
        }
        DebugLog.debugLog(TAG, "end - setLocation(Location)");
    }

    /**
     * CPU情報取得・設定
     */
    private void setSystemResource() {
        final int cpu;

        // On O and later the end CPU usage is asked for with a 0,0 baseline. Below O it is
        // measured against the counters from run(), or is -1 when they are missing.
        if (UtilCommon.isAtLeastO()) {
            cpu = UtilSystem.getEndCpuUsed(0, 0);
        } else {

            if (null != mStartCpuInfo) {
                cpu = UtilSystem.getEndCpuUsed(mStartCpuInfo.used, mStartCpuInfo.total);
            } else {
                cpu = -1; // 初期値
            }
        }
        final int memory;
        UtilSystem.BatteryInfo battery = null;

        // Without a context, memory is -1 and battery stays null; both are still passed to
        // setSystemResource.
        if (null != mContext) {
            memory = UtilSystem.getMemoryUsed(mContext);
            battery = UtilSystem.getBatteryInfo(mContext);
        } else {
            memory = -1; // 初期値
        }

        if (null != mCollectionData) {
            mCollectionData.setSystemResource(cpu, memory, battery);
        }
    }
}
