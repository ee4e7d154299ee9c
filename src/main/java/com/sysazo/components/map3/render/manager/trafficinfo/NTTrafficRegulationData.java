/*
 * Carries the attributes of one traffic regulation entry, such as location, type, road names,
 * times and direction. Instances can only be created through the nested Builder. build copies the
 * builder's current values into a new object, which has getters but no setters.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Date;

import app.map.types.RoadRegulationType;
import app.map.types.RoadType;
import app.map.types.TrafficDirection;

public class NTTrafficRegulationData {
    private NTGeoLocation mLocation;
    private int mPriority;
    private RoadRegulationType mRegulationType;
    private RoadType mRoadType;
    private String mRoadName;
    private String mFromName;
    private String mToName;
    private String mCause;
    private String mRegulation;
    private String mLength;
    private int mRegulationId;
    private TrafficDirection mDirection;
    private Date mStartTime;
    private Date mEndTime;

    /**
     * This constructor is private, so Builder.build is the only way to create an instance. Each
     * field is copied from the builder, so later builder calls do not change objects already
     * built. The Date values are stored as the same references.
     */
    private NTTrafficRegulationData(Builder builder) {
        mLocation = builder.mLocation;
        mPriority = builder.mPriority;
        mRegulationType = builder.mRegulationType;
        mRoadType = builder.mRoadType;
        mRoadName = builder.mRoadName;
        mFromName = builder.mFromName;
        mToName = builder.mToName;
        mCause = builder.mCause;
        mRegulation = builder.mRegulation;
        mLength = builder.mLength;
        mRegulationId = builder.mRegulationId;
        mDirection = builder.mDirection;
        mStartTime = builder.mStartTime;
        mEndTime = builder.mEndTime;
    }

    public String getCause() {
        return mCause;
    }

    public TrafficDirection getDirection() {
        return mDirection;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public String getFromName() {
        return mFromName;
    }

    public String getLength() {
        return mLength;
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getRegulation() {
        return mRegulation;
    }

    public int getRegulationId() {
        return mRegulationId;
    }

    public RoadRegulationType getRegulationType() {
        return mRegulationType;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public RoadType getRoadType() {
        return mRoadType;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public String getToName() {
        return mToName;
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Any field left unset stays null, or 0 for the int fields, in the built object. build does
     * not check that any field is present.
     */
    public static final class Builder {
        private NTGeoLocation mLocation = null;
        private int mPriority = 0;
        private RoadRegulationType mRegulationType = null;
        private RoadType mRoadType;
        private String mRoadName;
        private String mFromName;
        private String mToName;
        private String mCause;
        private String mRegulation;
        private String mLength;
        private int mRegulationId;
        private TrafficDirection mDirection;
        private Date mStartTime;
        private Date mEndTime;

        /**
         * The builder can be called again after build. Each call creates a separate object holding
         * the builder's values at that moment.
         */
        public NTTrafficRegulationData build() {
            return new NTTrafficRegulationData(this);
        }

        public Builder cause(String cause) {
            mCause = cause;
            return this;
        }

        public Builder direction(TrafficDirection direction) {
            mDirection = direction;
            return this;
        }

        public Builder endTime(Date endTime) {
            mEndTime = endTime;
            return this;
        }

        public Builder fromName(String fromName) {
            mFromName = fromName;
            return this;
        }

        public Builder length(String length) {
            mLength = length;
            return this;
        }

        public Builder location(NTGeoLocation location) {
            // Unlike the other setters, this one stores a new NTGeoLocation built from the
            // argument rather than the argument itself.
            mLocation = new NTGeoLocation(location);
            return this;
        }

        public Builder priority(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder regulation(String regulation) {
            mRegulation = regulation;
            return this;
        }

        public Builder regulationId(int regulationId) {
            mRegulationId = regulationId;
            return this;
        }

        public Builder regulationType(RoadRegulationType regulationType) {
            mRegulationType = regulationType;
            return this;
        }

        public Builder roadName(String roadName) {
            mRoadName = roadName;
            return this;
        }

        public Builder roadType(RoadType roadType) {
            mRoadType = roadType;
            return this;
        }

        public Builder startTime(Date startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder toName(String toName) {
            mToName = toName;
            return this;
        }
    }
}
