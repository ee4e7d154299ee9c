/*
 * Shows the help menu screen and carries out the navigation that its view model asks for through
 * HelpTopNavigator. The view model is built lazily by a custom factory that resolves AppUrls from
 * the Kodein container and passes this fragment in as the navigator. onViewCreated triggers that
 * construction, binds the view model to the layout and adds a divider decoration. Each navigator
 * callback then opens another destination, starts the OSS licenses activity, or pops the back
 * stack.
 */
package com.sysazo.local.navitimedrive.presentation.help

import org.kodein.di.direct
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.items.DividerItemDecoration as PaddingDividerItemDecoration
import app.util3.navigateSafely
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sysazo.local.navitimedrive.R
import app.databinding.HelpTopFragmentBinding
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.util3.findNavController
import org.kodein.di.TypeReference
import org.kodein.di.TT
import viewbinding.FragmentViewBindingProperty

class HelpTopFragment : DiFragment(R.layout.help_top_fragment), HelpTopNavigator {

    private val binding: HelpTopFragmentBinding by FragmentViewBindingProperty(this)

    /**
     * The first access, in onViewCreated, creates the view model; the factory runs only when
     * ViewModelProvider has no stored instance.
     */
    private val viewModel: HelpTopViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failure while resolving or building the view model ends up as a null result
                val created = runCatching {
                    // AppUrls is looked up by its type token with a null tag.
                    val appUrls = kodein.direct.dkodein.dkodein
                        .Instance(TT((object : TypeReference<AppUrls>() {}).superType) as org.kodein.di.TypeToken<Any>, null) as AppUrls
                    modelClass.cast(HelpTopViewModel(this@HelpTopFragment, appUrls))
                }.getOrNull()
                // A failed lookup or cast throws here with this message, on first access to
                // viewModel.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(HelpTopViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The divider inset comes from R.dimen.divider_padding_left.
        binding.recyclerView.addItemDecoration(PaddingDividerItemDecoration(requireContext(), R.dimen.divider_padding_left))
    }

    override fun getScreenNameResId(): Int
        = R.string.label_help_top

    override fun selectedMenuItem(itemResId: Int) {
        // The explicit super target calls the default implementation from HelpTopNavigator.
        super<HelpTopNavigator>.selectedMenuItem(itemResId)
    }

    override fun showAboutThisApp() {
        navigateSafely(HelpTopFragmentDirections.toAboutThisApp())
    }

    override fun showWebView(url: String) {
        navigateSafely(HelpTopFragmentDirections.toWebView().setUrl(url))
    }

    override fun showLicense() {
        // The title is set before the activity starts so that the licenses screen shows it.
        OssLicensesMenuActivity.setActivityTitle(getString(R.string.help_top_license))
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
    }

    override fun backPage() {
        findNavController().popBackStack()
    }
}
