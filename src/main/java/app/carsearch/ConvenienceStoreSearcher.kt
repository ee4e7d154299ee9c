/*
 * Searches convenience store spots around a fixed coordinate. search loads the sub-categories of
 * the convenience top category and maps the tree entries to categories. It keeps only the numeric
 * codes, joined with ".", then runs a single spot search for that joined code. Success and error
 * go to the callbacks. The running subscription is kept in disposable, so a new search or
 * cancelSearch disposes the earlier one.
 */
package app.carsearch

import app.car.spot.SpotSearcher
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.Category
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.presentation.routesearch.result.Function1Adapter
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.rxkotlin.subscribeBy

class ConvenienceStoreSearcher(
    private val coord: Coord,
    private val categoryUseCase: CategoryUseCase,
    private val spotUseCase: SpotUseCase,
    private val memberUseCase: MemberUseCase
) : SpotSearcher {

    private val topCategory = CategoryTopType.CONVENIENCE

    /**
     * Null before the first search and after cancelSearch; otherwise holds the latest
     * subscription, even after it has finished.
     */
    private var disposable: io.reactivex.internal.observers.ConsumerSingleObserver<*>? = null

    /**
     * Membership is read again on every search, so the add params follow the current member state.
     */
    private fun searchConvenienceStoreAtCoord(category: String) =
        spotUseCase.searchSpotListByCategoryAtCoord(
            add = SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()),
            categoryCode = category,
            coord = coord,
            radius = 100_000
        )

    override fun cancelSearch() {
        DisposableUtil.dispose(disposable)
        disposable = null
    }

    override fun search(onSuccess: (List<Spot>) -> Unit, onError: (Throwable) -> Unit) {
        // Disposes any earlier search first, so only the newest search can call its callbacks.
        DisposableUtil.dispose(disposable)
        val subCate = categoryUseCase.getSubCate(topCategory.categoryCode)
        // Example: sub-categories with codes "0101", "abc" and "0102" lead to one search with
        // category "0101.0102" within radius 100_000.
        disposable = io.reactivex.internal.operators.single.SingleFlatMap<Any, Any>(
            io.reactivex.internal.operators.single.SingleMap(
                io.reactivex.internal.operators.single.SingleMap(subCate, Function1Adapter(SubCategoryListMapper, 0)),
                TrafficMapFunction(NumericCategoryFilter, 0),
            ),
            DirectionMapFunction({ category -> searchConvenienceStoreAtCoord(category as String) }, 0) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any>>,
        )
            .subscribeBy(
                { onError(it) },
                { onSuccess(it as List<Spot>) },
            ) as io.reactivex.internal.observers.ConsumerSingleObserver<*>
    }

    // Keeps the categories whose code is numeric and joins their codes with "."
    private object NumericCategoryFilter : (Any?) -> Any {
        override fun invoke(obj: Any?): Any {
            return (obj as List<Category>)
                .filter {
                    try {
                        // Only whether parsing succeeds matters; the value is dropped. So "-5" and
                        // "+3" pass, while "1.2" and codes beyond the Int range fail.
                        it.code.toInt()
                        true
                    } catch (e: NumberFormatException) {
                        false
                    }
                }
                .joinToString(".", transform = CategoryCodeGetter)
        }
    }
}
