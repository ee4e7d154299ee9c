/*
 * Maps one speech phrase from JSON by Gson field names, starting each int setting at
 * Integer.MIN_VALUE and each string at empty; because a no-argument constructor exists, Gson keeps
 * those values for keys absent from the JSON.
 */
package com.sysazo.components.routesearch.guidance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 読み上げる文の情報. 数値の Integer.MIN_VALUE は未指定です。
 */
public class NTTtsPhraseData implements Serializable {

    @SerializedName("Type")
    private int mType = Integer.MIN_VALUE;

    @SerializedName("Phrase")
    private String mPhrase = "";

    /** 読み上げの言語 */
    @SerializedName("Location")
    private String mLocation = "";

    @SerializedName("Volume")
    private int mVolume = Integer.MIN_VALUE;

    @SerializedName("Speed")
    private int mSpeed = Integer.MIN_VALUE;

    @SerializedName("Pitch")
    private int mPitch = Integer.MIN_VALUE;

    @SerializedName("Depth")
    private int mDepth = Integer.MIN_VALUE;

    @SerializedName("CacheInvalidation")
    private boolean mCacheInvalidation = false;

    @SerializedName("Advertiser")
    private String mAdvertiser = "";

    public NTTtsPhraseData() {
    }

    public int getType() {
        return mType;
    }

    public String getPhrase() {
        return mPhrase;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getVolume() {
        return mVolume;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public int getPitch() {
        return mPitch;
    }

    public int getDepth() {
        return mDepth;
    }

    public boolean isCacheInvalidation() {
        return mCacheInvalidation;
    }

    /** 広告主. 無いときは空文字です。 */
    public String getAdvertiser() {
        // Only this getter turns null into an empty string; a JSON null for Phrase or Location
        // comes back from its getter as null.
        return mAdvertiser == null ? "" : mAdvertiser;
    }
}
