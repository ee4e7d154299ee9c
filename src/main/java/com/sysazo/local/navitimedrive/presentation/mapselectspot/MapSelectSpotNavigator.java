/*
 * Declares the navigation actions the map spot selection screen asks for: snackbar messages, going
 * back or to the route search and member pages, and pickers and a confirmation dialog. The pickers
 * and the dialog report the user's answer through Kotlin function callbacks. The interface extends
 * ToolbarNavigator to take part in toolbar menu handling.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot;

import com.sysazo.local.navitimedrive.data.route.RoadCategory;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MapSelectSpotNavigator extends ToolbarNavigator {
  public abstract void snack(int resId);

  public abstract void backToMyArea();

  public abstract void showRouteSearchTop();

  public abstract void showMemberPage(@NotNull MemberPageInductionType inductionType);

  /**
   * The callback receives the RoadCategory the user picked.
   */
  public abstract void showSelectRoadCategory(@NotNull Function1<? super RoadCategory, Unit> onSelectCallback);

  public abstract void showSelectExcludeTunnel(@NotNull Function1<? super Boolean, Unit> onSelectCallback);

  /**
   * onOkCallback is meant for the dialog's OK action. messageRes is a string resource id, and
   * buttonName is the button label text.
   */
  public abstract void showRegisterConfirmDialog(int messageRes, @NotNull String buttonName, @NotNull Function0<Unit> onOkCallback);

  final class DefaultImpls {
    /**
     * Forwards to ToolbarNavigator's default, so implementers share the toolbar's menu-item
     * handling.
     */
    public static void selectedMenuItem(@NotNull MapSelectSpotNavigator navigator, int itemId) {
      ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
    }
  }
}
