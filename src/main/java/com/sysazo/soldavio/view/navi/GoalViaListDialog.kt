package com.sysazo.soldavio.view.navi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogGoalViaBinding
import com.sysazo.local.navitimedrive.R
import app.navigation.display.GoalViaListViewModel

/**
 * The list of the route's via spots and goal with their arrival times, shown during navigation.
 * The map screen sets viewModel before showing it; its title and close buttons close the list
 * through the view model.
 */
class GoalViaListDialog : DialogFragment() {

    var viewModel: GoalViaListViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its view model and has nothing to show.
        if (viewModel == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogGoalViaBinding>(inflater, R.layout.dialog_goal_via, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
