/*
 * Maps a route's guide summary from JSON through Gson: reroute data with its distance, time and
 * toll difference, change reason and voice phrases, plus the streets passed with their names and
 * order values. Nested classes mirror the JSON objects and are read through getters only. The two
 * list getters turn an absent list into an empty one, while the object getters return null for an
 * absent object.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 経路の案内サマリ（リルートの変化や通過する道路の名前）.
 */
public class NTGuideSummary implements Serializable {

    /** リルート前の経路との差 */
    public static class Difference implements Serializable {
        /**
         * When a key is absent, these int fields keep 0, since Gson builds the object through its
         * default constructor.
         */
        @SerializedName("Distance")
        private int mDistance;
        @SerializedName("Time")
        private int mTime;
        @SerializedName("Tolls")
        private int mTolls;

        public int getDistance() {
            return mDistance;
        }

        public int getTime() {
            return mTime;
        }

        public int getTolls() {
            return mTolls;
        }
    }

    /** 経路が変わった理由 */
    public static class ChangeReason implements Serializable {
        @SerializedName("Reason")
        private String mReason;
        @SerializedName("Factor")
        private String mFactor;

        public String getReason() {
            return mReason;
        }

        public String getFactor() {
            return mFactor;
        }
    }

    /** 読み上げ */
    public static class Voice implements Serializable {
        @SerializedName("PhraseData")
        private List<NTTtsPhraseData> mPhraseDataList;

        public List<NTTtsPhraseData> getPhraseDataList() {
            // When PhraseData is absent, a new empty ArrayList is returned on each call; items
            // added to it are not kept.
            return mPhraseDataList == null ? new ArrayList<NTTtsPhraseData>() : mPhraseDataList;
        }
    }

    /** リルートの情報 */
    public static class Reroute implements Serializable {
        /**
         * Any of these three can be null when its JSON object is absent, so each one needs a check
         * before it is read.
         */
        @SerializedName("Difference")
        private Difference mDifference;
        @SerializedName("ChangeReason")
        private ChangeReason mChangeReason;
        @SerializedName("Voice")
        private Voice mVoice;

        public Difference getDifference() {
            return mDifference;
        }

        public ChangeReason getChangeReason() {
            return mChangeReason;
        }

        public Voice getVoice() {
            return mVoice;
        }
    }

    /** 道路の名前 */
    public static class StreetName implements Serializable {
        @SerializedName("Official")
        private String mOfficial;
        @SerializedName("Nickname")
        private String mNickname;

        public String getOfficial() {
            return mOfficial;
        }

        public String getNickname() {
            return mNickname;
        }
    }

    /** 経路が通る道路 */
    public static class StreetInfo implements Serializable {
        /**
         * Primitive, so an absent IsHighway reads as false.
         */
        @SerializedName("IsHighway")
        private boolean mHighway;
        /** 道路の重要度の順 */
        @SerializedName("Order")
        private int mOrder;
        /** 経路上を通る順 */
        @SerializedName("AccurateOrder")
        private int mAccurateOrder;
        /**
         * Name can be null, and so can either string inside it.
         */
        @SerializedName("Name")
        private StreetName mName;

        public boolean isHighway() {
            return mHighway;
        }

        public StreetName getName() {
            return mName;
        }

        public int getOrder() {
            return mOrder;
        }

        public int getAccurateOrder() {
            return mAccurateOrder;
        }
    }

    /**
     * getReroute gives null when the JSON has no Reroute object, while the street list getter
     * never gives null.
     */
    @SerializedName("Reroute")
    private Reroute mReroute;

    @SerializedName("Streets")
    private List<StreetInfo> mStreetInfoList;

    public Reroute getReroute() {
        return mReroute;
    }

    /** 通る道路. 無いときは空です。 */
    public List<StreetInfo> getStreetInfoList() {
        // As with getPhraseDataList, the empty list is new on each call and is not stored.
        return mStreetInfoList == null ? new ArrayList<StreetInfo>() : mStreetInfoList;
    }
}
