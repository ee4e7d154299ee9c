/*
 * Three color schemes, each carrying an int value: 0, 16 and 32, spaced by 16.
 */
package app.map.types;

public enum ColorScheme {
    DAY(0),
    NIGHT(16),
    AUTOMATIC(32);

    public int value;

    ColorScheme(int value) {
        this.value = value;
    }
}
