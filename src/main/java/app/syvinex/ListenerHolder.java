/*
 * Declares an interface with no members, so implementers need no extra methods.
 */
package app.syvinex;

public interface ListenerHolder {
}
