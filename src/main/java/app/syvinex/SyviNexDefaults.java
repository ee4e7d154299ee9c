/*
 * Final class declaring nothing, leaving only the implicit public no-argument constructor.
 */
package app.syvinex;

public final class SyviNexDefaults {
}
