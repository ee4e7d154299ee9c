/*
 * Shows the category filter for free-word search and turns the view model's choices into
 * navigation. The fragment serves as its own view model's navigator, so list clicks come back here
 * as calls to open the subcategory screen, the free-word result screen or to go back. The view
 * model is built from this screen's arguments and a search condition holder shared across the
 * activity.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentCategoryFreewordFilterBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopFragmentArgs
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import viewbinding.viewBinding
import app.items.DividerItemDecoration as DividerDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import org.kodein.di.direct

class CategoryFreeWordFilterFragment : DiFragment(R.layout.fragment_category_freeword_filter), CategoryFreeWordFilterNavigator {

    private val binding: FragmentCategoryFreewordFilterBinding by viewBinding()

    // Builds the view model with the activity-scoped search condition holder.
    private val viewModel: CategoryFreeWordFilterViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception while building the view model becomes null, so requireNotNull
                // below throws an IllegalArgumentException with this message instead.
                val model = runCatching {
                    kodein.direct
                    // The holder is scoped to the activity, so the result screen reads the same
                    // category fields this screen writes.
                    val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
                    // The argument bundle is parsed with the top category screen's args class, and
                    // its categorySearchParam is passed on.
                    val categorySearchParam = CategoryTopFragmentArgs.fromBundle(getArgumentSafety()).categorySearchParam
                    modelClass.cast(
                        CategoryFreeWordFilterViewModel(this@CategoryFreeWordFilterFragment, categorySearchParam, spotSearchConditionHolder)
                    )
                }.getOrNull()
                requireNotNull(model) { "casted object was null, check the Target type." }
                return model
            }
        }).get(CategoryFreeWordFilterViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the model before init so the layout already sees the adapter that init fills.
        binding.viewModel = viewModel
        binding.categoryList.addItemDecoration(DividerDecoration(requireContext(), R.dimen.divider_padding_left_with_small_icon))
        viewModel.init()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showCategorySub(categorySearchParam: CategorySearchParam, parentCategoryNameResId: Int) {
        // The parent name is resolved from its resource id to text here, because the navigation
        // argument takes a string.
        navigateSafely(CategoryFreeWordFilterFragmentDirections.toSubCategory(categorySearchParam, getString(parentCategoryNameResId)))
    }

    override fun showFreeWordResult() {
        navigateSafely(CategoryFreeWordFilterFragmentDirections.toFreeWordResult())
    }
}
