/*
 * Supplies the pages of a questionnaire dialog to a ViewPager2, where the questionnaire type given
 * at construction fixes both the page count and the fragment for each position. The
 * cheering-review type gets a single page. Every other type gets one page per
 * QuestionnairePageType entry, ordered by their position values.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireType
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview.QuestionnaireCheeringFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed.QuestionnaireCompletedFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion.QuestionnaireOpinionFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.page.review.QuestionnaireReviewFragment

/** アンケートダイアログのViewPagerAdapter */
class QuestionnaireDialogPagerAdapter(
    parentFragment: Fragment,
    private val questionnaireType: QuestionnaireType
) : FragmentStateAdapter(parentFragment) {

    /**
     * Maps each page to its adapter position. getItemCount counts these entries, so adding an
     * entry adds a page, and the positions must stay 0 to size-1 to match the branches in
     * createFragment.
     */
    enum class QuestionnairePageType(val position: Int) {
        REVIEW(0),
        OPINION(1),
        COMPLETED(2)
    }

    override fun createFragment(position: Int): Fragment {
        // For the cheering-review type the position is ignored, since the item count of 1 means
        // only position 0 is requested.
        return if (questionnaireType == QuestionnaireType.CHEERING_REVIEW) {
            QuestionnaireCheeringFragment.newInstance()
        } else {
            // A position outside the three known values falls back to the completed page instead
            // of throwing.
            when (position) {
                // 評価
                QuestionnairePageType.REVIEW.position -> QuestionnaireReviewFragment.newInstance(questionnaireType)

                // ご意見
                QuestionnairePageType.OPINION.position -> QuestionnaireOpinionFragment.newInstance()

                // 投稿完了
                QuestionnairePageType.COMPLETED.position -> QuestionnaireCompletedFragment.newInstance()
                else -> QuestionnaireCompletedFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return when (questionnaireType) {
            QuestionnaireType.CHEERING_REVIEW -> 1
            else -> QuestionnairePageType.values().size
        }
    }
}
