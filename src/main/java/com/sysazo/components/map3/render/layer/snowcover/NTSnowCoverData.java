/*
 * Groups snow observations by depth class: an EnumMap from each SnowCoverDepth to a list of marker
 * locations. The constructor fills one empty list per depth, then puts each observation into a
 * depth class. Observations that fall into COVER_NONE are dropped. Locations are converted first
 * when the Tokyo datum is requested.
 */
package com.sysazo.components.map3.render.layer.snowcover;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.parse.NTSnowCoverParseData;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import app.map.types.SnowCoverDepth;

/**
 * 積雪情報データ表現
 */
public final class NTSnowCoverData extends EnumMap<SnowCoverDepth, List<NTSnowCoverData.NTAnimationLocation>> {

	/** 観測日時 */
	public String observedTime;

	/**
	 * コンストラクタ
	 * @param parseData
	 *            パースデータ
	 * @param datum
	 *            測地系
	 */
	public NTSnowCoverData(NTSnowCoverParseData parseData, NTDatum datum) {

		// 基底を再定義
		super(SnowCoverDepth.class);

		// 積雪深別IDマップの初期化
		for (SnowCoverDepth xid : SnowCoverDepth.values()) {

			// Every depth gets a list, so get(depth) never returns null for a key of this enum.
			this.put(xid, new LinkedList<NTSnowCoverData.NTAnimationLocation>());
		}

		// 観測点リストが存在しない場合
		if (parseData.getObservationList() == null) {

			// Without observations, all lists stay empty and observedTime stays null.
			return;
		}

		// 観測日時設定
		this.observedTime = parseData.getObservedTime();

		// 観測情報単位の、積雪深ID・位置の設定
		for (NTSnowCoverParseData.Observation record : parseData.getObservationList()) {

			// 観測点の積雪深
			int scene = record.getCover();

			// 積雪深に対するテクスチャID選定
			SnowCoverDepth saneId = SnowCoverDepth.COVER_NONE;

			// The first constant in declaration order whose depthCm is at most the observed cover
			// is chosen, so the enum's order decides the class. If none matches, the value stays
			// COVER_NONE.
			for (SnowCoverDepth xid : SnowCoverDepth.values()) {

				if (xid.depthCm <= scene) {

					saneId = xid;

					break;
				}
			}

			// 「積雪深なし」は省略
			if (saneId == SnowCoverDepth.COVER_NONE) {

				continue;
			}

			// 観測点位置
			NTGeoLocation location = record.getLocation();

			// 測地変換
			if (datum == NTDatum.TOKYO) {

				// Only TOKYO triggers a conversion. Other datums keep the observed location as
				// given.
				location = NTLocationUtil.changedLocationTokyo(location);
			}

			// 観測地点位置の登録
			this.get(saneId).add(new NTAnimationLocation(location));
		}
	}

	/**
	 * アニメーション表現が可能な地点位置
	 */
	public class NTAnimationLocation extends NTGeoLocation {

		/** アニメーション開始時間 */
		public long startTime = 0;

		/**
		 * コンストラクタ
		 * @param loc
		 *            位置座標
		 */
		public NTAnimationLocation(NTGeoLocation loc) {

			// 基底座標設定
			super(loc);
		}
	}
}
