/*
 * Requests for closing the questionnaire dialog or advancing it to a numbered stage.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire;

public interface QuestionnaireDialogNavigator {

    void dismissDialog();

    void showNextPage(int stage);
}
