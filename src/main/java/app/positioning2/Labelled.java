/*
 * Navigation host that also exposes a label string.
 */
package app.positioning2;

public interface Labelled extends NavigationHost {
    String getLabel();
}
