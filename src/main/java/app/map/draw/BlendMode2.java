package app.map.draw;

/**
 * BLEND is the only mode defined.
 */
public enum BlendMode2 {
    BLEND;

    BlendMode2() { }
}
