package app.map.input;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * What a marker's 3D callout model is drawn with in one frame: where (location, plus a screen
 * offset turned by the angle), how it faces (angle, tilt), its size (world and plain scale),
 * whether it shows, its alpha and ambient light.
 */
public final class MarkerRenderState {
    public final NTGeoLocation location = new NTGeoLocation();
    public final PointF offset = new PointF();
    public boolean visible = false;
    public float angle = 0.0f;
    public float tilt = 0.0f;
    public float worldScale = 1.0f;
    public float scale = 1.0f;
    public float alpha = 1.0f;
    public float ambient = 1.0f;
}
