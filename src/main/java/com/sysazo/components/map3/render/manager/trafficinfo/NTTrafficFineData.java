/*
 * Value object holding only road type, detail road type and congestion level, built through its
 * nested Builder. equals and hashCode both use these three fields, so instances can serve as hash
 * keys.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import java.util.Objects;

import app.map.types.RoadType;
import app.map.types.TrafficCongestionLevel;
import app.map.types.DetailRoadType;

public class NTTrafficFineData {

	private RoadType mRoadType;
	private DetailRoadType mDetailRoadType;
	private TrafficCongestionLevel mJamType;

    /**
     * Takes the builder's three values at build time; any the builder never set stay null.
     */
    private NTTrafficFineData(final Builder builder) {
		mRoadType = builder.mRoadType;
		mDetailRoadType = builder.mDetailRoadType;
		mJamType = builder.mJamType;
	}

	public static Builder builder() {
		return new Builder();
	}

	public DetailRoadType getDetailRoadType() {
		return mDetailRoadType;
	}

	public RoadType getRoadType() {
		return mRoadType;
	}

	public TrafficCongestionLevel getJamType() {
		return mJamType;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof NTTrafficFineData)) {
			return false;
		}
		NTTrafficFineData data = (NTTrafficFineData) o;

		// Each field is compared with !=, so equality needs the same instance or null on both
		// sides.
		if (mDetailRoadType != data.mDetailRoadType) {
			return false;
		}

		if (mRoadType != data.mRoadType) {
			return false;
		}

		if (mJamType != data.mJamType) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares; Objects.hash gives null a hash of 0,
		// which fits equals treating null as equal to null.
		return Objects.hash(mDetailRoadType, mRoadType, mJamType);
	}

	public static final class Builder {
		private RoadType mRoadType = null;
		private DetailRoadType mDetailRoadType;
		private TrafficCongestionLevel mJamType = null;

		public Builder detailRoadType(final DetailRoadType detailRoadType) {
			mDetailRoadType = detailRoadType;
			return this;
		}

		public Builder roadType(final RoadType roadType) {
			mRoadType = roadType;
			return this;
		}

		public Builder jamType(final TrafficCongestionLevel jamType) {
			mJamType = jamType;
			return this;
		}
		public NTTrafficFineData build() {
			return new NTTrafficFineData(this);
		}
	}

}
