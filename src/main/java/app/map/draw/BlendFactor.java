/*
 * Enumerates four blend factor constants, none carrying extra data.
 */
package app.map.draw;

public enum BlendFactor {
    ONE,
    SRC_ALPHA,
    ONE_MINUS_SRC_ALPHA,
    ONE_MINUS_SRC_COLOR;

    BlendFactor() {
    }
}
