package com.sysazo.components.texttospeech;

/**
 * 読み上げの言語. 並び順は呼び出し側が使うので変えないでください。
 */
public enum NTTtsLanguage {
    /** 日本語 */
    JA_JP,
    /** 英語 */
    EN_US
}
