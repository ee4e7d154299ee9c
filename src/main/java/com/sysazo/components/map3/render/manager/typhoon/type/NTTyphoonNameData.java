/*
 * Holds a typhoon's name block as Gson reads it from JSON: alphabet and kana strings, a string ID
 * and a number. Absent keys leave each field null, including the Integer numbering.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonNameData {

    /** 台風の名前（アルファベット） */
    @SerializedName("alphabet")
    private String mAlphabet;
    /** ID */
    @SerializedName("id")
    private String mId;
    /** 台風の名前（日本語読み） */
    @SerializedName("kana")
    private String mKana;
    /** 台風の番号 */
    @SerializedName("numbering")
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

    public Integer getNumbering() {
        return mNumbering;
    }

}
