/*
 * Callback contract through which traffic-map sapa code asks its host to pick one SapaInfo from
 * several, fill a detail pager with DisplaySapaInfo items, and hide that detail.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa;

import com.sysazo.local.navitimedrive.data.sapa.SapaInfo;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapSapaInfoListener {
    /**
     * The chosen entry comes back through callback and a failure through error; both are Kotlin
     * function objects, so a Java implementation returns Unit.INSTANCE from them.
     */
    void showSelectSapaDialog(@NotNull List<SapaInfo> sapaInfoList, @NotNull Function1<? super SapaInfo, Unit> callback, @NotNull Function0<Unit> error);

    void setSapaInfoDetailPage(@NotNull List<DisplaySapaInfo> displaySapaInfoList);

    void onHideSapaDetail();
}
