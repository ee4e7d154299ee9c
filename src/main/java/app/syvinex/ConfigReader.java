/*
 * Declares a member-less interface, so implementing it requires no method bodies.
 */
package app.syvinex;

public interface ConfigReader {
}
