/*
 * Shows the spot-list page inside a parent fragment, sharing that parent's LanraZoViewModel and
 * MyFolderViewModel. The models are fetched in onCreateView, before the view exists, so
 * onViewCreated can bind the layout to LanraZoViewModel, have it set up its adapter, and add a
 * divider decoration to the list.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentMySpotBinding as FragmentLanraZoBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderViewModel
import viewbinding.viewBinding
import app.items.DividerItemDecoration

class LanraZoFragment : DiFragment(R.layout.fragment_my_spot) {

    private val binding: FragmentLanraZoBinding by viewBinding()
    private lateinit var viewModel: LanraZoViewModel
    private lateinit var myFolderViewModel: MyFolderViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoping to requireParentFragment gives this page the parent's instances. It throws if
        // this fragment is not hosted by another fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(LanraZoViewModel::class.java)
        myFolderViewModel = ViewModelProvider(requireParentFragment()).get(MyFolderViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.setUpAdapter()
        // The decoration takes the left padding dimension meant for rows with small icons.
        binding.spotList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), R.dimen.divider_padding_left_with_small_icon
            )
        )
    }
}
