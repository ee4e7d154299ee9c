/*
 * Line-specific settings on top of MaterialInstance: a nullable texture or color, a nullable color
 * for a given index, alpha, width, start and end bounds, a pair of geo rects, depth testing and
 * the projection camera. Callers set these before drawing with the material.
 */
package app.map.draw;

import com.sysazo.components.common.graphics.NTPoint;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geo.RgbaColor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LineMaterial extends MaterialInstance {

    void setTexture(@Nullable Texture texture);

    void setColor(@Nullable RgbaColor color);

    void setBounds(@NotNull NTPoint start, @NotNull NTPoint end);

    void setColorAt(int stipList, @Nullable RgbaColor color);

    void setAlpha(float alpha01);

    void setRange(@NotNull NTGeoRect from, @NotNull NTGeoRect to);

    void setDepthTest(boolean depthTest);

    void setCamera(@NotNull NTNvProjectionCamera camera);

    void setWidth(float width);
}
