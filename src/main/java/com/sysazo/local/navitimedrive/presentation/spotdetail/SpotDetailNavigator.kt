/*
 * Declares what the spot detail screen can ask its host to do, on top of what it inherits from
 * BottomSheetNavigator. The actions cover page moves, snackbars and toasts, dialogs, map changes,
 * and outside actions such as the browser, phone calls and sharing. Choices made in dialogs come
 * back through lambdas passed in, not as return values. Callers therefore carry on their work
 * inside those lambdas.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.view.View
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam

/**
 * スポット詳細画面から呼ばれるナビゲーター.
 */
interface SpotDetailNavigator : BottomSheetNavigator {

    fun backPage()

    fun snack(messageId: Int)

    /**
     * Snackbar variant that takes an action label resource id together with the click listener for
     * that action.
     */
    fun snack(messageId: Int, actionTextId: Int, listener: View.OnClickListener)

    /**
     * messageId is a string resource id; format carries any number of extra values to go with the
     * message.
     */
    fun showToast(messageId: Int, vararg format: Any)

    fun openBrowser(url: String)

    fun backToDiscountParkingList()

    /**
     * スポット詳細ページに遷移.
     */
    fun showSpotDetail(spot: Spot,isOpen: Boolean = false)

    /** スポットの周辺検索画面に遷移. */
    fun showCategoryTop(coord: Coord)

    /** スポット編集画面に遷移. */
    fun showLanraZoEdit(spot: LanraZo)

    /** スポット提案フォーム画面に遷移.  */
    fun showSpotOpinion(
        spotId: String,
        spotName: String?,
        category: String?,
        tel: String?,
        url: String?
    )

    fun showAroundLiveCameraDetail(id: String)

    fun showLiveCameraSpotDetail(id: String)

    fun showGroupDriveEdit()

    /** ルート検索結果を表示.  */
    fun showRouteResult(param: RouteSearchParam, isNewSearch: Boolean)

    /** トップに遷移.  */
    fun backToFirst()

    /** 与えられたキーワードで住所検索を開始.  */
    fun showAddressSearch(address: String)

    fun showWebView(url: String)

    /**
     * The chosen category is delivered only through onSelected, since the method itself returns
     * nothing.
     */
    fun showSelectRoadCategory(onSelected: (RoadCategory) -> Unit)

    /**
     * onOkClick receives no arguments, so the caller must already hold whatever it needs to act on
     * inside it.
     */
    fun showDeleteRouteConfirmDialog(onOkClick: () -> Unit)

    fun showTenantList(shopId: String)

    fun showRouteCustomize()

    /**お気に入りに追加　フォルダ選択ダイアログ表示*/
    fun showSelectMyFolderDialog(
        windows: List<MyFolder>,
        onClick: (selectedFolderName: String?) -> Unit,
        onCancelClick: () -> Unit
    )

    /**
     * isExclude is nullable, so the handler must accept null as well as true and false.
     */
    fun showSelectExcludeTunnel(onSelect: (isExclude: Boolean?) -> Unit)

    /**
     * index is nullable, so the handler must cope with null as well as a number.
     */
    fun showSelectSkipViaDialog(viaList: List<String>, onSelect: (index: Int?) -> Unit)

    /** 割引駐車場一覧を表示 */
    fun showDiscountParkingList(spot: Spot)
    /**
     * selectedIndex is passed alongside imageList and is read against that list.
     */
    fun showImageDialog(imageList: List<Image>, selectedIndex: Int)

    fun clearBottomSheetContentsScrolling()
    fun showRouteSearchTop()
    fun callPhone(phoneNumber: String)
    fun showSelectSpotType()
    fun shareSpot(name: String?, url: String)
    fun showMemberPage(memberPageInductionType: MemberPageInductionType)
    fun showGasPriceMap()
    fun showOrbis(item: OrbisIconItem)
    fun showTrafficRegulation(item: TrafficRegulationItem)
    fun showTrafficCongestion(item: TrafficCongestionItem)
    fun showDefinedRegulation(item: DefinedRegulationItem)
    fun showPoliceTrap(item: PoliceTrapIconItem)
    /**
     * Takes one trimming coordinate separately from the list of other coordinates.
     */
    fun setMapRegionWithOtherCoords(trimming: Coord, coords: List<Coord>)
    /**
     * Latitude and longitude are passed as strings, while heading is a Float.
     */
    fun showStreetView(lat: String, lon: String, heading: Float)
}
