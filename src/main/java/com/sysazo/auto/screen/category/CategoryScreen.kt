/*
 * Shows an Android Auto grid with one item per ShopType. When a category is chosen, it sends an
 * analytics event and pushes the matching search result screen. Each item's click listener is
 * built from the CategoryViewModel and the item's type, and the screen reacts to each type the
 * view model's category emits. The view model exists only between this screen's onCreate and
 * onDestroy, so observe and onGetTemplate must run inside that window. The navigation dependencies
 * and Kodein container are passed unchanged to the next screen.
 */
package com.sysazo.auto.screen.category

import io.reactivex.rxkotlin.subscribeBy
import analytics2.AnalyticsTracker as AnalyticsEventSender
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarText
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ItemList
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.car.navigation.toCarIcon
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.search.ShopType
import categoryscreen.CategoryClickListener
import categoryscreen.ScreenManagerAction
import com.sysazo.local.navitimedrive.R
import app.carsearch.ConvenienceStoreSearchScreen as ConvenienceStoreSearchResultScreen
import gasstand.GasStandSearchResultScreen
import java.util.Collections
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.kodein.di.Kodein
import org.kodein.di.AnyKodeinContext
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger

class CategoryScreen(
    carContext: CarContext,
    private val mapApi: NavigationController, private val naviApi: NavigationControl,
    override val kodein: Kodein
) :
    Screen(carContext), KodeinAware {

    /**
     * Null before onCreate and after onDestroy; checkNotNull in observe and onGetTemplate throws
     * IllegalStateException outside that window.
     */
    private var viewModel: CategoryViewModel? = null
    /**
     * Holds the subscription from the latest pushNextScreen call; each emitted category replaces
     * it.
     */
    internal var pushDisposable: Disposable? = null
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The view model is added as an observer of this screen's lifecycle, so it follows
                // the screen from creation on.
                viewModel = CategoryViewModel().also {
                    owner.lifecycle.addObserver(it)
                }

                // Observation starts only after the view model exists, because observe requires it
                // to be non-null.
                observe()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // After this, a template request fails in checkNotNull.
                viewModel = null
            }
        })
    }


    /**
     * Retrieval uses AnyKodeinContext and, below, no trigger.
     */
    override val kodeinContext: KodeinContext<*>
        get() = AnyKodeinContext
    override val kodeinTrigger: KodeinTrigger?
        get() = null

    private fun observe() {
        // Observed with this screen as owner. Each emitted type first logs the analytics event,
        // then pushes the next screen.
        checkNotNull(viewModel).category.observe(this) { type ->
            sendFirebaseAnalyticsEvent(type)
            pushDisposable = pushNextScreen(type)
        }
    }

    internal fun pushNextScreen(type: ShopType): Disposable {
        // The when has no else, so it must cover every ShopType entry; a new entry will not
        // compile until each when in this class handles it. The screen is built at once and
        // wrapped in Single.just.
        val nextScreen: Single<Screen> = when (type) {
            ShopType.GAS_STATION -> Single.just(GasStandSearchResultScreen(carContext, mapApi, naviApi, kodein))
            ShopType.CONVINIENT_STORE -> Single.just(ConvenienceStoreSearchResultScreen(carContext, mapApi, naviApi, kodein))
        }
        // RxKotlin's subscribeBy takes onError first, so errors are ignored and the ready screen
        // goes to ScreenManagerAction built with this screen.
        return nextScreen.subscribeBy({}, ScreenManagerAction(this))
    }

    internal fun sendFirebaseAnalyticsEvent(type: ShopType) {
        // Each type maps to a fixed label, sent under the AndroidAuto category.
        val label = when (type) {
            ShopType.GAS_STATION -> "\u30b8\u30e3\u30f3\u30eb_\u30ac\u30bd\u30ea\u30f3\u30b9\u30bf\u30f3\u30c9\u30bf\u30c3\u30d7"
            ShopType.CONVINIENT_STORE -> "\u30b8\u30e3\u30f3\u30eb_\u30b3\u30f3\u30d3\u30cb\u30bf\u30c3\u30d7"
        }
        AnalyticsEventSender.sendEvent("AndroidAuto", label)
    }

    override fun onGetTemplate(): Template {

        val builder = GridTemplate.Builder()

        val title = carContext.getString(R.string.auto_spot_menu_title)
        val titleText = CarText.create(title)
        builder.setTitle(title)
        // Action.BACK gives the header the standard back action, which returns to the previous
        // screen.
        val headerAction = Action.BACK
        builder.setHeaderAction(headerAction)
        // Read once, so every grid item's listener refers to the same view model.
        val vm = checkNotNull(viewModel)

        // One grid item per shop type
        val items = ShopType.values().map {
            // Items follow the declaration order of ShopType.values(), so that order sets the grid
            // order.
            val itemBuilder = GridItem.Builder()
            // Icon and title resources are chosen per type by exhaustive whens, like the ones in
            // pushNextScreen and sendFirebaseAnalyticsEvent.
            val icon = when (it) {
                ShopType.GAS_STATION -> R.drawable.ic_auto_menu_free_word_gas_stand
                ShopType.CONVINIENT_STORE -> R.drawable.ic_auto_menu_free_word_convenience_store
            }.let { iconRes ->
                carContext.toCarIcon(iconRes)
            }
            // Image type of the item
            itemBuilder.setImage(icon, 2)
            itemBuilder.setTitle(when (it) {
                ShopType.GAS_STATION -> R.string.auto_spot_category_gs_search_item_title
                ShopType.CONVINIENT_STORE -> R.string.auto_spot_category_convenience_search_item_title
            }.let { titleRes ->
                carContext.getString(titleRes)
            })
            // Built with the view model and this item's type; this screen navigates only from the
            // category it observes in observe.
            itemBuilder.setOnClickListener(CategoryClickListener(vm, it))
            itemBuilder.build()
        }
        // All items go into one ItemList, set as the template's single list.
        val listBuilder = ItemList.Builder()
        for (item in items) {
            listBuilder.addItem(item)
        }
        builder.setSingleList(listBuilder.build())

        return builder.build()
    }

}
