/*
 * Pairs each vertex component type with a fixed integer code, 0 through 5 in declaration order.
 */
package app.map.draw;

public enum VertexDataType {
    BYTE(0),
    U_BYTE(1),
    SHORT(2),
    U_SHORT(3),
    INT(4),
    FLOAT(5);

    public final int value;

    VertexDataType(int value) { this.value = value; }
}
