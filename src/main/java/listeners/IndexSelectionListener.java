/*
 * Single-method callback receiving the selected position as a plain int index.
 */
package listeners;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
