/*
 * Searches for gas stations around a fixed coordinate. It fetches the subcategories of the gas top
 * category, keeps their numeric codes and joins them into one dot-separated string. That string
 * picks the GasStationCategory for the spot search, and the result or error goes to the caller's
 * callbacks. Only one subscription is held at a time, and each new search or cancelSearch disposes
 * the previous one.
 */
package gasstation

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryLevel
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.car.spot.SpotSearcher
import app.util3.disposeIfNonNull as disposeSafely

/**
 * ガソリンスタンドの検索presenter
 */
class GasStationCategoryPresenter(private val coord : Coord, private val categoryUseCase : CategoryUseCase, private val spotUseCase : SpotUseCase) : SpotSearcher {
    private val topType = CategoryTopType.GAS
    private var subscription: Disposable? = null

    private fun searchGasStationAtCoord(code: String) : Single<List<Spot>>
            = spotUseCase.searchGasStationListAtCoord(coord, GasStationCategory.findByCode(code))

    override fun search(onSuccess : (List<Spot>)-> Unit, onError : (Throwable)->Unit) {
        // Disposing first means a search that is still running can no longer call back, so only
        // the latest request reports a result.
        subscription.disposeSafely()
        subscription = categoryUseCase.getSubCate(topType.categoryCode)
                .map {
                    val stringList = it.map { categoryTree -> categoryTree.level }
                    // If any fetched entry has the LARGE level, the whole list becomes empty, so
                    // no codes are joined.
                    if(stringList.contains(CategoryLevel.LARGE.toString())){
                        listOf()
                    } else {
                        //大カテゴリの下で無い場合は取得できたカテゴリを返す
                        it.map { categoryEntity -> categoryEntity.convert() }
                    }
                }
                .map {
                    // For example, the codes "10", "20" and "A1" give "10.20".
                    it.filter {
                        // 数字以外を除外
                        try {
                            // parseInt also throws for numbers outside the Int range, so those
                            // codes are dropped along with non-numeric ones.
                            Integer.parseInt(it.code)
                            true
                        } catch(e: NumberFormatException) {
                            false
                        }

                    }.joinToString(".") { it.code } }
                .flatMap(this::searchGasStationAtCoord)
                .subscribeBy(
                        { t -> onError(t) },
                        { list -> onSuccess(list) }
                )
    }

    override fun cancelSearch() {
        // Clearing the field lets a later search or cancelSearch run without disposing an old
        // subscription again.
        subscription.disposeSafely()
        subscription = null
    }


}
