/*
 * Shows the edit screen where items from the manageList argument can be ticked and deleted. The
 * fragment builds its view model through a custom factory, binds it to the layout and hands the
 * view model's adapter to the RecyclerView. It also serves as the view model's navigator, so back
 * and manage-screen requests come back here. The adapter is attached in onViewCreated and detached
 * in onDestroyView, so it is tied to the view's lifetime even though the view model outlives it.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.items.DividerItemDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentSyvinexEditBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SyviNexEditFragment : DiFragment(R.layout.fragment_syvinex_edit), SyviNexEditNavigator {

    private val binding: FragmentSyvinexEditBinding by viewBinding()

    /**
     * Built once per ViewModelProvider scope, from this fragment as navigator, the manageList
     * argument and a SyviNexManager taken from Kodein.
     */
    private val viewModel: SyviNexEditViewModel by lazy {
        // Kodein supplies the SyviNexManager passed as the third constructor argument, and this
        // cast requires this fragment to be KodeinAware.
        val kodeinAware = this as KodeinAware
        // The factory runs only when this fragment's ViewModelStore holds no SyviNexEditViewModel
        // yet; later lookups return the stored instance.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure while reading arguments or constructing the view
                // model into null, so it surfaces as the IllegalArgumentException from
                // requireNotNull.
                val created = runCatching {
                    modelClass.cast(
                        SyviNexEditViewModel(
                            this@SyviNexEditFragment,
                            SyviNexEditFragmentArgs.fromBundle(getArgumentSafety()).manageList,
                            kodeinAware.kodein.direct.instance()
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(
            SyviNexEditViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy view model is first created here, so the arguments and Kodein must be available
        // by onViewCreated.
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model and outlives this view, so it is detached here to
        // let the RecyclerView release its holders.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun getScreenNameResId() = R.string.label_dress_up_edit

    /**
     * The view model calls this after a successful delete.
     */
    override fun showDressManager() {
        navigateSafely(SyviNexEditFragmentDirections.toSyviNexManage())
    }
}
