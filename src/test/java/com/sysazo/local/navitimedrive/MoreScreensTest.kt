package com.sysazo.local.navitimedrive

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDriveRecorderExportDeletePagerBindingImpl
import app.databinding.FragmentDriveRecorderMenuBinding
import app.databinding.FragmentSettingMapBindingImpl
import app.databinding.FragmentSettingMapIconBindingImpl
import app.map.overlay.MapSpotLayer
import app.pref.MapIconSettings
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringCondition
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.data.evvoto.ManualRecordData
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter
import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingLanraZoMapIconDetailAdapter
import com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail.SettingMapIconDetailAdapter
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.Date

/**
 * More of the Other tab's screens, for the stand-in server's free member: the map shows the spot icons as saved from
 * its start, and those of a spot group switched off on the group's screen leave the map and stay off; the my spot
 * icons' screen lists the member's folders; a drive recorder's recording is deleted from the recording list's delete
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun mapIconsSwitchedOffForASpotGroupStayOff() {
        // Saved before the start: the toilets' icons on, the gas stations' group off. The map shows them so from its start.
        val saved = MapIconSettingRepository(MapIconSettings(RuntimeEnvironment.getApplication()))
        saved.saveMapSpotEnable(MapSpotTop.TOILET, true)
        saved.saveMapSpotGroupEnable(MapSpotGroup.GAS_STATION, false)
        steps.openOtherTab()
        val parkingTags = MapSpotGroup.PARKING.details.flatMap { it.tags }
        val shown = mapSpotTags()
        assertTrue(shown.containsAll(MapSpotTop.TOILET.tags + parkingTags))
        assertTrue(MapSpotGroup.GAS_STATION.details.flatMap { it.tags }.none { it in shown })
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_setting))
        // The settings menu's third row: the map settings; there the spot icon row, then the parking group.
        steps.settingRows()[2].performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_map, steps.destination())
        binding<FragmentSettingMapBindingImpl>().spotIconTypeRow.performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_map_icon, steps.destination())
        val openGroup = {
            binding<FragmentSettingMapIconBindingImpl>().parkingLabel.performClick()
            steps.settle()
            assertEquals(R.id.fragment_setting_map_icon_detail, steps.destination())
            steps.waitForList<SettingMapIconDetailAdapter>()
        }
        // The first row switches all the group's icons.
        val list = openGroup()
        assertTrue(checks(list).all { it })
        list.getChildAt(0).performClick()
        steps.settle()
        assertTrue(checks(list).none { it })
        assertTrue(mapSpotTags().none { it in parkingTags })
        steps.back()

        val again = openGroup()
        assertTrue(checks(again).none { it })
        // Switched on again, the group's icons come back on the map.
        again.getChildAt(0).performClick()
        steps.settle()
        assertTrue(mapSpotTags().containsAll(parkingTags))
    }

    @Test
    fun mySpotIconsListTheFolders() {
        steps.openOtherTab()
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_setting))
        steps.settingRows()[2].performClick()
        steps.settle()
        binding<FragmentSettingMapBindingImpl>().spotIconTypeRow.performClick()
        steps.settle()
        binding<FragmentSettingMapIconBindingImpl>().lanraZoLabel.performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_lanra_zo_map_icon_detail, steps.destination())
        // The folders' list (its last row the unclassified spots) shows its rows.
        steps.waitForList<SettingLanraZoMapIconDetailAdapter>(steps.activity.getString(R.string.setting_map_icon_my_spot_unclassified))
    }

    /** A spot icon size tapped in the map settings' size dialog is saved by its OK only: cancelled, the size stays. */
    @Test
    fun aSpotIconSizeTappedAndCancelledIsNotSaved() {
        steps.openOtherTab()
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_setting))
        steps.settingRows()[2].performClick()
        steps.settle()
        val mapSetting = steps.activity.direct.instance<MapSettingUseCase>()
        val saved = mapSetting.getMapSpotSize()
        binding<FragmentSettingMapBindingImpl>().spotIconSizeRow.performClick()
        steps.settle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.recyclerView.getChildAt(MapSpotSize.values().indexOfFirst { it != saved }).performClick()
        steps.settle()
        dialog.getActionButton(DialogAction.NEGATIVE).performClick()
        steps.settle()
        assertEquals(saved, mapSetting.getMapSpotSize())
    }

    @Test
    fun aRecordingDeletedOnTheDeletePageLeavesTheList() {
        steps.openOtherTab()
        // A manual recording as the recorder leaves it: its movie file, named by its time, and its place.
        val app = RuntimeEnvironment.getApplication()
        val recorder = steps.activity.direct.instance<EvvoToUseCase>()
        val date = Date(1_765_000_000_000)
        val movie = File(recorder.getEvvoToPath(EvvoToType.MANUAL),
            "${DateFormat.DATETIME_UNIT_SECOND.toString(date)}_${date.time}.mp4").apply { writeBytes(ByteArray(64)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(movie)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        recorder.saveManualRecordData(ManualRecordData(date, "Recorded place", emptyList())).toSingleDefault(Unit).toObservable().await().getOrThrow()

        steps.openFromOtherList(steps.activity.getString(R.string.other_top_my_page))
        steps.rowShowing(steps.waitForList<MyPageAdapter>(), steps.activity.getString(R.string.my_page_drive_recorder)).performClick()
        steps.settle()
        assertEquals(R.id.fragment_evvo_to_list, steps.destination())
        steps.waitForList<EvvoToListAdapter>("Recorded place")

        // The toolbar's more menu, its delete item: the delete page; the recording checked, deleted and confirmed.
        steps.viewsOf(steps.screen()).filterIsInstance<Toolbar>().first { it.isShown }.menu.performIdentifierAction(R.id.menu_action_more, 0)
        steps.settle()
        steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<FragmentDriveRecorderMenuBinding>(it) }
            .secondLabel.performClick()
        steps.settle()
        assertEquals(R.id.fragment_evvo_to_export_delete_pager, steps.destination())
        steps.rowOf(steps.waitForList<EvvoToExportDeleteAdapter>("Recorded place"), "Recorded place").performClick()
        steps.settle()
        binding<FragmentDriveRecorderExportDeletePagerBindingImpl>().button.performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()

        // Back on the list, which has no recording left.
        assertEquals(R.id.fragment_evvo_to_list, steps.destination())
        val texts = steps.waitForTexts(steps.activity.getString(R.string.loading_error_search_result_drive_recorder_no_data_title))
        assertFalse("Recorded place" in texts)
        assertFalse(movie.exists())
    }

    private inline fun <reified B : ViewDataBinding> binding(): B = DataBindingUtil.findBinding<B>(steps.currentView())!!

    /** The tags of the spots whose icons the map's spot layer shows (its lettering condition). */
    private fun mapSpotTags(): Set<String> {
        val layer = steps.activity.mapStateController!!.currentState.mapApis.trafficSource
        return (MapSpotLayer::class.java.getDeclaredField("condition").apply { isAccessible = true }.get(layer) as NTMapSpotLetteringCondition).tags
    }

    /** The check boxes of [list]'s rows, top to bottom. */
    private fun checks(list: RecyclerView) =
        (0 until list.childCount).map { steps.viewsOf(list.getChildAt(it)).filterIsInstance<CheckBox>().single().isChecked }
}
