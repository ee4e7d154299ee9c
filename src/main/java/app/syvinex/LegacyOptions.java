/*
 * Declares an empty interface marked @Deprecated, so the compiler warns at its uses.
 */
package app.syvinex;

@Deprecated
public interface LegacyOptions {
}
