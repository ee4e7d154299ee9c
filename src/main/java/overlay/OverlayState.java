/*
 * Holds the overlay layer's render objects: two meshes, a line material and a vertex buffer, all
 * public and null until assigned. It also holds a shared sentinel location whose coordinates are
 * both Integer.MIN_VALUE. A static block builds a unit-circle vertex array when the class loads.
 */
package overlay;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;

import java.nio.ByteBuffer;

import app.buffer.BufferUtils;
import app.map.draw.Mesh;
import app.map.draw.VertexBuffer;
import app.map.draw.VisibilityMaterialInstance;

/**
 * Holds the render objects of the overlay layer.
 */
public final class OverlayState {
    public static final NTGeoLocation INVALID_LOCATION = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public Mesh bufferA;
    public Mesh bufferB;
    public VisibilityMaterialInstance lineRenderer;
    public VertexBuffer pointRenderer;

    static {
        // Unit circle: the origin followed by 129 points on the circle.
        float[] circle = new float[260];
        int i = 0;
        circle[0] = 0.0f;
        circle[1] = 0.0f;
        while (i <= 128) {
            // Point i sits at angle i times 2π over 128 and is stored as (sin, cos) after the
            // origin pair. It starts at (0,1) and runs clockwise in y-up axes. For example, i = 32
            // gives about (1,0). Because i = 128 equals i = 0, the outline closes.
            double angle = i * 6.283185307179586 / 128.0;
            int index = i * 2;
            circle[index + 2] = (float) Math.sin(angle);
            circle[index + 3] = (float) Math.cos(angle);
            ++i;
        }
        BufferUtils.toFloatBuffer(circle);
    }

    public OverlayState(Context context) {
        new NTGeoLocation(INVALID_LOCATION);
        ByteBuffer.allocateDirect(520);
        float density = context.getResources().getDisplayMetrics().density;
    }
}
