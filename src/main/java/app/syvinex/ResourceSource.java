/*
 * Defines an empty interface, so implementing it adds no required methods.
 */
package app.syvinex;

public interface ResourceSource {
}
