/*
 * Sends the stored wireless logs to a server when the send time is allowed, the subscriber ID is
 * present and the phone is on a domestic network. Starting the thread checks these conditions and
 * asks LogIOManager to read the send table, and onRead then starts a SendlogTask with the returned
 * log text. The task writes the text to a CSV file, zips it, arms a 10 s connect timer and a 30 s
 * send timer, and uploads the zip over HTTPS. On success it asks LogIOManager to delete the sent
 * logs, and the registered AlogSendEndListener hears the outcome through callSendResult.
 */
package com.android.alog;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/**
 * Extends Thread so that the condition checks and the read request run off the caller's thread
 * once start() is called; it also acts as the read listener and as a send-end listener that
 * forwards results.
 */
class AlogSendManager extends Thread implements AlogLib.ReadResultListener, InternalListener.AlogSendEndListener {
    /**
     * Added to the time of the current send to schedule the next send broadcast: 23 * 60 * 60 *
     * 1000 = 82,800,000 ms, which still fits in int arithmetic before widening to long.
     */
    private static final long CONFIG_DATA_DL_DELAY_MIN_MILLI_SECOND = 23 * 60 * 60 * 1000;
    
    private Context mContext;
    
    private static final String TAG = "AlogSendManager";
    
    /**
     * Both timer tasks and their executors are created per upload in sendData and released in
     * pairs by clearUploadConnectionTimer and clearUploadSendTimer, which act only when both the
     * task and its executor are non-null.
     */
    private UploadConnectionTimerTask mUploadConnectionTimer;
    private UploadSendTimerTask mUploadSendTimer;
    
    /**
     * Connectionタイムアウト時間
     */
    private static final int CONNECT_TIMEOUT = 10000;
    
    /**
     * データ送信タイムアウト時間
     */
    private static final int SEND_TIMEOUT = 30000;
    
    /**
     * A single-thread scheduler is created for each timer, so shutdownNow on one of them stops
     * only that timer.
     */
    private ScheduledExecutorService mScheduleUploadConnectionTimer;
    private ScheduledExecutorService mScheduleUploadSendTimer;
    
    /**
     * Shared by the timer tasks, which cancel it, and by clearSendlogTask; it stays null until
     * onRead has a non-empty batch of logs to send.
     */
    private SendlogTask mSendlogTask = null;
    
    /** ログ送信終了通知Listener */
    private InternalListener.AlogSendEndListener mAlogSendEndListner = null;
    
    /** リスナオブジェクト */
    private final Object objLock = new Object();
    
    /**
     * Fires if the connection is not made within CONNECT_TIMEOUT after scheduling, because
     * uploadLog clears this timer only after connect() returns and the task is not cancelled.
     */
    public class UploadConnectionTimerTask implements Runnable {
        
