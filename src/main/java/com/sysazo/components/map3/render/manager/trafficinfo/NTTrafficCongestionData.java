/*
 * Value object for one congestion segment: road type, detail road type, road name, congestion
 * level, start and end names, length and travel time. Instances come only from the nested Builder,
 * whose setters chain and whose build passes the builder to the private constructor. The object
 * has no setters after that. equals and hashCode both cover all eight fields, so segments with the
 * same values compare equal and can serve as hash keys.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import android.text.TextUtils;

import java.util.Arrays;

import app.map.types.RoadType;
import app.map.types.TrafficCongestionLevel;
import app.map.types.DetailRoadType;

public class NTTrafficCongestionData {

	private RoadType mRoadType;
	private DetailRoadType mDetailRoadType;
	private String mRoadName;
	private TrafficCongestionLevel mJamType;
	private String mFromName;
	private String mToName;
	private int mLength;
	private int mTravelTime;

	/**
	 * Copies the builder's current values into this instance, so later calls on the same builder
	 * do not change it, and one builder can produce several instances.
	 */
	private NTTrafficCongestionData(final Builder builder) {
		mRoadType = builder.mRoadType;
		mDetailRoadType = builder.mDetailRoadType;
		mRoadName = builder.mRoadName;
		mJamType = builder.mJamType;
		mFromName = builder.mFromName;
		mToName = builder.mToName;
		mLength = builder.mLength;
		mTravelTime = builder.mTravelTime;
	}

	public String getRoadName() {
		return mRoadName;
	}

	public DetailRoadType getDetailRoadType() {
		return mDetailRoadType;
	}

	public String getToName() {
		return mToName;
	}

	public int getLength() {
		return mLength;
	}

	public String getFromName() {
		return mFromName;
	}

	public RoadType getRoadType() {
		return mRoadType;
	}

	public int getTravelTime() {
		return mTravelTime;
	}

	public TrafficCongestionLevel getJamType() {
		return mJamType;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof NTTrafficCongestionData)) {
			return false;
		}
		NTTrafficCongestionData data = (NTTrafficCongestionData) o;
		// Road type, detail road type and level are compared with !=, so they match only when they
		// are the same instance or both null.
		if (mRoadType != data.mRoadType) {
			return false;
		}

		if (mDetailRoadType != data.mDetailRoadType) {
			return false;
		}

		if (mJamType != data.mJamType) {
			return false;
		}

		// TextUtils.equals treats two nulls as equal and otherwise compares contents, so an unset
		// name matches only another unset name.
		if (!TextUtils.equals(mRoadName, data.mRoadName)) {
			return false;
		}

		if (!TextUtils.equals(mFromName, data.mFromName)) {
			return false;
		}

		if (!TextUtils.equals(mToName, data.mToName)) {
			return false;
		}

		// Length and travel time are compared exactly; a builder that never set them leaves both
		// at 0.
		if (mLength != data.mLength) {
			return false;
		}

		if (mTravelTime != data.mTravelTime) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, boxing the two ints into the array.
		// Keep both lists in step when adding a field, or equal objects may hash differently.
		return Arrays.hashCode(new Object[] {mRoadType, mDetailRoadType, mJamType, mRoadName,
				mFromName, mToName, mLength, mTravelTime});
	}

	/**
	 * Unset reference fields stay null and unset ints stay 0; build does no validation.
	 */
	public static final class Builder {
		private RoadType mRoadType = null;
		private DetailRoadType mDetailRoadType;
		private String mRoadName;
		private TrafficCongestionLevel mJamType = null;
		private String mFromName;
		private String mToName;
		private int mLength;
		private int mTravelTime;

		public Builder roadName(final String roadName) {
			mRoadName = roadName;
			return this;
		}

		public Builder detailRoadType(final DetailRoadType detailRoadType) {
			mDetailRoadType = detailRoadType;
			return this;
		}

		public Builder fromName(final String fromName) {
			mFromName = fromName;
			return this;
		}

		public Builder toName(final String toName) {
			mToName = toName;
			return this;
		}

		public Builder length(final int length) {
			mLength = length;
			return this;
		}

		public Builder travelTime(final int travelTime) {
			mTravelTime = travelTime;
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

		public NTTrafficCongestionData build() {
			return new NTTrafficCongestionData(this);
		}

	}

	/**
	 * Typical use is builder().roadName(...).jamType(...).build().
	 */
	public static Builder builder() {
		return new Builder();
	}
}
