/*
 * Screen that lists ETC discount fares for the road charges passed in its navigation arguments.
 * onCreate builds or reuses the ViewModel through a custom factory, which injects the fragment,
 * the DI-provided FareTableUseCase and the charge list. It then asks the ViewModel to load the
 * list. onViewCreated binds that ViewModel into the layout, so viewModel must be set first.
 * Toolbar back navigation pops the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import viewbinding.viewBinding as binding
import com.sysazo.local.navitimedrive.R
import app.databinding.EtcDiscountFareListFragmentBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.usecase.FareTableUseCase
import app.items.DividerItemDecoration
import app.util3.findNavController
import org.kodein.di.generic.instance

class EtcDiscountFareListFragment :
    DiFragment(R.layout.etc_discount_fare_list_fragment), ToolbarNavigator {

    lateinit var viewModel: EtcDiscountFareListViewModel
    private val binding by binding<EtcDiscountFareListFragmentBinding>()
    val useCase by instance<FareTableUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments on every onCreate, but only used if the factory has to create a
        // new ViewModel.
        val roadChargeInfoList = EtcDiscountFareListFragmentArgs.fromBundle(getArgumentSafety()).roadChargeInfoList
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns a failed cast into null, which happens when a different class
                // is requested.
                val created = runCatching {
                    modelClass.cast(
                        EtcDiscountFareListViewModel(
                            this@EtcDiscountFareListFragment,
                            useCase,
                            roadChargeInfoList
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(EtcDiscountFareListViewModel::class.java)
        // Runs on each onCreate, including after recreation, when the provider returns the
        // retained ViewModel.
        viewModel.showEtcDiscountFareList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.margin))
    }

    override fun backPage() {
        findNavController().popBackStack()
    }

    override fun selectedMenuItem(id: Int) {
        super.selectedMenuItem(id)
    }
}
