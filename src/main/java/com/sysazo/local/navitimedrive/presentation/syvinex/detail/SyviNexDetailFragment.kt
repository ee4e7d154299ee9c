/*
 * Shows the detail screen for one item, identified by the itemId navigation argument. A custom
 * factory builds the SyviNexDetailViewModel from that id and two Kodein-resolved dependencies, and
 * passes the fragment itself in so the view model can call back into it. When the view is created,
 * the view model is bound to the layout and its image adapter to the grid, and the download state
 * is refreshed. The navigator methods turn view model requests into navigation actions, snackbars
 * or a back-stack pop. Back presses are answered by the view model's flag.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewbinding.dataBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ArticleUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import app.databinding.FragmentSyvinexDetailBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack

class SyviNexDetailFragment : DiFragment(R.layout.fragment_syvinex_detail),
    SyviNexDetailNavigator, OnBackPressedHandler {

    override fun getScreenNameResId(): Int
        = R.string.label_dress_up_detail

    private val binding: FragmentSyvinexDetailBinding by dataBinding()

    /**
     * The factory runs only when this fragment has no SyviNexDetailViewModel yet, so the item id
     * and dependencies are read once and an existing view model is returned as-is.
     */
    private val viewModel: SyviNexDetailViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving dependencies or casting ends up as the error below
                val created = runCatching {
                    val direct = kodein.direct
                    // The id comes from the fragment's arguments when the factory runs, so later
                    // changes to the arguments do not reach an existing view model.
                    val itemId = SyviNexDetailFragmentArgs.fromBundle(getArgumentSafety()).itemId
                    val syviNexUseCase = direct.instance<SyviNexUseCase>()
                    val syviNexManager = direct.instance<SyviNexManager>()
                    modelClass.cast(
                        SyviNexDetailViewModel(this@SyviNexDetailFragment, syviNexUseCase, syviNexManager, itemId)
                    )
                }.getOrNull()
                // getOrNull drops the original exception, so this message is all that surfaces
                // when a dependency or the id cannot be obtained.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SyviNexDetailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.setViewModel(viewModel)
            // The adapter belongs to the view model, so its list survives when the view is
            // recreated and the grid just reattaches to it.
            it.gridView.adapter = viewModel.imageAdapter
        }

        // Runs on every view creation, so the download state is re-read each time the user returns
        // to this screen.
        viewModel.updateDownloadState()
    }

    override fun showSyviNexThumbnail(imageUrls: Array<String>, position: Int) {
        navigateSafely(SyviNexDetailFragmentDirections.toSyviNexThumbnail(imageUrls, position))
    }

    override fun showDressManager() {
        navigateSafely(SyviNexDetailFragmentDirections.toSyviNexManage())
    }

    override fun showSnack(@StringRes messageResId: Int) {
        view.snack(messageResId)
    }

    override fun showOpinion() {
        // The opinion screen gets a fixed title string instead of its default.
        val direct = SyviNexDetailFragmentDirections.toOpinion().apply {
            setTitle(getString(R.string.opinion_send_title_dress_up))
        }
        navigateSafely(direct)
    }

    override fun showCommercePage() {
        // AppUrls is resolved through Kodein only when this method runs.
        val appUrl: AppUrls by instance()
        navigateSafely(
            SyviNexDetailFragmentDirections.toWebView()
                .setUrl(ArticleUrls.TOKUTEISHOU.createUrl(appUrl.getBaseUrl()))
        )
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun onBackPressed(): Boolean {
        // Whatever backPressInvalid holds is returned unchanged, so the view model alone decides
        // how a back press is handled here.
        return viewModel.backPressInvalid
    }
}
