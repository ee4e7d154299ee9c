/*
 * Declares an empty interface, so implementing it requires no added methods.
 */
package app.syvinex;

public interface SkinProvider {
}
