/*
 * Holds two mutable Mesh references, first and second, with no behavior.
 */
package app.map.draw;

public final class BufferPair {

    public Mesh first;

    public Mesh second;
}
