/*
 * Gathers everything recorded for one download test in separate holder objects built by the
 * constructor: terminal info, location, pressure, download timing and result, CPU/memory and
 * battery, out-of-service data, and the list of communication-state samples. Two flags gate
 * recording. Connection start/end, download size and communication samples are stored only while
 * setLogging is on. Location, satellite and pressure updates are stored only while
 * setLocationLogging is on. The other setters always write. When the download ends, its result is
 * copied into the communication list and the location data, so samples should be added before
 * setDownloadEnd.
 */
package com.android.alog;

import android.content.Context;
import android.location.Location;

import java.util.List;

// 1回のダウンロード試験に対する通信状態データ、ダウンロード結果、連続試験一覧データ
class DataCollection {
	private static final String TAG = "DataCollection";

	/**
	 * Holder fields are public and are replaced or read directly by callers as well as through the
	 * setters below.
	 */
	public DataTerminal mTerminalData;								// 端末データ
	public DataLocation mLocationData;								// 位置情報
	public DataPressure mPressureData;								// 気圧センサー情報

	public DataDownload mDownloadData;								// ダウンロードデータ
	public DataSystemResource mDataSystemResource;					// CPU/メモリ
	public DataOutOfService mDataOutOfService;					
	public DataCommunicationList mCommunicationList;				// 連続試験一覧データ

	private Context mContext;

	/**
	 * Gate for download and communication-sample recording; read without synchronization by the
	 * unsynchronized setters.
	 */
	private boolean mLogging;								// ログ出力状態
	/**
	 * Gate for location, satellite and pressure recording; positioning start time ignores it.
	 */
	private boolean mLocationLogging;
	private int mLogType = 0;
	/**
	 * Ensures setHanddown on the location data runs at most once per instance; nothing here resets
	 * it.
	 */
	private boolean mHandDown = false;

	/**
	 * Both gates start false, so no gated data is recorded until setLogging or setLocationLogging
	 * is called.
	 */
	public DataCollection(Context context) {
		mContext = context;
		mTerminalData = new DataTerminal();
		mLocationData = new DataLocation();
		mPressureData = new DataPressure();
		mDownloadData = new DataDownload();
		mDataSystemResource = new DataSystemResource();
		mDataOutOfService = new DataOutOfService();
		mCommunicationList = new DataCommunicationList(mContext);
		mLocationLogging = false;
		mLogging = false;
	}

	// ログデータの設定
	public void setTerminalData(int logVersion, String osVersion, String modelName, String applicationName, String applicationVersion,
								String sdkVersion, int enableGps, String parameterVersion, int enableWiFi, int dualMode,
								int nrModeSwitch) {
		// Always stored, whatever the logging flags, then echoed to the debug log with dualMode
		// printed as networkMode.
		mTerminalData.setTerminalData(logVersion, osVersion, modelName, applicationName, applicationVersion,
											  sdkVersion, enableGps, parameterVersion, enableWiFi, dualMode, nrModeSwitch);
		DebugLog.debugLog(TAG, "TerminalData: logVersion=" + logVersion + " osVersion=" + osVersion
							 + " modelName=" + modelName + " applicationName=" + applicationName
							 + " applicationVersion=" + applicationVersion + " sdkVersion=" + sdkVersion
							 + " enableGps=" + enableGps + " parameterVersion=" + parameterVersion
							 + " enableWiFi=" + enableWiFi + " networkMode=" + dualMode
							 + " nrModeSwitch=" + nrModeSwitch);
	}

	public void setLocationData(Location location, DataLocation.LocationMode locationMode) {
		// With location logging off the update is dropped without reading location at all.
		if(mLocationLogging) {
			mLocationData.setLocationData(location, locationMode);
			DebugLog.debugLog(TAG, "LocationData: locationType=" + locationMode + " Latitude=" + location.getLatitude()
							 + " Longitude=" + location.getLongitude()
							 + " Accuracy=" + location.getAccuracy() + " Altitude=" + location.getAltitude()
							 + " Speed=" + location.getSpeed() + " Bearing=" + location.getBearing()
							 + " Time=" + UtilSystem.getDateTime2(location.getTime()));
		}
	}

