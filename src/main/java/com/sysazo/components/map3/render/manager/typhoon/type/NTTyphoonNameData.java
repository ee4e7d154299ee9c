package com.sysazo.components.map3.render.manager.typhoon.type;

import kf.c_2;

public class NTTyphoonNameData {

    /** 台風の名前（アルファベット） */
    @c_2("alphabet")
    private String mAlphabet;
    /** ID */
    @c_2("id")
    private String mId;
    /** 台風の名前（日本語読み） */
    @c_2("kana")
    private String mKana;
    /** 台風の番号 */
    @c_2("numbering")
    private Integer mNumbering;

    public String getAlphabet() {
        return mAlphabet;
    }

    public String getId() {
        return mId;
    }

    public String getKana() {
        return mKana;
    }

    /**
     * Boxed, so it may be null. Unbox only after checking.
     */
    public Integer getNumbering() {
        return mNumbering;
    }

}
