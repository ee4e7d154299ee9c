/*
 * Defines an interface with no members, so implementers owe no methods.
 */
package app.syvinex;

public interface ColorProvider {
}
