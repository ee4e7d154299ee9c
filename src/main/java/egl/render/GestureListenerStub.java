/*
 * Implements the empty fling listener interface; the constructor ignores its renderer argument.
 */
package egl.render;

public final class GestureListenerStub implements FlingController.FlingListener {

    public GestureListenerStub(BaseMapSurfaceRenderer renderer) {
    }
}
