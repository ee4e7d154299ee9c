/*
 * Shows the prefecture list bound to PrefectureSearchViewModel and serves as that view model's
 * navigator. The view model calls back into it to open city selection, to go back to the category
 * filter screen, or to open category or free-word results. The view model writes the user's choice
 * into a SpotSearchConditionHolder scoped to the activity, so the screens reached next read the
 * same conditions.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import org.kodein.di.generic.instance
import app.fragment.findNavController
import app.items.DividerItemDecoration
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.databinding.FragmentPrefectureSearchBinding
import viewbinding.viewBinding

/**
 * 都道府県市区町村 検索画面
 */
class PrefectureSearchFragment : DiFragment(R.layout.fragment_prefecture_search), PrefectureSearchNavigator {

    // ビューデータバインディング
    private val binding: FragmentPrefectureSearchBinding by viewBinding()

    // ビューモデル
    private val viewModel by provideViewModelWithKodein {
        // The fragment passes itself as the navigator. activityViewModels makes the holder shared
        // by all fragments of the host activity, so values written here outlive this fragment.
        PrefectureSearchViewModel(
            this@PrefectureSearchFragment,
            instance(),
            activityViewModels<SpotSearchConditionHolder>().value,
            instance()
        )
    }

    /**
     * Viewが生成された時.
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model builds its item list in its init block, so the data is ready when it is
        // handed to the layout here.
        binding.setModel(viewModel)

        binding.prefectureList.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.divider_padding_left))
    }

    /**
     * 戻る
     */
    override fun backPage() {
        // Pops only this screen and returns to the previous destination without touching the
        // holder.
        findNavController().popBackStack()
    }

    /**
     * 画面名
     */
    override fun getScreenNameResId(): Int
        = R.string.label_prefecture_search

    /**
     * 市区町村選択画面へ
     */
    override fun showCitySelect(prefecture: Prefecture) {
        // The chosen prefecture goes to city search as a navigation argument; the holder's
        // prefecture is not set at this point.
        val directions = PrefectureSearchFragmentDirections.toCitySearch(prefecture)
        navigateSafely(directions)
    }

    override fun showCategorySearchCondition() {
        // Goes back to the category result filter destination instead of pushing a new one. It is
        // reached from showResultByCoord when searchFrom is 1.
        popBackStackInternal(R.id.fragment_category_result_filter)
    }

    override fun showCategorySearchResult() {
        // It is reached from showResultByCoord when searchFrom is 2.
        val directions = PrefectureSearchFragmentDirections.toCategoryResult()
        navigateSafely(directions)
    }

    /**
     * フリーワード画面表示
     */
    override fun showFreeWordSearchResult() {
        // It is reached from showResultByCoord when searchFrom is 0.
        val directions = PrefectureSearchFragmentDirections.toFreeWordResult()
        navigateSafely(directions)
    }
}
