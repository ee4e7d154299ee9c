/*
 * Declares an empty interface, so implementers owe no method bodies at all.
 */
package app.syvinex;

public interface ParameterProvider {
}
