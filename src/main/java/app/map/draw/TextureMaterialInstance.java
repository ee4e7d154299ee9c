/*
 * Material with texture controls: a nullable Texture for blend state, a nullable Matrix4 overlay,
 * and nullable primary and secondary RgbaColor textures.
 */
package app.map.draw;

import app.geo.RgbaColor;

import graphics.matrix.Matrix4;

import org.jetbrains.annotations.Nullable;

public interface TextureMaterialInstance extends MaterialInstance {

    void setBlendState(@Nullable Texture texture);

    void setOverlay(@Nullable Matrix4 x);

    void setPrimaryTexture(@Nullable RgbaColor texture);

    void setSecondaryTexture(@Nullable RgbaColor texture);
}
