/*
 * Shows the in-driving restriction view, bound to a ProhibitActionInDriveViewModel shared at
 * activity scope. onCreateView gets the view model and inflates the layout. On each configuration
 * change, the layout is inflated again inside the existing root view and bound to the same view
 * model, which must already be set by onCreateView.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.WidgetProhibitActionInDrivingViewBinding

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment

class ProhibitActionInDriveFragment : DiFragment() {

    private lateinit var viewModel: ProhibitActionInDriveViewModel

    /**
     * コンフィグが変更されるたびにビューをクリアし、
     * DataBindingを新しく作成し直す
     *
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // inDriveViewをクリア
        val inDriveView = view as ViewGroup
        // Removes the previous children first, because the inflate below attaches to this view and
        // would otherwise stack a second copy.
        inDriveView.removeAllViews()

        // Databindingを新規で行う
        val newBinding: WidgetProhibitActionInDrivingViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.widget_prohibit_action_in_driving_view, inDriveView, true
        )
        newBinding.setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so this fragment shares one view model instance with anything
        // else that asks the same activity for it.
        viewModel = ViewModelProvider(requireActivity())[ProhibitActionInDriveViewModel::class.java]
        val binding: WidgetProhibitActionInDrivingViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_prohibit_action_in_driving_view,
            container,
            false
        )
        binding.setViewModel(viewModel)
        return binding.root
    }
}
