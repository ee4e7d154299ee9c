/*
 * Shows the filter screen for category search results and acts as the navigator that its
 * CategoryResultFilterViewModel calls back into. The view model is built lazily when onViewCreated
 * first reads it, from a Kodein-provided MemberUseCase, the navigation arguments and an
 * activity-scoped SpotSearchConditionHolder. Both back paths restore the filter before popping,
 * while showPreviousFragment jumps to the destination id passed as backToId.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentCategoryResultFilterBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.items.DividerItemDecoration as MarginDividerItemDecoration
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty
import app.util3.navigate
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.viewBinding

class CategoryResultFilterFragment : DiFragment(R.layout.fragment_category_result_filter), CategoryResultFilterNavigator, OnBackPressedHandler {

    /**
     * Activity-scoped, so other fragments in the same activity see the same search conditions that
     * this screen's view model works with.
     */
    private val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()

    private val binding: FragmentCategoryResultFilterBinding by viewBinding()

    // Created through Kodein; reading the navigation args also keeps the destination used by showPreviousFragment
    private val viewModel: CategoryResultFilterViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception thrown while resolving dependencies, parsing arguments or casting
                // becomes null here, so callers only see the requireNotNull failure below.
                val created = runCatching {
                    val direct = kodein.direct
                    val args = CategoryResultFilterFragmentArgs.fromBundle(getArgumentsOrEmpty())
                    // Also assigned below, outside this factory, so it is set even when the view
                    // model already exists in the store.
                    previousFragmentId = args.backToId
                    val memberUseCase: MemberUseCase = direct.instance()
                    modelClass.cast(
                        CategoryResultFilterViewModel(
                            args.isEnableAreaSelect,
                            memberUseCase,
                            spotSearchConditionHolder,
                            this@CategoryResultFilterFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        previousFragmentId = CategoryResultFilterFragmentArgs.fromBundle(getArgumentsOrEmpty()).backToId
        // Scoped to this fragment; when the fragment's store already holds an instance, that
        // instance is reused and the factory does not run.
        ViewModelProvider(this, factory).get(CategoryResultFilterViewModel::class.java)
    }

    /**
     * Stays null until viewModel is first read; while it is null, showPreviousFragment does
     * nothing.
     */
    private var previousFragmentId: Int? = null

    /**
     * Restores the filter through the view model before the back stack is popped; onBackPressed
     * also routes here.
     */
    override fun backPage() {
        viewModel.restoreFilter()
        popBackStackInternal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setModel(viewModel)
        binding.list.addItemDecoration(MarginDividerItemDecoration(requireContext(), R.dimen.margin))
    }

    override fun showMemberPage(type: MemberPageInductionType?) {
        val direction = CategoryResultFilterFragmentDirections.toMember().apply {
            if (type != null) {
                setMemberPageInductionType(type)
            }
        }
        navigate(direction)
    }

    override fun showPreviousFragment() {
        previousFragmentId?.let {
            // Popping up to the same id inclusively removes the existing copy of that destination
            // first, so a stack of a result screen then this filter screen ends with one new
            // result screen rather than two.
            findNavController().navigate(it, null, NavOptions.Builder().setPopUpTo(it, true).build())
        }
    }

    override fun getScreenNameResId() = R.string.label_category_result_filter

    override fun onBackPressed(): Boolean {
        backPage()
        // Returning true marks the back press as handled.
        return true
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }
}
