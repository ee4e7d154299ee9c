/*
 * turns the current sky color segment and day phase into a GL clear color and a sky layer resource
 * id. updateClearColor does nothing until both skyColorSet and dayPhase are set; it then writes
 * clearColor, marks the sky layer for reload only when the id changes, and always resets the
 * renderer's controller.
 */
package app.map.layer2;

import android.graphics.Color;

import app.map.sky.Segment;
import app.map.sky.SkyLayer;
import app.map.types.ColorScheme;

public final class DayNightColor {

    public Segment skyColorSet;

    public ColorScheme dayPhase = null;

    public float[] clearColor = new float[3];

    public ColorHost owner;

    public final void updateClearColor() {
        Segment segment = this.skyColorSet;
        if (segment == null) {
            return;
        }
        ColorScheme colorScheme = this.dayPhase;
        if (colorScheme == null) {
            return;
        }
        // DAY reads start, NIGHT reads end and falls back to start; any other phase or a missing
        // point keeps (-1, -1), whose color -1 unpacks to white, giving (1, 1, 1).
        Segment.Point point2 = new Segment.Point(-1, -1);
        if (colorScheme == ColorScheme.DAY) {
            point2 = segment.start;
            if (point2 == null) {
                point2 = new Segment.Point(-1, -1);
            }
        } else if (colorScheme == ColorScheme.NIGHT) {
            point2 = segment.end;
            if (point2 == null) {
                point2 = segment.start;
                if (point2 == null) {
                    point2 = new Segment.Point(-1, -1);
                }
            }
        }
        // y holds a packed ARGB int: 0xFF336699 gives red 0x33 = 51, and 51 / 255 = 0.2.
        this.clearColor[0] = Color.red(point2.y) / 255.0f;
        this.clearColor[1] = Color.green(point2.y) / 255.0f;
        this.clearColor[2] = Color.blue(point2.y) / 255.0f;

        SpotHistoryRepositoryType skyMapRepository = (SpotHistoryRepositoryType) this.owner;
        SkyLayer skyLayer = skyMapRepository.renderer.skyLayer;
        int i = point2.x;
        if (skyLayer.resourceId != i) {
            skyLayer.resourceId = i;
            skyLayer.forceReload = true;
            skyLayer.notifyChanged();
        }

        skyMapRepository.renderer.resetController();
    }

    public DayNightColor(ColorHost colorHost) {
        this.owner = colorHost;
    }

    public interface ColorHost {
    }
}
