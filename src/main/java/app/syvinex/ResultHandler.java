/*
 * Declares a member-less interface, so implementing classes need no extra methods.
 */
package app.syvinex;

public interface ResultHandler {
}
