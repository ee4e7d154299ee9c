/*
 * Shows the about-this-app screen. It binds a lazily built view model to the layout and acts as
 * that view model's navigator: it navigates back, opens the debug menu and shows snackbar
 * messages. Its analytics screen name comes from the label_this_app string.
 */
package com.sysazo.local.navitimedrive.presentation.aboutapp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentAboutThisAppBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import org.kodein.di.direct
import app.util3.findNavController
import app.util3.navigateSafely
import app.util3.snack
import viewbinding.viewBinding

class AboutThisAppFragment : DiFragment(R.layout.fragment_about_this_app),
    AboutThisAppNavigator {

    private val binding: FragmentAboutThisAppBinding by viewBinding()

    /**
     * This is built on first access, which happens in onViewCreated. The custom factory passes
     * this fragment to the view model, which gets the navigator callbacks below.
     */
    private val viewModel: AboutThisAppViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val result = runCatching {
                    // DI コンテナへのアクセス
                    kodein.direct
                    modelClass.cast(AboutThisAppViewModel(this@AboutThisAppFragment))
                }
                // If T is not AboutThisAppViewModel, cast throws and runCatching records the
                // failure. getOrNull then yields null, and requireNotNull throws
                // IllegalArgumentException with this message.
                return requireNotNull(result.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(AboutThisAppViewModel::class.java)
    }

    override fun getScreenNameResId() = R.string.label_this_app

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
    }

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun showDebugPage() {
        navigateSafely(AboutThisAppFragmentDirections.toDebugMenu())
    }

    override fun snackMessage(message: String) {
        view.snack(message)
    }

    /**
     * This only forwards to the inherited default implementation.
     */
    override fun selectedMenuItem(index: Int) {
        super.selectedMenuItem(index)
    }
}
