/*
 * Shows a questionnaire page where the user writes an opinion, and serves as the navigator its
 * view model calls back into. Pressing send goes through sendOpinion here: the last route search
 * URL is URL-encoded and passed to the view model with a title string. When sending or cancelling
 * finishes, showCompletePage hands off to the parent fragment's QuestionnaireDialogViewModel. That
 * parent model is set only in onViewCreated and only when a parent fragment exists, so an earlier
 * call, or a call with no parent, would hit an uninitialized lateinit and throw.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire.page.opinion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentPageQuestionnaireOpinionBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialogViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import java.net.URLEncoder
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class QuestionnaireOpinionFragment : DiFragment(R.layout.fragment_page_questionnaire_opinion), QuestionnaireOpinionNavigator {

    companion object {
        fun newInstance() = QuestionnaireOpinionFragment()
    }

    private val appInfoUseCase: ApplicationInformationUseCase by instance()

    private val binding: FragmentPageQuestionnaireOpinionBinding by viewBinding()

    /**
     * Created on first access. ViewModelProvider reuses an instance already kept for this
     * fragment, so the factory runs only when none exists; it passes this fragment as the
     * navigator and gets OpinionUseCase from Kodein.
     */
    private val viewModel: QuestionnaireOpinionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving or creating the view model ends in the same error
                return runCatching {
                    // A failed KodeinAware cast or a failed lookup is caught by runCatching and
                    // becomes the IllegalArgumentException below.
                    val opinionUseCase: OpinionUseCase = (this@QuestionnaireOpinionFragment as KodeinAware).kodein.direct.instance()
                    // If the requested class is not QuestionnaireOpinionViewModel, cast throws,
                    // and that also ends in the IllegalArgumentException.
                    modelClass.cast(QuestionnaireOpinionViewModel(this@QuestionnaireOpinionFragment, opinionUseCase))
                }.getOrNull() ?: throw IllegalArgumentException(
                    "casted object was null, check the Target type."
                )
            }
        })[QuestionnaireOpinionViewModel::class.java]
    }

    private lateinit var parentViewModel: QuestionnaireDialogViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading viewModel here triggers its lazy creation.
        binding.setViewModel(viewModel)

        parentFragment?.let {
            // The default provider on the parent returns the dialog's shared instance, not a new
            // one for this page.
            parentViewModel = ViewModelProvider(it)[QuestionnaireDialogViewModel::class.java]
        }
    }

    override fun sendOpinion() {
        // Encodes the URL so it can travel as one value; for example "a=b&c" becomes "a%3Db%26c"
        // and a space becomes "+".
        val url = URLEncoder.encode(appInfoUseCase.getLastRouteSearchUrl(), "UTF-8")
        viewModel.sendOpinion(getString(R.string.opinion_send_title_end_navigation), url)
    }

    override fun showCompletePage() {
        parentViewModel.showCompletePage()
    }
}
