/*
 * Shows the results of a phone-number spot search as a paged list. It builds its view model
 * through a custom factory from injected use cases, the navigation argument and holders shared
 * across the activity. It then serves as that view model's navigator, which calls back here to
 * navigate, open a URL, show a dialog or show a snackbar. When scrolling reaches the end of the
 * list, it asks the view model for more rows once a full page is shown.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.FragmentPhoneNumberResultBinding
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.openUrl
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.items.DividerItemDecoration
import app.items.EndlessScrollListener
import viewbinding.viewBinding

class PhoneNumberResultFragment : DiFragment(R.layout.fragment_phone_number_result),
    PhoneNumberResultNavigator,
    OnContentsPageHandler {

    private val binding by viewBinding<FragmentPhoneNumberResultBinding>()

    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()
    /**
     * The factory runs only on first access and only when the provider has no stored instance, so
     * the activity and arguments must already be available.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends in the error below
                val created = runCatching {
                    with(kodein.direct) {
                        // If reading the arguments throws, runCatching turns that into null, and
                        // the check at the end of the factory reports it.
                        val args = PhoneNumberResultFragmentArgs.fromBundle(getArgumentSafety())
                        // These holders are scoped to the activity, so the chosen route spots and
                        // group drive goal are the same objects other screens in this activity
                        // read and change.
                        val routeSpotHolder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                        val groupDriveGoalHolder = ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                        val spotUseCase: SpotUseCase = instance()
                        val memberUseCase: MemberUseCase = instance()
                        val routeSpotUseCase: RouteSpotUseCase = instance()
                        val myDataUseCase: MyDataUseCase = instance()
                        val appUrls: AppUrls = instance()
                        val vehicleManagerUseCase: VehicleManagerUseCase = instance()
                        // If a class other than PhoneNumberResultViewModel is requested, the cast
                        // throws and ends in the same failure path.
                        modelClass.cast(
                            PhoneNumberResultViewModel(
                                this@PhoneNumberResultFragment, spotUseCase, memberUseCase, routeSpotUseCase, myDataUseCase, vehicleManagerUseCase, appUrls,
                                args.number, routeSpotHolder, groupDriveGoalHolder, instance()
                            )
                        )
                    }
                }.getOrNull()
                // getOrNull discards the original exception, so only this message is reported.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(PhoneNumberResultViewModel::class.java)
    }

    override fun getScreenNameResId(): Int
        = R.string.label_phone_number_search_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First access happens here, so the view model is created when the view is.
        binding.viewModel = viewModel

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The cache holds as many item views as one page has rows.
            setItemViewCacheSize(viewModel.searchLimit)
            addItemDecoration(DividerItemDecoration(requireContext()))
            // This cast needs the layout manager to be set and to be a LinearLayoutManager, or it
            // throws.
            addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                override fun onEndlessScrolled() {
                    // With no adapter attached there is nothing to count, so the scroll is
                    // ignored.
                    val itemCount = adapter?.itemCount ?: return
                    // Only ask for more once at least a full page is shown
                    if (itemCount < viewModel.searchLimit) {
                        return
                    }
                    // Passes the current row count. With a limit of 20, a list of 20 rows calls
                    // loadMore(20), while a list of 15 rows stops at the check above.
                    viewModel.loadMore(itemCount)
                }
            })
        }
    }

    override fun showTenantList(spotCode: String) {
        navigateSafely(PhoneNumberResultFragmentDirections.toTenantList(spotCode))
    }

    override fun openBrowser(url: String) {
        openUrl(url)
    }

    override fun showRouteSearchTop() {
        navigateSafely(PhoneNumberResultFragmentDirections.toRouteSearchTop())
    }

    override fun showRouteResult(param: RouteSearchParam) {
        navigateSafely(PhoneNumberResultFragmentDirections.toRouteSearchResult(param))
    }

    /**
     * The positive button sets the spot as the goal and the negative button adds it as a via
     * point. Each lambda runs only after its button is clicked.
     */
    override fun showSelectSpotType(spot: Spot, goSpot: () -> Unit, addVia: () -> Unit) {
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive(MaterialDialog.SingleButtonCallback { _, _ -> goSpot() })
            negativeText(R.string.navigation_select_via)
            onNegative(MaterialDialog.SingleButtonCallback { _, _ -> addVia() })
        }
    }

    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            // which is the zero-based position within viaNameList, so the caller gets an index
            // into the list it passed.
            itemsCallback { _, _, which, _ ->
                selected(which)
            }
        }
    }

    override fun showSpotDetail(spot: Spot) {
        navigateSafely(PhoneNumberResultFragmentDirections.toSpotDetail(spot))
    }

    /**
     * Returns to the group drive edit screen already on the back stack instead of opening a new
     * one.
     */
    override fun showGroupDriveEdit() {
        popBackStackInternal(R.id.fragment_group_drive_edit)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun backToFirst() {
        // Drops every screen above the map screen.
        popBackStackInternal(R.id.fragment_show_map)
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }
}
