/*
 * Final class declaring nothing beyond the implicit public no-argument constructor.
 */
package app.syvinex;

public final class ViewUtils {
}
