/*
 * Enumerates three divider choices: ALL_LINE, PADDING_LINE and NONE.
 */
package app.items;

public enum DividerType {
    ALL_LINE,
    PADDING_LINE,
    NONE
}
