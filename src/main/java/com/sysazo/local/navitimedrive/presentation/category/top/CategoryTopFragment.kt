/*
 * Shows the top-level category list and acts as the navigator for its own view model. The view
 * model is built lazily from the categorySearchParam navigation argument and the activity-scoped
 * SpotSearchConditionHolder, with this fragment passed in as the navigator. List selections
 * handled in the view model therefore come back here as toCategoryResult, toSubCategory or
 * toRouteSpotResult calls, and each becomes a navigation action. Back and the close menu item pop
 * the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.category.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import viewbinding.viewBinding as viewBindings
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentCategoryTopBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.items.DividerItemDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigate
import app.util3.navigateSafely
import app.util3.popBackStackInternal

/**
 * カテゴリー（上位カテゴリー）画面
 */
class CategoryTopFragment : DiFragment(R.layout.fragment_category_top),
    CategoryTopNavigator, OnContentsPageHandler {

    private val binding by viewBindings<FragmentCategoryTopBinding>()

    /**
     * Created on first access, which happens when onViewCreated binds it; fromBundle then requires
     * the arguments to hold categorySearchParam.
     */
    private val viewModel: CategoryTopViewModel by provideViewModelWithKodein {
        // Scoped to the activity, so the same holder instance is shared with other fragments of
        // that activity and outlives this screen.
        val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
        CategoryTopViewModel(
            CategoryTopFragmentArgs.fromBundle(getArgumentSafety()).categorySearchParam,
            spotSearchConditionHolder,
            this@CategoryTopFragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.categoryList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.dimen.divider_padding_left_with_small_icon
            )
        )
    }

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * Only the close item is handled: it pops back to the map fragment, and false keeps that
     * fragment itself on the stack. Other ids are ignored.
     */
    override fun selectedMenuItem(itemId: Int) {
        when(itemId) {
            R.id.menu_action_close ->
                popBackStackInternal(R.id.fragment_show_map, false)
        }
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_category_search_top
    }

    override fun canShowInDriving(): Boolean {
        return false
    }

    override fun toCategoryResult() {
        val toRes = CategoryTopFragmentDirections.toCategoryResult()
        navigate(toRes)
    }

    override fun toSubCategory(categorySearchParam: CategorySearchParam, parentCategoryNameResId: Int) {
        // The title is resolved to text here because the view model passes only a string resource
        // id.
        val title = getString(parentCategoryNameResId)
        val toSub = CategoryTopFragmentDirections.toSubCategory(categorySearchParam, title)
        navigate(toSub)
    }

    override fun toRouteSpotResult(categoryCode: String) {
        val routeResult = CategoryTopFragmentDirections.toRouteSpotResult(categoryCode)
        navigate(routeResult)
    }
}
