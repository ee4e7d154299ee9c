/*
 * Holds a two-dimensional position as an NTVector2 together with separate horizontal and vertical
 * margin values, all set by the constructor.
 */
package graphics.matrix;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

/**
 * 정점 데이터
 */
public final class VertexData {
    // 좌표
    public NTVector2 position;
    public float marginX;
    public float marginY;

    public VertexData(float x, float y, float marginX, float marginY) {
        this.position = new NTVector2(x, y);
        this.marginX = marginX;
        this.marginY = marginY;
    }
}
