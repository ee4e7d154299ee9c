package app.map.types;

/**
 * The kind of view the map is drawn in: a GLSurfaceView (SURFACE) or a TextureView based GL view
 * (TEXTURE).
 */
public enum MapViewType {
    /** Drawn in its own surface (GLSurfaceView). */
    SURFACE,
    /** Drawn into a texture, so the map composes with the views around it. */
    TEXTURE
}
