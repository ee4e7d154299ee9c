/*
 * Places speed-camera and police-trap spots on the map for one stored route search result, and
 * passes the live cameras along that route to a listener for display. Each public method finds the
 * stored result by its identifier, takes the guidance result from it, then the list of guidance
 * points. It returns quietly if any of the three is null. liveCameraView is filled by setup, and
 * while it is null showLiveCameras builds its list but reports it nowhere. Spots are added to
 * items and to the map together, under the map context lock.
 */
package app.map.overlay;

import com.sysazo.components.map3.type.NTZoomRange;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.local.navitimedrive.data.map.MapConfig;
import com.sysazo.map.MapContext;

import java.util.ArrayList;
import java.util.List;

import camera.PoliceTrapOverlay;
import camera.SpeedCameraOverlay;
import com.sysazo.local.navitimedrive.R;
import app.config.MapInitializer;
import location.provider.GuidancePointImpl;
import app.marker.OverlayInterface;
import listeners.LiveCameraListener;
import app.routesearch.RouteSearchSession;

/**
 * 当前路径相机层的类
 */
public final class CameraOverlay extends MapOverlay implements OverlayInterface
{
    // 相机点的加载等级
    public static final float
            minZoom = MapConfig.ZOOM_TABLE[8], maxZoom = MapConfig.ZOOM_MAX_LEVEL;

    /**
     * Each add call appends here; spots from earlier calls stay in the list, and both kinds of
     * spot share it.
     */
    public final ArrayList items = new ArrayList(); //相机列表

    /**
     * Set by setup from the initializer's callbacks; stays null when those callbacks are absent.
     */
    public LiveCameraListener liveCameraView = null; //实时相机View

    public CameraOverlay(MapContext context) {
        super(context);
    }

    @Override
    public final void setup(MapInitializer map) {
        // A null callbacks object leaves the current listener in place rather than clearing it.
        if (map.callBacks != null)
            liveCameraView = map.callBacks.imageLabelBack;
    }

    /**
     * 显示所有的实时相机
     */
    public final void showLiveCameras(RouteSearchSession search, NTRouteSummary.RouteSearchIdentifier startTime)
    {
        // The identifier picks one stored route result; no result for it means there is nothing to
        // show.
        RouteResultStore storage = search.findRouteInfoFor(startTime);

        if (storage == null)
            return;

        NTNvGuidanceResult routeResult = storage.mGuidanceResult;

        if (routeResult == null)
            return;

        List<GuidancePointImpl> pointInfoList = search.getGuidanceList(routeResult);

        if (pointInfoList == null)
            return;

        // Flattens the live camera lists of all guidance points into one list, in guidance order.
        // For example, points holding 2, 0 and 1 cameras give 3 entries.
        ArrayList guidancePoints = new ArrayList();
        for (GuidancePointImpl pointInfo : pointInfoList)
        {
            // ポイント情報からライブカメラ   リストを取り出して格納
            ArrayList cameras = new ArrayList(pointInfo.liveCameraList);
            guidancePoints.addAll(cameras);
        }

        // The list is still built when no listener is set, and is then dropped.
        if (liveCameraView != null)
            liveCameraView.showAvailableLiveCameraIcon(guidancePoints);
    }

    /**
     * 添加速度相机
     */
    public final void addSpeedCameras(RouteSearchSession search, NTRouteSummary.RouteSearchIdentifier root)
    {
        RouteResultStore storage = search.findRouteInfoFor(root);
        if (storage == null)
            return;

        NTNvGuidanceResult result = storage.mGuidanceResult;

        if (result == null)
            return;

        List<GuidancePointImpl> guid = search.getGuidanceList(result);
        if (guid == null)
            return;

        // 添加相机标记点
        for (GuidancePointImpl item : guid)
        {
            // Points without speed-camera info are skipped, so only points that carry a camera
            // produce a spot.
            NTGpInfo.NTSpeedCameraInfo camera = item.getSpeedCameraInfo();

            if (camera == null)
                continue;

            // The spot is limited to the minZoom to maxZoom range and gets its location, range and
            // icon before notifyChanged and before it goes on the map.
            SpeedCameraOverlay overlay = new SpeedCameraOverlay(mapContext, camera);
            overlay.setLocation(camera.getLocation());
            overlay.setZoomRange(new NTZoomRange(minZoom, maxZoom));
            overlay.setIconResource(R.drawable.map_icon_orbis);
            overlay.notifyChanged();

            // Holding mapContext.lock keeps items and the map's spots in step for other code that
            // takes the same lock.
            synchronized (mapContext.lock) {
                items.add(overlay);
                mapContext.getNTMap().addSpot(overlay);
            }
        }
    }

    /**
     * Follows the same path as addSpeedCameras, but uses each point's police trap info and the
     * police trap icon.
     */
    public final void addPoliceTraps(RouteSearchSession search, NTRouteSummary.RouteSearchIdentifier root)
    {
        RouteResultStore storage = search.findRouteInfoFor(root);

        if (storage == null)
            return;

        NTNvGuidanceResult result = storage.mGuidanceResult;

        if (result == null)
            return;

        List<GuidancePointImpl> guid = search.getGuidanceList(result);

        if (guid == null)
            return;

        for (GuidancePointImpl item : guid)
        {
            NTGpInfo.NTPoliceTrapInfo carControl = item.getPoliceTrapInfo();

            if (carControl == null)
                continue;

            PoliceTrapOverlay overlay = new PoliceTrapOverlay(mapContext, carControl);
            overlay.setLocation(carControl.getLocation());
            overlay.setZoomRange(new NTZoomRange(minZoom, maxZoom));
            overlay.setIconResource(R.drawable.map_icon_police_trap);
            overlay.notifyChanged();

            synchronized (mapContext.lock) {
                items.add(overlay);
                mapContext.getNTMap().addSpot(overlay);
            }
        }
    }
}
