/*
 * Material that takes a nullable RgbaColor texture and can be shown or hidden.
 */
package app.map.draw;

import app.geo.RgbaColor;

import org.jetbrains.annotations.Nullable;

public interface VisibilityMaterialInstance extends MaterialInstance {

    void setTexture(@Nullable RgbaColor texture);

    void setVisible(boolean visible);
}
