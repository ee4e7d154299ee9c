/*
 * Declares the operations an implementer supplies for this screen: going back a page or to the
 * first, closing, setting the current item, setting the map region from coordinates, showing a
 * snack by int, and a string list dialog whose callback receives an Integer.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult;

import com.sysazo.local.navitimedrive.data.Coord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface RouteSpotResultNavigator {
    void backPage();

    void backToFirst();

    void closeRouteSpotResult();

    void setCurrentItem(int i);

    void setMapRegion(@NotNull List<Coord> list);

    void showSelectSkipViaDialog(@NotNull List<String> list, @NotNull Function1<? super Integer, Unit> function1);

    void snack(int i);
}
