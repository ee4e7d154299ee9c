/*
 * Holds one communication-state sample: time, APN, operator, serving-cell radio values, three LTE
 * and three NR neighbour slots in fixed arrays, and display and activity values. Setters fill it
 * in pieces. setStartCommunicationData takes the opening values. setEndCommunicationData or the
 * radio setters fill the cell measurements. setCommunicationData, setBandData and setCellularIcon
 * update individual values. All fields are public, and DataCollection reads them directly for its
 * debug log.
 */
package com.android.alog;

// 通信状態データ
class DataCommunication {
	/**
	 * These constants size the neighbour arrays; any loop over those arrays must use the matching
	 * constant.
	 */
	public static final int NEIGHBOR_CELL_MAX = 3;
	public static final int NR_NEIGHBOR_CELL_MAX = 3;

	public long mDatetime;							// 日時
	public String mApn;                             // APN名
	public String mNetworkOperator;                 // キャリア
	public int mRsrp;			                    // RSRP
	public int mRsrq;			                    // RSRQ
	public int mSinr;			                    // SINR
	public int mCellId;	                            // 自セルのセルID
	public int mSectorId;	                        // 自セルのセクターID
	public int mNCellRegistered[] = new int[NEIGHBOR_CELL_MAX];  // 隣接セル0～2のRegistered
	public int mNCellPci[] = new int[NEIGHBOR_CELL_MAX];		// 隣接セル0～2のPCI
	public int mNCellRsrp[] = new int[NEIGHBOR_CELL_MAX];		// 隣接セル0～2のRSRP
	public int mNCellRsrq[] = new int[NEIGHBOR_CELL_MAX];		// 隣接セル0～2のRSRQ
	public int mPci;	                            // 自セルのPCI
	public int mTac;			                    // TAC
	public int mAntennaPict;		                // アンテナピクト
	public int mIndex;								// 通信状態データのインデックス
	public int mFreq;							// 接続したバンドのFreq
	public int mBandNum;							// 接続セルのバンド番号
	/**
	 * DataCollection checks this flag to mark the location data once per test.
	 */
	public boolean mHandDown;						// ハンドダウンの有無
	public int mDataActivity;						// データ通信時のアクティビティアイコン
	public int mNetworkType;						// 端末が接続中のネットワークタイプ
	public int mCellularType;						// 端末が接続中のセルラータイプ
	public int mPhoneActivity;						// 端末の通信状態
	public int mCellularIcon;						// セルラーアイコンデータ
	public int mNrNeighborRegistered[] = new int[NR_NEIGHBOR_CELL_MAX];		// NRセル0～2のRegistered
	public int mNrNeighborPCI[] = new int[NR_NEIGHBOR_CELL_MAX];			// NRセルセル0～2のPCI
	public int mNrNeighborCsiRSRP[] = new int[NR_NEIGHBOR_CELL_MAX];		// NRセルセル0～2のCsiRsrp
	public int mNrNeighborCsiRSRQ[] = new int[NR_NEIGHBOR_CELL_MAX];		// NRセルセル0～2のCsiRsrq
	public int mNrNeighborSsRSRP[] = new int[NR_NEIGHBOR_CELL_MAX];		// NRセルセル0～2のSsRsrp
	public int mNrNeighborSsRSRQ[] = new int[NR_NEIGHBOR_CELL_MAX];		// NRセルセル0～2のSsRsrq
	public DataNrCellInfo mDataNrCellInfo;

	/**
	 * Starts with an empty NR cell holder, which setNrRadioData later replaces wholesale with the
	 * caller's object.
	 */
	public DataCommunication() {
		mDataNrCellInfo = new DataNrCellInfo();
	}

	// 通信状態データの開始時の情報
	public void setStartCommunicationData(long datetime, String apn, String networkOperator, int tac, int antennaPict, int dataActivity, int networkType, int cellularType, int phoneActivity) {
		mDatetime = datetime;
		mApn = apn;
		mNetworkOperator = networkOperator;
		mTac = tac;
		mAntennaPict = antennaPict;
		mDataActivity = dataActivity;
		mNetworkType = networkType;
		mCellularType = cellularType;
		mPhoneActivity = phoneActivity;
	}

