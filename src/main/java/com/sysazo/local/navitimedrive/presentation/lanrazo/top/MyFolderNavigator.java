/*
 * Declares the actions a folder-list screen can ask its host to perform: opening spot details,
 * route search and route results, several dialogs that report choices back through Kotlin function
 * callbacks, syncing, and snackbar messages. Because it extends ToolbarNavigator, implementors
 * also handle toolbar menu selection.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top;

import com.sysazo.local.navitimedrive.data.LanraZoSortType;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MyFolderNavigator extends ToolbarNavigator {
    void updateLanraZoAdapter();

    void showSpotDetail(@NotNull Spot spot);

    void showRouteSearchTop();

    void showLanraZoSearch();

    void showMicInput();

    /**
     * The callback takes an Integer and returns Kotlin Unit, which Java implementors must return
     * explicitly.
     */
    void showSelectSkipViaDialog(
            @NotNull List<String> items,
            @NotNull Function1<? super Integer, Unit> item
    );

    void showRouteResult(@NotNull RouteSearchParam routeSearchParam);

    void showSelectSpotType(@NotNull Spot spot);

    void showMaxFolderAlertDialog();

    void sync();

    void showMyFolderEdit();

    void showGroupDriveEdit();

    /**
     * onDeleted takes no arguments and returns Unit.
     */
    void showDeleteRouteConfirmDialog(@NotNull Function0<Unit> onDeleted);

    void showLanraZoInFolder(@NotNull String folderId);

    /**
     * The current sortType is passed together with the choices. onSelected receives the chosen
     * LanraZoSortType.
     */
    void showLanraZoSortTypeDialog(
            @NotNull List<? extends LanraZoSortType> items,
            @NotNull LanraZoSortType sortType,
            @NotNull Function1<? super LanraZoSortType, Unit> onSelected
    );

    void backToFirst();

    /**
     * Takes a string resource id, not a literal message.
     */
    void snack(int stringResId);

    /**
     * Java holder for the Kotlin default method; selectedMenuItem delegates to ToolbarNavigator's
     * default so implementors can forward to it.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull MyFolderNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
