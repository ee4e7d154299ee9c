/*
 * Key names and tag values for questionnaire log records, with keys for type, star and cheering.
 * There are two tag values, and VALUE_TAG_CHEERING holds the same string as the KEY_CHEERING key
 * name.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

public final class LogParameterQuestionnaire {

    private LogParameterQuestionnaire() {
    }

    @NotNull
    public static final String KEY_TAG = "tag";
    @NotNull
    public static final String KEY_TYPE = "type";
    @NotNull
    public static final String KEY_STAR = "star";
    @NotNull
    public static final String KEY_CHEERING = "cheering";

    @NotNull
    public static final String VALUE_TAG = "questionnaire";

    @NotNull
    public static final String VALUE_TAG_CHEERING = "cheering";

    @NotNull
    public static final LogParameterQuestionnaire INSTANCE = new LogParameterQuestionnaire();
}
