/*
 * Shows free-word search results on a car screen as a list template of spots. Construction only
 * registers a lifecycle observer. On the screen's onCreate, that observer builds a
 * FreeWordResultViewModel from Kodein-injected dependencies, registers it on the same lifecycle
 * and starts observing its selected spot; on onDestroy it drops the reference. onGetTemplate then
 * reads the view model's loading flag and spots to build either a loading template or one
 * clickable row per spot.
 */
package com.sysazo.auto.screen.search.freeword.result

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import androidauto.callbacks.FreeWordNavigator
import androidauto.callbacks.SpotItemClickListener
import androidauto.callbacks.SpotSelectObserver
import app.car.navigation.toCarIcon
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * フリーワード検索の結果を表示する画面
 *
 * @param inputWord ユーザーが入力した検索テキスト
 * @param coord 検索に使う座標
 */
class FreeWordResultScreen(
    carContext: CarContext,
    mapApi: NavigationController,
    naviApi: NavigationControl,
    inputWord: String,
    coord: Coord,
    override val kodein: Kodein
) : Screen(carContext), KodeinAware, FreeWordNavigator {

    /**
     * Receives selected spots from the view model and acts on them together with both navigation
     * APIs and this screen.
     */
    private val naviBinder = SpotSelectObserver(naviApi, this, carContext, mapApi)

    var viewModel: FreeWordResultViewModel? = null

    /**
     * The view model is created only when the observer's onCreate callback runs, so viewModel is null
     * before that. onGetTemplate and observe throw through checkNotNull if called earlier.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val viewModel = FreeWordResultViewModel(
                    this@FreeWordResultScreen,
                    inputWord,
                    coord,
                    direct.instance(),
                    direct.instance(),
                    direct.instance()
                )
                this@FreeWordResultScreen.viewModel = viewModel
                // The view model goes to lifecycle.addObserver the same way as this observer, and its onCleared is
                // annotated for ON_DESTROY.
                lifecycle.addObserver(viewModel)

                observe()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the screen's field rather than a local, so later onGetTemplate calls fail
                // fast and SaveSpotHistory returns without saving.
                viewModel = null
            }
        })
    }

    private fun observe() {
        val viewModel = checkNotNull(viewModel)
        viewModel.selectedSpotView.observe(this, naviBinder)
    }

    /**
     * Throws IllegalStateException if the host asks for a template before onCreate or after
     * onDestroy.
     */
    override fun onGetTemplate(): Template = checkNotNull(viewModel).let { viewModel ->
        val isLoading = viewModel.isLoading
        val listBuilder = ListTemplate.Builder().apply {
            setTitle(carContext.getString(R.string.free_word_result_title))
            setHeaderAction(Action.BACK)
            setLoading(viewModel.isLoading)

            // While loading, no list is attached, because the car library rejects a loading list
            // template that also carries items.
            if (isLoading) return@apply

            val itemList = ItemList.Builder().apply {
                setNoItemsMessage(carContext.getString(R.string.auto_search_not_found))
            }
            for (spot in viewModel.spots) {
                val rowBuilder = Row.Builder().apply {
                    // A spot with a null name or address makes requireNotNull throw
                    // IllegalArgumentException, which fails the whole template.
                    setTitle(requireNotNull(spot.name))
                    addText(requireNotNull(spot.addressName))
                    setOnClickListener(SpotItemClickListener(viewModel, spot))
                    // The icon comes from the first category's code only; when findByCode returns
                    // null, the row is built without an image.
                    val type = CategoryTopType.findByCode(spot.categories?.firstOrNull()?.code)
                    if (type != null) {
                        setImage(carContext.toCarIcon(type.drawableId))
                    }
                }
                itemList.addItem(rowBuilder.build())
            }
            setSingleList(itemList.build())
        }
        listBuilder.build()
    }
}
