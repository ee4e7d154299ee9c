/*
 * Shows the store top screen as a grid list whose adapter lives in a view model, and acts as that
 * view model's navigator for navigation and dialog requests. The view model is built lazily with
 * this fragment, an injected instance and a default tag with id 0. initLayout binds the view model
 * and lays out the grid, and it runs both when the view is first created and again on each
 * configuration change, reusing the same adapter every time.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentSyvinexStoreTopBinding
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag
import com.sysazo.local.navitimedrive.presentation.DiFragment

import org.kodein.di.direct
import org.kodein.di.generic.instance

import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal

class SyviNexStoreTopFragment : DiFragment(), SyviNexStoreTopNavigator {
    private val viewModel: SyviNexStoreTopViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Unlike getOrThrow, getOrNull turns any failure into null, so requireNotNull then
                // throws with this message in place of the original error.
                val created = runCatching {
                    with(kodein.direct) {
                        modelClass.cast(
                            SyviNexStoreTopViewModel(
                                this@SyviNexStoreTopFragment,
                                instance(),
                                SyviNexStoreTag(
                                    0,
                                    getString(R.string.syvinex_store_tag_default)
                                )
                            )
                        )
                    }
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SyviNexStoreTopViewModel::class.java)
    }

    /**
     * Returns the same binding it receives so callers can chain; the adapter comes from the view
     * model, so the list data outlives each re-inflation.
     */
    private fun initLayout(binding: FragmentSyvinexStoreTopBinding, orientation: Int): FragmentSyvinexStoreTopBinding {
        binding.setViewModel(viewModel)
        binding.list.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount(orientation)).apply {
                spanSizeLookup = SyviNexStoreTopListSpanSize(requireActivity(), viewModel.adapter)
            }
            adapter = viewModel.adapter
        }

        return binding
    }

    private fun spanCount(orientation: Int) = when (orientation) {
        // For example, a rotation to landscape gives 5 columns per row, while portrait or an
        // undefined orientation gives 3.
        ORIENTATION_LANDSCAPE -> 5
        else -> 3
    }

    /**
     * Android calls this only when the activity handles the configuration change itself; the
     * fragment's root view must be a ViewGroup for the casts below.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebuild the layout so the grid picks up the span count for the new orientation
        (view as ViewGroup).removeAllViews()
        // attachToRoot is true here, so the new layout is added straight into the existing root
        // instead of being returned for the system to attach.
        val binding = FragmentSyvinexStoreTopBinding.inflate(layoutInflater, view as ViewGroup, true)

        initLayout(binding, newConfig.orientation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container because the fragment framework adds the returned view itself.
        val binding = FragmentSyvinexStoreTopBinding.inflate(inflater, container, false)
        val value = initLayout(binding, resources.configuration.orientation)

        return value.getRoot()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showSyviNexDetail(itemId: String) {
        navigateSafely(SyviNexStoreTopFragmentDirections.toSyviNexDetail(itemId))
    }

    /**
     * selectedIndex sets the initially checked item, and accept receives the index picked in the
     * list.
     */
    override fun showChoiceDialog(titleRes: Int, list: List<String>, selectedIndex: Int, accept: (Int) -> Unit) {
        MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .title(titleRes)
            .items(list)
            .itemsCallbackSingleChoice(selectedIndex) { _, _, index, _ ->
                accept(index)

                true
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    override fun showDressManager() {
        navigateSafely(SyviNexStoreTopFragmentDirections.toSyviNexManage())
    }

    override fun selectedMenuItem(index: Int) {
        super.selectedMenuItem(index)
    }

    override fun showOpinion() {
        navigateSafely(SyviNexStoreTopFragmentDirections.toOpinion().apply {
            setTitle(getString(R.string.opinion_send_title_dress_up))
        })
    }

    @StringRes
    override fun getScreenNameResId(): Int {
        return R.string.label_dress_up_store_top
    }
}
