/*
 * Narrows ValueProvider by name only and adds no members of its own.
 */
package app.syvinex;

public interface ValueSource<T> extends ValueProvider<T> {
}
