/*
 * Declares an interface with no methods, so implementers owe no bodies.
 */
package app.syvinex;

public interface TaskSource {
}
