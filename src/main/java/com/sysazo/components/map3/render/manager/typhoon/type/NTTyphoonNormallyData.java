/*
 * Holds three strings, text, time and title, that Gson reads from JSON; each is null when its key
 * is absent.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonNormallyData {

    @SerializedName("text")
    private String mText;
    @SerializedName("time")
    private String mTime;
    @SerializedName("title")
    private String mTitle;

    public String getText() {
        return mText;
    }

    public String getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

}