	public void setGpsSatellites(List<Float> list) {
		if(mLocationLogging) {
			mLocationData.setGpsSatellites(list);
			DebugLog.debugLog(TAG, "LocationData: " + "GpsSatellites");
		}
	}

	/**
	 * Recorded even when location logging is off, unlike the other location setters.
	 */
	public void setPositioningStartTime(long time) {
		DebugLog.debugLog(TAG, "setPositioningStartTime(): positioningStartTime = " + time);
		mLocationData.setPositioningStartTime(time);
	}

	public void setPressure(PressureData data) {
		if(mLocationLogging) {
			mPressureData.setPressureLogData(data);
		}
	}

	/**
	 * Reads and writes the pressure holder's flag directly, independent of the location-logging
	 * gate.
	 */
	public boolean getHasPressure() { return mPressureData.isHasPressure(); }

	public void setHasPressure(boolean value) { mPressureData.setHasPressure(value); }

	/**
	 * Returns true only when the end time was stored, letting the caller see that logging was off.
	 * Synchronized with setDownloadEnd, setRttResult and setResult, so these do not interleave on
	 * mDownloadData.
	 */
	public synchronized boolean setConnectionEnd(long endConnectionTime) {
		if(mLogging) {
			mDownloadData.setConnectionEnd(endConnectionTime);
			DebugLog.debugLog(TAG, "DownloadData: endConnectionTime=" + endConnectionTime);
			return true;
		}
		return false;
	}

	public void setConnectionStart(long startConnectionTime) {
		if(mLogging) {
			mDownloadData.setConnectionStart(startConnectionTime);
			DebugLog.debugLog(TAG, "DownloadData: startConnectionTime=" + startConnectionTime);
		}
	}

	public void setDownloadDSize(long downloadSize) {
		if(mLogging) {
			mDownloadData.setDownloadDSize(downloadSize);
			DebugLog.debugLog(TAG, "DownloadData: downloadSize=" + downloadSize);
		}
	}


	/**
	 * Not gated by mLogging: the final result is always recorded.
	 */
	public synchronized void setDownloadEnd(int errorCode, long endConnectionTime, long endDownloadTime, long downloadSize, int ipVersion) {
		mDownloadData.setDownloadEnd(errorCode, endConnectionTime, endDownloadTime, downloadSize, ipVersion);
		// The result is read back from mDownloadData after it is updated, so the list and location
		// data get the value just computed.
		mCommunicationList.setResult(mDownloadData.getResult());
		mLocationData.setResult(mDownloadData.getResult());
		DebugLog.debugLog(TAG, "DownloadData: errorCode=" + errorCode + " endConnectionTime=" + endConnectionTime
								 + " endDownloadTime=" + endDownloadTime + " downloadSize=" + downloadSize + " ipVersion=" + ipVersion);
	}
	public synchronized void setRttResult(int errorCode, long rttTime) {
		mDownloadData.setRttResult(errorCode, rttTime );
		DebugLog.debugLog(TAG, "RttData: errorCode=" + errorCode + " rttTime = " + rttTime );
	}

	/**
	 * batteryInfo may be null; in that case only the battery log line is skipped.
	 */
	public void setSystemResource(int cpuUsage, int systemMemory, UtilSystem.BatteryInfo batteryInfo) {
		mDataSystemResource.setSystemResource(cpuUsage, systemMemory, batteryInfo);
		DebugLog.debugLog(TAG, "SystemResource: CpuUsed=" + cpuUsage + " MemoryUsed=" + systemMemory);
		if (batteryInfo != null) {
			DebugLog.debugLog(TAG, "SystemResource: BatteryTemperature=" + batteryInfo.temperature + " Charging=" + batteryInfo.charging+ " BatteryLevel=" + batteryInfo.batteryLevel);
		}
	}

