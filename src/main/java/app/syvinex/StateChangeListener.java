/*
 * Defines an interface with no methods, so implementers owe nothing further.
 */
package app.syvinex;

public interface StateChangeListener {
}
