/*
 * Declares what the map settings screen asks its host to do on top of the toolbar actions it
 * inherits. The host shows a snackbar by message id, opens one selection dialog per map setting,
 * and moves to the member page, the map icon setting and the my-location icon screen.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map;

import com.sysazo.local.navitimedrive.data.MapDirection;
import com.sysazo.local.navitimedrive.data.setting.MapFontSize;
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice;
import com.sysazo.local.navitimedrive.data.setting.MapMode;
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode;
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize;
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel;
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingMapNavigator extends ToolbarNavigator {

    void snack(int messageId);

    /**
     * Each dialog receives the current value of its setting. Null is allowed for all of them
     * except the map direction passed to showMapDirectionStartNaviDialog.
     */
    void showMapModeDialog(@Nullable MapMode current);

    void showMapColorDialog(@Nullable MapPaletteMode current);

    void showMapFontSizeDialog(@Nullable MapFontSize current);

    void showMapZoomLevel(@Nullable MapZoomLevel current);

    void showMapDirectionStartNaviDialog(@NotNull MapDirection current);

    void showMapIconSizeDialog(@Nullable MapSpotSize current);

    void showTrafficRoadTypeDialog(@Nullable TrafficRoadTypeFilter current);

    void showGasPriceTypeDialog(@Nullable MapGasPrice current);

    /**
     * The induction type must be non-null, the same rule that ToMember.setMemberPageInductionType
     * enforces by throwing on null.
     */
    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void showMemberItemAnnounce();

    void showMapIconSetting();

    void showMyLocationIcon();
}
