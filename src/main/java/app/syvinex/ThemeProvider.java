/*
 * Defines an empty interface, so implementing it adds no obligations.
 */
package app.syvinex;

public interface ThemeProvider {
}
