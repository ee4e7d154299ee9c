/*
 * Two texture filter modes, each holding an integer code, 0 or 1.
 */
package app.map.draw;

public enum TextureFilter {

    LINEAR(0),
    NEAREST(1);

    public final int glValue;

    TextureFilter(int value) {
        this.glValue = value;
    }
}
