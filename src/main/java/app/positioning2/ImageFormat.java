package app.positioning2;

/**
 * Image format of the map tiles and guide images requested from the server.
 */
public enum ImageFormat {
    WEBP
}
