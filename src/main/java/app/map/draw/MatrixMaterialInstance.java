/*
 * Material variant that also accepts a model-view float array and a nullable RgbaColor passed as
 * its texture.
 */
package app.map.draw;

import app.geo.RgbaColor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MatrixMaterialInstance extends MaterialInstance {

    void setMatrix(@NotNull float[] modelView);

    void setTexture(@Nullable RgbaColor texture);
}
