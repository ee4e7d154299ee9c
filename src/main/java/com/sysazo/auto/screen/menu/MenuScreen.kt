/*
 * Shows a car grid menu of search entry points and turns each tapped entry into the next screen on
 * the screen manager. On creation it builds a MenuViewModel from the injected history repository
 * and observes its targets. Each tap sends an analytics event and then resolves a Single of the
 * next screen: most entries resolve at once, while going home fetches the home spot and pushes a
 * route preview or an error screen. A navigation screen is pushed right after creation and again
 * on back, and the back callback is enabled only while resumed. The pending subscription is
 * disposed on pause and the view model is dropped on destroy.
 */
package com.sysazo.auto.screen.menu

import androidx.activity.OnBackPressedCallback
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsTracker
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import com.sysazo.auto.screen.category.CategoryScreen
import com.sysazo.auto.screen.myfolder.MyFolderScreen
import com.sysazo.auto.screen.navigation.NavigationScreen
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.address.AddressSearchScreen
import com.sysazo.auto.screen.search.freeword.top.FreeWordTopScreen
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import extension.screenManagerOrNull
import app.car.navigation.toRouteSpot
import car.home.GoHomeNotRegisteredScreen
import home.HomeAware
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.subscribeBy
import navigation.actions.NavigatorActions
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import drive.provider.ParkingSearchScreen as ParkingSearchResultScreen
import app.util3.DisposableUtil
import app.search.SearchEntryType

/**
 * mapApi, naviApi and kodein are handed on to the screens this menu creates, and
 * onCreateNavigationScreen receives each new NavigationScreen before it is returned.
 */
