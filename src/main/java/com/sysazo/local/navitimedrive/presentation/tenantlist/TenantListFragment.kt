/*
 * Screen that lists the tenants of one spot, with the list logic held in TenantListViewModel. The
 * view model is built with the spot code from the navigation arguments and with this fragment
 * acting as its TenantListNavigator. Through the navigator methods the view model asks the
 * fragment to start voice input, open a spot's detail, go back or scroll the list. Recognized
 * speech comes back through onActivityResult and is written into the view model's inputWord.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.FragmentTenantListBindingImpl as FragmentTenantListBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.items.DividerItemDecoration as DividerDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.hideKeyboard
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.startVoiceRecognition
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class TenantListFragment : DiFragment(R.layout.fragment_tenant_list), TenantListNavigator {
    private val binding: FragmentTenantListBinding by viewBinding()
    private val viewModel: TenantListViewModel by provideViewModelWithKodein {
        kodein.direct.run {
            // A missing arguments bundle is replaced by getArgumentSafety before the spot code is
            // read.
            val spotCode = TenantListFragmentArgs.fromBundle(getArgumentSafety()).spotCode
            TenantListViewModel(
                spotCode,
                instance(),
                this@TenantListFragment,
                instance()
            )
        }
    }

    companion object {
        private const val VOICE_INPUT_REQ_CODE = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for this request code is used. A missing or empty result list
        // leaves inputWord unchanged.
        if (requestCode == VOICE_INPUT_REQ_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { topResult ->
                viewModel.inputWord.set(topResult)
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView() runs, while the view still exists.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        val dimen = R.dimen.margin
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), dimen))
    }

    override fun getScreenNameResId(): Int = R.string.label_spot_tenant_list

    override fun showVoiceInput() {
        startVoiceRecognition()
    }

    override fun showSpotDetail(spot: Spot) {
        val direction = TenantListFragmentDirections.toSpotDetail(spot)
        navigateSafely(direction)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun scrollToPosition(position: Int) {
        // Any running fling is stopped first so that it does not carry on past the jump. An offset
        // of 0 puts the target row at the top. The cast throws if the layout manager is not a
        // LinearLayoutManager.
        binding.recyclerView.stopScroll()
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
