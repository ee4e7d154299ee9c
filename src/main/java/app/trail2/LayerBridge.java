/*
 * Lets a LocationTrail reach its owning TrailLayer for redraw notices and view bounds.
 */
package app.trail2;

public final class LayerBridge implements LocationTrail.TrailListener {
    public final TrailLayer owner;

    public LayerBridge(TrailLayer owner) {
        this.owner = owner;
    }
}
