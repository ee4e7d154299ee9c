/*
 * Coordinates every access to the encrypted log tables. Writes run synchronously, while reads and
 * deletes run on AsyncTask workers and report back through listener callbacks. A single
 * process-wide instance tracks one outstanding request in mRequestState (0 none, 1 read, 2
 * delete). read and delete refuse with -2 while another request is pending, and each task's
 * onPostExecute or onCancelled sets the state back to 0 and clears its listener. Database calls in
 * write, getLogList, getStoreLogsNum and both tasks' background steps all hold objLock, so these
 * paths never run concurrently with each other. Each record is formatted, UTF-8 encoded, encrypted
 * and stored under a timestamp ID in two tables, and each table is trimmed to its own cap.
 */
package com.android.alog;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.os.AsyncTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class LogIOManager {
    /**
     * Delete types are bit flags tested in DeleteAsyncTask: bit 1 selects the read table, bit 2
     * the send table, and 3 (1|2) selects both.
     */
    public static final int REQUEST_DELETE_ALL = 3;
    public static final int REQUEST_DELETE_READ = 1;
    public static final int REQUEST_DELETE_SEND = 2;
    /**
     * Values held in mRequestState. REQUEST_STATE_DELETE shares the value 2 with
     * REQUEST_DELETE_SEND, but the two are used for different purposes.
     */
    public static final int REQUEST_STATE_DELETE = 2;
    public static final int REQUEST_STATE_NONE = 0;
    public static final int REQUEST_STATE_READ = 1;
    private static final String TAG = "LogIOManager";
    private static LogIOManager mLogIOManager = null;
    /**
     * Guards all table access across the caller's thread and the AsyncTask worker threads. Java
     * monitors are reentrant, so write can call getStoreLogsNum while already holding this lock.
     */
    public static final Object objLock = new Object();
    public AlogLib.DeleteResultListener mDeleteResultListener;
    public DeleteAsyncTask mDeleteTask;
    public AlogLib.ReadResultListener mReadResultListener;
    public ReadAsyncTask mReadTask;
    /**
     * Only 0 lets read or delete start a request. It is set back to 0 by the task callbacks,
     * activeCancel and the failure paths.
     */
    public int mRequestState = 0;

    private LogIOManager() {
        DebugLog.debugLog(TAG, "LogIOManager constructor");
    }

    /**
     * The ID is the current time rendered as 17 digits, so IDs sort in creation order.
     */
    private String createLogID() {
        DebugLog.debugLog(TAG, "start - createLogID");
        String logID = UtilSystem.getDateTime17Digits(Calendar.getInstance().getTimeInMillis());
        DebugLog.debugLog(TAG, "end - createLogID logID:" + logID);
        return logID;
    }

    /**
     * Hashes a fixed input with MessageDigest and passes the digest to UtilEncryption.decrypt as
     * the key. Any failure to get the digest, or a null input, yields null, and readLogs treats
     * null as a corrupt record.
     */
    private byte[] getDec(byte[] org_data) {
        DebugLog.debugLog(TAG, "start - getDec");
        if (org_data == null) {
            DebugLog.debugLog(TAG, "getDec param error end");
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("");
            try {
                md.update("".getBytes("UTF-8"));
                byte[] clear_data = UtilEncryption.decrypt(org_data, md.digest(), new byte[]{});
                DebugLog.debugLog(TAG, "end - getDec");
                return clear_data;
            } catch (UnsupportedEncodingException e) {
                DebugLog.errorLog(TAG, "UnsupportedEncodingException", e);
                return null;
            }
        } catch (NoSuchAlgorithmException e2) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException");
            return null;
        }
    }

    /**
     * Mirror of getDec that encrypts with the same derived key. Its output is what write stores as
     * the blob.
     */
    private byte[] getEnc(byte[] clear_data) {
        DebugLog.debugLog(TAG, "start - getEnc");
        if (clear_data == null) {
            DebugLog.debugLog(TAG, "getEnc param error end");
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("");
            try {
                md.update("".getBytes("UTF-8"));
                byte[] org_data = UtilEncryption.encrypt(clear_data, md.digest(), new byte[]{});
                DebugLog.debugLog(TAG, "end - getEnc");
                return org_data;
            } catch (UnsupportedEncodingException e) {
                DebugLog.errorLog(TAG, "UnsupportedEncodingException", e);
                return null;
            }
        } catch (NoSuchAlgorithmException e2) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException");
            return null;
        }
    }

    /**
     * Lazily creates the single instance. The static synchronized modifier and the inner block
     * lock the same class monitor, so the inner lock simply re-enters it.
     */
    public static synchronized LogIOManager getLogIOManager() {
        LogIOManager logIOManager;
        synchronized (LogIOManager.class) {
            DebugLog.debugLog(TAG, "getLogIOManager");
            if (mLogIOManager == null) {
                mLogIOManager = new LogIOManager();
            }
            logIOManager = mLogIOManager;
        }
        return logIOManager;
    }

    /**
     * Unlike cancel, this clears the state and listener before cancelling. As a result, the task's
     * onCancelled finds no listener and the caller gets no -3 callback. The state ends at 0 even
     * when no task was running.
     */
    public synchronized void activeCancel() {
        DebugLog.debugLog(TAG, "start - activeCancel");
        if (!(this.mReadTask == null || this.mRequestState != 1 || this.mReadTask == null)) {
            DebugLog.debugLog(TAG, "activeCancel read");
            this.mRequestState = 0;
            this.mReadResultListener = null;
            this.mReadTask.cancel(true);
        }
        if (!(this.mDeleteTask == null || this.mRequestState != 2 || this.mDeleteTask == null)) {
            DebugLog.debugLog(TAG, "activeCancel delete");
            this.mRequestState = 0;
            this.mDeleteResultListener = null;
            this.mDeleteTask.cancel(true);
        }
        this.mRequestState = 0;
        DebugLog.debugLog(TAG, "end - activeCancel");
    }

    /**
     * Leaves the listener and state in place, so the task's onCancelled later reports -3 and
     * resets mRequestState itself.
     */
    public synchronized void cancel() {
        DebugLog.debugLog(TAG, "start - cancel");
        if (this.mReadTask != null && this.mRequestState == 1) {
            DebugLog.debugLog(TAG, "cancel read");
            this.mReadTask.cancel(true);
        }
        if (this.mDeleteTask != null && this.mRequestState == 2) {
            DebugLog.debugLog(TAG, "cancel delete");
            this.mDeleteTask.cancel(true);
        }
        DebugLog.debugLog(TAG, "end - cancel");
    }

    /**
     * Returns -1 for a null listener and -2 when a request is pending or execute throws. It
     * returns 0 once the task has started. A null delLogIDList with bit 1 set means every ID in
     * the read table is deleted.
     */
    public int delete(Context context, AlogLib.DeleteResultListener listener, List<String> delLogIDList, int deletetype) {
        DebugLog.debugLog(TAG, "start - delete");
        if (listener == null) {
            return -1;
        }
        if (this.mRequestState != 0) {
            return -2;
        }
        this.mRequestState = 2;
        this.mDeleteResultListener = listener;
        DeleteAsyncTask deleteAsyncTask = new DeleteAsyncTask(delLogIDList, deletetype);
        this.mDeleteTask = deleteAsyncTask;
        try {
            deleteAsyncTask.execute(new Context[]{context});
            DebugLog.debugLog(TAG, "end - delete");
            return 0;
        } catch (IllegalStateException e) {
            DebugLog.exceptionInformation(TAG, e);
            return -2;
        }
    }

    /**
     * Returns null for a null context. Otherwise it returns the IDs of the read table, read under
     * objLock.
     */
    public List<String> getLogList(Context context) {
        DebugLog.debugLog(TAG, "getLogList");
        synchronized (objLock) {
            if (context == null) {
                DebugLog.debugLog(TAG, "getLogList null check error");
                return null;
            }
            return DataAlogDBManager.getAlogIDList(context, DataAlogDBManager.TABLE_NAME);
        }
    }

    public int getStoreLogsNum(Context context, String tabelName) {
        DebugLog.debugLog(TAG, "getStoreLogsNum thread name = " + Thread.currentThread().getName());
        int num;
        synchronized (objLock) {
            num = DataAlogDBManager.getAlogIDListNum(context, tabelName);
        }
        DebugLog.debugLog(TAG, "getStoreLogsNum num:" + num);
        return num;
    }

    /**
     * Same return codes as delete. The table name chooses which table the cursor reads, and a null
     * listener is rejected before any state changes.
     */
    public synchronized int read(Context context, AlogLib.ReadResultListener listener, List<String> requestIDList, String tabelName) {
        DebugLog.debugLog(TAG, "start - read logIDList");
        if (listener == null) {
            return -1;
        }
        if (this.mRequestState != 0) {
            return -2;
        }
        this.mRequestState = 1;
        this.mReadResultListener = listener;
        ReadAsyncTask readAsyncTask = new ReadAsyncTask(requestIDList, tabelName);
        this.mReadTask = readAsyncTask;
        try {
            readAsyncTask.execute(new Context[]{context});
            DebugLog.debugLog(TAG, "end - read logIDList");
            return 0;
        } catch (IllegalStateException e) {
            DebugLog.exceptionInformation(TAG, e);
            return -2;
        }
    }

    /**
     * Returns false for a null argument, an empty formatted string, or an encoding or encryption
     * failure. The result reflects only the insert into the main table.
     */
    public synchronized boolean write(Context context, int storeNumType, DataAlogInput inputObj, int maxStoreNum, int maxStoreSendNum) {
        boolean ret;
        DebugLog.debugLog(TAG, "start - write thread name = " + Thread.currentThread().getName());
        if (context == null || inputObj == null) {
            return false;
        }
        synchronized (objLock) {
            String inputStr = LogIOFormatter.formatLogData(storeNumType, inputObj);
            DebugLog.debugLog(TAG, "write formatLogData: [" + inputStr + "]");
            if (inputStr == null || inputStr.equals("")) {
                return false;
            }
            byte[] org_data;
            try {
                org_data = inputStr.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                DebugLog.debugLog(TAG, "write UnsupportedEncodingException getBytes(UTF-8)");
                return false;
            }
            // The encrypted bytes, not the plain UTF-8 text, are what gets stored.
            byte[] clear_data = getEnc(org_data);
            if (clear_data == null) {
                DebugLog.debugLog(TAG, "write encrypt err");
                return false;
            }
            String logID = createLogID();
            ret = DataAlogDBManager.setAlog(context, logID, clear_data, DataAlogDBManager.TABLE_NAME);
            if (ret) {
                int storeNum = getStoreLogsNum(context, DataAlogDBManager.TABLE_NAME);
                DebugLog.debugLog(TAG, "write maxStoreNum:" + maxStoreNum);
                DebugLog.debugLog(TAG, "write storeNum:" + storeNum);
                // The oldest rows are trimmed one at a time until the count fits. For example,
                // with maxStoreNum 100 and storeNum 103, delNum is 3 and three oldest rows are
                // removed.
                if (maxStoreNum < storeNum) {
                    int delNum = storeNum - maxStoreNum;
                    for (int i = 0; i < delNum; i++) {
                        DataAlogDBManager.deleteMostOldAlog(context, DataAlogDBManager.TABLE_NAME);
                    }
                }
                // The send-table copy is made only after the main insert succeeds, and its own
                // insert result is not checked. The send table is then trimmed against
                // maxStoreSendNum in the same way.
                DataAlogDBManager.setAlog(context, logID, clear_data, DataAlogDBManager.TABLE_NAME_SEND);
                int sendNum2 = getStoreLogsNum(context, DataAlogDBManager.TABLE_NAME_SEND);
                DebugLog.debugLog(TAG, "write maxStoreSendNum:" + maxStoreSendNum);
                DebugLog.debugLog(TAG, "write storeSendNum:" + sendNum2);
                if (maxStoreSendNum < sendNum2) {
                    int delNum2 = sendNum2 - maxStoreSendNum;
                    for (int i2 = 0; i2 < delNum2; i2++) {
                        DataAlogDBManager.deleteMostOldAlog(context, DataAlogDBManager.TABLE_NAME_SEND);
                    }
                }
            }
        }
        DebugLog.debugLog(TAG, "end - write :" + ret);
        return ret;
    }

    /**
     * Runs a delete request off the main thread. It reports through mDeleteResultListener with the
     * list of IDs it considers deleted.
     */
    public class DeleteAsyncTask extends AsyncTask<Context, Integer, Integer> {
        /**
         * These match the literal 0, 1 and 2 results returned by doInBackground.
         */
        private static final int CANCEL_END = 1;
        private static final int ERROR_END = 2;
        private static final int SUCCESS_END = 0;
        private static final String TAG = "DeleteAsyncTask";
        private List<String> mDeletedLogIDList;
        private List<String> mDeleteReqLogIDList;
        private int mDeletetype;

        public DeleteAsyncTask(List<String> delLogIDList, int deletetype) {
            this.mDeleteReqLogIDList = delLogIDList;
            this.mDeletetype = deletetype;
        }

        @Override
        public Integer doInBackground(Context... contexts) {
            DebugLog.debugLog(TAG, "doInBackground");
            Context context = contexts[0];
            int result = 0;
            synchronized (LogIOManager.objLock) {
                // Bit 1 deletes the requested IDs from the read table and records them as deleted,
                // or records null with error 2 on failure.
                if ((this.mDeletetype & 1) == 1) {
                    if (this.mDeleteReqLogIDList == null) {
                        this.mDeleteReqLogIDList = DataAlogDBManager.getAlogIDList(context, DataAlogDBManager.TABLE_NAME);
                    }
                    if (!DataAlogDBManager.delete(context, this.mDeleteReqLogIDList, DataAlogDBManager.TABLE_NAME)) {
                        DebugLog.debugLog(TAG, "doInBackground delete error read table");
                        this.mDeletedLogIDList = null;
                        result = 2;
                    } else {
                        DebugLog.debugLog(TAG, "doInBackground delete success read table");
                        this.mDeletedLogIDList = this.mDeleteReqLogIDList;
                    }
                }
                // Bit 2 clears every ID in the send table, whatever list was requested. Its
                // outcome overwrites the earlier result. With type 3, a read-table failure (2)
                // followed by a send success yields 0, and the request list becomes the deleted
                // list.
                if ((this.mDeletetype & 2) == 2) {
                    if (DataAlogDBManager.delete(context, DataAlogDBManager.getAlogIDList(context, DataAlogDBManager.TABLE_NAME_SEND), DataAlogDBManager.TABLE_NAME_SEND)) {
                        DebugLog.debugLog(TAG, "doInBackground delete success send table");
                        this.mDeletedLogIDList = this.mDeleteReqLogIDList;
                        result = 0;
                    } else {
                        DebugLog.debugLog(TAG, "doInBackground delete error send table");
                        this.mDeletedLogIDList = null;
                        result = 2;
                    }
                }
                // Cancellation is checked only after the deletes, so it changes the reported
                // result but not what was removed.
                if (isCancelled()) {
                    DebugLog.debugLog(TAG, "doInBackground isCancelled");
                    result = 1;
                }
            }
            return Integer.valueOf(result);
        }

        @Override
        public void onCancelled() {
            DebugLog.debugLog(TAG, "onCancelled");
            LogIOManager.this.mRequestState = 0;
            if (LogIOManager.this.mDeleteResultListener != null) {
                LogIOManager.this.mDeleteResultListener.onDelete(-3, this.mDeletedLogIDList);
                LogIOManager.this.mDeleteResultListener = null;
            }
        }

        @Override
        public void onPostExecute(Integer result) {
            DebugLog.debugLog(TAG, "onPostExecute" + result);
            int resultEnd = result.intValue();
            LogIOManager.this.mRequestState = 0;
            // Any non-success code, including the error result 2, reaches the listener as -99.
            if (resultEnd != 0) {
                resultEnd = -99;
            }
            if (LogIOManager.this.mDeleteResultListener != null) {
                LogIOManager.this.mDeleteResultListener.onDelete(resultEnd, this.mDeletedLogIDList);
                LogIOManager.this.mDeleteResultListener = null;
            }
        }
    }

    /**
     * Reads and decrypts the requested log records on a worker thread. It delivers them as an
     * AlogReadLogs through mReadResultListener.
     */
    public class ReadAsyncTask extends AsyncTask<Context, Integer, Integer> {
        private static final int CANCEL_END = 1;
        private static final int ERROR_END = 2;
        private static final int SUCCESS_END = 0;
        private static final String TAG = "ReadAsyncTask";
        private List<DataAlogOutput> mAlogList;
        private Context mContext;
        private List<String> mRequestIDList;
        private String mReadTabelName;

        public ReadAsyncTask(List<String> requestIDList, String tabelName) {
            this.mRequestIDList = requestIDList;
            this.mReadTabelName = tabelName;
        }

        /**
         * Writes readData to a timestamped CSV file in the debug storage directory. It uses
         * mContext, so it relies on doInBackground having set that field first. mkdir creates only
         * the final directory level, and write failures are only logged.
         */
        private void outputReadFile(String readData) {
            DateFormat format = new SimpleDateFormat("", Locale.JAPAN);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
            String sDateTime = format.format(new Date());
            String readString = "/ReadALog_" + sDateTime + ".csv";
            String readPathName = UtilCommon.getDebugStoragePath(this.mContext) + readString;
            DebugLog.debugLog(TAG, "outputReadFile filePath:" + readPathName);
            File pubFileRootDir = new File(UtilCommon.getDebugStoragePath(this.mContext));
            if (!pubFileRootDir.exists() && !pubFileRootDir.mkdir()) {
                return;
            }
            File filePath = new File(readPathName);
            FileOutputStream fos = null;
            BufferedWriter bw = null;
            try {
                fos = new FileOutputStream(filePath, false);
                OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
                bw = new BufferedWriter(osw);
                bw.write(readData);
                bw.flush();
                bw.close();
                fos.close();
            } catch (Exception e) {
                DebugLog.debugLog(TAG, "outputReadFile() Exception");
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e2) {
                        DebugLog.exceptionInformation(TAG, e2);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e3) {
                        DebugLog.exceptionInformation(TAG, e3);
                    }
                }
            }
        }

        /**
         * Opens the database and walks a cursor over the requested IDs in mReadTabelName. Column 0
         * holds the ID and column 1 the encrypted blob. It returns null on a null context, an open
         * failure, a null cursor or cancellation, and otherwise returns the decoded records.
         */
        private List<DataAlogOutput> readLogs(Context context) {
            DebugLog.debugLog(TAG, "start - readALogDB");
            if (context == null) {
                DebugLog.debugLog(TAG, "readALogDB param error");
                return null;
            }
            if (!DataAlogDBManager.openAlogDataBase(context, true)) {
                DebugLog.debugLog(TAG, "getAlogCursor openAlogIDDataBase error");
                return null;
            }
            Cursor cur = DataAlogDBManager.getAlogCursor(context, this.mRequestIDList, this.mReadTabelName);
            if (cur == null) {
                DebugLog.debugLog(TAG, "getAlogCursor cur null");
                return null;
            }
            if (isCancelled()) {
                cur.close();
                return null;
            }
            ArrayList<DataAlogOutput> alogList = new ArrayList<>();
            try {
                int cnt = cur.getCount();
                if (cur.moveToFirst()) {
                    for (int i = 0; i < cnt; i++) {
                        // Cancellation is polled once per row, so a long read can stop partway and
                        // return null instead of a partial list.
                        if (isCancelled()) {
                            cur.close();
                            return null;
                        }
                        String alogID = cur.getString(0);
                        byte[] b_log = cur.getBlob(1);
                        DebugLog.debugLog(TAG, "readLogs alogID:" + alogID);
                        byte[] b_logData = LogIOManager.this.getDec(b_log);
                        // A record that fails to decrypt, or decrypts to nothing, is removed from
                        // both tables and skipped. Each later read therefore no longer sees it.
                        if (b_logData == null || b_logData.length <= 0) {
                            DebugLog.debugLog(TAG, "readLogFiles decryption err i:" + i);
                            DataAlogDBManager.delete(context, alogID, DataAlogDBManager.TABLE_NAME);
                            DataAlogDBManager.delete(context, alogID, DataAlogDBManager.TABLE_NAME_SEND);
                        } else {
                            try {
                                String logStr = new String(b_logData, "UTF-8");
                                // A record that decodes to an empty string is skipped but left in
                                // the tables.
                                if (logStr.length() > 0) {
                                    alogList.add(new DataAlogOutput(alogID, logStr));
                                }
                            } catch (UnsupportedEncodingException e) {
                                DebugLog.debugLog(TAG, "readLogFiles UnsupportedEncodingException i:" + i);
                                DebugLog.exceptionInformation(TAG, e);
                                DataAlogDBManager.delete(context, alogID, DataAlogDBManager.TABLE_NAME);
                                DataAlogDBManager.delete(context, alogID, DataAlogDBManager.TABLE_NAME_SEND);
                            }
                        }
                        // The loop is bounded by both the row count and moveToNext, so it stops at
                        // whichever ends first.
                        if (!cur.moveToNext()) {
                            break;
                        }
                    }
                }
            } catch (CursorIndexOutOfBoundsException e2) {
                DebugLog.exceptionInformation(TAG, e2);
            } finally {
                cur.close();
            }
            DataAlogDBManager.closeAlogDataBase();
            DebugLog.debugLog(TAG, "end - readLogs");
            return alogList;
        }

        @Override
        public void onCancelled() {
            DebugLog.debugLog(TAG, "onCancelled");
            LogIOManager.this.mRequestState = 0;
            if (LogIOManager.this.mReadResultListener != null) {
                LogIOManager.this.mReadResultListener.onRead(-3, null);
                LogIOManager.this.mReadResultListener = null;
            }
        }

        @Override
        public Integer doInBackground(Context... contexts) {
            DebugLog.debugLog(TAG, "doInBackground");
            this.mContext = contexts[0];
            synchronized (LogIOManager.objLock) {
                this.mAlogList = readLogs(this.mContext);
                if (isCancelled()) {
                    DebugLog.debugLog(TAG, "doInBackground isCancelled end");
                    return 1;
                } else if (this.mAlogList == null) {
                    return 2;
                } else {
                    return 0;
                }
            }
        }

        @Override
        public void onPostExecute(Integer result) {
            AlogReadLogs logs;
            DebugLog.debugLog(TAG, "onPostExecute" + result);
            int resultEnd = result.intValue();
            LogIOManager.this.mRequestState = 0;
            // Only a 0 result wraps the list in AlogReadLogs. Any other result sends -99 with null
            // logs.
            if (resultEnd != 0) {
                resultEnd = -99;
            }
            if (LogIOManager.this.mReadResultListener != null) {
                if (resultEnd == 0) {
                    logs = new AlogReadLogs(this.mAlogList);
                } else {
                    logs = null;
                }
                LogIOManager.this.mReadResultListener.onRead(resultEnd, logs);
                LogIOManager.this.mReadResultListener = null;
            }
        }
    }
}
