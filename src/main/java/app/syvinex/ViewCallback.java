/*
 * Declares a member-less interface, so implementers need no method bodies.
 */
package app.syvinex;

public interface ViewCallback {
}
