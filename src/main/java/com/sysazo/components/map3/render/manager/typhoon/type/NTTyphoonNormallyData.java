package com.sysazo.components.map3.render.manager.typhoon.type;

import kf.c_2;

/**
 * Three plain text fields; time stays as text and is never parsed.
 */
public class NTTyphoonNormallyData {

    @c_2("text")
    private String mText;
    @c_2("time")
    private String mTime;
    @c_2("title")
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
