/*
 * Requests for closing the dialog or showing the native review prompt.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview;

public interface QuestionnaireCheeringNavigator {

    void dismissDialog();

    void showNativeReview();
}
