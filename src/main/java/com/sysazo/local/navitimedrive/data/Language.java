/*
 * Application languages, each pairing a language code string with a string resource id for its
 * label; INIT uses the code "init".
 */
package com.sysazo.local.navitimedrive.data;

import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

public enum Language {
    EN("en", StringResources.setting_application_language_en),
    JA("ja", StringResources.setting_application_language_ja),
    INIT("init", StringResources.setting_application_language_init);

    @NotNull
    private final String lang;
    /**
     * An int id taken from StringResources.
     */
    private final int resId;

    Language(String lang, int resId) {
        this.lang = lang;
        this.resId = resId;
    }

    @NotNull
    public final String getLang() {
        return lang;
    }

    public final int getResId() {
        return resId;
    }
}
