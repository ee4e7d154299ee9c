/*
 * Final class with no members besides the implicit public no-argument constructor.
 */
package app.syvinex;

public final class TransitionHelper {
}
