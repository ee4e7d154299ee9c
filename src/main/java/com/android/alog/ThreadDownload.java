/*
 * Measures one HTTPS download for a listener. execute starts a DownloadFileTask on the AsyncTask
 * thread pool. Its background download gets a URL from UtilEncryptedData, times the connect, the
 * response and the body read, and counts the bytes received. As it goes it fills its timing, size,
 * IP-version and RTT fields, and onPostExecute or onCancelled passes them, with a result code, to
 * onDownloadedEnd. The listener must be set before execute: with none set, download returns -1
 * before connecting. cancel reaches the task through mTask, and setResultListener and
 * clearResultListener share objLock.
 */
package com.android.alog;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

class ThreadDownload {

	private static final String TAG = "ThreadDownload";
	/**
	 * The exception's class name is compared as a string, so only this exact class counts as a
	 * timeout; a subclass falls into the generic I/O branches.
	 */
	private static final String TIMEOUT_EXCEPTION_VALUE = "java.net.SocketTimeoutException";

	private Context              mContext;
	/**
	 * Written by execute and read by cancel; it stays null until executeOnExecutor returns, so a
	 * cancel before then does nothing.
	 */
	private DownloadFileTask     mTask = null;
	private InternalListener.DownloadResultListener mDownloadResultListener;
	private final Object         objLock = new Object();

	public ThreadDownload(Context context) {
		DebugLog.debugLog(TAG, "start - DownloadFileHTTP()");
		mContext = context;
		DebugLog.debugLog(TAG, "end - DownloadFileHTTP(Context, int, int)");
	}

	/**
	 * ダウンロード処理をキャンセルする.
	 */
	public void cancel() {
		DebugLog.debugLog(TAG, "start - cancel");
		if(mTask != null) {
			mTask.cancel(true);
		}
		DebugLog.debugLog(TAG, "end - cancel");
	}

	/**
	 * Once the listener is null, the running task returns -1 at its next listener check and skips
	 * its final callback. Clearing is also needed before setResultListener will accept a different
	 * listener.
	 */
	public void clearResultListener() {
		DebugLog.debugLog(TAG, "start - clearResultListener()");
		synchronized (objLock) {
			if (mDownloadResultListener != null) {
				mDownloadResultListener = null;
			}
		}
		DebugLog.debugLog(TAG, "end - clearResultListener()");
	}