class MenuScreen(
    carContext: CarContext,
    private val mapApi: NavigationController,
    private val naviApi: NavigationControl,
    override val kodein: Kodein,
    private val onCreateNavigationScreen: (NavigatorActions) -> Unit,
) : Screen(carContext), KodeinAware, HomeAware {

    /**
     * Set in onCreate and cleared in onDestroy; the methods that read it call checkNotNull, so
     * they throw IllegalStateException outside that window.
     */
    internal var viewModel: MenuViewModel? = null

    /**
     * Each call builds a fresh NavigationScreen and passes it to onCreateNavigationScreen first,
     * so the callback sees every instance, whether it comes from init or from the back handler.
     */
    override fun createNavigationScreen(): NavigationScreen {
        return NavigationScreen(
            carContext = carContext,
            mapApi = mapApi,
            naviApi = naviApi,
            kodein = kodein
        ).also(onCreateNavigationScreen)
    }

    /**
     * Created enabled; while enabled, back pushes a new navigation screen instead of popping this
     * menu.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            screenManager.push(createNavigationScreen())
        }
    }

    init {
        // Registered with this screen as the lifecycle owner, so the dispatcher drops the callback
        // when the screen is destroyed.
        carContext.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                with(this@MenuScreen) {
                    // The repository is resolved from the Kodein container at creation time, not
                    // at construction.
                    val reactiveLanraZoHistoryRepository = direct.instance<LanraZoHistoryRepository>()
                    // The view model observes the same lifecycle so that its ON_DESTROY handler
                    // runs; observe() must come after this assignment because it dereferences
                    // viewModel.
                    viewModel = MenuViewModel(
                        lanraZoRepository = reactiveLanraZoHistoryRepository
                    ).also(owner.lifecycle::addObserver)
                    observe()
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                // Back is intercepted only while the screen is resumed.
                onBackPressedCallback.isEnabled = true
            }

            override fun onPause(owner: LifecycleOwner) {
                onBackPressedCallback.isEnabled = false
                // Cancels an in-flight next-screen Single, such as a home fetch, once the screen
                // leaves the foreground, so its result cannot push a screen later.
                DisposableUtil.disposeSafely(disposable)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewModel = null
            }
        })
        // Runs once the lifecycle reaches CREATED, so the menu opens with a navigation screen
        // already pushed above it.
        lifecycleScope.launchWhenCreated {
            screenManager.push(createNavigationScreen())
        }
    }

    /**
     * Holds only the latest next-screen subscription: each tap overwrites it, and onPause disposes
     * it.
     */
    internal var disposable: Disposable? = null

    private fun observe() {
        // LiveData delivers to this observer only while the screen is at least STARTED, and every
        // tap sets a value, so each tap yields one analytics event and one push attempt.
        checkNotNull(viewModel).targets.observe(this) { target ->
            sendFirebaseAnalyticsEvent(target)
            disposable = pushNextScreen(target)
        }
    }

    /**
     * Maps the target to a Single of the next screen and subscribes so that a success is pushed;
     * errors are dropped here because handleError shows its toast before emitting them. The
     * subscription is returned so the caller can dispose it.
     */
    internal fun pushNextScreen(target: SearchEntryType): Disposable? {
        val nextScreen: Single<Screen>? = when (target) {
            SearchEntryType.FREE_WORD_SEARCH_AUTO ->
                Single.just<Screen>(FreeWordTopScreen(carContext, mapApi, naviApi, kodein))

            SearchEntryType.FREE_WORD_ADDRESS_SEARCH ->
                Single.just<Screen>(AddressSearchScreen(carContext, mapApi, naviApi, kodein))

            // Wraps the home fetch so that disposing the outer subscription also disposes the
            // fetch; a failure goes through handleError, which may still emit a screen.
            SearchEntryType.FREE_WORD_SEARCH_GO_HOME ->
                Single.create<Screen> { emitter ->
                    emitter.setDisposable(
                        checkNotNull(viewModel).fetchHomeSpot()
                            .subscribe(
                                { spot -> successOnGoHome(emitter, spot) },
                                { e -> handleError(emitter, e) }
                            )
                    )
                }

            SearchEntryType.FREE_WORD_SEARCH_NEAR_PARKING ->
                Single.just<Screen>(ParkingSearchResultScreen(carContext, mapApi, naviApi, kodein))

            SearchEntryType.MY_FOLDER ->
                Single.just<Screen>(MyFolderScreen(carContext, mapApi, naviApi, kodein))

            SearchEntryType.CATEGORY ->
                Single.just<Screen>(CategoryScreen(carContext, mapApi, naviApi, kodein))
        }
        return nextScreen?.subscribeBy(
            onError = {},
            onSuccess = { screen -> screenManager.push(screen) }
        )
    }

    /**
     * Picks a fixed label per target and sends it under the AndroidAuto category; the when is
     * exhaustive, so a new SearchEntryType needs a label here.
     */
    internal fun sendFirebaseAnalyticsEvent(target: SearchEntryType) {
        val label = when (target) {
            SearchEntryType.FREE_WORD_SEARCH_AUTO ->
                "\u30e1\u30cb\u30e5\u30fc_\u30d5\u30ea\u30fc\u30ef\u30fc\u30c9\u30bf\u30c3\u30d7"

            SearchEntryType.FREE_WORD_ADDRESS_SEARCH ->
                "\u30e1\u30cb\u30e5\u30fc_\u4f4f\u6240\u30bf\u30c3\u30d7"

            SearchEntryType.FREE_WORD_SEARCH_GO_HOME ->
                "\u30e1\u30cb\u30e5\u30fc_\u81ea\u5b85\u3078\u5e30\u308b\u30bf\u30c3\u30d7"

            SearchEntryType.FREE_WORD_SEARCH_NEAR_PARKING ->
                "\u30e1\u30cb\u30e5\u30fc_\u99d0\u8eca\u5834\u30bf\u30c3\u30d7"

            SearchEntryType.MY_FOLDER ->
                "\u30e1\u30cb\u30e5\u30fc_My\u30d5\u30a9\u30eb\u30c0\u30fc\u30bf\u30c3\u30d7"

            SearchEntryType.CATEGORY ->
                "\u30e1\u30cb\u30e5\u30fc_\u30ab\u30c6\u30b4\u30ea\u30fc\u30bf\u30c3\u30d7"
        }
        AnalyticsTracker.sendEvent("AndroidAuto", label)
    }

    /**
     * Pushes the route preview directly instead of emitting through the emitter, so on this path
     * the outer Single emits nothing on success; once the subscription is disposed, nothing
     * happens.
     */
    internal fun successOnGoHome(emitter: SingleEmitter<Screen>, spot: Spot) {
        if (!emitter.isDisposed) {
            // A null current section is reported as NoLocationReason, which handleError turns into
            // a toast and an error.
            val section = naviApi.getCurrentSection()
                ?: return handleError(emitter, ScreenException(ScreenException.FailureReason.NoLocationReason))
            // The home spot becomes the section's destination before the preview is built from
            // that section.
            section.setDestinationSpot(spot.toRouteSpot())
            // The push is skipped when screenManagerOrNull returns null.
            screenManagerOrNull()?.push(RoutePreviewScreen(carContext, mapApi, naviApi, section))
        }
    }

    /**
     * The grid items come from the view model, so this needs onCreate to have run before the host
     * asks for a template.
     */
    override fun onGetTemplate(): Template {
        val gridBuilder = GridTemplate.Builder()
            .apply {
                setTitle(carContext.getString(R.string.auto_spot_menu_title))
                setHeaderAction(Action.BACK)
            }

        gridBuilder.setSingleList(checkNotNull(viewModel).createItemList(carContext))
        return gridBuilder.build()
    }

    /**
     * Ignored after disposal; otherwise every case shows a toast and errors the emitter, except a
     * missing home, which succeeds with GoHomeNotRegisteredScreen so that pushNextScreen pushes
     * it.
     */
    fun handleError(emitter: SingleEmitter<Screen>, e: Throwable) {
        if (emitter.isDisposed) {
            return
        }
        if (e is CompositeException
            && e.exceptions.isNotEmpty()
        ) {
            // Prefer the menu's own failures over other wrapped errors
            val targets =
                if (e.exceptions.any { it is ScreenException }) e.exceptions.filterIsInstance<ScreenException>() else e.exceptions
            // For a CompositeException of an IOException and a HomeAreaNotFoundReason
            // ScreenException, targets holds only the ScreenException, so the recursion ends in
            // the not-registered screen; with no ScreenException inside, the last wrapped error is
            // handled, and it may itself be composite.
            handleError(emitter, targets.last())
        } else {
            when (e) {
                is ScreenException ->
                    when (e.reason) {
                        is ScreenException.FailureReason.NoLocationReason -> {
                            CarToast.makeText(
                                carContext,
                                R.string.common_no_current_location,
                                CarToast.LENGTH_SHORT
                            ).show()
                            emitter.onError(e)
                        }
                        is ScreenException.FailureReason.ThrowableReason  -> {
                            CarToast.makeText(carContext, R.string.loading_error, CarToast.LENGTH_SHORT).show()
                            emitter.onError(e)
                        }
                        is ScreenException.FailureReason.HomeAreaNotFoundReason ->
                            emitter.onSuccess(GoHomeNotRegisteredScreen(carContext))
                    }

                else -> {
                    // Any error that is not a ScreenException gets the no-location message, not
                    // the loading-error one.
                    CarToast.makeText(
                        carContext,
                        R.string.common_no_current_location,
                        CarToast.LENGTH_SHORT
                    ).show()
                    emitter.onError(e)
                }
            }
        }
    }
}
