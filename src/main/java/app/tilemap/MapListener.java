/*
 * Callbacks a map client implements to learn of gesture phases, animation start, state changes and
 * viewport changes.
 */
package app.tilemap;

public interface MapListener {
    void onAnimationStart();

    void onDragEnd();

    void onDragStart();

    void onPinchEnd();

    void onPinchStart();

    void onScrollEnd();

    void onScrollStart();

    void onStateChanged();

    void onViewportChanged(int i, int i2, int i3, int i4);
}
