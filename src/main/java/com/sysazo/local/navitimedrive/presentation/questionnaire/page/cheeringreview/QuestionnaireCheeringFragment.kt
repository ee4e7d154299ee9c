/*
 * Shows the questionnaire page that asks whether the user wants to cheer the app. The layout is
 * bound to a view model that logs the answer and calls back into this fragment as its navigator. A
 * yes sends an analytics event and requests an in-app review, then closes the dialog. A no closes
 * the dialog directly. Closing goes through the dialog view model taken from the parent fragment
 * in onViewCreated, so callbacks must not arrive before that or without a parent fragment.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.cheeringreview

import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.dataBinding as bind
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentPageQuestionnaireCheeringBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.dialog2.InAppReview

class QuestionnaireCheeringFragment : DiFragment(R.layout.fragment_page_questionnaire_cheering), QuestionnaireCheeringNavigator {

    private val binding by bind<FragmentPageQuestionnaireCheeringBinding>()

    // Built through a factory that resolves the view model's dependencies from Kodein
    private val viewModel: QuestionnaireCheeringViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building or casting becomes null here, and requireNotNull then
                // throws IllegalArgumentException with the message below.
                val created = runCatching {
                    modelClass.cast(kodeinAware.kodein.direct.run {
                        // The fragment itself is passed as the navigator, and instance() resolves
                        // the LogUseCase from Kodein.
                        QuestionnaireCheeringViewModel(this@QuestionnaireCheeringFragment, instance())
                    })
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(QuestionnaireCheeringViewModel::class.java)
    }

    /**
     * Assigned only in onViewCreated when a parent fragment exists; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentViewModel: QuestionnaireDialogViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Scoped to the parent fragment, so this page shares the dialog's own view model instance.
        parentFragment?.also { parent ->
            parentViewModel = ViewModelProvider(parent).get(QuestionnaireDialogViewModel::class.java)
        }
    }

    companion object {
        fun newInstance(): QuestionnaireCheeringFragment {
            return QuestionnaireCheeringFragment()
        }
    }

    override fun showNativeReview() {
        // The analytics event and the review request need an attached activity and are skipped
        // without one, but the dialog is closed either way.
        activity?.also {
            AnalyticsTracker.sendAmplitude("アプリ内レビュー", "音声案内終了")
            InAppReview.request(it, R.string.induction_version_popup_feedback_thanks)
        }
        dismissDialog()
    }

    override fun dismissDialog() {
        parentViewModel.dismissDialog()
    }
}
