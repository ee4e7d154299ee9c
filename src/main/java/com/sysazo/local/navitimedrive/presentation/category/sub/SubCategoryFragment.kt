/*
 * Shows a screen for picking a sub-category and carries out the navigation its view model asks
 * for. The view model is created lazily from the navigation arguments, one Kodein dependency, the
 * activity-scoped search-condition holder and this fragment, which acts as the navigator. It is
 * first read in onViewCreated, after the fragment is attached and has its arguments. The navigator
 * overrides then move between screens through the nav controller.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentSubCategoryBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import app.items.DividerItemDecoration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely

class SubCategoryFragment :
        DiFragment(R.layout.fragment_sub_category),
        SubCategoryNavigator,
        OnContentsPageHandler {

    private val binding by viewBinding<FragmentSubCategoryBinding>()

    // Creates the view model with its Kodein dependencies and the activity's search conditions
    private val viewModel: SubCategoryViewModel by lazy {
        // The provider calls this factory only when this fragment has no stored
        // SubCategoryViewModel; later reads reuse the stored one.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure here, such as missing arguments or a failed cast, is rethrown
                // as is so that its original cause is kept.
                val created = runCatching {
                    val dkodein = kodein.direct
                    // Scoped to the host activity, so the search conditions are shared with the
                    // activity's other screens rather than kept per fragment.
                    val spotSearchConditionHolder by activityViewModels<SpotSearchConditionHolder>()
                    val args = SubCategoryFragmentArgs.fromBundle(getArgumentsOrEmpty())
                    val (categorySearchParam, parentCategoryName) = args.categorySearchParam to args.parentName
                    modelClass.cast(
                            SubCategoryViewModel(
                                    categorySearchParam,
                                    parentCategoryName,
                                    dkodein.instance(),
                                    spotSearchConditionHolder,
                                    this@SubCategoryFragment
                            )
                    )
                }.getOrThrow()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SubCategoryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of viewModel, so the lazy factory runs here, once the view exists
        // and the fragment is attached.
        binding.setViewModel(viewModel)
        // Each new view gets its own decoration, inset by the divider_padding_left dimension.
        binding.subCategoryList.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.divider_padding_left))
    }

    override fun getScreenNameResId(): Int = R.string.label_category_search_sub

    override fun canShowInDriving(): Boolean = false

    override fun canOpenContentsPage() = super.canOpenContentsPage()

    override fun canCloseContentsPage() = super.canCloseContentsPage()

    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            R.id.menu_action_close -> {
                // Close pops every screen above the map and keeps the map itself, since inclusive
                // is false; all other item ids are ignored.
                findNavController().popBackStack(R.id.fragment_show_map, false)
            }
        }
    }

    override fun showCategoryResult() {
        NavigationHelper.navigate(findNavController(), SubCategoryFragmentDirections.toCategoryResult())
    }

    override fun showFreeWordResult() {
        navigateSafely(SubCategoryFragmentDirections.toFreeWordResult())
    }

    override fun showSubCategory(categorySearchParam: CategorySearchParam, parentCategoryName: String) {
        // Opens this same screen one level deeper, passing the chosen category's parameters and
        // name as the new parent.
        NavigationHelper.navigate(findNavController(), SubCategoryFragmentDirections.toSubCategory(categorySearchParam, parentCategoryName))
    }

    override fun toRouteSpotResult(categoryCode: String) {
        NavigationHelper.navigate(findNavController(), SubCategoryFragmentDirections.toRouteSpotResult(categoryCode))
    }

    override fun backPage() {
        // Pops only this screen, unlike the close item, which returns all the way to the map.
        findNavController().popBackStack()
    }
}
