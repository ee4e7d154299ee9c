package util;

/**
 * A navigation snapshot as NavigationController.loadSnapshot restores it: the route search session
 * rebuilt from the saved route result, and the saved position on that route. Both are held as
 * they were given; the reader casts them back (RouteSearchSession, NTRoutePosition).
 */
public final class AnimationQueue {

    public final Object session;
    public final Object position;

    public AnimationQueue(Object session, Object position) {
        this.session = session;
        this.position = position;
    }
}
