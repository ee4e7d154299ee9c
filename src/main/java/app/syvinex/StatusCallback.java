/*
 * Declares a member-less interface, so implementing it adds no required code.
 */
package app.syvinex;

public interface StatusCallback {
}
