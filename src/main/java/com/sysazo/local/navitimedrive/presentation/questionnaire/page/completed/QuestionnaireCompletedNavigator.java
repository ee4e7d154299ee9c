/*
 * Single request for closing the questionnaire dialog from its completed page.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed;

public interface QuestionnaireCompletedNavigator {

    void dismissDialog();
}
