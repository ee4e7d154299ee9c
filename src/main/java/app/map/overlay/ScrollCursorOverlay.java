/*
 * Builds the distance-indicator cursor used while the map scrolls, attaches it to the engine's
 * indicator layer, and reports the cursor's map location. setup styles a new indicator: colours,
 * offsets, icon and text paints. It starts the indicator hidden, then swaps it in as the layer's
 * current indicator. setLocked hides the cursor while locked and restores its earlier visibility
 * on unlock. cursor stays null until setup runs, so setLocked needs setup first.
 */
package app.map.overlay;

import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.common.graphics.NTPoint;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.map.MapContext;

import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.R;
import app.config.MapInitializer;
import app.map.control.MapController;
import app.overlay2.DistanceIndicator;
import app.overlay2.DistanceIndicatorHost;
import app.overlay2.DistanceIndicatorLayer;
import app.marker.CursorAware;
import listeners.LocationChangeListener;

/**
 * 地图滚动时地标点
 */
public final class ScrollCursorOverlay extends MapOverlay implements CursorAware
{
    /**
     * savedLevel is the cursor's visibility recorded when locking, used to restore it on unlock.
     */
    public boolean locked, savedLevel;

    /**
     * Set by setup from the initializer's callbacks when they exist.
     */
    public LocationChangeListener scrollView;
    public DistanceIndicator cursor;

    public ScrollCursorOverlay(MapContext context) {
        super(context);
    }

    @Override
    public final void setup(MapInitializer map)
    {
        if (map.callBacks != null)
            scrollView = map.callBacks.scrollCursorCallBack;

        MapController controller = mapContext.getNTMap();

        // Each call builds a new cursor, and every style change is followed by refresh.
        cursor = new DistanceIndicator(mapContext); //初始化配置地图上地标点
        cursor.lineColor = ContextCompat.getColor(mapContext, R.color.scroll_cursor_in_line_color);
        cursor.startOffset = 4.0f;
        cursor.refresh();
        cursor.arrowColor = ContextCompat.getColor(mapContext, R.color.scroll_cursor_out_line_color); //轮廓颜色
        cursor.gap = 2.0f;
        cursor.refresh();
        int icon = R.drawable.map_spor_cursor;
        // Icon index and reset flag are set under the cursor's own lock, so code that synchronises
        // on the cursor sees them change together.
        synchronized (cursor) {
            cursor.iconIndex = icon;
            cursor.needsReset = true;
            cursor.refresh();
        }
        cursor.labelOffset.set(new PointF(mapContext.getResources()
                .getDimension(R.dimen.map_scroll_cursor_offset_x),
                mapContext.getResources().getDimension(R.dimen.map_scroll_cursor_offset_y)));
        cursor.refresh();
        int textColor = ContextCompat.getColor(mapContext, R.color.scroll_cursor_distance_font_color);
        float textSize = mapContext.getResources().getDimension(R.dimen.map_scroll_cursor_font_size);
        cursor.textColor = textColor;
        cursor.textSize = textSize;
        // The text paint is built first and handed to createStrokePaint, so the stroke paint comes
        // from it. Both paints are created after textColor and textSize are assigned.
        cursor.strokePaint = cursor.createStrokePaint(cursor.textPaint = cursor.createTextPaint());
        cursor.refresh();
        // The cursor starts hidden until something calls setVisible on it.
        cursor.setVisible(false);
        synchronized (cursor) {
            cursor.overlay.setEnabled(true);
        }
        cursor.callback = new ScrollCursorCallback(this); //cursor 设置回调
        cursor.overlay.setEnabled(true);

        // 挂到宿主上，替换之前的地标点
        DistanceIndicator attached = cursor;
        DistanceIndicatorLayer host = controller.core.engine.distanceIndicatorLayer;
        // Under the host's lock, the old indicator is kept as previousIndicator and its listener
        // cleared. The new cursor then becomes the host's indicator with a fresh host listener,
        // and the host is notified.
        synchronized (host) {
            if (attached != null) {
                DistanceIndicator previous = host.indicator;
                host.previousIndicator = previous;
                if (previous != null)
                    previous.listener = null;
                host.indicator = attached;
                attached.listener = new DistanceIndicatorHost(host);
                host.notifyChanged();
            }
        }
    }

    //返回地图中心位置
    public final NTGeoLocation getCursorLocation() {
        MapController controller = mapContext.getNTMap();
        NTGeoLocation centralGeo = controller.getCenterLocation();
        // Converts the centre to screen coordinates, truncates them to whole pixels through
        // NTPoint, and converts back. The result is the location of the centre's pixel, not the
        // exact centre: a client point of (540.7, 960.2) becomes (540, 960) before conversion.
        PointF pt = controller.core.cameraController.camera.worldToClient(centralGeo);
        Point point = new NTPoint((int) pt.x, (int) pt.y);
        MapController current = mapContext.getNTMap();
        float x = point.x;
        float y = point.y;
        return current.core.cameraController.camera.clientToWorld(new PointF(x, y));
    }

    public final void setLocked(boolean lock)
    {
        // Repeated calls with the same value return early, so a second lock cannot overwrite
        // savedLevel with the already hidden state.
        if (locked == lock)
            return;

        locked = lock;

        if(locked) {
            savedLevel = cursor.visible;
            cursor.setVisible(false);
        }
        else cursor.setVisible(savedLevel);
    }
}
