/*
 * Holds one forecast point with its texture and draws it at a screen position, optionally rotated
 * with the map. The constructor picks the zoom range in which WeatherForecastLayer shows the item.
 * screenPosition is normally set by the layer, and draw computes it only when it is missing.
 * getRank supplies the ordering the layer uses to decide which items get screen space.
 */
package app.weather2;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;
import com.sysazo.components.map3.type.NTZoomRange;

import app.map.draw.RenderContext;
import app.map.layer2.MapCamera;
import app.map.types.WeatherInfoType;
import map.overlay.AnchoredTexture;

public final class WeatherForecastItem {
    public NTLocationWeatherForecastData forecast;
    public boolean followsDirection;
    public float rotationOffset;
    public AnchoredTexture renderer;
    public NTVector2 screenPosition;
    public boolean useSecondaryRender;
    public NTZoomRange zoomRange;

    public WeatherForecastItem(NTLocationWeatherForecastData ntLocationWeatherForecastData, WeatherInfoType item) {
        this.forecast = ntLocationWeatherForecastData;
        this.rotationOffset = 0.0f;
        this.renderer = null;
        this.screenPosition = null;
        this.followsDirection = false;
        this.useSecondaryRender = false;
        // Wind-direction items, and points whose rank is below ORDINARY's priority, show from zoom
        // 5; other points of rank ORDINARY or higher show only from zoom 8; both ranges end at 24.
        if (item != WeatherInfoType.WIND_DIRECTION) {
            if (getRank() >= NTLocationWeatherForecastData.NTWeatherObservationPointRank.ORDINARY.getPriority()) {
                this.zoomRange = new NTZoomRange(8.0f, 24.0f);
            } else {
                this.zoomRange = new NTZoomRange(5.0f, 24.0f);
            }
        } else {
            this.zoomRange = new NTZoomRange(5.0f, 24.0f);
        }
    }

    public final void draw(RenderContext drawContext, MapCamera cam) {
        if (this.renderer != null && getLocation() != null) {
            // A stored screenPosition is reused as is, so it matches the current camera only if
            // the layer refreshed it this frame.
            if (this.screenPosition == null) {
                NTVector2 clientPoint = new NTVector2();
                cam.worldToClient(getLocation(), clientPoint);
                this.screenPosition = clientPoint;
            }
            float direction;
            // With followsDirection the texture turns with the camera direction plus
            // rotationOffset, e.g. 90 + 30 gives 120; otherwise it is drawn at angle 0.
            if (this.followsDirection) {
                direction = this.rotationOffset + cam.getDirection();
            } else {
                direction = 0.0f;
            }
            // Both paths use the same position and angle; the flag only picks drawAtClientPoint
            // over drawAtOrtho.
            if (this.useSecondaryRender) {
                AnchoredTexture anchoredTexture = this.renderer;
                PointF pointF = this.screenPosition;
                anchoredTexture.drawAtClientPoint(drawContext, cam, pointF.x, pointF.y, direction);
                return;
            }
            AnchoredTexture anchoredTexture2 = this.renderer;
            PointF pointF2 = this.screenPosition;
            anchoredTexture2.drawAtOrtho(drawContext, cam, pointF2.x, pointF2.y, direction);
        }
    }

    /**
     * The rank is the observation point rank's priority number, which the layer sorts on and
     * compares against ORDINARY.
     */
    public final int getRank() {
        return this.forecast.getObservationPointRank().getPriority();
    }

    public final NTGeoLocation getLocation() {
        return this.forecast.getLocation();
    }
}
