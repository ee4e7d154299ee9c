/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package app.syvinex;

public final class SyviNexConstants {
}