        private UploadConnectionTimerTask() {
            // 処理なし
        }
        
        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - UploadConnectionTimerTask:run() thread name = "
                    + Thread.currentThread().getName());
            // cancel(true) interrupts doInBackground, and AsyncTask then calls onCancelled instead
            // of onPostExecute, so the failure is reported through sendResult(false).
            if (mSendlogTask != null) {
                mSendlogTask.cancel(true);
            }
            // The send timer is stopped here because the task is already cancelled, so a second
            // cancel 30 s after scheduling would add nothing.
            clearUploadSendTimer();
            DebugLog.debugLog(TAG, "end - UploadConnectionTimerTask:run()");
            
        }
    }
    
    /**
     * Limits the whole upload, connection and streaming included, to SEND_TIMEOUT from the moment
     * the timers are scheduled; the streaming loop checks isCancelled after each chunk, so it
     * stops at most one 4096-byte write later.
     */
    public class UploadSendTimerTask implements Runnable {
        private UploadSendTimerTask() {
            // 処理なし
        }
        
        @Override
        public void run() {
            DebugLog.debugLog(TAG, "start - UploadSendTimerTask:run() thread name = "
                    + Thread.currentThread().getName());
            if (mSendlogTask != null) {
                mSendlogTask.cancel(true);
            }
            DebugLog.debugLog(TAG, "end - UploadSendTimerTask:run()");
        }
    }
    
    /**
     * Runs the file, zip and upload work in doInBackground on the pool executor. The result
     * reaches sendResult through onPostExecute, or through onCancelled when a timer or
     * clearInstance cancelled the task.
     */
    public class SendlogTask extends AsyncTask<String, Void, Integer>
            implements AlogLib.DeleteResultListener {
        private static final String TAG = "AlogSendManager#SendlogTask";
        
        private static final int SUCCESS = 0;
        
        private static final int ERROR = -1;
        
        /**
         * Log text from AlogReadLogs.getLog, written unchanged as UTF-8 into the CSV file.
         */
        private String mSendLog;
        
        /**
         * Stays null if sendData fails before the directory path is fetched; sendResult passes it
         * to UtilFile.removeDirectoryAndFile in either case.
         */
        private String mTmpPath = null;
        
        @Override
        public void onPreExecute() {
            DebugLog.debugLog(TAG, "start - SendLogTask::onPreExcecute()");
            super.onPreExecute();
            DebugLog.debugLog(TAG, "無線ログデータ送信開始契機 - ");
            DebugLog.debugLog(TAG, "end - SendLogTask::onPreExcecute()");
        }
        
        /**
         * The String arguments are ignored, since the log text comes in through the constructor;
         * the returned SUCCESS or ERROR code is turned into a boolean in onPostExecute.
         */
        @Override
        public Integer doInBackground(String... src) {
            DebugLog.debugLog(TAG, "start - sendlogTask: doInBackground(Stirng...)");
            int ret = sendData();
            if (ret == SUCCESS) {
                DebugLog.infoLog(TAG, "Log Send Success");
            } else {
                DebugLog.infoLog(TAG, "Log Send Error");
            }
            DebugLog.debugLog(TAG, "end - sendlogTask: doInBackground(Stirng...)");
            return ret;
        }
        
        private SendlogTask(String sendLog) {
            DebugLog.debugLog(TAG, "start - SendlogTask");
            mSendLog = sendLog;
            DebugLog.debugLog(TAG, "end - SendlogTask");
        }
        
        /**
         * Runs only when the task was not cancelled; ret is SUCCESS (0) or ERROR (-1).
         */
        @Override
        public void onPostExecute(Integer ret) {
            DebugLog.debugLog(TAG, "start - sendlogTask: onPostExecute(Integer) result=" + ret);
            sendResult(ret == SUCCESS);
            DebugLog.debugLog(TAG, "SendlogTask -> end result=" + ret);
            DebugLog.debugLog(TAG, "無線ログデータ送信完了契機 - ret="
                    + ret);
            DebugLog.debugLog(TAG, "end - sendlogTask: onPostExecute(Integer)");
        }
        
        /**
         * Takes the place of onPostExecute after cancel(), so each finished task calls sendResult
         * once, either from this method or from onPostExecute.
         */
        @Override
        public void onCancelled() {
            DebugLog.debugLog(TAG, "start - sendlogTask::onCancelled()");
            sendResult(false);
            DebugLog.debugLog(TAG, "SendlogTask -> canceled");
            DebugLog.debugLog(TAG, "無線ログデータ送信完了契機 - ret=false");
            DebugLog.debugLog(TAG, "end - sendlogTask::onCancelled()");
        }
        
        /**
         * ログ形式に変換しファイル保存、ファイル送信を実行
         * @return SUCCESS:成功、ERROR:失敗
         */
        private int sendData() {
            DebugLog.debugLog(TAG, "start - sendData()");
            // An empty or null name ends the task with ERROR before any path is built, so no file
            // or directory is created.
            String logFileName = UtilModel.getLogFileName(mContext);
            if (TextUtils.isEmpty(logFileName)) {
                DebugLog.debugLog(TAG, "logFileName create Error");
                return ERROR;
            }
            
            // 送信用ディレクトリパス取得
            mTmpPath = UtilFile.getLocalSendDir(mContext);
            // ログ実体
            String filePath = mTmpPath + "/" + logFileName + ".csv";
            // 送信zip名
            String sendFileName = logFileName + ".zip";
            DebugLog.infoLog(TAG, "sendFileName = " + sendFileName);
            
            // ディレクトリ作成
            File mkdir = new File(mTmpPath);
            // File.mkdir returns false if the directory already exists or cannot be created, so a
            // send directory left from an earlier run makes this attempt fail.
            if (mkdir.mkdir() == false) {
                DebugLog.debugLog(TAG, "mkdirs exist ");
                return ERROR;
            }
            // ログ実体ファイル作成
            FileOutputStream output = null;
            File file = new File(filePath);
            OutputStreamWriter outputStreamWriter = null;
            BufferedWriter bufferedWriter = null;
            // The writer is opened with append false, so any earlier CSV of the same name is
            // overwritten; the three streams are closed separately in finally so that a failure
            // closing one still lets the others close.
            try {
                // ログファイス作成
                output = new FileOutputStream(file, false);
                outputStreamWriter = new OutputStreamWriter(output, "UTF-8");
                // データ形式に変換
                bufferedWriter = new BufferedWriter(outputStreamWriter);
                bufferedWriter.write(mSendLog);
                bufferedWriter.flush();
            } catch (FileNotFoundException e) {
                DebugLog.debugLog(TAG, "end1 - sendData() FileNotFoundException");
                return ERROR;
            } catch (UnsupportedEncodingException e) {
                DebugLog.debugLog(TAG, "end1 - sendData() UnsupportedEncodingException");
                return ERROR;
            } catch (IOException e) {
                DebugLog.debugLog(TAG, "end1 - sendData() IOException");
                return ERROR;
            } finally {
                try {
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }
                } catch (IOException e) {
                    DebugLog.debugLog(TAG, "end2 - sendData() IOException");
                }
                try {
                    if (outputStreamWriter != null) {
                        outputStreamWriter.close();
                    }
                } catch (IOException e) {
                    DebugLog.debugLog(TAG, "end3 - sendData() IOException");
                }
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    DebugLog.debugLog(TAG, "end4 - sendData() IOException");
                }
            }
            
            // The zip holds a single entry, named after the CSV file; a null result from
            // makeZipFile means there is nothing to upload.
            String[] fullPaths = { filePath };
            String[] fileNames = { logFileName + ".csv" };
            String zipFile = UtilFile.makeZipFile(
                    mContext, fullPaths, fileNames, sendFileName, mTmpPath);
            if (zipFile == null) {
                DebugLog.debugLog(TAG, "end5 - sendData()");
                return ERROR;
            }
            // Connection作成タイムアウト
            try {
                // The timers start only after the zip is ready, so file and zip work does not
                // count against the 10 s and 30 s limits; a rejected schedule ends the send with
                // ERROR.
                mUploadConnectionTimer = new UploadConnectionTimerTask();
                mScheduleUploadConnectionTimer = Executors.newSingleThreadScheduledExecutor();
                mScheduleUploadConnectionTimer.schedule(mUploadConnectionTimer,
                        CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
                mUploadSendTimer = new UploadSendTimerTask();
                mScheduleUploadSendTimer = Executors.newSingleThreadScheduledExecutor();
                mScheduleUploadSendTimer.schedule(mUploadSendTimer,
                        SEND_TIMEOUT, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                DebugLog.exceptionInformation(TAG, e);
                return ERROR;
            } catch (NullPointerException e) {
                DebugLog.exceptionInformation(TAG, e);
                return ERROR;
            }
            
            // 送信時刻保存
            long currentTime = System.currentTimeMillis();
            // The send time is stored and the next-send broadcast is set before the upload, so
            // they are recorded even when the upload later fails. For example, sending at time T
            // schedules the next broadcast at T + 82,800,000 ms.
            UtilSharedPreferencesBase.setLogSendTime(mContext, currentTime);
            
            // 次回がフラグを立てる
            DebugIntent.sendNextSetBroadcast(mContext, DebugIntent.TYPE_SEND_LOG,
                    currentTime + CONFIG_DATA_DL_DELAY_MIN_MILLI_SECOND, -1);
            // ログデータ送信
            int ret = uploadLog(zipFile, sendFileName);
            DebugLog.debugLog(TAG, "end - sendData()");
            return ret;
        }
        
        /** ログ送信処理 */
        private int uploadLog(String fileAname, String fileBname) {
            // Opens the connection, checks for cancellation, stops the connect timer, streams the
            // zip file and judges the HTTP response code; any failure or cancellation returns
            // ERROR.
            DebugLog.debugLog(TAG, "start - uploadLog(String, String)");
            HttpsURLConnection conn = null;
            try {
                // fileBname is the zip name and goes to UtilModel.getHttpsURLConnection together
                // with CONNECT_TIMEOUT; fileAname is the local zip path that is streamed later.
                conn = UtilModel.getHttpsURLConnection(mContext, fileBname, CONNECT_TIMEOUT);
                if (conn == null) {
                    return ERROR;
                }
                // 接続実行
                DebugLog.debugLog(TAG, "connection start");
                // A SecurityException here is handled apart from I/O errors and is logged as a
                // missing Internet permission.
                conn.connect();
                DebugLog.debugLog(TAG, "connection complete!");
            } catch (IOException ie) {
                DebugLog.exceptionInformation(TAG, ie);
                DebugLog.errorLog(TAG, "end3 - uploadLog(String, String)");
                return ERROR;
            } catch (SecurityException se) {
                DebugLog.exceptionInformation(TAG, se);
                DebugLog.errorLog(TAG, "end3 - Internet Permission Error - uploadLog(String, String)");
                return ERROR;
            }

            // The following isCancelled check catches a timer that fired while connect() ran; the
            // connection is then closed at once, before clearUploadConnectionTimer.
            DebugLog.debugLog(TAG, "getCipherSuite() = " + conn.getCipherSuite());

            // Connection作成後キャンセルされた場合disconnect するためここで判定
            if (isCancelled()) {
                DebugLog.errorLog(TAG, "end4 - uploadLog(String, String)");
                conn.disconnect();
                return ERROR;
            }
            //Connection作成成功
            clearUploadConnectionTimer();
            
            // 流しこみ
            OutputStream is = null;
            FileInputStream fis = null;

            // The finally block closes both streams and disconnects on every path out of this try,
            // including the early return on cancellation inside the loop.
            try {
                is = conn.getOutputStream();

                fis = new FileInputStream(fileAname);

                int int_in = 0;
                // The file is copied in 4096-byte chunks; read returns the number of bytes filled,
                // so a last chunk of, say, 1000 bytes writes only buffer[0..999].
                byte[] buffer = new byte[4096];

                while ((int_in = fis.read(buffer)) != -1) {
                    DebugLog.debugLog(TAG, "write()");
                    is.write(buffer, 0, int_in);
                    if (isCancelled()) {
                        DebugLog.errorLog(TAG,
                                "end - send error - uploadLog(String, String)");
                        return ERROR;
                    }
                }
                is.flush();
                
                int responseCode = conn.getResponseCode();
                DebugLog.debugLog(TAG, "responseCode = " + responseCode);
                // The response code reaches the server only after the body is flushed;
                // UtilModel.judgeSendResult decides which codes count as success.
                if (!UtilModel.judgeSendResult(responseCode)) {
                    DebugLog.infoLog(TAG, "responseCode : " + responseCode);
                    DebugLog.errorLog(TAG, "end5 - uploadLog(String, String)");

                    return ERROR;
                }

            } catch (IOException ie) {
                DebugLog.exceptionInformation(TAG, ie);
                DebugLog.errorLog(TAG, "end6 - uploadLog(String, String)");
                return ERROR;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ie) {
                        DebugLog.exceptionInformation(TAG, ie);
                        DebugLog.errorLog(TAG, "end7 - uploadLog(String, String)");
                    }
                }

                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ie) {
                        DebugLog.exceptionInformation(TAG, ie);
                        DebugLog.errorLog(TAG, "end7 - uploadLog(String, String)");
                    }
                }
                conn.disconnect();
            }
            DebugLog.debugLog(TAG, "end - uploadLog(String, String)");
            return SUCCESS;
        }

        /**
         * Runs on the thread that delivers AsyncTask callbacks for both outcomes. It stops both
         * timers first so that neither can cancel a finished task, then removes the local send
         * directory.
         */
        private void sendResult(boolean ret) {
            DebugLog.debugLog(TAG, "start - sendlogTask: sendResult(boolean) result=" + ret);
            clearUploadConnectionTimer();
            clearUploadSendTimer();
            // ローカルの送信データファイルを削除
            UtilFile.removeDirectoryAndFile(mTmpPath);
            if (ret) {
                // On success the sent logs are deleted with this task as the DeleteResultListener,
                // and the listener hears true only from onDelete. A non-zero return means the
                // delete did not start and reports false at once, though the end broadcast below
                // still carries RESULT_OK.
                int retValue = LogIOManager.getLogIOManager().delete(
                        mContext, this, null, 2);
                // Zero is the only value treated as a started delete, the same rule run() applies
                // to the read call.
                if (retValue != 0) {
                    callSendResult(false);
                }
                DebugLog.infoLog(TAG, "end - send success - sendlogTask: sendResult(boolean)");
                DebugIntent.sendSendLogEndBroadcast(mContext, DebugIntent.RESULT_OK);
                
            } else {
                DebugLog.infoLog(TAG, "end - send error - sendlogTask: sendResult(boolean)");
                callSendResult(false);
                DebugIntent.sendSendLogEndBroadcast(mContext, DebugIntent.RESULT_FAILED);
                
            }
        }
        
        /**
         * Reports success to the listener whatever resultCode the delete gives.
         */
        @Override
        public void onDelete(int resultCode, List<String> logIDs) {
            DebugLog.debugLog(TAG, "start - onDelete()");
            callSendResult(true);
            DebugLog.debugLog(TAG, "end - onDelete()");
        }
    }

    /**
     * コンストラクタ
     */
    public AlogSendManager(Context context) {
        // The context is kept for the whole send and used for preferences, files, broadcasts and
        // the connection.
        mContext = context;
    }
    
    /**
     * スレッド実行開始メソッド
     * 
     * @see java.lang.Thread#start()
     */
    @Override
    public void run() {
        DebugLog.debugLog(TAG, "start - run() thread name = "
                + Thread.currentThread().getName());
        
        // ログ送信許可を確認
        if (!UtilModel.isSendlogTimeEnabled(mContext)) {
            DebugLog.infoLog(TAG, "end - ログ送信不可 ログ送信時刻判定 - run()");
            callSendResult(false);
            DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_TIME_NOT_PASSED);
            return;
        }
        
        // 加入者IDが取得できない、またはネットワーク判定結果が0以外の場合エラー
        String telNum = UtilSystem.getSubscriberId(mContext);
        // A non-null subscriber ID is not enough: any network check result other than
        // ROAMING_CHECK_DOMESTIC, roaming included, ends the run with RESULT_IMSI_ERROR.
        if ((telNum == null) || (UtilSystem.isDomesticNetwork(mContext) != UtilConstants.ROAMING_CHECK_DOMESTIC))  {
            DebugLog.infoLog(TAG, "SubscriberID get error !");
            callSendResult(false);
            DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_IMSI_ERROR);
            DebugLog.debugLog(TAG, "end - run()");
            return;
        }
        // ログデータ読み込み
        int retValue = LogIOManager.getLogIOManager().read(
                mContext, this, null, DataAlogDBManager.TABLE_NAME_SEND);
        // A non-zero return means the read did not start, so onRead is not expected, and the
        // failure is reported here. On zero, the rest of the flow continues in onRead.
        if (retValue != 0) {
            DebugLog.infoLog(TAG, "read error !");
            callSendResult(false);
            DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_READ_FAILED);
        }
        
        DebugLog.debugLog(TAG, "end - run()");
    }
    
    /**
     * Called by LogIOManager with the read result. resultCode is only logged; whether to send is
     * decided by logs and its ID list alone.
     */
    @Override
    public void onRead(int resultCode, AlogReadLogs logs) {
        DebugLog.debugLog(TAG, "onRead resultCode:" + resultCode);

        // A null logs object, a null ID list and an empty ID list all end in a false result and
        // RESULT_NO_LOG, so an empty batch never creates a task.
        if (logs != null) {
            List<String> logIdsList = logs.getLogIDList();
            if (logIdsList != null) {
                if (logIdsList.size() > 0) {
                    String log = logs.getLog();
                    DebugLog.debugLog(TAG, "onRead logs:" + log);
                    for (int i = 0; i < logIdsList.size(); i++) {
                        DebugLog.debugLog(TAG, "onRead logid:" + logIdsList.get(i));
                    }
                    
                    // zip作成&ログ送信
                    mSendlogTask = new SendlogTask(log);
                    // executeOnExecutor throws IllegalStateException if the task is already
                    // running or finished. The start broadcast RESULT_OK is sent only after the
                    // task has been queued.
                    try {
                        mSendlogTask
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_OK);
                    } catch (IllegalStateException e) {
                        DebugLog.exceptionInformation(TAG, e);
                        callSendResult(false);
                        DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_OTHER_ERROR);
                    }
                } else {
                    callSendResult(false);
                    DebugLog.infoLog(TAG, "onRead No send logs!!");
                    DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_NO_LOG);
                }
                
            } else {
                callSendResult(false);
                DebugLog.infoLog(TAG, "onRead No send logs!!");
                DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_NO_LOG);
            }
        } else {
            callSendResult(false);
            DebugLog.infoLog(TAG, "onRead readLogs null");
            DebugIntent.sendSendLogStartBroadcast(mContext, DebugIntent.RESULT_NO_LOG);
        }
    }
    
    /**
     * ログ送信終了通知Listenerを登録する。
     * 
     * @param listener Listener
     */
    public void setResultListener(InternalListener.AlogSendEndListener listener) {
        DebugLog.debugLog(TAG, "start - setResultListener(AlogSendEndListener)");
        // Only the first listener is kept; a later call is ignored until clearResultListener
        // removes the current one.
        synchronized (objLock) {
            if (mAlogSendEndListner == null) {
                mAlogSendEndListner = listener;
            }
        }
        DebugLog.debugLog(TAG, "end - setResultListener(AlogSendEndListener)");
    }
    
    /**
     * ログ送信終了通知Listenerのリスナを解除する。
     */
    public void clearResultListener() {
        DebugLog.debugLog(TAG, "start - clearResultListener()");
        // Setting and clearing use objLock, so a set and a clear running at the same time cannot
        // interleave.
        synchronized (objLock) {
            if (mAlogSendEndListner != null) {
                mAlogSendEndListner = null;
            }
        }
        DebugLog.debugLog(TAG, "end - clearResultListener()");
    }
    
    /**
     * Completes the AlogSendEndListener interface by passing the result on unchanged to this
     * manager's own listener.
     */
    @Override
    public void onSendResult(boolean result) {
        DebugLog.debugLog(TAG, "start - onSendResult()");
        callSendResult(result);
        DebugLog.debugLog(TAG, "end - onSendResult()");
    }
    
    /** Listenerに結果を通知 */
    private void callSendResult(boolean ret) {
        DebugLog.debugLog(TAG, "start - callSendResult()");
        // The field is copied once so that the null check and the call use the same listener even
        // if clearResultListener runs in between. Any exception thrown by the listener is logged
        // and kept from reaching the caller.
        try {
            InternalListener.AlogSendEndListener listener = mAlogSendEndListner;
            if (listener != null) {
                listener.onSendResult(ret);
            }
        } catch (Exception e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.errorLog(TAG, "- Exception -");
        }
        DebugLog.debugLog(TAG, "end - callSendResult()");
    }
    
    /**
     * shutdownNow stops a timer that has not yet fired; nulling both fields makes repeat calls
     * from sendResult and clearInstance do nothing.
     */
    private void clearUploadConnectionTimer() {
        if ((mUploadConnectionTimer != null) && (mScheduleUploadConnectionTimer != null)) {
            mScheduleUploadConnectionTimer.shutdownNow();
            mScheduleUploadConnectionTimer = null;
            mUploadConnectionTimer = null;
            DebugLog.debugLog(TAG, "clearInstance - mUploadConnectionTimer");
        }
    }
    
    private void clearUploadSendTimer() {
        if ((mUploadSendTimer != null) && (mScheduleUploadSendTimer != null)) {
            mScheduleUploadSendTimer.shutdownNow();
            mScheduleUploadSendTimer = null;
            mUploadSendTimer = null;
            DebugLog.debugLog(TAG, "clearInstance - mUploadSendTimer");
        }
    }
    
    /**
     * Cancels with interruption, which leads to onCancelled and so to sendResult(false) if the
     * task had not yet finished.
     */
    private void clearSendlogTask() {
        if (mSendlogTask != null) {
            mSendlogTask.cancel(true);
            mSendlogTask = null;
            DebugLog.debugLog(TAG, "clearInstance - mSendlogTask");
        }
    }
    
    /**
     * インスタンス破棄
     */
    public synchronized void clearInstance() {
        // Stops both timers before cancelling the task, so neither timer can fire on a task that
        // is being torn down.
        DebugLog.debugLog(TAG, "start - clearInstance()");
        clearUploadConnectionTimer();
        clearUploadSendTimer();
        clearSendlogTask();
        DebugLog.debugLog(TAG, "end - clearInstance()");
    }
}
