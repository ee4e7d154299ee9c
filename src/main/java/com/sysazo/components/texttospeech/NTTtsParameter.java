/*
 * Holds one speech request: the phrase, language and type are fixed at construction, while volume,
 * speed, pitch, depth, the cache-bypass flag and the advertiser can be set afterwards. getCacheKey
 * joins the values that shape the audio with "|", and TtsCacheManager stores audio under that key.
 * equals and hashCode are built on the same key, so the setters should be called before the key is
 * used.
 */
package com.sysazo.components.texttospeech;

import java.util.Objects;

/**
 * 読み上げ一回分の指定（文・言語・音量・速さ・高さなど）.
 * 未設定の音量・速さ・高さ・深さは -1 です。
 */
public class NTTtsParameter {

    private final int mType;
    private final String mPhrase;
    private final String mLocation;
    /**
     * -1 means unset. ServerSynthesizer only sends volume, speed and pitch when they are 0 or
     * more, so an unset value leaves the server's default in place.
     */
    private int mVolume = -1;
    private int mSpeed = -1;
    private int mPitch = -1;
    private int mDepth = -1;
    private boolean mCacheInvalidation = false;
    private String mAdvertiser = "";

    /**
     * @param type     文の種別
     * @param phrase   読み上げる文
     * @param location 読み上げの言語
     */
    public NTTtsParameter(int type, String phrase, String location) {
        mType = type;
        // A null phrase or location is stored as an empty string, so getCacheKey and the URL
        // encoding never see null.
        mPhrase = phrase == null ? "" : phrase;
        mLocation = location == null ? "" : location;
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

    public void setVolume(int volume) {
        mVolume = volume;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public int getPitch() {
        return mPitch;
    }

    public void setPitch(int pitch) {
        mPitch = pitch;
    }

    public int getDepth() {
        return mDepth;
    }

    public void setDepth(int depth) {
        mDepth = depth;
    }

    /** キャッシュを使わずに合成し直すか */
    public boolean isCacheInvalidation() {
        return mCacheInvalidation;
    }

    public void setCacheInvalidation(boolean cacheInvalidation) {
        mCacheInvalidation = cacheInvalidation;
    }

    public String getAdvertiser() {
        return mAdvertiser;
    }

    public void setAdvertiser(String advertiser) {
        mAdvertiser = advertiser == null ? "" : advertiser;
    }

    /** キャッシュの鍵. 合成結果に効く値だけを含みます。 */
    public String getCacheKey() {
        // Example: type 1, location "ja", unset numbers and phrase "Turn left" give
        // "1|ja|-1|-1|-1|-1|Turn left". The phrase goes last. The advertiser and the cache flag
        // are left out, so requests that differ only in those share one cached audio.
        return mType + "|" + mLocation + "|" + mVolume + "|" + mSpeed + "|" + mPitch + "|" + mDepth + "|" + mPhrase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTTtsParameter)) {
            return false;
        }
        NTTtsParameter other = (NTTtsParameter) o;
        // The advertiser and the cache flag are compared on top of the key. Equal objects
        // therefore always have equal keys, which keeps a hashCode built from the key alone
        // consistent with equals.
        return getCacheKey().equals(other.getCacheKey()) && Objects.equals(mAdvertiser, other.mAdvertiser)
                && mCacheInvalidation == other.mCacheInvalidation;
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }

    @Override
    public String toString() {
        return "NTTtsParameter[" + getCacheKey() + "]";
    }
}
