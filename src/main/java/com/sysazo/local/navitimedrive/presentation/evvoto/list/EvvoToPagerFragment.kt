/*
 * Shows the manual, impact and loop recorder lists as pages of a ViewPager with tabs, and turns
 * the pager's navigator and menu callbacks into navigation. The lazily built view model creates
 * three list view models in this fragment's ViewModelStore, each with an EvvoToUseCase from
 * Kodein. It passes them to EvvoToPagerViewModel together with this fragment as the navigator.
 * onViewCreated binds that view model and links the tabs to the pager. It then sends non-members
 * to the member page whenever they leave the first page, and finally asks every list to load.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentDriveRecorderPagerBinding as FragmentEvvoToPagerBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailParam
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data.PageType
import com.sysazo.local.navitimedrive.presentation.evvoto.menu.EvvoToMenuCallback
import com.sysazo.local.navitimedrive.presentation.evvoto.menu.EvvoToMenuDialog
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class EvvoToPagerFragment : DiFragment(
    R.layout.fragment_drive_recorder_pager
), EvvoToPagerNavigator, EvvoToMenuCallback {

    companion object {
        /**
         * Index of the only page a non-member may stay on; the page-change listener snaps the
         * pager back to it.
         */
        private const val POSITION_MANUAL: Int = 0
    }

    private val binding: FragmentEvvoToPagerBinding by viewBinding()

    /**
     * The factory runs only when this fragment's ViewModelStore holds no EvvoToPagerViewModel yet.
     * Otherwise the stored instance is returned and nothing below runs.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure here, including a Kodein lookup error or a failed
                // cast, into null. The requireNotNull at the end then reports every such failure
                // with the same message.
                val pagerViewModel = runCatching {
                    val direct = kodein.direct
                    val inflater = LayoutInflater.from(requireContext())
                    // Each list view model is stored under its own class key, so the three
                    // providers here do not collide. A repeated request returns the instance
                    // already built.
                    val manualViewModel: EvvoToListViewModel =
                        ViewModelProvider(this@EvvoToPagerFragment, object : ViewModelProvider.Factory {
                            override fun <L : ViewModel> create(modelClass: Class<L>): L {
                                val listViewModel = runCatching {
                                    modelClass.cast(
                                        ManualEvvoToListViewModel(
                                            this@EvvoToPagerFragment,
                                            direct.instance<EvvoToUseCase>()
                                        )
                                    )
                                }.getOrNull()
                                // The factory only ever builds ManualEvvoToListViewModel,
                                // so requesting any other class fails the cast and throws here.
                                return requireNotNull(listViewModel) { "casted object was null, check the Target type." }
                            }
                        })[ManualEvvoToListViewModel::class.java]
                    // Same pattern as the manual list, keyed by ImpactEvvoToListViewModel and held
                    // as the shared EvvoToListViewModel type.
                    val impactViewModel: EvvoToListViewModel =
                        ViewModelProvider(this@EvvoToPagerFragment, object : ViewModelProvider.Factory {
                            override fun <L : ViewModel> create(modelClass: Class<L>): L {
                                val listViewModel = runCatching {
                                    modelClass.cast(
                                        ImpactEvvoToListViewModel(
                                            this@EvvoToPagerFragment,
                                            direct.instance<EvvoToUseCase>()
                                        )
                                    )
                                }.getOrNull()
                                return requireNotNull(listViewModel) { "casted object was null, check the Target type." }
                            }
                        })[ImpactEvvoToListViewModel::class.java]
                    // Same pattern again, keyed by LoopEvvoToListViewModel.
                    val loopViewModel: EvvoToListViewModel =
                        ViewModelProvider(this@EvvoToPagerFragment, object : ViewModelProvider.Factory {
                            override fun <L : ViewModel> create(modelClass: Class<L>): L {
                                val listViewModel = runCatching {
                                    modelClass.cast(
                                        LoopEvvoToListViewModel(
                                            this@EvvoToPagerFragment,
                                            direct.instance<EvvoToUseCase>()
                                        )
                                    )
                                }.getOrNull()
                                return requireNotNull(listViewModel) { "casted object was null, check the Target type." }
                            }
                        })[LoopEvvoToListViewModel::class.java]
                    // This factory always builds EvvoToPagerViewModel whatever modelClass asks
                    // for. A request for any other class fails the cast and ends in the
                    // requireNotNull below.
                    modelClass.cast(
                        EvvoToPagerViewModel(
                            inflater = inflater,
                            navigator = this@EvvoToPagerFragment,
                            manualViewModel = manualViewModel,
                            impactViewModel = impactViewModel,
                            loopViewModel = loopViewModel
                        )
                    )
                }.getOrNull()
                return requireNotNull(pagerViewModel) { "casted object was null, check the Target type." }
            }
        })[EvvoToPagerViewModel::class.java]
    }

    /**
     * Resolved through Kodein and queried on every page selection, not cached here.
     */
    private val memberUseCase by instance<MemberUseCase>()

    override fun getScreenNameResId(): Int
        = R.string.label_drive_recorder_rec_list

    // region LifeCycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of viewModel in this file, so the whole view model graph above is
        // built at this point.
        binding.setViewModel(viewModel)
        // Keeps tab selection and pager page in step in both directions.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Membership is checked on each selection, so a change in membership while the
                // screen is open takes effect on the next swipe.
                if (!memberUseCase.isMember()) {
                    if (position != POSITION_MANUAL) {
                        // 会員でない場合は、マニュアル記録以外で遷移しようとした場合会員登録へ遷移します.
                        navigateSafely(
                            EvvoToPagerFragmentDirections.toMember()
                                .setMemberPageInductionType(MemberPageInductionType.DRIVE_RECORDER)
                        )
                        // Setting the item fires onPageSelected again with position 0, which
                        // passes the check, so there is no loop. For example, a non-member swipes
                        // to page 1: the member page opens, the pager returns to 0, and the second
                        // call does nothing.
                        binding.viewPager.currentItem = POSITION_MANUAL
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        // Loads all three lists, not just the visible page, each time the view is created.
        viewModel.applyRecorderItemList()
    }

    // endregion

    // region EvvoToPagerNavigator

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * Delete and export lead to one destination and differ only in the PageType argument.
     */
    override fun showDelete() {
        navigateSafely(EvvoToPagerFragmentDirections.toEvvoToExportDelete(PageType.DELETE))
    }

    override fun showExport() {
        navigateSafely(EvvoToPagerFragmentDirections.toEvvoToExportDelete(PageType.EXPORT))
    }

    /**
     * The detail screen receives param as its navigation argument.
     */
    override fun showDetail(param: EvvoToDetailParam) {
        navigateSafely(EvvoToPagerFragmentDirections.toEvvoToDetail(param))
    }

    // endregion

    // region EvvoToMenuCallback

    override fun selectedMenuItem(menuItemId: Int) {
        // Menu ids other than these two are ignored.
        when (menuItemId) {
            R.id.menu_action_setting -> {
                navigateSafely(EvvoToPagerFragmentDirections.toSettingEvvoTo())
            }
            R.id.menu_action_more -> {
                // Passes this fragment, which implements EvvoToMenuCallback, along with
                // fragmentManager.
                EvvoToMenuDialog.show(
                    this,
                    fragmentManager
                )
            }
        }
    }

    // endregion
}
