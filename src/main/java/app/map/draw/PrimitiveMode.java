/*
 * Lists the seven primitive modes; each glValue equals its declaration ordinal, 0 through 6.
 */
package app.map.draw;

public enum PrimitiveMode {
    POINTS(0),
    LINES(1),
    LINE_STRIP(2),
    LINE_LOOP(3),
    TRIANGLES(4),
    TRIANGLE_STRIP(5),
    TRIANGLE_FAN(6);

    public final int glValue;


    PrimitiveMode(int glValue) {
        this.glValue = glValue;
    }
}
