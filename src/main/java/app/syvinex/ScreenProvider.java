/*
 * Declares an interface without members, so implementers owe no method bodies.
 */
package app.syvinex;

public interface ScreenProvider {
}
