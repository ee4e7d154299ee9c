/*
 * Fixed list of guidance languages, each tied to a language_REGION code string that
 * getLanguageCode returns unchanged.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 案内の言語.
 */
public enum NTGuideLanguage {
    /** 日本語 */
    JA_JP("ja_JP"),
    /** 英語（米国） */
    EN_US("en_US");

    private final String languageCode;

    NTGuideLanguage(String languageCode) {
        this.languageCode = languageCode;
    }

    /** 言語コード（例: ja_JP） */
    public String getLanguageCode() {
        return languageCode;
    }
}
