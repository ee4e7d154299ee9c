/*
 * Tracks special coupons while the map is in travel mode. An incident subscription set up in init
 * re-reads the map mode on each success and either searches coupons or resets state. A search
 * listens to route state, looks up the address of each route's last coordinate and hands it to
 * AddressResponseHandler, which picks matchedCoupon from specialCouponList. Separately, the search
 * reloads that list from the coupon conditions and reports Success(true) or Success(false) on the
 * callback helper. Mileage is read from and saved to travelInfoUseCase, and the listener is shared
 * with the coupon callbacks.
 */
package app.coupon

import io.reactivex.rxkotlin.subscribeBy
import app.map2.MapStateController
import app.map2.Outcome
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

class SpecialCouponManager(
    val travelInfoUseCase: TravelInfoUseCase,
    private val addressUseCase: AddressUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    internal val mapStateController: MapStateController
) {

    interface SpecialCouponListener {
        fun onCouponsChanged()

        fun onCouponMatched(coupon: SpecialCouponInfo?)
    }

    companion object {
        private const val DEFAULT_MILEAGE = 0  // My値 初期値
    }

    /** My値 */
    var mileage: Int = travelInfoUseCase.getSpecialCouponMileage()
        /**
         * Starts from the stored value; resetState sets it to 0 and saves that.
         */
        internal set

    internal var lastSearchTime = -1L

    /** 特別対象クーポンのリスト */
    var specialCouponList = mutableListOf<SpecialCouponInfo>()
        /**
         * The setter is private, but the list is cleared and refilled in place, so a held
         * reference sees each reload.
         */
        private set

    /** マッチしたクーポン */
    var matchedCoupon: SpecialCouponInfo? = null

    internal var currentCoord: Coord? = null

    /** 地図モード */
    internal var mapMode = mapSettingUseCase.getMode()

    var initialized = false
        internal set

    /**
     * Each is disposed before being reassigned, so at most one of each subscription stays live.
     */
    var modeSubscription: Disposable? = null
    var addressSearchJob: Disposable? = null
    var routeSearchJob: Disposable? = null
    var couponSearchDisposable: Disposable? = null

    var couponListener: SpecialCouponListener? = null

    init {
        // 地図状態の変化に応じてクーポン検索またはリセットを行う
        DisposableUtil.dispose(modeSubscription)
        modeSubscription = mapStateController.incidentObservable
            .subscribe({ result1 ->
                if (result1 !is Outcome.Success) {
                    return@subscribe
                }
                // Mode is re-read on every successful incident so that the TRAVEL guard in
                // searchSpecialCoupons sees the current setting.
                mapMode = mapSettingUseCase.getMode()
                if (mapMode == MapMode.TRAVEL) {
                    searchSpecialCoupons()
                } else {
                    resetState()
                }
            }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }

    /**
     * Does not clear matchedCoupon or specialCouponList; only the persisted mileage and the search
     * position are reset.
     */
    fun resetState() {
        mileage = DEFAULT_MILEAGE
        lastSearchTime = -1
        currentCoord = null
        travelInfoUseCase.saveSpecialCouponMileage(mileage)
    }

    fun searchSpecialCoupons() {
        if (mapMode != MapMode.TRAVEL) {
            return
        }
        // 目的地を表すCoordを取得
        DisposableUtil.dispose(routeSearchJob)
        // Each successful route emission with a last coordinate starts a fresh address lookup;
        // failures and routes without one are ignored.
        routeSearchJob = mapStateController.routeStateFlow.subscribeBy {
            if (it !is Outcome.Success) {
                return@subscribeBy
            }

            val lastDestination =
                it.data.routeInfos?.firstOrNull()?.routeResult?.lastCoord ?: return@subscribeBy
            val destinationAddress = Coord(
                lastDestination.latitudeMillSec,
                lastDestination.longitudeMillSec
            )
            // マッチ中のクーポンを初期化
            matchedCoupon = null

            // 取得した目的地住所を元に、特別対象クーポンの検索を行う
            DisposableUtil.dispose(addressSearchJob)
            addressSearchJob = addressUseCase.getAddress(destinationAddress.toGeoLocation())
                .subscribeBy(onNext = AddressResponseHandler(this))

            return@subscribeBy
        }

        // 特別対象クーポンの検索条件を取得
        DisposableUtil.dispose(couponSearchDisposable)
        // This runs independently of the route subscription, so address matching sees whatever
        // conditions have arrived by then. Results replace the previous list here. The outcome
        // is signalled as Success(true or false).
        couponSearchDisposable = travelInfoUseCase.searchSpecialCouponCondition().subscribeBy(
            onError = {
                mapStateController.callbackHelper.resultSubject.onNext(Outcome.Success(false))
            },
            onSuccess = {
                specialCouponList.clear()
                specialCouponList.addAll(it)
                mapStateController.callbackHelper.resultSubject.onNext(Outcome.Success(true))
            })
    }

}
