/*
 * Shows one page of a questionnaire dialog, where the user gives a star rating and then sends it
 * or cancels. The fragment builds its view model with the questionnaire type taken from its
 * arguments and binds that view model to the layout. It also acts as the view model's navigator,
 * passing "close" and "next page" requests on to the dialog's view model, which it shares with the
 * parent fragment. Those callbacks work only after onViewCreated has run with a parent fragment
 * present.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.review

import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentPageQuestionnaireReviewBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireType
import com.sysazo.local.navitimedrive.presentation.questionnaire.pager.QuestionnaireDialogPagerAdapter
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class QuestionnaireReviewFragment : DiFragment(R.layout.fragment_page_questionnaire_review), QuestionnaireReviewNavigator {

    companion object {
        private const val BUNDLE_KEY_QUESTIONNAIRE_TYPE = "BUNDLE_KEY_QUESTIONNAIRE_TYPE"

        /**
         * Keeps the type in the arguments Bundle rather than in a field, so the fragment can read
         * it again when the system recreates it.
         */
        fun newInstance(questionnaireType: QuestionnaireType): QuestionnaireReviewFragment {
            return QuestionnaireReviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_QUESTIONNAIRE_TYPE, questionnaireType)
                }
            }
        }
    }

    private val binding: FragmentPageQuestionnaireReviewBinding by viewBinding()

    /**
     * The safe cast gives a null type when the argument is missing or is not a QuestionnaireType.
     */
    private val viewModel: QuestionnaireReviewViewModel by provideViewModelWithKodein {
        QuestionnaireReviewViewModel(
            navigator = this@QuestionnaireReviewFragment,
            logUseCase = instance(),
            type = arguments?.getSerializable(BUNDLE_KEY_QUESTIONNAIRE_TYPE) as? QuestionnaireType
        )
    }

    private lateinit var parentViewModel: QuestionnaireDialogViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // Using the parent fragment as the owner returns the dialog's existing view model
        // instance, not a new one for this page; with no parent, the lateinit field stays unset.
        parentFragment?.let { parentViewModel = ViewModelProvider(it).get(QuestionnaireDialogViewModel::class.java) }
    }

    override fun dismissDialog() = parentViewModel.dismissDialog()

    /**
     * After sending, the pager moves on to the OPINION page.
     */
    override fun nextPage() = parentViewModel.showNextPage(QuestionnaireDialogPagerAdapter.QuestionnairePageType.OPINION)
}
