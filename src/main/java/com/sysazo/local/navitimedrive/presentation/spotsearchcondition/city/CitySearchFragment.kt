/*
 * Shows the city list for one prefecture and carries out the screen moves its view model asks for.
 * The view model is built lazily by a custom factory from three things: the prefecture in the
 * fragment arguments, a SpotUseCase from the Kodein container and the SpotSearchConditionHolder
 * shared at activity scope. The fragment itself is passed in as the navigator. onViewCreated binds
 * that view model to the layout; this is its first access, so it is the point where the view model
 * gets built.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentCitySearchBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.items.DividerItemDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CitySearchFragment : DiFragment(R.layout.fragment_city_search), CitySearchNavigator {

    private val binding: FragmentCitySearchBinding by viewBinding()

    /**
     * ViewModelProvider calls this factory only when this fragment's store holds no
     * CitySearchViewModel yet; otherwise the stored instance is returned unchanged.
     */
    private val viewModel: CitySearchViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends in the null check below
                val created = runCatching {
                    val directKodein = this@CitySearchFragment.kodein.direct
                    val prefecture = CitySearchFragmentArgs.fromBundle(this@CitySearchFragment.getArgumentSafety()).prefecture
                    // Scoped to the activity, so the area chosen here is written into the same
                    // holder instance that the other search screens of this activity read.
                    val sharedViewModel: SpotSearchConditionHolder
                            by this@CitySearchFragment.activityViewModels()
                    val spotUseCase: SpotUseCase = directKodein.instance()
                    modelClass.cast(
                        CitySearchViewModel(
                            this@CitySearchFragment,
                            spotUseCase,
                            sharedViewModel,
                            prefecture
                        )
                    )
                }.getOrNull()
                // Any exception in the block above becomes null and then an
                // IllegalArgumentException here. This covers an argument read that fails, a
                // missing Kodein binding or a cast to a class other than CitySearchViewModel.
                requireNotNull(created) { "casted object was null, check the Target type." }
                return created
            }
        }).get(CitySearchViewModel::class.java)
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_city_search
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Adds divider lines between list rows, passing divider_padding_left as a dimension
        // resource.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), R.dimen.divider_padding_left
            )
        )
    }

    override fun showCategorySearchCondition() {
        popBackStackInternal(R.id.fragment_category_result_filter)
    }

    override fun showCategorySearchResult() {
        val action =
            CitySearchFragmentDirections.toCategoryResult()
        navigateSafely(action)
    }

    override fun showFreeWordResult() {
        val action =
            CitySearchFragmentDirections.toFreeWordResult()
        navigateSafely(action)
    }

    override fun backPage() {
        findNavController().popBackStack()
    }
}
