/*
 * Requests for closing the dialog or moving to the next page.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.review;

public interface QuestionnaireReviewNavigator {

    void dismissDialog();

    void nextPage();
}
