/*
 * Defines an interface with no members, so implementers owe nothing beyond the type.
 */
package app.syvinex;

public interface FrameProcessor {
}
