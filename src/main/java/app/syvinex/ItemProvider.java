/*
 * Declares an interface without methods, so implementing classes add no required code.
 */
package app.syvinex;

public interface ItemProvider {
}
