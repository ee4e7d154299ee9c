/*
 * Shows one detail page for a DisplaySapaInfo. newInstance stores the info as a parcelable
 * argument. onCreate builds a SapaInfoDetailViewModel from that argument through a custom factory,
 * and onViewCreated hands the view model to the layout binding. A missing or wrongly typed
 * argument reaches the view model as null rather than failing.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util3.getArgumentsOrEmpty
import com.sysazo.local.navitimedrive.R
import app.databinding.TrafficSapaInfoDetailFragmentBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo
import viewbinding.viewBinding

class TrafficSapaInfoDetailFragment : DiFragment(R.layout.traffic_sapa_info_detail_fragment) {

    private val binding: TrafficSapaInfoDetailFragmentBinding by viewBinding()

    private lateinit var viewModel: SapaInfoDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds only SapaInfoDetailViewModel: a request for any other class makes
        // cast throw, runCatching turns that into null, and requireNotNull then throws
        // IllegalArgumentException. When the fragment is recreated, the provider returns the
        // retained view model and does not call this factory.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val createdViewModel = runCatching {
                    modelClass.cast(
                        SapaInfoDetailViewModel(
                            getArgumentsOrEmpty()[BUNDLE_KEY_DISPLAY_INFO] as? DisplaySapaInfo
                        )
                    )
                }.getOrNull()
                return requireNotNull(createdViewModel) { "casted object was null, check the Target type." }
            }
        })[SapaInfoDetailViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Each new view starts at the top of the list.
        binding.detailList.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Forces a new layout pass every time this page becomes the resumed one.
        binding.root.requestLayout()
    }

    companion object {

        private const val BUNDLE_KEY_DISPLAY_INFO = "BUNDLE_KEY_DISPLAY_INFO"

        @JvmStatic
        fun newInstance(info: DisplaySapaInfo): TrafficSapaInfoDetailFragment {
            return TrafficSapaInfoDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_DISPLAY_INFO, info)
                }
            }
        }
    }
}
