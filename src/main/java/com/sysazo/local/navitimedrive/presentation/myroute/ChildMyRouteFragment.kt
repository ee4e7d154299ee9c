/*
 * Shows the my-route list in a child fragment whose layout is bound to the MyRouteViewModel of its
 * parent fragment, so it shares that state with the parent. The view model is fetched in
 * onCreateView before the view exists. It is attached to the binding in onViewCreated.
 */
package com.sysazo.local.navitimedrive.presentation.myroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.ChildFragmentMyRouteBinding
import viewbinding.dataBinding
import viewbinding.viewBinding

class ChildMyRouteFragment : DiFragment(R.layout.child_fragment_my_route) {

    private lateinit var viewModel: MyRouteViewModel
    private val binding: ChildFragmentMyRouteBinding by dataBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireParentFragment throws if this fragment is not nested in another fragment. Scoping
        // to the parent returns the parent's existing instance.
        viewModel = ViewModelProvider(requireParentFragment())[MyRouteViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }
}
