/*
 * Screen that lets the user pick a category filter condition. Its layout is bound to a
 * CategoryConditionViewModel. The view model is built by a custom factory from the navigation
 * argument type, the activity-scoped SpotSearchConditionHolder, this fragment as navigator, and a
 * MemberUseCase from Kodein. The view model drives navigation back through the three navigator
 * methods. These can pop back, open the category results, or return to the result-filter screen.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.items.DividerItemDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import viewbinding.FragmentViewBindingProperty
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentCategoryConditionBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CategoryConditionFragment : DiFragment(R.layout.fragment_category_condition),
    CategoryConditionNavigator {

    override fun getScreenNameResId(): Int
        = R.string.label_category_condition

    private val binding: FragmentCategoryConditionBinding by FragmentViewBindingProperty(this)
    /**
     * Lazy, so the factory runs on first access in onViewCreated, when arguments, the activity and
     * kodein are available.
     */
    private val viewModel: CategoryConditionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure inside is swallowed by runCatching and becomes null. This includes
                // missing arguments, DI lookup, or a modelClass the result cannot be cast to.
                val viewModel = runCatching {
                    val direct = kodein.direct
                    // Activity-scoped, so the holder is shared with other fragments of the same
                    // activity and search conditions persist across screens.
                    val holder by activityViewModels<SpotSearchConditionHolder>()
                    val type = CategoryConditionFragmentArgs.fromBundle(getArgumentSafety()).type
                    modelClass.cast(
                        CategoryConditionViewModel(
                            type,
                            holder, this@CategoryConditionFragment,
                            direct.instance<MemberUseCase>()
                        )
                    )
                }.getOrNull()
                // A null here makes requireNotNull throw IllegalArgumentException with this
                // message, instead of returning a half-built model.
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(CategoryConditionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        binding.categoryList.apply {
            // The divider spacing comes from the margin dimension resource.
            val itemDecoration = DividerItemDecoration(requireContext(), R.dimen.margin)
            addItemDecoration(itemDecoration)
        }
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showCategorySearchResult() {
        navigateSafely(CategoryConditionFragmentDirections.toCategoryResult())
    }

    override fun backToCategoryFilter() {
        // Pops back to the result-filter destination, skipping any screens stacked above it.
        popBackStackInternal(R.id.fragment_category_result_filter)
    }
}
