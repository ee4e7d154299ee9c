/*
 * Requests for moving to the completed page or sending the entered opinion.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion;

public interface QuestionnaireOpinionNavigator {

    void showCompletePage();

    void sendOpinion();
}
