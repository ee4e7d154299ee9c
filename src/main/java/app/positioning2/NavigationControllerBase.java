/*
 * Shared base for route controllers with two setting slots. The dynamic setting goes to
 * applyDynamicSetting() when it changes. The starter setting is staged in pendingStarterSetting
 * until a subclass's startRoute() promotes it.
 */
package app.positioning2;

import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import logging.AppLog;
import settings.MapSettings;
import settings.RouteSettings;
import settings.SettingVisitor;

public abstract class NavigationControllerBase implements SettingVisitor {

    static {
        AppLog.tagFor(NavigationControllerBase.class);
    }

    public NavigationListener listener;

    public MapSettings starterSetting = new MapSettings();
    public MapSettings pendingStarterSetting;
    public RouteSettings dynamicSetting;

    public abstract boolean startRoute(
            RouteResultStore resultStore,
            int initialFloorId, NTRoutePosition initialPosition);

    public abstract boolean stop();

    public abstract boolean pause();

    public abstract boolean resume();

    public abstract boolean setPosition(NTRoutePosition position);

    public abstract boolean isActive();

    public abstract boolean isPaused();

    public abstract void applyDynamicSetting(RouteSettings setting);

    public abstract void release();

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting absSetting) {
        final RouteSettings prevSetting = dynamicSetting;
        dynamicSetting = new RouteSettings((RouteSettings) absSetting);
        // Only the first setting, or a change to ordinarySpeed or expressSpeed, reaches
        // applyDynamicSetting(). For example, going from 60/80 to 60/80 again stores the new value
        // but applies nothing.
        if ((prevSetting == null) || (prevSetting.ordinarySpeed != dynamicSetting.ordinarySpeed) || (prevSetting.expressSpeed != dynamicSetting.expressSpeed))
            applyDynamicSetting(dynamicSetting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new RouteSettings(dynamicSetting);
    }

    @Override
    public final AbsLibraStarterSetting getStarterSetting() {
        // Reports the staged starter setting when there is one, so a value set before startRoute()
        // reads back at once.
        return new MapSettings(pendingStarterSetting == null ? starterSetting : pendingStarterSetting);
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting absSetting) {
        // Only stages the value; starterSetting itself changes when startRoute() promotes and
        // clears the pending one.
        pendingStarterSetting = new MapSettings((MapSettings) absSetting);
    }

    public interface NavigationListener {
    }
}