	// 通信状態データの終了時の情報
	public void setEndCommunicationData(DataServingCell servingCell, DataNeighborCell neighborCell, DataNrNeighborCellList dataNrNeighborCellList) {
		int i;
		// A null serving cell leaves the previous serving values as they were, such as values from
		// setRadioData or the zero defaults. Null neighbour lists instead get explicit fill values
		// below.
		if (servingCell != null) {
			mRsrp = servingCell.rsrp;
			mRsrq = servingCell.rsrq;
			mSinr = servingCell.sinr;
			mCellId = servingCell.cellId;
			mSectorId = servingCell.sectorId;
			mPci = servingCell.pci;
			mFreq = servingCell.freq;
			mBandNum = servingCell.bandNum;
		}
		if (neighborCell != null) {
			for (i = 0; i < NEIGHBOR_CELL_MAX; i++) {
				mNCellRegistered[i] = neighborCell.getRegisterd(i);
				mNCellPci[i] = neighborCell.getPci(i);
				mNCellRsrp[i] = neighborCell.getRsrp(i);
				mNCellRsrq[i] = neighborCell.getRsrq(i);
			}
		} else {
			// Integer.MAX_VALUE marks a missing neighbour. With no LTE neighbour data, all 12
			// slots (3 cells by 4 values) become Integer.MAX_VALUE.
			for (i = 0; i < NEIGHBOR_CELL_MAX; i++) {
				mNCellRegistered[i] = Integer.MAX_VALUE;
				mNCellPci[i] = Integer.MAX_VALUE;
				mNCellRsrp[i] = Integer.MAX_VALUE;
				mNCellRsrq[i] = Integer.MAX_VALUE;
			}
		}
		// NR隣接セル情報（なければInteger.MAX_VALUE）
		if (dataNrNeighborCellList != null) {
			for (i = 0; i < NR_NEIGHBOR_CELL_MAX; i++) {
				mNrNeighborRegistered[i] = dataNrNeighborCellList.getRegistered(i);
				mNrNeighborPCI[i] = dataNrNeighborCellList.getPci(i);
				mNrNeighborCsiRSRP[i] = dataNrNeighborCellList.getCsiRsrp(i);
				mNrNeighborCsiRSRQ[i] = dataNrNeighborCellList.getCsiRsrq(i);
				mNrNeighborSsRSRP[i] = dataNrNeighborCellList.getSsRsrp(i);
				mNrNeighborSsRSRQ[i] = dataNrNeighborCellList.getSsRsrq(i);
			}
		} else {
			// With no NR neighbour data, all 18 slots (3 cells by 6 values) become
			// Integer.MAX_VALUE.
			for (i = 0; i < NR_NEIGHBOR_CELL_MAX; i++) {
				mNrNeighborRegistered[i] = Integer.MAX_VALUE;
				mNrNeighborPCI[i] = Integer.MAX_VALUE;
				mNrNeighborCsiRSRP[i] = Integer.MAX_VALUE;
				mNrNeighborCsiRSRQ[i] = Integer.MAX_VALUE;
				mNrNeighborSsRSRP[i] = Integer.MAX_VALUE;
				mNrNeighborSsRSRQ[i] = Integer.MAX_VALUE;
			}
		}
	}

	public void setNrRadioData(DataNrCellInfo info) {
		mDataNrCellInfo = info;
	}

	// 無線関連データの設定
	public void setRadioData(int rsrp, int rsrq, int sinr, int cellId, int sectorId, int pci, int freq) {
		// Leaves mBandNum and mTac untouched; setEndCommunicationData sets mBandNum, and
		// setOutOfServiceRadioData additionally sets mTac.
		mRsrp = rsrp;
		mRsrq = rsrq;
		mSinr = sinr;
		mCellId = cellId;
		mSectorId = sectorId;
		mPci = pci;
		mFreq = freq;
	}
	// 無線関連データの設定
	public void setOutOfServiceRadioData(int rsrp, int rsrq, int sinr, int cellId, int sectorId, int pci, int freq, int tac) {
		mRsrp = rsrp;
		mRsrq = rsrq;
		mSinr = sinr;
		mCellId = cellId;
		mSectorId = sectorId;
		mPci = pci;
		mFreq = freq;
		mTac = tac;
	}


	public void setBandData( int bandNum){
		mBandNum = bandNum;
	}

	/**
	 * Overwrites the time, antenna, network type, cellular type and phone activity from
	 * setStartCommunicationData; APN, operator, TAC and data activity are kept.
	 */
	public void setCommunicationData(long datetime, int antennaPict, int networkType, int cellularType, int phoneActivity, boolean handDown, int cellularIcon) {
		mDatetime = datetime;
		mAntennaPict = antennaPict;
		mNetworkType = networkType;
		mCellularType = cellularType;
		mPhoneActivity = phoneActivity;
		mHandDown = handDown;
		mCellularIcon = cellularIcon;
	}

	public void setCellularIcon( int cellularIcon) {
		mCellularIcon = cellularIcon;
	}
}
