/*
 * Shows the questionnaire's completion page, binding its view model to the layout and letting that
 * view model close the whole dialog through this fragment as navigator. Closing goes to the dialog
 * view model taken from the parent fragment in onViewCreated. Calls made before that, or without a
 * parent fragment, fail on the uninitialized lateinit field.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.completed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.dataBinding as bind
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentPageQuestionnaireCompletedBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.direct

class QuestionnaireCompletedFragment : DiFragment(R.layout.fragment_page_questionnaire_completed), QuestionnaireCompletedNavigator {

    private val binding by bind<FragmentPageQuestionnaireCompletedBinding>()

    // Built through a factory that runs in the Kodein context of this fragment
    private val viewModel: QuestionnaireCompletedViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building or casting becomes null here, and requireNotNull then
                // throws IllegalArgumentException.
                val created = runCatching {
                    modelClass.cast(kodeinAware.kodein.direct.run {
                        // Only the fragment is passed, as navigator; nothing is resolved from
                        // Kodein.
                        QuestionnaireCompletedViewModel(this@QuestionnaireCompletedFragment)
                    })
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(QuestionnaireCompletedViewModel::class.java)
    }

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
        fun newInstance(): QuestionnaireCompletedFragment {
            return QuestionnaireCompletedFragment()
        }
    }

    /**
     * Closing is delegated to the parent's view model and needs parentViewModel to have been set
     * in onViewCreated.
     */
    override fun dismissDialog() {
        parentViewModel.dismissDialog()
    }
}
