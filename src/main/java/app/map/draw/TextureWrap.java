/*
 * Two texture wrap modes, each holding an integer code, 0 or 1.
 */
package app.map.draw;

public enum TextureWrap {
    REPEAT(0),
    CLAMP_TO_EDGE(1);

    public final int glValue;

    TextureWrap(int value) {
        this.glValue = value;
    }
}
