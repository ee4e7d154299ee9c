package com.sysazo.local.navitimedrive

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.map.overlay.RouteMarkerLayer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.my.MyRouteCoordinates
import com.sysazo.local.navitimedrive.data.my.ViaSpot
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.lanrazo.LanraZoItemAdapter
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditFragmentArgs
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditFragmentArgs
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectAdapter
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuFragmentDirections
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.xwray.groupie.GroupAdapter
import kotlinx.coroutines.runBlocking
import map.callout.LanraZoNameCallout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A paid member's My Folder and My routes (the test sets the paid course itself, as the free-word history test does).
 * My Folder's menu makes a folder on the folder editor, with the icon colour picked in its colour dialog, and moves a
 * registered spot into it on the spot selection and its folder dialog; the folder's row then lists the spot. My routes
 * (the Route search tab's menu) lists the route the member saved, and its delete list (the list's menu) deletes it from
 * the server. The menus' and dialogs' rows are tapped by the words they show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyFolderScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /** The screen's button (a check box is a Button too). */
    private fun screenButton(): Button =
        steps.viewsOf(steps.screen()).filterIsInstance<Button>().first { it.isShown && it !is CompoundButton }

    /** Taps the item [itemId] of the screen's toolbar menu. */
    private fun toolbarMenu(itemId: Int) {
        steps.settle()
        steps.viewsOf(steps.screen()).filterIsInstance<Toolbar>().first { it.isShown }.menu.performIdentifierAction(itemId, 0)
        steps.settle()
    }

    /** Taps the view of the dialog shown last that shows [text]. */
    /**
     * A paid member's My Folder, from the map menu, once the member's data has synced and a spot named [name] is
     * registered in it (no folder); gives the member's data.
     */
    private fun openMyFolderWith(name: String, note: String? = null): MyDataUseCase {
        steps.openMapMenu()
        steps.becomePaidMember()
        val myData = steps.activity.viewModel.myDataUseCase!!
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < deadline) steps.settle()
        myData.addLanraZo(Spot(name = name, coord = Coord(128_452_428, 503_161_632), note = note), null).toObservable().await().getOrThrow()
        steps.activity.navController.navigate(MapMenuFragmentDirections.toMyFolder())
        steps.waitForTexts(name)
        return myData
    }

    private fun tapInDialog(text: String) {
        steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView).first { it.isShown && it is TextView && it.text.toString() == text }.performClick()
        steps.settle()
    }

    /** My routes' edit (the list's menu, then the route's row): a name emptied there is refused on the spot, the screen says so. */
    @Test
    fun myRouteNameEmptiedOnTheEditScreenIsRefused() {
        steps.start()
        steps.becomePaidMember()
        val route = MyRoute(0, "港から駅", "R1", "", "職場", 127597320, 502696800, "自宅", 128452450, 503161650, "")
        val coordinates = MyRouteCoordinates(listOf(listOf(listOf(139.767, 35.681), listOf(139.638, 35.444))), emptyList())
        runBlocking { assertTrue(steps.activity.kodein.direct.instance<MyRouteUseCase>().registerMyRoute(route, coordinates) is CallResult.Success) }
        steps.tapTab(1)
        toolbarMenu(R.id.menu_action_my_route)
        steps.waitForList<GroupAdapter<*>>("港から駅")
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.edit))
        steps.rowOf(steps.waitForList<GroupAdapter<*>>("港から駅"), "港から駅").performClick()
        steps.waitForScreen(R.id.fragment_my_route_edit)
        steps.settle()
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("")
        steps.waitForTexts(steps.activity.getString(R.string.my_route_edit_title_empty_error_message))
    }

    @Test
    fun spotMovedIntoAFolderMadeOnTheEditorIsListedInTheFolder() {
        val myData = openMyFolderWith("登録したカフェ")

        // The menu's new folder row opens the folder editor; the typed name is registered.
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.my_folder_edit_new_folder))
        steps.waitForScreen(R.id.fragment_my_folder_edit)
        steps.settle()
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("ドライブ")
        // The icon field opens the colour dialog: the colour picked there is the folder's icon.
        steps.tap(steps.activity.getString(R.string.my_folder_icon_color_orange))
        tapInDialog(steps.activity.getString(R.string.my_folder_icon_color_red))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.waitForTexts(steps.activity.getString(R.string.my_folder_icon_color_red))
        screenButton().performClick()
        steps.waitForScreen(R.id.fragment_my_folder)

        // The menu's move row: the spot checked there goes into the folder chosen in the folder dialog.
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.do_move))
        steps.waitForScreen(R.id.fragment_lanra_zo_select)
        steps.rowOf(steps.waitForList<LanraZoSelectAdapter>("登録したカフェ"), "登録したカフェ").performClick()
        screenButton().performClick()
        steps.settle()
        steps.rowOf(steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().first(), "ドライブ").performClick()
        tapInDialog(steps.activity.getString(R.string.ok))
        steps.waitForScreen(R.id.fragment_my_folder)
        assertEquals("icon_red", myData.getMyFolderList().first { it.folderName == "ドライブ" }.dispIcon)

        // The folder's row opens the folder's list, which shows the spot.
        steps.rowOf(steps.waitForList<LanraZoAdapter>("ドライブ"), "ドライブ").performClick()
        steps.waitForScreen(R.id.fragment_my_folder_list)
        steps.waitForTexts("登録したカフェ")
    }

    /** A folder renamed on its editor: its spot still stands on the map once. */
    @Test
    fun aSpotOfAFolderRenamedOnItsEditorStandsOnTheMapOnce() {
        steps.openMapMenu()
        steps.becomePaidMember()
        val myData = steps.activity.viewModel.myDataUseCase!!
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < deadline) steps.settle()
        myData.registerMyFolderToServer("ドライブ", "icon_red").toObservable().await().getOrThrow()
        val folderId = myData.getMyFolderList(true).first { it.folderName == "ドライブ" }.folderId
        myData.addLanraZo(Spot(name = "地図のカフェ", coord = Coord(128_452_428, 503_161_632)), folderId).toObservable().await().getOrThrow()
        val key = myData.getLanraZoList().first { it.name == "地図のカフェ" }.key
        val layer = steps.activity.mapStateController!!.currentState.mapApis.markerApi as RouteMarkerLayer
        val markers = { layer.markerList.filterIsInstance<LanraZoNameCallout>().count { it.key == key } }
        assertEquals(1, markers())

        steps.activity.navController.navigate(R.id.fragment_my_folder_edit, MyFolderEditFragmentArgs.Builder().setFolderId(folderId).build().toBundle())
        steps.waitForScreen(R.id.fragment_my_folder_edit)
        steps.settle()
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("旅行")
        screenButton().performClick()
        val renamed = System.currentTimeMillis() + 20_000
        while (myData.getMyFolderList(true).none { it.folderName == "旅行" } && System.currentTimeMillis() < renamed) steps.settle()
        steps.settle()
        val drawn = markers()
        // The folder goes with its spot, so the other cases find My Folder as they left it.
        myData.deleteLanraZoFolderToServer(folderList = myData.getMyFolderList(true).filter { it.folderId == folderId }).toObservable().await().getOrThrow()
        assertEquals(1, drawn)
    }

    /** My Folder's menu has a sort row: it opens the order dialog, and the order picked there is kept. */
    @Test
    fun theOrderPickedInTheSortDialogOfTheMenuIsKept() {
        val myData = openMyFolderWith("並べるカフェ")
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.sort))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        val picked = LanraZoSortType.values().first { it != myData.getLanraZoSortType() }
        var row: View = steps.viewsOf(dialog.window!!.decorView).first { it.isShown && it is TextView && it.text.toString() == steps.activity.getString(picked.resId) }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()
        assertEquals(picked, myData.getLanraZoSortType())
    }

    /** A my spot's edit screen: its menu's delete asks first, and once confirmed the spot is deleted. */
    @Test
    fun aMySpotDeletedOnItsEditScreenOnceConfirmedIsGone() {
        val myData = openMyFolderWith("消すカフェ")
        val spot = myData.getLanraZoList().first { it.name == "消すカフェ" }
        steps.activity.navController.navigate(R.id.fragment_lanra_zo_edit, LanraZoEditFragmentArgs.Builder(spot).build().toBundle())
        steps.waitForScreen(R.id.fragment_lanra_zo_edit)
        toolbarMenu(R.id.menu_action_delete)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.getLanraZoList().any { it.name == "消すカフェ" } && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(myData.getLanraZoList().none { it.name == "消すカフェ" })
    }

    /** A paid member with no spots: My Folder's My spots page says so under its search row. */
    @Test
    fun mySpotsPageWithNoSpotsSaysSoUnderItsSearchRow() {
        steps.openMapMenu()
        steps.becomePaidMember()
        steps.activity.navController.navigate(MapMenuFragmentDirections.toMyFolder())
        val title = steps.activity.getString(R.string.loading_error_my_spot_no_data_title)
        steps.waitForTexts(title)
        val (search, empty) = listOf(steps.activity.getString(R.string.my_spot_free_word_hint), title).map { text ->
            steps.viewsOf(steps.screen()).first { it.isShown && it is TextView && it.text.toString() == text }
        }
        val (searchAt, emptyAt) = listOf(search, empty).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertTrue("$searchAt $emptyAt", emptyAt >= searchAt + search.height)
    }

    /** My Folder's search row opens the my spot search: the word typed lists the my spot whose name holds it, and its row opens the spot. */
    @Test
    fun mySpotSearchListsTheSpotWhoseNameHoldsTheWord() {
        openMyFolderWith("登録した喫茶店")

        steps.tap(steps.activity.getString(R.string.my_spot_free_word_hint))
        steps.waitForScreen(R.id.fragment_lanra_zo_search)
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("喫茶")
        val list = steps.waitForList<LanraZoItemAdapter>("登録した喫茶店")
        assertEquals(1, list.childCount)
        steps.rowOf(list, "登録した喫茶店").performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
    }

    /** The my spot search lists a my spot whose note runs over two lines as well. */
    @Test
    fun mySpotSearchListsTheSpotWhoseNoteRunsOverTwoLines() {
        openMyFolderWith("二行メモのパン屋", "駐車場あり\n予約制")

        steps.tap(steps.activity.getString(R.string.my_spot_free_word_hint))
        steps.waitForScreen(R.id.fragment_lanra_zo_search)
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("予約")
        steps.waitForList<LanraZoItemAdapter>("二行メモのパン屋")
    }

    /** My routes' delete list: once a checked route is deleted, the route left is unchecked and the delete button is off. */
    @Test
    fun theDeleteButtonIsOffOnceTheCheckedRouteIsDeleted() {
        steps.start()
        steps.becomePaidMember()
        val myRoutes = steps.activity.kodein.direct.instance<MyRouteUseCase>()
        val coordinates = MyRouteCoordinates(listOf(listOf(listOf(139.767, 35.681), listOf(139.638, 35.444))), emptyList())
        for ((title, roads) in listOf("消すルート" to "R1", "残すルート" to "R2")) {
            val route = MyRoute(0, title, roads, "", "職場", 127597320, 502696800, "自宅", 128452450, 503161650, "")
            runBlocking { assertTrue(myRoutes.registerMyRoute(route, coordinates) is CallResult.Success) }
        }
        steps.tapTab(1)
        toolbarMenu(R.id.menu_action_my_route)
        steps.waitForList<GroupAdapter<*>>("残すルート")
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.delete))
        steps.waitForScreen(R.id.fragment_my_route_delete_list)
        val row = steps.rowOf(steps.waitForList<GroupAdapter<*>>("消すルート"), "消すルート")
        steps.viewsOf(row).filterIsInstance<CheckBox>().first().performClick()
        screenButton().performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while ("消すルート" in steps.shownTexts(steps.screen()) && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(steps.shownTexts(steps.screen()).toString(), "残すルート" in steps.shownTexts(steps.screen()) && "消すルート" !in steps.shownTexts(steps.screen()))
        assertTrue(!screenButton().isEnabled)
    }

    @Test
    fun savedRouteIsShownInMyRoutesAndDeletedThroughTheDeleteList() {
        steps.start()
        steps.becomePaidMember()
        val myRoutes = steps.activity.kodein.direct.instance<MyRouteUseCase>()
        val route = MyRoute(0, "自宅から職場", "R1", "", "職場", 127597320, 502696800, "自宅", 128452450, 503161650, "")
        val coordinates = MyRouteCoordinates(listOf(listOf(listOf(139.767, 35.681), listOf(139.638, 35.444))), listOf(ViaSpot("経由", 35.6, 139.7)))
        runBlocking { assertTrue(myRoutes.registerMyRoute(route, coordinates) is CallResult.Success) }

        // The Route search tab's My routes.
        steps.tapTab(1)
        toolbarMenu(R.id.menu_action_my_route)
        steps.waitForScreen(R.id.fragment_my_route_with_toolbar)
        steps.waitForList<GroupAdapter<*>>("自宅から職場")

        // Its menu's delete row opens the delete list; the route checked there is deleted once confirmed.
        toolbarMenu(R.id.menu_action_edit)
        tapInDialog(steps.activity.getString(R.string.delete))
        steps.waitForScreen(R.id.fragment_my_route_delete_list)
        val row = steps.rowOf(steps.waitForList<GroupAdapter<*>>("自宅から職場"), "自宅から職場")
        steps.viewsOf(row).filterIsInstance<CheckBox>().first().performClick()
        screenButton().performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()

        // The list drops the route once the server has deleted it.
        val deadline = System.currentTimeMillis() + 20_000
        while ("自宅から職場" in steps.shownTexts(steps.screen()) && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(steps.shownTexts(steps.screen()).toString(), "自宅から職場" !in steps.shownTexts(steps.screen()))
        assertTrue(runBlocking { (myRoutes.fetchMyRoute("") as CallResult.Success).value }.none { it.title == "自宅から職場" })
    }
}
