/*
 * Lists the questionnaire variants, each pairing a fixed log identifier with a string resource for
 * its dialog message. Callers read both through the final getters.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire;

import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.NotNull;

public enum QuestionnaireType {
    /**
     * The string is the value reported through getLogType, and the resource id is what getMessage
     * returns.
     */
    COMMON("common", R.string.questionnaire_dialog_common),
    FINISHED_NAVIGATION("finished_navigation", R.string.questionnaire_dialog_finished_navigation),
    /**
     * Reuses the common message resource, so this variant differs from COMMON only by its log
     * identifier.
     */
    CHEERING_REVIEW("cheering_review", R.string.questionnaire_dialog_common);

    @NotNull
    private final String logType;

    private final int message;


    QuestionnaireType(String logType, int message) {
        this.logType = logType;
        this.message = message;
    }

    @NotNull
    public final String getLogType() {
        return this.logType;
    }

    public final int getMessage() {
        return this.message;
    }
}
