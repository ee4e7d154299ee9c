/*
 * Declares an empty interface that classes can implement without adding methods.
 */
package app.syvinex;

public interface ColorSelector {
}