	public void addCommunicationData(DataCommunication data) {
		if(mLogging) {
			mCommunicationList.addCommunicationData(data);
			// Only the first sample flagged as hand-down marks the location data. For example,
			// samples flagged false, true, true call setHanddown once, on the second.
			if(data.mHandDown && mHandDown == false) {
				mLocationData.setHanddown();
				mHandDown = true;
			}
			DebugLog.debugLog(TAG, "CommunicationData: Datetime=" + data.mDatetime + " Apn=" + data.mApn
					+ " NetworkOperator=" + data.mNetworkOperator + " Rsrp=" + data.mRsrp + " Rsrq=" + data.mRsrq
					+ " Sinr=" + data.mSinr + " CellId=" + data.mCellId + " SectorId=" + data.mSectorId + " Pci=" + data.mPci
					+ " Tac=" + data.mTac + " AntennaPict=" + data.mAntennaPict + " DataActivity=" + data.mDataActivity
					+ " NetworkType=" + data.mNetworkType+ " CellularType=" + data.mCellularType + " PhoneActivity=" + data.mPhoneActivity
					+ " Freq="+ data.mFreq);
		}
	}

	/**
	 * Unlike addCommunicationData this is not gated by mLogging, so end-of-test samples are always
	 * added.
	 */
	public void addEndCommunicationData(DataCommunication data) {
		int i;
		mCommunicationList.addEndCommunicationData(data);

		DebugLog.debugLog(TAG, "CommunicationData: Datetime=" + data.mDatetime + " Apn=" + data.mApn
				+ " NetworkOperator=" + data.mNetworkOperator + " Rsrp=" + data.mRsrp + " Rsrq=" + data.mRsrq
				+ " Sinr=" + data.mSinr + " CellId=" + data.mCellId + " SectorId=" + data.mSectorId + " Pci=" + data.mPci
				+ " Tac=" + data.mTac + " AntennaPict=" + data.mAntennaPict + " DataActivity=" + data.mDataActivity
				+ " NetworkType=" + data.mNetworkType+ " CellularType=" + data.mCellularType + " PhoneActivity=" + data.mPhoneActivity);


		// Loop bounds are the same constants that size the neighbour arrays in DataCommunication,
		// so indexes 0 to 2 stay in range.
		for(i = 0; i < DataCommunication.NEIGHBOR_CELL_MAX; i++ ) {
			DebugLog.debugLog(TAG, "NeighborCell Registered N" + i + " =" + data.mNCellRegistered[i]
					+ " Pci N" + i + " =" + data.mNCellPci[i]
					+ " Rsrp N" + i + " =" + data.mNCellRsrp[i]
					+ " Rsrq N" + i + " =" + data.mNCellRsrq[i]);
		}

		for(i = 0; i < DataCommunication.NR_NEIGHBOR_CELL_MAX; i++ ) {
			DebugLog.debugLog(TAG, "Nr NeighborCell Registered N" + i + " =" + data.mNrNeighborRegistered[i]
					+ " Pci N" + i + " =" + data.mNrNeighborPCI[i]
					+ " CsiRsrp N" + i + " =" + data.mNrNeighborCsiRSRP[i]
					+ " CsiRsrq N" + i + " =" + data.mNrNeighborCsiRSRQ[i]
					+ " SsRsrp N" + i + " =" + data.mNrNeighborSsRSRP[i]
					+ " SsRsrq N" + i + " =" + data.mNrNeighborSsRSRQ[i]);
		}
	}

	/**
	 * Re-pushes the current download result into the communication list only; the location data is
	 * not updated here.
	 */
	public synchronized void setResult(){
		mCommunicationList.setResult(mDownloadData.getResult());
	}

	/**
	 * Replaces the instance created in the constructor with the caller's object.
	 */
	public void setDataOutOfService(DataOutOfService dataOutOfService) {
		mDataOutOfService	= dataOutOfService;
	}

	/**
	 * True only when the location, download and list checks all pass; evaluation stops at the
	 * first false.
	 */
	public boolean isCollectData() {
		return mLocationData.isCollectLocationData() && mDownloadData.isCollectLocationData()
				&& mCommunicationList.isCollectLocationData();
	}

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	public int getLogType() { return mLogType; }

	public void setLogType(int logType) { mLogType = logType; }

	public boolean getLogging() { return mLogging; }

	public void setLogging(boolean value) { mLogging = value; }

	public void setLocationLogging(boolean value) { mLocationLogging = value; }
}
