/*
 * Shows the group drive map screen on top of CompoundMapFragment, using its own layout. A
 * GroupDriveShowMapViewModel is built on first access through a custom ViewModelProvider factory,
 * which gives it this fragment as its navigator. The ViewModel is then bound to the layout in
 * onViewCreated. Leaving the screen pops the back stack through the base helper that restores the
 * map condition.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.map

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.GroupDriveShowMapFragmentBinding
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import viewbinding.viewBinding

/**
 * グループドライブ地図表示画面
 */
class GroupDriveShowMapFragment : CompoundMapFragment(R.layout.group_drive_show_map_fragment),
    GroupDriveShowMapNavigator {

    private val binding: GroupDriveShowMapFragmentBinding by viewBinding()
    override fun getScreenNameResId(): Int? = R.string.label_group_drive_map

    // Kodeinを利用してこのFragmentに紐づくViewModelを生成する
    private val viewModel: GroupDriveShowMapViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from building or casting the ViewModel becomes null here, so it
                // surfaces only as the IllegalArgumentException thrown by requireNotNull below.
                val created = runCatching {
                    with(kodeinAware.kodein.direct) {
                        modelClass.cast(
                            GroupDriveShowMapViewModel(
                                this@GroupDriveShowMapFragment
                            )
                        )
                    }
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(GroupDriveShowMapViewModel::class.java)
    }
    override fun isRestoreDirection(): Boolean = true
    override fun isRestoreLocation(): Boolean = true

    override fun initMapCondition() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading viewModel here creates it on first access, after super has set up the view.
        binding.setViewModel(viewModel)
    }

    override fun backPage() {
        popBackStackWithRestoreMapCondition()
    }
}
