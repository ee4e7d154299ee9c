/*
 * Loads the child categories of the category in the search parameter, then either lists them,
 * drills further down, or opens a result screen. searchChildCategory subscribes to the use case:
 * an empty answer goes straight to showResult and backs out of this page, a single child leads to
 * a lookup of that child's children, and more children fill the adapter behind a combined leading
 * entry. Row taps send leaves to showResult and branches to showSubCategory, and both switch on
 * the kind of search parameter. The subscription and navigator are kept until onCleared releases
 * them, and the error layout's retry reruns the first lookup.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.util3.DisposableUtil

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.category.Category
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

import io.reactivex.disposables.Disposable

class SubCategoryViewModel(
    private val categorySearchParam: CategorySearchParam,
    val parentCategoryName: String,
    private val useCase: CategoryUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    navigator: SubCategoryNavigator?
) : ToolbarViewModel(navigator), LoadingRetryCallback {
    /**
     * Both helpers only invoke the callback with the value and discard what it returns.
     */
    companion object {
        @JvmStatic
        fun <T> deliverCategoryUpdate(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> deliverCategoryList(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the latest getSubCate subscription; each new lookup disposes it first, so only one
     * lookup writes to the adapter at a time.
     */
    private var disposable: Disposable? = null

    /**
     * Copy of the constructor navigator, nulled in onCleared so that late results or taps no
     * longer navigate.
     */
    private var navigator: SubCategoryNavigator? = navigator

    val adapter = SubCategoryAdapter(object : SubCategoryAdapter.SubCategoryCallback {
        override fun onSelected(category: Category) {
            if (category.hasChild) {
                showSubCategory(category)
            } else {
                showResult(category)
            }
        }
    })

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    val errorType = ObservableField<SearchErrorType>(SearchErrorType.NO_RESULT)

    /**
     * Chosen once from the parameter type: FreeWord gets the category top header, and Around and
     * Route get the category search title.
     */
    val toolBarTitle = ObservableInt(
        if (categorySearchParam is CategorySearchParam.FreeWord) {
            R.string.category_top_header
        } else {
            R.string.search_category_title
        }
    )

    /**
     * The lookup starts as soon as the view model is built.
     */
    init {
        searchChildCategory(categorySearchParam.categoryCode)
    }

    private fun searchChildCategory(code: String) {
        DisposableUtil.dispose(disposable)

        disposable = useCase.getSubCate(code)
            .subscribe({
                when (it.size) {
                    // With no children, the current category is treated as a leaf: its result
                    // opens and this page is left first.
                    0 -> {
                        showResult(
                            category = Category(
                                code = categorySearchParam.categoryCode,
                                name = parentCategoryName,
                                hasChild = false
                            ),
                            shouldBackPage = true
                        )
                    }
                    // With exactly one child, no one-row list is shown and that child's children
                    // are looked up instead; this repeats down a chain of single children.
                    1 -> {
                        searchChildCategory(it.first().code)
                    }
                    else -> {
                        val list = it
                            .map {
                                it.convert()
                            }
                            .toMutableList()
                        // Leading entry that covers every sub-category code
                        val allCategory = Category(
                            code = list.joinToString(".") { it.code },
                            name = parentCategoryName,
                            hasChild = false
                        )
                        // For example, children A1 and A2 give the rows [A1.A2 named after the
                        // parent, A1, A2]; because the first row has no children, tapping it
                        // passes the joined code to showResult.
                        list.add(0, allCategory)
                        adapter.setItems(list)
                        // Also replaces a NoData state left by an earlier failed lookup.
                        searchStatus.set(SearchStatus.Success)
                    }
                }
            }, {
                // Any error shows the no-data state with the no-result type, and the retry button
                // starts the lookup again from there.
                searchStatus.set(SearchStatus.NoData)
                errorType.set(SearchErrorType.NO_RESULT)
            })
    }

    private fun showResult(category: Category, shouldBackPage: Boolean = false) {
        // Only the empty-children path asks for this, so the result replaces a page that would
        // have shown an empty list.
        if (shouldBackPage) {
            navigator?.backPage()
        }
        when (categorySearchParam) {
            is CategorySearchParam.Around -> {
                // Around starts from cleared conditions and then stores the location and category;
                // the search area type is 0 for the current location and 1 otherwise.
                spotSearchConditionHolder.clearCondition()

                spotSearchConditionHolder.coord = categorySearchParam.coord
                spotSearchConditionHolder.isCurrentLocation = categorySearchParam.isCurrent
                spotSearchConditionHolder.searchAreaType = when (categorySearchParam.isCurrent) {
                    true -> 0
                    false -> 1
                }

                spotSearchConditionHolder.categoryName = category.name
                spotSearchConditionHolder.categoryCode = category.code
                navigator?.showCategoryResult()
            }
            is CategorySearchParam.Route -> {
                // Route passes on only the category code.
                navigator?.toRouteSpotResult(
                    category.code
                )
            }
            is CategorySearchParam.FreeWord -> {
                // FreeWord keeps the other held conditions, sets code and name, and clears
                // categoryNameResId.
                spotSearchConditionHolder.categoryCode = category.code
                spotSearchConditionHolder.categoryName = category.name

                spotSearchConditionHolder.categoryNameResId = null

                navigator?.showFreeWordResult()
            }
        }
    }

    private fun showSubCategory(category: Category) {
        // After onCleared taps do nothing; otherwise a parameter of the same kind is copied with
        // the tapped code and opened with the tapped name.
        navigator?.let {
            val nextCategorySearchParam = when (categorySearchParam) {
                is CategorySearchParam.Around -> {
                    categorySearchParam.copy(
                        categoryCode = category.code
                    )
                }
                is CategorySearchParam.Route -> {
                    categorySearchParam.copy(
                        categoryCode = category.code
                    )
                }
                is CategorySearchParam.FreeWord -> {
                    categorySearchParam.copy(
                        categoryCode = category.code
                    )
                }
            }

            it.showSubCategory(
                nextCategorySearchParam,
                category.name
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here keeps a lookup still running from touching the adapter or navigator after
        // the screen is gone.
        DisposableUtil.dispose(disposable)
        navigator = null
    }

    override fun onClickLoadingErrorButton() {
        // Retries always start from the original code, even when an earlier lookup had moved on to
        // a single child.
        searchChildCategory(categorySearchParam.categoryCode)
    }
}
