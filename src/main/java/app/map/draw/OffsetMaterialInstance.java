/*
 * Texture material that also takes two nullable RgbaColor texture maps and an x/y translation.
 */
package app.map.draw;

import app.geo.RgbaColor;

import org.jetbrains.annotations.Nullable;

public interface OffsetMaterialInstance extends TextureMaterialInstance {

    void setTextureMaps(@Nullable RgbaColor rgbaColor, @Nullable RgbaColor texture1);

    void setTranslation(float tx, float ty);
}
