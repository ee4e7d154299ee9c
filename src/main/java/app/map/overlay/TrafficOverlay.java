/*
 * Runs the traffic layer on the map. setup registers a tap listener, a callback and the clickable
 * flag with the engine's traffic info manager. It then builds the display condition with its zoom
 * ranges and applies the saved road type filter. The filter decides whether traffic is shown,
 * hidden or limited to one road type, and the fine setting picks the line mode. pendingState holds
 * a queued show or hide that toggleTraffic carries out later. condition is created in setup, so
 * the other methods need setup first.
 */
package app.map.overlay;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoCondition;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoManager;
import com.sysazo.components.map3.type.NTZoomRange;
import com.sysazo.local.navitimedrive.data.map.MapConfig;
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode;
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationType;
import com.sysazo.map.MapContext;

import java.util.Date;

import app.config.MapInitializer;
import app.map.control.MapController;
import app.marker.Marker;
import listeners.TrafficInfoListener;
import app.map.settings.TrafficRoadFilterSettings;
import app.map.types.InfoSource;
import app.map.types.RegulationRequestMode;

/**
 * 路况层
 */
public final class TrafficOverlay extends MapOverlay implements Marker
{
    public static final float maxZoomLevel = MapConfig.ZOOM_MAX_LEVEL;
    public static final float infoZoomLevel = MapConfig.ZOOM_TABLE[5];

    public static final float
            lineZoomLevel   = MapConfig.ZOOM_TABLE[4];

    /** At this zoom and below, the traffic icons are drawn at 0.7 of their size (see MapEventRelay). */
    public static final float SMALL_ICON_ZOOM = MapConfig.ZOOM_TABLE[8];

    public TrafficInfoListener listener;

    public NTTrafficInfoCondition condition;

    /**
     * null means nothing is queued; TRUE or FALSE is used up by the next toggleTraffic call.
     */
    public Boolean pendingState = null; //等待状态

    public TrafficOverlay(MapContext context) {
        super(context);
    }

    @Override
    public final void setup(MapInitializer map)
    {
        if (map.callBacks != null)
            listener = map.callBacks.trafficInfoCallBack;

        // The manager is fetched again for each registration, and each step is skipped on its own
        // when the manager is null.
        MapController controller = mapContext.getNTMap();
        TrafficClickListener tc = new TrafficClickListener(this);
        NTTrafficInfoManager clickManager = controller.core.engine.glContext2.getTrafficInfoManager();
        if (clickManager != null)
            clickManager.setOnTrafficInfoClickListener(tc);

        controller = mapContext.getNTMap();
        TrafficOverlayCallback viewCallback = new TrafficOverlayCallback(this);
        NTTrafficInfoManager callbackManager = controller.core.engine.glContext2.getTrafficInfoManager();
        if (callbackManager != null)
            callbackManager.setTrafficInfoCallback(viewCallback);

        //点击设置
        controller = mapContext.getNTMap();
        boolean clickable = map.settingInitializer.voiceSettings.showLabels;
        NTTrafficInfoManager clickableManager = controller.core.engine.glContext2.getTrafficInfoManager();
        if (clickableManager != null)
            clickableManager.setTrafficCongestionClickable(clickable);

        //路况信息条件
        condition = new NTTrafficInfoCondition(mapContext, new TrafficInfoCallback()); //初始化路况
        // Traffic info shows from infoZoomLevel up to maxZoomLevel, while closed-road regulations
        // get their own range starting at ZOOM_TABLE[2].
        condition.setTrafficInfoZoomRange(new NTZoomRange(infoZoomLevel, maxZoomLevel));
        condition.setValidZoomLevelWithRegulationType(TrafficRegulationType.ROAD_CLOSED.getType(),
                new NTZoomRange(MapConfig.ZOOM_TABLE[2], maxZoomLevel));
        condition.setTrafficRegulationRequestMode(RegulationRequestMode.ADD_CLOSED_ALL);
        // The condition is handed to the map before the filter is applied, so the show or hide
        // calls that follow act on the condition the map already uses.
        mapContext.getNTMap().setTrafficInfoCondition(condition);

        //应用道路类型过滤设置
        TrafficRoadFilterSettings props = map.settingInitializer.voiceSettings;
        applyRoadTypeFilter(props.roadTypeFilter, props.enabled);
    }

    public final void hideTraffic()
    {
        // Hides both traffic info and regulations, sets the data type to NONE and stops the map's
        // traffic info.
        condition.setVisible(false);
        condition.setTrafficRegulationVisible(false);
        condition.setTrafficInfoDataType(InfoSource.NONE);
        mapContext.getNTMap().stopTrafficInfo();
    }

    public final Boolean toggleTraffic()
    {
        Boolean resume = null;
        // Returns the state just applied, or null when nothing was pending. pendingState is
        // cleared either way, so a second call returns null.
        if(pendingState == Boolean.TRUE) {
            showTraffic(null); //显示路况信息
            resume = Boolean.TRUE;
        }
        else if(pendingState == Boolean.FALSE) {
            hideTraffic(); //隐藏路况信息
            resume = Boolean.FALSE;
        }
        pendingState = null;
        return resume;
    }

    public final void updateLineMode()
    {
        // Fine-grained traffic uses the FIT line mode; otherwise DEFAULT is used.
        if (condition.isTrafficFineEnabled())
            setLineMode(TrafficLineMode.FIT);
        else
            setLineMode(TrafficLineMode.DEFAULT);
    }

    /**适用道路类型过滤器*/
    public final void applyRoadTypeFilter(TrafficRoadTypeFilter filter, boolean enableFine)
    {
        // The fine setting and line mode are applied first, and the old road type filter is
        // cleared, so each call starts from no filter. NONE then hides traffic, ALL shows every
        // road, and EXPRESS or ORDINARY shows traffic limited to that road type. Any other value
        // changes only the fine setting and line mode.
        condition.setTrafficFineEnabled(enableFine);
        updateLineMode();

        condition.clearTrafficRoadTypeFilter();

        switch (filter) {
            case NONE: hideTraffic(); //隐藏
                break;
            case ALL:
                showTraffic(null);
                break;
            case EXPRESS:
            case ORDINARY:
                showTraffic(null);
                condition.setTrafficRoadTypeFilter(filter.getRoadType());
                break;
            default:
                break;
        }
    }

    /**
     * 显示此路所有路况
     */
    public final void showTraffic(Date date)
    {
        condition.setVisible(true);
        condition.setTrafficRegulationVisible(true);
        condition.setTrafficInfoDataType(InfoSource.ALL);

        // A null date starts live traffic through the map. A given date asks the manager for
        // traffic at that time, and nothing starts if the manager is null.
        if(date == null)
            mapContext.getNTMap().startTrafficInfo();
        else {
            //指定时间展示
            NTTrafficInfoManager infoManager = mapContext.getNTMap().core.engine.glContext2.getTrafficInfoManager(); //路况信息管理
            if (infoManager != null)
                infoManager.startTrafficInfo(date);
        }
    }

    public final boolean isTrafficVisible() {
        return condition.isVisible();
    }

    public final void setLineMode(TrafficLineMode mode) {
        condition.setTrafficLineInfoMode(mode.getMode());
    }
}
