/*
 * Keeps its owning LibraService so it can act as a NavigationSession guidance listener.
 */
package app.positioning2;

/**
 * Libraの {@link NavigationSession.GuidanceListener} をバインドするためのクラスです。
 */
public final class NaviListenerAdapter implements NavigationSession.GuidanceListener {

    public final LibraService owner;

    public NaviListenerAdapter(LibraService owner) {
        this.owner = owner;
    }

}