	/**
	 * DownloadFileTaskクラスのexecute()メソッドを実行する.
	 */
	public void execute() {
		DebugLog.debugLog(TAG, "start - execute(String)");

		try {
			// Each call builds a fresh task, so every run starts from the task's field defaults;
			// the thread pool executor lets it run alongside other AsyncTasks.
			mTask = (DownloadFileTask) new DownloadFileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch(Exception e) {
			DebugLog.exceptionInformation(TAG, e);
			try {
				if (mDownloadResultListener != null) {
					// When the task cannot start, reports result -1, IP version 99 and RTT code
					// -1, with the end time set to now and zeros elsewhere.
					mDownloadResultListener.onDownloadedEnd(-1, 0, System.currentTimeMillis(), 0, 99, 0, -1);
				}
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
	 * 結果受信Listenerインスタンスをセットする.
	 * @param downloadResultListener DownloadResultListener {@link InternalListener.DownloadResultListener}
	 */
	public void setResultListener(InternalListener.DownloadResultListener downloadResultListener) {
		DebugLog.debugLog(TAG, "start - setResultListener(DownloadResultListener)");

		synchronized (objLock) {
			// Only the first listener is kept; later calls are ignored until clearResultListener
			// runs.
			if (mDownloadResultListener == null) {
				mDownloadResultListener = downloadResultListener;
			}
		}
		DebugLog.debugLog(TAG, "end - setResultListener(DownloadResultListener)");
	}

	/**
	 * インターネットアクセスを行う非同期処理クラス
	 * 
	 */
	public class DownloadFileTask extends AsyncTask<String, Void, Integer> {
		private static final String TAG2 = "DownloadFileTask";

		// Connection timeout (ms)
		private static final int CONNECT_TIMEOUT = 5000;

		// Read timeout (ms)
		private static final int READ_TIMEOUT = 5000;
		
		// Connected flag
		private boolean mConnection = false;

		// Connection time
		private long mConnectedTime = 0;

		// Connection end time
		private long mConnectionEndTime = 0;
		
		// End download time
		private long mEndDownloadTime   = 0;

		// 実際にダウンロードしたSize
		private long mDownloadSize      = 0;
		

		// IP version
		private int mIPVersion      = 99;
		
		// RTT error code
		private int mRttErrorCode = -1;

		private DownloadFileTask() {
		}

		/**
		 * Returns 0 on success. It returns -1 for a null URL, a missing listener, a setup failure
		 * or an unexpected exception; 4 for a malformed URL; 5 for SSL errors; 3 for other I/O
		 * errors; 1 for a timeout before the body, a rejected connection end or a cancel before
		 * reading; 2 for a timeout or cancel while reading; otherwise the non-200 HTTP status
		 * itself.
		 */
		private int download() {
			
			HttpsURLConnection httpConn = null;
			URL baseUrl = null;
			String mUrl;
			int responseCode = -1;
			InputStream is = null;

			DebugLog.debugLog(TAG2, "start - DownloadFileTask::download()");

			// Initialize the value
			mConnectionEndTime = 0;
			mEndDownloadTime   = 0;
			mDownloadSize      = 0;
			mConnectedTime     = 0;
			// MAX_VALUE marks that no RTT outcome is known yet; it stays when download stops
			// before getResponseCode, for example on a connect timeout.
			mRttErrorCode      = Integer.MAX_VALUE;

			// Make URL
			try {
				mUrl = UtilEncryptedData.getDecFileDLUrl(mContext);
				if(mUrl == null) {
					DebugLog.debugLog(TAG2, "end1 - DownloadFileTask::download()");
					return -1;
				}
				baseUrl = new URL(mUrl);
			} catch (MalformedURLException mue) {
				DebugLog.exceptionInformation(TAG2, mue);
				DebugLog.errorLog(TAG2, "end2 - DownloadFileTask::download()");
				return 4;
			}
			
			// 接続を開く
			try {
				// Installs AlogSSLSocketFactory on the connection; building it may throw the two
				// security exceptions caught below, which map to -1, while SSLException maps to 5
				// and other I/O errors to 3.
				httpConn = (HttpsURLConnection) baseUrl.openConnection();
				httpConn.setSSLSocketFactory(new AlogSSLSocketFactory());
			} catch (IOException coe) {
				DebugLog.exceptionInformation(TAG2, coe);
				if (coe instanceof SSLException) {
					DebugLog.errorLog(TAG2, "end3 - DownloadFileTask::download()");
					return 5;
				} else {
					DebugLog.errorLog(TAG2, "end3 - DownloadFileTask::download()");
					return 3;
				}
			} catch (NoSuchAlgorithmException coe) {
				DebugLog.exceptionInformation(TAG2, coe);
				DebugLog.errorLog(TAG2, "end3 - DownloadFileTask::download()");
				return -1;
			} catch (KeyManagementException coe) {
				DebugLog.exceptionInformation(TAG2, coe);
				DebugLog.errorLog(TAG2, "end3 - DownloadFileTask::download()");
				return -1;
			}
			
			// Set request method
			try {
				httpConn.setRequestMethod("GET");
			} catch (ProtocolException e) {
				// 切断する
				httpConn.disconnect();

				DebugLog.exceptionInformation(TAG2, e);
				DebugLog.errorLog(TAG2, "end4 - DownloadFileTask::download()");
				return -1;
				
			}
			
			// Set connect timeout
			httpConn.setConnectTimeout(CONNECT_TIMEOUT);
			
			// Set read timeout
			httpConn.setReadTimeout(READ_TIMEOUT);
			
			// Set HTTP Header info
			httpConn.setRequestProperty("Connection", "close");
			// "Connection: close" and "no-store" ask for a fresh response on its own connection,
			// and identity encoding asks for an uncompressed body, so mDownloadSize counts bytes
			// as sent.
			httpConn.setRequestProperty("Cache-Control", "no-store");
			httpConn.setRequestProperty("Accept-Encoding", "identity");
			
			//接続開始時間を記録
			try {
				long connectionStartTime = System.currentTimeMillis();
				// The listener is read into a local before the null check and the call, so a
				// concurrent clearResultListener cannot null it between the two.
				InternalListener.DownloadResultListener listener = mDownloadResultListener;
				if (listener == null) {
					return -1;
				}
				// The start time goes straight to the listener, while the later timestamps stay in
				// fields until the final callback.
				listener.onConnectionStart(connectionStartTime);
				
				/* INTERNET許可されていなければ
				 * java.lang.SecurityException:
				 * Permission denied(missing INTERNET permission?)をスローする */
				httpConn.connect();
			} catch (IOException coe) {
				// 切断する
				httpConn.disconnect();

				DebugLog.errorLog(TAG2, "connect() IOException - DownloadFileTask::download()");
				if(TIMEOUT_EXCEPTION_VALUE.equals(coe.getClass().getName())) {
					DebugLog.errorLog(TAG2, "end7 - DownloadFileTask::download()");
					return 1;
				} else {
					DebugLog.exceptionInformation(TAG2, coe);
					DebugLog.errorLog(TAG2, "end8 - DownloadFileTask::download()");
					if (coe instanceof SSLException) {
						return 5;
					} else {
						return 3;
					}
				}
			}
			catch (SecurityException e){
				// Without the INTERNET permission, connect throws SecurityException, which is not
				// an IOException, so it needs its own branch; it ends with -1.
				DebugLog.exceptionInformation(TAG2, e);
				DebugLog.errorLog(TAG2, "end3 - Internet Permission Error - uploadLog(String, String)");
				return -1;
			}

			//接続成功時間を記録
			mConnectedTime = System.currentTimeMillis();
			
			try {
				
				// getResponseCode sends the request and waits for the status line; the RTT window
				// runs from mConnectedTime to mConnectionEndTime.
				responseCode = httpConn.getResponseCode();

				DebugLog.debugLog(TAG2, "getCipherSuite() = " + httpConn.getCipherSuite());
				
				//接続終了時間を記録
				mConnectionEndTime = System.currentTimeMillis();
				
				// Only status 200 goes on to the body. Any other status is returned as is with RTT
				// code 9, so a 404 comes back as result 404.
				if (HttpURLConnection.HTTP_OK == responseCode) {
					// HTTPステータス値が200の場合、接続完了した旨Listenerに伝える
					if(mDownloadResultListener == null){
						mRttErrorCode = 9;
						httpConn.disconnect();
						return -1;
					}
					
					//接続終了時間を記録
					if(mDownloadResultListener.onConnectionEnd(mConnectionEndTime)){
						// RTT正常終了
						mRttErrorCode = 0;
						
						// Set only after the listener accepts the connection end; onCancelled uses
						// it to choose result 2 over 1.
						mConnection = true;

						is = httpConn.getInputStream();
					} else {
						DebugLog.errorLog(TAG2, "end5 - DownloadFileTask::download()");
						//RTT接続失敗
						mRttErrorCode = 9;
						httpConn.disconnect();
						return 1;
					}
				} else {
					// HTTPステータス値が200以外の場合、異常終了した旨を表示
					DebugLog.debugLog(TAG2, "Response code : " + responseCode);
					//RTT接続失敗
					mRttErrorCode = 9;
					DebugLog.errorLog(TAG2, "end6 - DownloadFileTask::download()");
					httpConn.disconnect();
					return responseCode;
				}
			} catch (IOException coe) {
				//切断
				httpConn.disconnect();
				DebugLog.errorLog(TAG2, "getResponseCode() IOException - DownloadFileTask::download()");

				// A timeout while awaiting the response sets RTT code 1, while every other failure
				// in this block sets 9.
				if(TIMEOUT_EXCEPTION_VALUE.equals(coe.getClass().getName())) {
					DebugLog.errorLog(TAG2, "end7 - DownloadFileTask::download()");
					mRttErrorCode = 1;
					return 1;
				}else {
					DebugLog.exceptionInformation(TAG2, coe);
					DebugLog.errorLog(TAG2, "end8 - DownloadFileTask::download()");
					//RTT接続失敗
					mRttErrorCode = 9;
					if (coe instanceof SSLException) {
						return 5;
					} else {
						return 3;
					}
				}
			} catch (Exception e) {

				//切断
				httpConn.disconnect();
				//RTT接続失敗
				mRttErrorCode = 9;

				DebugLog.exceptionInformation(TAG2, e);
				DebugLog.errorLog(TAG2, "end - Exception - DownloadFileTask::download()");
				return -1;
			} finally {
				//終了時間が設定されていなかったら終了時間のセット
				if(mConnectionEndTime == 0){
					// This finally also runs on each return above, so every exit from the block,
					// error paths included, leaves a non-zero connection end time.
					mConnectionEndTime = System.currentTimeMillis();
				}
			}

			//キャンセルフラグが立っていたらreturn
			if(this.isCancelled())
			{
				// cancel(true) can arrive between the response and the first read; the stream and
				// the connection are released before returning 1.
				DebugLog.debugLog(TAG2, "end9 - DownloadFileTask::download()");
				if (is != null) {
					try {
						is.close();
					} catch (IOException ioe) {
						DebugLog.errorLog(TAG2, ioe.toString());
					}
				}
				httpConn.disconnect();
				return 1;
			}

			// Download the file by the HTTP communication
			byte buf[] = new byte[1024 * 10];
			// Keeps the start of the body in memory for the IP-version parse below, apart from the
			// byte count.
			ByteArrayOutputStream head = new ByteArrayOutputStream();

			DebugLog.debugLog(TAG2, "start - downloadtest");

			try {
				if (is == null) {
					DebugLog.debugLog(TAG2, "end11 - DownloadFileTask::download()");
					return -1;
				}

				int readBytes = 0;

				while(true){
					readBytes = is.read(buf);
					if (readBytes == -1) {
						DebugLog.debugLog(TAG2, "end - downloadtest");
						break;
					} else {
						//キャンセルフラグが立っていたら終了
						if(this.isCancelled())
						{
							DebugLog.debugLog(TAG2, "end10 - DownloadFileTask::download()");
							// Returns inside this try still pass through the finally below, which
							// closes the stream, disconnects and stamps mEndDownloadTime.
							return 2;
						}

						//ダウンロードサイズを設定
						mDownloadSize += (long) readBytes;
						// Caps head at buf.length (10240) bytes. For example, reads of 8000 and
						// then 8000 bytes store 8000 and then min(8000, 2240) = 2240, and later
						// reads store 0, while mDownloadSize keeps counting every byte.
						head.write(buf, 0, Math.min(readBytes, buf.length - head.size()));
						if(mDownloadResultListener == null) {
							return -1;
						}
						// Reports progress after each read with the running total, not the size of
						// that chunk.
						mDownloadResultListener.onDownloadDSize(mDownloadSize);
					}
				}
			
				DebugLog.debugLog(TAG2, "contents size(complete) : " + mDownloadSize);

				// 接続中に例外発生
			} catch (IOException coe) {
				// A read timeout gives 2, the same as a mid-read cancel, while a timeout before
				// the body gives 1.
				if(TIMEOUT_EXCEPTION_VALUE.equals(coe.getClass().getName())) {
					DebugLog.debugLog(TAG2, "end12 - DownloadFileTask::download()");
					return 2;
				}else {
					DebugLog.exceptionInformation(TAG2, coe);
					DebugLog.debugLog(TAG2, "end13 - DownloadFileTask::download()");
					if (coe instanceof SSLException) {
						return 5;
					} else {
						return 3;
					}
				}
			} catch (Exception e) {
				DebugLog.exceptionInformation(TAG2, e);
				DebugLog.errorLog(TAG2, "end - Exception - DownloadFileTask::download()");
				return -1;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException ioe) {
						DebugLog.errorLog(TAG2, ioe.toString());
						DebugLog.debugLog(TAG2, "end15 - DownloadFileTask::download()");
					}
				}

				// Runs on every exit from the read phase, so mEndDownloadTime marks when the body
				// transfer stopped, whether it finished or not.
				httpConn.disconnect();
				//ダウンロード処理終了時間を記録
				mEndDownloadTime   = System.currentTimeMillis();
			}

			// 受信内容からIPバージョンを取得
			try {
				// Decodes only the captured head, so any marker must sit within the first 10240
				// bytes.
				String content = new String(head.toByteArray(), "UTF-8");

				if(!TextUtils.isEmpty(content)){
					// The third CRLF-separated line decides the version: "4" gives 1 and "6" gives
					// 2. Anything else, or fewer than three lines, leaves the default 99. For
					// example, "x\r\ny\r\n6" splits into three parts, the third is "6", and
					// mIPVersion becomes 2.
					String[] splitContent = content.split("\r\n");
					if (splitContent.length >= 3) {
						// Get IP Version
						switch (splitContent[2]) {
							case "4":
								DebugLog.debugLog(TAG2, "IPVersion:IPv4");
								mIPVersion = 1;
								break;
							case "6":
								DebugLog.debugLog(TAG2, "IPVersion:IPv6");
								mIPVersion = 2;
								break;
							default:
								DebugLog.debugLog(TAG2, "IPVersion:UNKNOWN");
								break;
						}
					}
				}// All Data null check end
			} catch(PatternSyntaxException pse) {
				DebugLog.errorLog(TAG2, pse.toString());
				DebugLog.debugLog(TAG2, "IPVersion:UNKNOWN");
			} catch (UnsupportedEncodingException uee) {
				DebugLog.errorLog(TAG2, uee.toString());
				DebugLog.debugLog(TAG2, "IPVersion:UNKNOWN");
			}

			DebugLog.debugLog(TAG2, "end - DownloadFileTask::download()");
			return 0;
		}

		/**
		 * Reads the whole of download_filename.txt under the debug storage path as UTF-8. It
		 * returns null when the file is absent or a read fails.
		 */
		private String getDownloadFileNameFromSD() {
			String retString = null;

			DebugLog.debugLog(TAG2, "★★★SDカードからダウンロードURL読み込み★★★");

			File sdCardFile = new File(UtilCommon.getDebugStoragePath(mContext) + "/download_filename.txt");
			if (!sdCardFile.exists()) {
				DebugLog.errorLog(TAG2, "★★★SDカードにファイルがありません★★★");
				return null;
			}
			byte buf[];
			buf = new byte[1024];

			FileInputStream fileInputStream = null;
			ByteArrayOutputStream byteArrayOutputStream = null;

			try {
				fileInputStream = new FileInputStream(sdCardFile);
				byteArrayOutputStream = new ByteArrayOutputStream();

				// The > 0 test ends the loop at end of stream, where read returns -1.
				for (int readBytes; (readBytes = fileInputStream.read(buf)) > 0; ) {
					byteArrayOutputStream.write(buf, 0, readBytes);
				}
				retString = new String(byteArrayOutputStream.toByteArray(), "UTF-8");
				return retString;
			} catch (FileNotFoundException fnfe) {
				DebugLog.errorLog(TAG2, "★★★SDカードにファイルがありません★★★");

			} catch (IOException ie) {
				DebugLog.errorLog(TAG2, "★★★IOException1★★★");
			}finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException ioe) {
						DebugLog.warningLog(TAG2, "★★★IOException2★★★");
					}
				}
				if (byteArrayOutputStream != null) {
					try {
					byteArrayOutputStream.close();
					} catch (IOException ioe) {
						DebugLog.warningLog(TAG2, "★★★IOException3★★★");
					}
				}
			}

			return retString;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onCancelled() {

			DebugLog.debugLog(TAG2, "start - DownloadFileTask::onCancelled()");

			// AsyncTask calls this instead of onPostExecute once the task is cancelled, so
			// doInBackground's result is dropped. The listener gets 2 if the connection was
			// accepted, else 1, with whatever timing and size fields were already set.
			try{
				//接続成功している場合
				if(mConnection){
					//ダウンロード結果を返す
					if (mDownloadResultListener != null) {
						mDownloadResultListener.onDownloadedEnd(2, mConnectionEndTime, mEndDownloadTime, mDownloadSize, mIPVersion, mConnectedTime, mRttErrorCode);
					} else {
						DebugLog.debugLog(TAG2, "mDownloadResultListener = null");
					}
				}else{
					if (mDownloadResultListener != null) {
						//Listenerにダウンロード終了を伝える
						mDownloadResultListener.onDownloadedEnd(1, mConnectionEndTime, mEndDownloadTime, mDownloadSize, mIPVersion, mConnectedTime, mRttErrorCode);
					} else{
						DebugLog.debugLog(TAG2, "mDownloadResultListener = null");
					}
				}
				
			} catch (Exception e) {
				DebugLog.exceptionInformation(TAG2, e);
			}
			
			DebugLog.debugLog(TAG2, "end - DownloadFileTask::onCancelled()");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Integer doInBackground(String... params) {

			DebugLog.debugLog(TAG2, "start - DownloadFileTask::doInBAckground(String...)");

			int retVal = download();
			
			//終了時間が設定されていなかったら終了時間のセット
			if(mEndDownloadTime == 0){
				// Covers returns that left download before its read-phase finally, such as connect
				// failures or non-200 statuses, so the listener never gets a zero end time.
				mEndDownloadTime = System.currentTimeMillis();
			}

			DebugLog.debugLog(TAG2, "doInBackground retVal : " + retVal);
			DebugLog.debugLog(TAG2, "end - DownloadFileTask::doInBAckground(String...)");
			return retVal;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onPostExecute(Integer result) {

			DebugLog.debugLog(TAG2, "start - DownloadFileTask::onPostExecute(String)");
			DebugLog.debugLog(TAG2, "---------- onPostExecute result : " + result);

			try{
				//Listenerにダウンロード終了を伝える
				if (mDownloadResultListener != null) { 
                    // Runs on the main thread after doInBackground and passes its result code
                    // through unchanged, along with the fields that download filled in.
                    mDownloadResultListener.onDownloadedEnd(result, mConnectionEndTime, mEndDownloadTime, mDownloadSize, mIPVersion, mConnectedTime, mRttErrorCode);
				} else{
					DebugLog.debugLog(TAG2, "mDownloadResultListener = null");
				}
				
			} catch (Exception e) {
				DebugLog.exceptionInformation(TAG2, e);
			}
			
			DebugLog.debugLog(TAG2, "end - DownloadFileTask::onPostExecute(String)");
		}
	}
}
